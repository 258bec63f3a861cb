package com.cn.caltetro.utils.popupWindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A focusable popup built from a layout id. create() inflates the layout and hands it, with its
 * id, to the ViewInterface, so one screen wires all its popups in one getChildView. A background
 * level below 1 dims the host activity's window from create() on; the callers set it back to 1
 * when the popup is dismissed.
 */
class CommonPopupWindow private constructor(contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height, true) {

    interface ViewInterface {
        fun getChildView(view: View?, layoutResId: Int)
    }

    class Builder(private val context: Context) {
        private var layoutResId = 0
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var listener: ViewInterface? = null
        private var outsideTouchable = true
        private var backGroundLevel = 1.0f
        private var animationStyle = 0

        fun setView(layoutResId: Int) = apply { this.layoutResId = layoutResId }

        fun setWidthAndHeight(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setViewOnclickListener(listener: ViewInterface) = apply { this.listener = listener }

        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

        /** 0.0f to 1.0f; the smaller, the darker the page behind. */
        fun setBackGroundLevel(level: Float) = apply { backGroundLevel = level }

        fun setAnimationStyle(animationStyle: Int) = apply { this.animationStyle = animationStyle }

        fun create(): CommonPopupWindow {
            val view = LayoutInflater.from(context).inflate(layoutResId, null)
            val popup = CommonPopupWindow(view, width, height)
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popup.isOutsideTouchable = outsideTouchable
            if (animationStyle != 0) {
                popup.animationStyle = animationStyle
            }
            listener?.getChildView(view, layoutResId)
            (context as? Activity)?.window?.let { window ->
                window.attributes = window.attributes.apply { alpha = backGroundLevel }
            }
            return popup
        }
    }
}
