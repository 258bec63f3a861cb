package com.cn.caltetro.ui.login.smcaptcha

import android.app.Activity
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.ishumei.sdk.captcha.SimpleResultListener
import com.ishumei.sdk.captcha.SmCaptchaWebView

/**
 * The slider captcha shown before a login code is sent or a one-click token is issued.
 */
class SmCaptchaUtil {

    /**
     * Puts a fresh captcha into [dialog]'s container, binds [listener] to it and shows the dialog.
     * A solved captcha reaches listener.onSuccessWithContent with the "rid" the server checks.
     */
    fun initCaptchaView(activity: Activity, dialog: LoginCodeDialog, listener: SimpleResultListener) {
        val captcha = SmCaptchaWebView(activity)
        dialog.captcha_container?.removeAllViews()
        dialog.captcha_container?.addView(captcha)
        captcha.init(listener)
        dialog.show()
    }
}
