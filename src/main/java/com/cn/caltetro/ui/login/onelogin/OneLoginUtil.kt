package com.cn.caltetro.ui.login.onelogin

import android.app.Activity
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener

/**
 * One-click login through the operator: first the SIM's masked number, then the token that the
 * app posts to login/one.
 */
class OneLoginUtil {

    /**
     * Asks for the masked number; [listener] gets it or the failure. The sign-in service needs
     * neither [activity] nor [flag].
     */
    fun requestSecurityPhone(activity: Activity, listener: SecurityPhoneListener, flag: Boolean) {
        OneLoginHelper.with().requestSecurityPhone(listener)
    }

    /**
     * Asks for the login token; [listener]'s onResult gets status, process_id and token. When
     * onRequestOtherVerify answers true, the token waits for OneLoginHelper.requestTokenDelay().
     */
    fun requestToken(listener: AbstractOneLoginListener) {
        OneLoginHelper.with().requestToken(listener)
    }
}
