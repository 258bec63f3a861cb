/*
 * Builds a title-less dialog from the dialog_go_auth layout and keeps its two image views and the
 * usertype text view in public fields. initView runs from the constructor, so callers can use the
 * fields right after construction and attach their own listeners; none are set here.
 */
package com.cn.caltetro.utils.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cn.caltetro.R

class SubDialogVipSY(context: Context) : Dialog(context) {

    var mLayoutParams: WindowManager.LayoutParams? = null
    var im_sy_chou_close: ImageView? = null
    var im_sy_chou: ImageView? = null
    var usertype: TextView? = null

    init {
        initView()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        val window1 = window
        if (window1 != null) {
            mLayoutParams = window1.attributes
            mLayoutParams?.alpha = 1.0f
            window1.attributes = mLayoutParams
        }

        mLayoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams?.gravity = Gravity.CENTER

        // getContext() is the dialog's own context, the same one the sibling dialogs reach through
        // the context property.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_go_auth, null)
        im_sy_chou_close = view.findViewById(R.id.im_sy_chou_close)
        im_sy_chou = view.findViewById(R.id.im_sy_chou)
        usertype = view.findViewById(R.id.usertype)
        setContentView(view)
    }
}
