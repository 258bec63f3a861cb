package com.cn.caltetro.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Watches an activity's layout for the soft keyboard. While the keyboard is up the content view
 * takes only the height the keyboard leaves, so the focused field stays in sight; the listener
 * hears when the keyboard comes and goes.
 */
class SoftHideKeyBoardUtil private constructor(activity: Activity) {

    interface OnKeyBoardShow {
        fun onKeyBoardShow()
        fun onKeyBoardHide()
    }

    private val content: View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0
    private var listener: OnKeyBoardShow? = null

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { onLayoutChanged() }
    }

    fun setOnKeyBoardShow(listener: OnKeyBoardShow) {
        this.listener = listener
    }

    /**
     * A visible height more than a quarter of the screen short means the keyboard is up.
     */
    private fun onLayoutChanged() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val usableHeight = visible.bottom - visible.top
        if (usableHeight == usableHeightPrevious) return
        usableHeightPrevious = usableHeight
        val screenHeight = content.rootView.height
        val params = content.layoutParams
        if (screenHeight - usableHeight > screenHeight / 4) {
            params.height = usableHeight
            listener?.onKeyBoardShow()
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            listener?.onKeyBoardHide()
        }
        content.requestLayout()
    }

    companion object {
        fun assistActivity(activity: Activity): SoftHideKeyBoardUtil = SoftHideKeyBoardUtil(activity)
    }
}
