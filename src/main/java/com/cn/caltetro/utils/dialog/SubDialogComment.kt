/*
 * Builds a title-less dialog with one action text and two close controls, a text and an image,
 * held in public fields. initView runs from the constructor; this class attaches no listeners, so
 * a close control only closes the dialog once the caller wires it.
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

class SubDialogComment(context: Context) : Dialog(context) {

    var mLayoutParams: WindowManager.LayoutParams? = null
    var tv_go_comment: TextView? = null
    var tv_close: TextView? = null
    var iv_close: ImageView? = null

    init {
        initView()
    }

    fun initView() {
        // Must come before setContentView, which is called last in this method.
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

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_go_comment, null)
        tv_go_comment = view.findViewById(R.id.tv_go_comment)
        tv_close = view.findViewById(R.id.tv_close)
        iv_close = view.findViewById(R.id.iv_close)

        setContentView(view)
    }
}
