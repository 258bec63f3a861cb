/*
 * Shows a web page whose URL and optional title come from the launching intent's extras, and gives
 * the page a JavaScript bridge to dial a stored service number or open feedback. initView reads
 * the extras and sets the toolbar, then initWebView configures the settings, attaches the chrome
 * client, loads the URL and registers the bridge under the name "luckDraw". Once the page reports
 * its own title, that title replaces the one from the extras. Back presses and the toolbar's left
 * button both step back through web history before finishing, and lifecycle callbacks are passed
 * on to the web view.
 */
package com.cn.caltetro.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityTextWebBinding
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.mine.activity.NewFeedbackActivity
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.ext.loge
import com.cxz.kotlin.mvvm.utils.Preference
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class TextWebActivity : BaseVMActivity<TextWebViewModel, ActivityTextWebBinding>() {
    var bundle: Bundle? = null
    /**
     * Stored under the preference key "isLogin" with an empty default; freeback treats only the
     * value "1" as logged in.
     */
    var isLogin: String by Preference("isLogin", "")

    private var url = ""
    private var title = ""

    inner class AndroidInterface() {
        /**
         * 点击拨打电话
         */
        @JavascriptInterface
        fun callPhone() {
            loge(this@AndroidInterface, "点击打电话")
            // The number is read from preferences on every call, so the latest stored value is
            // used; if it is empty, the tap does nothing.
            val kefu_tel: String by Preference("customer_service_phone", "")
            loge(this@AndroidInterface, "kefutel = $kefu_tel")
            if (!TextUtils.isEmpty(kefu_tel)) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$kefu_tel")
                intent.data = data
                startActivity(intent)
            }
        }

        /**
         * 跳转反馈
         */
        @JavascriptInterface
        fun freeback() {
            loge(this@AndroidInterface, "点击跳转到反馈")
            // Any value other than "1", including the empty default, opens LoginActivity instead
            // of feedback.
            if (isLogin == "1") {
                val intent = Intent(this@TextWebActivity, NewFeedbackActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this@TextWebActivity, LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, newTitle: String?) {
            super.onReceivedTitle(view, newTitle)
            // Runs whenever the page reports its title, so it overwrites any title set from the
            // extras in initView.
            binding.includeBar.tvTopTitle.text = newTitle
        }
    }

    private fun initWebView() {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true//把js设置成true可用支持localstorge
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowContentAccess = true
        settings.allowFileAccess = true

        binding.webView.webChromeClient = mWebChromeClient

        binding.webView.loadUrl(url)
        loge(this@TextWebActivity, url)

        //js 交互
        val androidInterface: Any = AndroidInterface()
        binding.webView.addJavascriptInterface(androidInterface, "luckDraw")
    }

    override fun initView() {
        bundle = intent.extras
        // The extras must be present, because bundle!! throws without them; a missing key gives ""
        // and leaves the layout's default title.
        title = bundle!!.getString("title", "")
        url = bundle!!.getString("url", "")
        if (!TextUtils.isEmpty(title)) {
            binding.includeBar.tvTopTitle.text = title
        }
        binding.includeBar.relativeTopLeft.setOnClickListener { webViewGoBack() }
        initWebView()
    }

    override fun onBackPressed() {
        webViewGoBack()
    }

    private fun webViewGoBack() {
        // Walks back through the web view's own history first and closes the activity only when no
        // earlier page is left.
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        binding.webView.settings.setLightTouchEnabled(false)
    }

    public override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // JavaScript is switched back on at every resume, so the bridge keeps working after the
        // activity returns to the foreground.
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy, while the binding still holds it.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun attachVMClass() = TextWebViewModel::class.java
    override fun getLayoutId() = R.layout.activity_text_web
}
