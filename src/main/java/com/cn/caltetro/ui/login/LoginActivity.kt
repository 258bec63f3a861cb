/*
 * Runs a phone-number login screen with two routes: SMS-code login, and one-tap login through
 * OneLoginHelper with a captcha fallback. Both routes pass a captcha step, and its result id goes
 * to the view model. The verification observer then either asks the one-tap helper to continue or
 * requests an SMS code, which starts a 60-second resend countdown. Each request body holds a JSON
 * payload encrypted with Des under Des.RENNIYONG_KEY, plus a sign built from the API path, that
 * cipher text, a token and a millisecond timestamp. The isOneLogin flag and myActivity are the
 * shared state that tell the captcha step which route and which screen it serves.
 */
package com.cn.caltetro.ui.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityLoginBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.bean.LoginDataBean
import com.cn.caltetro.ui.login.onelogin.OneLoginUtil
import com.cn.caltetro.ui.login.smcaptcha.SmCaptchaUtil
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.StringUtil
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.cn.caltetro.utils.jms.Base64s
import com.cn.caltetro.utils.jms.Des
import com.cn.caltetro.utils.jms.Md5
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.config.AppConfig
import com.cxz.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Work is split between click handlers set in initView, SDK listener objects, and the LiveData
 * observers in startObserver that react to view-model results.
 */
