/*
 * Builds a cancellable, title-less dialog whose only exposed view is captcha_container, a frame
 * that callers can fill. Unlike the sibling dialogs it sets no height or gravity on its window
 * parameters.
 */
package com.cn.caltetro.utils.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.cn.caltetro.R

class LoginCodeDialog(context: Context) : Dialog(context) {

    var mLayoutParams: WindowManager.LayoutParams? = null
    var captcha_container: FrameLayout? = null

    init {
        initView()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        val window1 = window
        if (window1 != null) {
            mLayoutParams = window1.attributes
            mLayoutParams?.alpha = 1.0f
            window1.attributes = mLayoutParams
        }
        // With this true, the back key can dismiss the dialog.
        setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_login_code, null)
        captcha_container = view.findViewById(R.id.captcha_container)
        setContentView(view)
    }
}
