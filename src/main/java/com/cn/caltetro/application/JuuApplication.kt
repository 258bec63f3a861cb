package com.cn.caltetro.application

import android.app.Application
import com.cxz.kotlin.mvvm.config.AppConfig
import com.cxz.kotlin.mvvm.utils.Preference
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Sets up the base library; the SDKs wait for the user's privacy consent (SplashActivity).
 */
class JuuApplication : Application() {

    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

        /** WeChat API of the pay screens, which create it themselves. */
        var mWxApi: IWXAPI? = null

        /** WeChat API for sharing, created once the user has consented. */
        var wxApi: IWXAPI? = null
    }

    private val isAgreed: String by Preference("is_agreed", "0")

    override fun onCreate() {
        super.onCreate()
        AppConfig.init(this)
        if (isAgreed == "1") {
            onPrivacyAgreementAccepted()
        }
    }

    fun onPrivacyAgreementAccepted() {
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    }
}
