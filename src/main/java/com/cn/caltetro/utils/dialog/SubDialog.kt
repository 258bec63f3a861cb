/*
 * Builds a title-less dialog with a title, content text, and next and close buttons, each stored
 * in a public field for the caller to fill and wire. initView runs from the constructor, so the
 * fields are set as soon as the dialog exists; this class adds no text and no listeners.
 */
package com.cn.caltetro.utils.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cn.caltetro.R

class SubDialog(context: Context) : Dialog(context) {

    var mLayoutParams: WindowManager.LayoutParams? = null
    var tv_title: TextView? = null
    var tv_xian: TextView? = null
    var tv_btn_next: TextView? = null
    var tv_btn_cloce: TextView? = null
    var tv_content: TextView? = null

    init {
        initView()
    }

    fun initView() {
        // Must come before setContentView at the end of initView, or the platform throws.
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

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sub, null)
        tv_title = view.findViewById(R.id.tv_title)
        tv_xian = view.findViewById(R.id.tv_xian)
        tv_btn_next = view.findViewById(R.id.tv_btn_next)
        tv_btn_cloce = view.findViewById(R.id.tv_btn_cloce)
        tv_content = view.findViewById(R.id.tv_content)

        setContentView(view)
    }
}
