/*
 * Shows a title-less dialog with a web view, agree and disagree controls, and a back control. The
 * constructor runs initView, which inflates the layout, stores its views in public fields, sets up
 * the web view and then sets the content view. The page-finished callback and webViewGoBack rely
 * on those fields being filled. The dialog loads no page itself and sets no listener on the agree
 * or disagree controls.
 */
package com.cn.caltetro.utils.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import com.cn.caltetro.R
import com.flyco.roundview.RoundTextView

class AgreementDialog(context: Context) : Dialog(context) {

    var mLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Each view field is filled once in initView and stays public so callers can set text and
     * handlers.
     */
    var webView: WebView? = null
    var tv_btn_disagree: TextView? = null
    var tv_btn_agree: RoundTextView? = null
    var top_left_view: RelativeLayout? = null

    init {
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        // requestWindowFeature must run before setContentView, which is the last step of this
        // method, or the platform throws.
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

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null)
        webView = view.findViewById(R.id.webView)
        tv_btn_agree = view.findViewById(R.id.tv_btn_agree)
        tv_btn_disagree = view.findViewById(R.id.tv_btn_disagree)
        top_left_view = view.findViewById(R.id.top_left_view)

        // Each double-bang here throws if the inflated layout lacks the matching id, since
        // findViewById then returns null.
        val settings = webView!!.settings

        top_left_view!!.setOnClickListener {
            webViewGoBack()
        }

        webView!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning the default result, false, keeps link clicks loading inside this web
                // view instead of handing them to another app.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The back control is hidden whenever the fixed start page finishes loading and
                // shown after any other page, so going back is offered only after navigation
                // leaves that page.
                if (url == "https://privacy.example/reminderText/") {
                    top_left_view!!.visibility = View.GONE
                } else {
                    top_left_view!!.visibility = View.VISIBLE

                }
            }
        }


        settings.setJavaScriptEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true) //支持开启窗口
        settings.setAllowFileAccess(false)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setAllowContentAccess(true)
        settings.setUseWideViewPort(true)
        settings.setSupportMultipleWindows(false)
        settings.setMixedContentMode(settings.mixedContentMode)
        settings.setDomStorageEnabled(true) //开启DOM
        settings.setGeolocationEnabled(true)
        settings.setLoadWithOverviewMode(true)
        // With LOAD_NO_CACHE, every load goes to the network and ignores cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowFileAccessFromFileURLs(false)

        setContentView(view)
    }

    private fun webViewGoBack() {
        // Does nothing when there is no history, for example while still on the first page.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        }
    }
}