class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Created once in initView and only started after a code-send result arrives. It is cancelled
     * in onDestroy so that ticks never touch the binding of a destroyed screen.
     */
    var myCountDownTimer: MyCountDownTimer? = null

    /**
     * Toggled only by the check icon; the login button refuses to submit while it is false.
     */
    var isAgreement = false

    var loginCodeDialog: LoginCodeDialog? = null
    /**
     * Host for the captcha dialog. It is this activity on the SMS route, or the one-tap auth
     * screen once onAuthActivityCreate has run, and initCaptchaView requires it to be set.
     */
    var myActivity: Context? = null

    /**
     * Holds the launch extra "from", or the literal text "null" when the extra is absent; the back
     * and switch handlers branch on that sentinel.
     */
    var from = ""

    private val smCaptchaUtil by lazy {
        SmCaptchaUtil()
    }

    private val oneLoginUtil by lazy {
        OneLoginUtil()
    }

    val disableDialog by lazy {
        DisableDialog(this)
    }

    /**
     * Read and written through a Preference delegate keyed "token" with default "null". The
     * literal "null" is also what gets signed when no token is stored.
     */
    var token: String by Preference("token", "null")

    var loginOrRegis: String by Preference("loginOrRegis", "")

    var isLogin: String by Preference("isLogin", "")

    var userid: String by Preference("user_id", "")

    var isKickedOffline: String by Preference("kicked_offline", "")

    var imAppId: String by Preference("tx_im_app_id", "")

    var customerServicePhone: String by Preference("customer_service_phone", "")

    /**
     * Set false by the code button and true by onRequestOtherVerify, so the shared captcha-success
     * observer knows which route to continue.
     */
    var isOneLogin = false

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun attachVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * The timer is cancelled before super.onDestroy so no pending tick fires against the binding.
     */
    override fun onDestroy() {
        myCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun initView() {
        from = intent.getStringExtra("from") ?: "null"

        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow{
            override fun onKeyBoardShow() {

            }

            override fun onKeyBoardHide() {

            }

        })

        // With no caller ("null" or empty), back just closes this screen. Otherwise it opens
        // MainActivity and clears the rest of the activity stack.
        binding!!.relativeTopLeft.setOnClickListener {
            if (from.equals("null") || TextUtils.isEmpty(from)) {
                finish()
            }else{
                openActivity(MainActivity()::class.java)
                AppConfig.activityManager?.popAllActivityExceptOne(null)
            }
        }

        // One watcher instance serves both fields because afterTextChanged re-reads both fields
        // rather than using its argument.
        val change = TextChange()
        binding!!.etPhone.addTextChangedListener(change)
        binding!!.etCode.addTextChangedListener(change)

        // Sixty seconds with one-second ticks, so the resend label counts down from about 59 to 0.
        myCountDownTimer = MyCountDownTimer(60000, 1000)

        // Checks run in order: empty, shorter than 11 characters after trimming, then
        // StringUtil.isChinaPhoneLegal. The captcha only opens once all three pass, and the code
        // request itself is sent later from the verification observer.
        binding!!.tvBtnCode.setOnClickListener {
            if (TextUtils.isEmpty(binding!!.etPhone.text)) {
                showMsg("请输入手机号")
                return@setOnClickListener
            }

            if (binding!!.etPhone.text.toString().trim().length < 11) {
                showMsg("请输入正确手机号")
                return@setOnClickListener
            }

            if (!StringUtil.isChinaPhoneLegal(binding!!.etPhone.text.toString())) {
                showMsg("请输入正确手机号")
                return@setOnClickListener
            }

            // Setting these two fields before initCaptchaView is required, since the dialog needs
            // a host and the observer needs to know this is the SMS route.
            myActivity = this@LoginActivity
            isOneLogin = false

            initCaptchaView()
        }

        binding!!.tvBtnLogin.setOnClickListener {
            // The empty branch makes a fast repeated tap do nothing, so one press sends one login
            // request.
            if (DoubleUtils.isFastDoubleClick()) {

            } else {
                if (!isAgreement) {
                    showMsg("请阅读同意服务协议")
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(binding!!.etPhone.text)) {
                    showMsg("请输入手机号")
                    return@setOnClickListener
                }

                if (!StringUtil.isChinaPhoneLegal(binding!!.etPhone.text.toString())) {
                    showMsg("请输入正确手机号")
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(binding!!.etCode.text)) {
                    showMsg("请输入验证码")
                    return@setOnClickListener
                }

                // The payload is the trimmed mobile and code, serialized to JSON; spaces are
                // stripped from it below before encryption.
                val loginMap = HashMap<String, Any>()
                loginMap["mobile"] = binding!!.etPhone.text.toString().trim()
                loginMap["code"] = binding!!.etCode.text.toString().trim()

                val logDataString =
                    GsonUtil.mapToJsonStrObj(loginMap)

                val timeLogin = System.currentTimeMillis()

                // Replacing an empty stored token with "null" keeps the signed text identical in
                // form whether or not the user was logged in before.
                if (TextUtils.isEmpty(token)) {
                    token = "null"
                }

                // The sign is built as: path + Des cipher of the payload + token + timestamp,
                // URL-encoded as UTF-8, then passed through Md5.encodes, then ",timestamp" is
                // appended and Base64s encodes the result. For example, with timeLogin = 1234 and
                // no token, the hashed text is "/juu-api/login/sms" + cipher + "null1234", and the
                // encoded text is hash + ",1234".
                val signLogin =
                    Base64s.base64_encode(
                        Md5.encodes(
                            URLEncoder.encode(
                                "/juu-api/login/sms" + Des.encode(
                                    Des.RENNIYONG_KEY, logDataString.replace(" ","")
                                ) + token + timeLogin, "utf-8"
                            )
                        ) + "," + timeLogin
                    )

                // The request carries only the sign and the same cipher text that was signed, so
                // the two must be computed from the identical space-stripped payload.
                val map = HashMap<String, Any>()
                map["sign"] = signLogin
                map["encryptData"] =
                    Des.encode(Des.RENNIYONG_KEY, logDataString.replace(" ",""))

                val sendReq = GsonUtil.mapToJsonStrObj(map)

                // The wait dialog is dismissed by the loginCode, loginCodeError, errorMsg or
                // againLoginMsg observers.
                WaitDialog.show(this, "登录中...")

                mViewModel.loginCodeMethod(sendReq)
            }
        }

        // Without a caller, this starts the one-tap flow: securityPhoneListener then requests a
        // token, whose result reaches oneLogin. With a caller, it just closes this screen.
        binding!!.tvPhoneLogin.setOnClickListener {
            if (from.equals("null") || TextUtils.isEmpty(from)) {
                oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
            }else{
                finish()
            }
        }

        // The icon and the isAgreement flag are flipped together so the picture always matches the
        // flag the login check reads.
        binding!!.ivCheck.setOnClickListener {
            if (isAgreement) {
                binding!!.ivCheck.setImageResource(R.drawable.iv_uncheck_privacy)
                isAgreement = false
            } else {
                binding!!.ivCheck.setImageResource(R.drawable.iv_checked_privacy)
                isAgreement = true
            }
        }

        binding!!.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "用户协议")
            bundle.putString("url", "https://app.example/userPolicyText/")
            openActivity(TextWebActivity()::class.java, bundle)
        }

        binding!!.tvPrivacyAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "隐私政策")
            bundle.putString("url", "https://app.example/privacyPolicyText/")
            openActivity(TextWebActivity()::class.java, bundle)
        }

    }

    /**
     * Builds a fresh captcha dialog on each call, hosted by myActivity. Only the
     * success-with-content callback acts, forwarding the returned rid as JSON {"rid": ...} to
     * shumeiTestVerifyLoginMethod.
     */
    private fun initCaptchaView(){
        loginCodeDialog = LoginCodeDialog(myActivity!!)

        val resultListener: SimpleResultListener = object : SimpleResultListener() {
            override fun onReady() {
            }

            override fun onSuccess(rid: CharSequence, isSuccess: Boolean) {
            }

            override fun onError(errCode: Int) {
            }

            override fun onClose() {
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            // The rid is read with optString, so a missing field is sent as an empty string.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)

                val stResultMap = HashMap<String, Any>()
                val rid = content.optString("rid")
                stResultMap["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(stResultMap))
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }
        }

        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, resultListener)
    }

    /**
     * Inner class so that ticks can reach the activity binding. While ticking, it hides the code
     * button and shows the countdown label.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(l: Long) {
            binding!!.tvBtnCode.isClickable = false
            binding!!.tvBtnCode.visibility = View.GONE
            binding!!.tvBtnSecond.visibility = View.VISIBLE
            // Integer division floors the value: l = 59400 gives 59.
            val seconds = l / 1000
            val codeStr = "$seconds 秒后重新获取"
            val spanStr = SpannableString(codeStr)

            // The span starts right after the digits and covers 7 characters, the space plus the
            // six-character suffix. For 59 that is indices 2 to 9; for 5 it is 1 to 8, each ending
            // at the string's length.
            spanStr.setSpan(
                ForegroundColorSpan(
                    CommUtil.getColor(
                        this@LoginActivity,
                        R.color.color_FFCCCCCC
                    )
                ),
                seconds.toString().length,
                seconds.toString().length + 7,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            binding!!.tvBtnSecond.text = spanStr
        }

        /**
         * Restores the code button as clickable, with the resend text and its background, and
         * hides the countdown label.
         */
        override fun onFinish() {
            binding!!.tvBtnCode.visibility = View.VISIBLE
            binding!!.tvBtnSecond.visibility = View.GONE
            binding!!.tvBtnCode.text = "重新获取"
            binding!!.tvBtnCode.isClickable = true
            binding!!.tvBtnCode.setBackgroundResource(R.drawable.bg_solid_ffffffff_radius_6)
        }
    }

    /**
     * The first one-tap step. Once the carrier number is pre-fetched, it asks for the token with
     * abstractOneLoginListener. On failure it only shows a message asking the user to turn on
     * mobile data.
     */
    val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(
            number: String?,
            operator: String?
        ) {
            super.onSuccess(number, operator)

            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        override fun onFailed(jsonObject: JSONObject?) {
            showMsg("请打开数据流量")
        }

    }

    /**
     * Callbacks from the one-tap auth screen. The token result goes to oneLogin, a request for
     * another verification goes to the captcha, and the back and switch buttons dismiss the auth
     * screen.
     */
    val abstractOneLoginListener: AbstractOneLoginListener =
        object : AbstractOneLoginListener() {

            override fun onAuthActivityCreate(activity: Activity?) {
                super.onAuthActivityCreate(activity)
                // Captured so that a captcha opened from this flow is shown over the auth screen,
                // not over the hidden login screen.
                myActivity = activity
            }

            override fun onResult(jsonObject: JSONObject?) {
                oneLogin(jsonObject)
            }

            // Switches the shared observer to the one-tap branch before the captcha opens.
            // Returning true tells the helper that this code handles the extra verification.
            override fun onRequestOtherVerify(): Boolean {
                isOneLogin = true

                initCaptchaView()

                return true
            }

            // After dismissing the auth screen, it mirrors the top-left back button: finish when
            // there is no caller, otherwise open MainActivity and clear the stack.
            override fun onBackButtonClick() {
                OneLoginHelper.with().dismissAuthActivity()
                if (from.equals("null") || TextUtils.isEmpty(from)) {
                    finish()
                }else{
                    openActivity(MainActivity()::class.java)
                    AppConfig.activityManager?.popAllActivityExceptOne(null)
                }
            }

            override fun onSwitchButtonClick() {
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onRequestTokenSecurityPhone(mobile: String?) {
                super.onRequestTokenSecurityPhone(mobile)
            }

            private fun onVerifyEnd() {
                OneLoginHelper.with().dismissAuthActivity()
            }
        }

    /**
     * Runs only on status 200, reading process_id and token with getString (which throws if they
     * are missing) and authcode with optString. Any other status just dismisses the auth screen.
     */
    fun oneLogin(jsonObject: JSONObject?) {
        if (jsonObject!!.getInt("status") == 200) {
            //Token 成功获取
            val process_id = jsonObject.getString("process_id")
            val token = jsonObject.getString("token")
            val authcode = jsonObject.optString("authcode")

            val oneLoginMap = HashMap<String, Any>()
            oneLoginMap["authcode"] = authcode
            oneLoginMap["processId"] = process_id
            oneLoginMap["token"] = token

            val oneLoginDataString =
                GsonUtil.mapToJsonStrObj(oneLoginMap)

            val timeOneLogin = System.currentTimeMillis()

            // Same sign scheme as the SMS login, but with path "/juu-api/login/one" and the
            // literal "null" in place of the stored token.
            val signOneLogin =
                Base64s.base64_encode(
                    Md5.encodes(
                        URLEncoder.encode(
                            "/juu-api/login/one" + Des.encode(
                                Des.RENNIYONG_KEY, oneLoginDataString.replace(" ","")
                            ) + "null" + timeOneLogin, "utf-8"
                        )
                    ) + "," + timeOneLogin
                )

            val oneLoginReumap = HashMap<String, Any>()
            oneLoginReumap["sign"] = signOneLogin
            oneLoginReumap["encryptData"] =
                Des.encode(Des.RENNIYONG_KEY, oneLoginDataString.replace(" ",""))

            val oneLoginSendReq = GsonUtil.mapToJsonStrObj(oneLoginReumap)

            WaitDialog.show(this, "登录中...")

            mViewModel.appOneLoginMethod(oneLoginSendReq)
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    override fun startObserver() {
        super.startObserver()

        // Generic failures and repeat-login messages both clear the wait dialog so the screen
        // never stays blocked.
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            showError(it)
        }

        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
        }

        // Reached after the captcha succeeds on either route. The dialog is closed first, then
        // isOneLogin decides whether to resume the one-tap token request or send an SMS code.
        mViewModel.shumeiTestVerifyLoginData.observe(this) {
            loginCodeDialog?.dismiss()

            if (isOneLogin) {
                OneLoginHelper.with().requestTokenDelay()
            } else {
                //得到验证码
                val codeMap = HashMap<String, Any>()
                codeMap["mobile"] = binding!!.etPhone.text.toString().trim()

                val dataString = GsonUtil.mapToJsonStrObj(codeMap)
                val time = System.currentTimeMillis()

                // The send-code request uses the same sign scheme, with path
                // "/juu-api/login/send/code" and payload {"mobile": ...}.
                if (TextUtils.isEmpty(token)) {
                    token = "null"
                }

                val sign = Base64s.base64_encode(
                    Md5.encodes(
                        URLEncoder.encode(
                            "/juu-api/login/send/code" + Des.encode(
                                Des.RENNIYONG_KEY, dataString.replace(" ","")
                            )
                                    + token + time, "utf-8"
                        )
                    ) + "," + time
                )

                val reumap = HashMap<String, Any>()
                reumap["sign"] = sign
                reumap["encryptData"] =
                    Des.encode(Des.RENNIYONG_KEY, dataString.replace(" ",""))

                val sendReq = GsonUtil.mapToJsonStrObj(reumap)

                mViewModel.phoneCodeMethod(sendReq)
            }
        }

        // The countdown starts only after the server accepts the code request, so a failed send
        // leaves the code button usable.
        mViewModel.phoneCodeData.observe(this) {
            myCountDownTimer!!.start()
        }

        mViewModel.loginCodeErrorData.observe(this) {
            WaitDialog.dismiss()

            // Code 10005 wipes the stored user id, token and login flag, then shows disableDialog
            // filled with customerServicePhone. Any other code just shows its message.
            if (10005 == it.code) {
                userid = ""
                token = ""
                isLogin = ""

                disableDialog.tv_customer_service?.setText(customerServicePhone)

                disableDialog.show()
            } else {
                showError(it.msg)
            }
        }

        mViewModel.loginCodeData.observe(this) {
            WaitDialog.dismiss()

            // The response data must be a String of Des cipher text under the same key; it is
            // decrypted and then parsed into LoginDataBean.
            val dataDecode = Des.decode(Des.RENNIYONG_KEY, it.data as String)

            val loginDataBean = Gson().fromJson(dataDecode, LoginDataBean::class.java)

            token = loginDataBean.accessToken
            loginOrRegis = loginDataBean.loginOrRegis
            // The user id is stored before getUserSigMethod because the signature observer builds
            // the IM user name from it.
            userid = loginDataBean.userId.toString()

            // Requests a user signature; its observer then logs into the IM service as "juu" +
            // userid.
            mViewModel.getUserSigMethod()

            isLogin = "1"

            showMsg("登录成功")

            // Opens MainActivity and clears other activities right away, without waiting for the
            // IM login to finish.
            openActivity(MainActivity()::class.java)
            AppConfig.activityManager?.popAllActivityExceptOne(null)
        }

        // Expects it.data to be a String signature. Success clears the kicked-offline flag, and an
        // error only shows the message.
        mViewModel.getUserSigData.observe(this) {
            //登录腾讯IM
            TencentIM.login(
                applicationContext,
                "juu$userid",
                it.data as String,
                object : TUICallback() {
                    override fun onSuccess() {
                        isKickedOffline = ""
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg(errorMessage.toString())
                    }
                })
        }

    }

    /**
     * Recomputes button states from both fields after any edit to either field.
     */
    inner class TextChange : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // The code button is enabled only while the phone field has text.
            binding!!.tvBtnCode.setEnabled(!TextUtils.isEmpty(binding!!.etPhone.text))

            // Login is dimmed to half opacity unless both fields have text; it stays clickable,
            // and its click handler repeats the checks.
            if (!TextUtils.isEmpty(binding!!.etCode.text) && !TextUtils.isEmpty(binding!!.etPhone.text)) {
                binding!!.tvBtnLogin.setAlpha(1.0f)
            } else {
                binding!!.tvBtnLogin.setAlpha(0.5f)
            }
        }

    }
}
