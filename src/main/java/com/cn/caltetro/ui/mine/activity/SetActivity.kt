/*
 * Runs the settings screen: it wires rows to web pages, cache clearing, a blacklist entry and
 * confirmation dialogs for logout and account deletion, with login state kept in Preference-backed
 * string fields. When a user who is not logged in opens the blacklist, it starts a one-tap login.
 * securityPhoneListener asks for a token with abstractOneLoginListener, whose result goes to
 * oneLogin, which signs and encrypts the token data for SetViewModel. If the one-tap page asks for
 * another check, initCaptchaView opens a captcha dialog whose rid is sent for checking, after
 * which the token request resumes. startObserver reacts to each view-model result by storing
 * credentials, logging into Tencent IM or clearing state.
 */
package com.cn.caltetro.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.base.database.dao.DaoSearchHistory
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivitySetBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.login.bean.LoginDataBean
import com.cn.caltetro.ui.login.onelogin.OneLoginUtil
import com.cn.caltetro.ui.login.smcaptcha.SmCaptchaUtil
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.DataCleanManager
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.cn.caltetro.utils.jms.Base64s
import com.cn.caltetro.utils.jms.Des
import com.cn.caltetro.utils.jms.Md5
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.config.AppConfig
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.utils.ApkUtil
import com.cxz.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.json.JSONObject
import java.net.URLEncoder

class SetActivity : BaseVMActivity<SetViewModel, ActivitySetBinding>() {
    /**
     * Each delegate reads and writes a stored preference under its key. Login checks here compare
     * isLogin with "1", and every logout path resets userid, token and isLogin to empty strings.
     */
    var token: String by Preference("token", "null")
    var isLogin: String by Preference("isLogin", "")
    var userid: String by Preference("user_id", "")
    var imAppId: String by Preference("tx_im_app_id","")
    var loginOrRegis: String by Preference("loginOrRegis","")

    //切换账号标识
    var isKickedOffline: String by Preference("kicked_offline","")

    private val dao = DaoSearchHistory() //搜索记录
    /**
     * Set by onAuthActivityCreate to the one-tap login page, so the captcha and disable dialogs
     * open on that page rather than on this screen.
     */
    var myActivity: Context? = null
    private val oneLoginUtil: OneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil: SmCaptchaUtil by lazy { SmCaptchaUtil() }
    /**
     * Created in initCaptchaView and dismissed when the view model reports the captcha check
     * result.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    override fun attachVMClass(): Class<SetViewModel> {
        return SetViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "系统设置"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        //常见问题
        binding.linearMineCommonProblem.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "常见问题")
            bundle.putString("url", "https://app.example/problemText?flagSys=anzhuo")
            openActivity(TextWebActivity().javaClass, bundle)
        }

        //黑名单
        binding.linearBlackList.setOnClickListener {
            // Logged-in users go straight to the blacklist. Otherwise the stored credentials are
            // wiped before the one-tap flow starts, so no earlier token stays behind.
            if(isLogin=="1"){
                openActivity(BlackListActivity().javaClass)
            }else{
                userid=""
                token=""
                isLogin=""
                oneLoginUtil.requestSecurityPhone(this,(securityPhoneListener),true)
            }
        }
        //关于我们
        binding.linearAboutUs.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "关于我们")
            bundle.putString("url", "https://app.example/aboutUsText/")
            openActivity(TextWebActivity().javaClass, bundle)
        }

        // info colours the confirm button and info2 the other button of both confirmation dialogs
        // below.
        val info = TextInfo()
        info.fontColor = Color.parseColor("#ffcd30")
        val info2 = TextInfo()
        info2.fontColor = Color.parseColor("#15171A")
        binding.tvClearSize.text = DataCleanManager.getTotalCacheSize(this)
        //清除缓存
        binding.linearClear.setOnClickListener {
            // The size is read again after clearing rather than set to zero, so the label shows
            // whatever cache remains.
            DataCleanManager.clearAllCache(this)
            binding.tvClearSize.text = DataCleanManager.getTotalCacheSize(this)
            showMsg("清理完成")

        }
        //App备案
        binding.linearBeian.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "App备案")
            bundle.putString("url", "https://beian.miit.gov.cn/")
            openActivity(TextWebActivity().javaClass, bundle)
        }

        binding.tvVersion.text = "V" + ApkUtil.getVersionName(this)
        //注销账户
        binding.tvLogOffUser.setOnClickListener {
            // Confirming only sends the deletion request. The local logout happens in the
            // logOffUserData observer, so if that result never arrives the user stays logged in.
            SelectDialog.build(this, "提示", "注销账号后所有数据都会清空，确定注销吗？",
                "确定", { dialog, which ->
                    mViewModel.logOffUserMethod()
                }, "取消", { dialog, which ->
                }).setOkButtonTextInfo(info).setButtonTextInfo(info2).showDialog()
        }
        //退出当前登录
        binding.tvExitLogin.setOnClickListener {
            SelectDialog.build(this, "提示", "是否退出当前用户？",
                "确定", { dialog, which ->
                    exitLogin()
                }, "取消", { dialog, which ->
                }).setOkButtonTextInfo(info).setButtonTextInfo(info2).showDialog()
        }
    }

    /**
     * 退出登录
     */
    private fun exitLogin() {
        // Clears the credentials and the search history, then closes every activity the activity
        // manager tracks. MainActivity is opened after that pop, so the new screen is not closed
        // with the rest.
        userid=""
        token=""
        isLogin=""
        dao.deleteAll()
        AppConfig.activityManager?.popAllActivity()
        openActivity(MainActivity().javaClass)
    }

    override fun onResume() {
        super.onResume()
        // The exit row is only ever made visible, never hidden. Checking in onResume picks up a
        // login made on another screen, such as the one-tap flow started from the blacklist row.
        if(isLogin=="1"){
            binding.linearExit.visibility=View.VISIBLE
        }
    }
    /**
     * When a number is found, the token request continues through abstractOneLoginListener. When
     * it fails, the user is sent to LoginActivity instead.
     */
    private val securityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        override fun onFailed(errJson: JSONObject?) {
            openActivity(LoginActivity().javaClass, Bundle())
        }
    }

    /**
     * Relies on myActivity having been set by onAuthActivityCreate, because both the dialog and
     * the captcha view are built on that activity.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val verifyListener: SimpleResultListener = object : SimpleResultListener() {
            override fun onError(code: Int) {

            }

            override fun onReady() {

            }

            override fun onClose() {

            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {

            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            // Only this content-based success callback acts. The rid is wrapped in a map and sent
            // as a JSON string to shumeiTestVerifyLoginMethod.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                //取出本次验证的rid，交给服务端校验
                val map = hashMapOf<String, Any>()
                val rid = content.optString("rid")
                map["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }
        }

        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, verifyListener)
    }

    /**
     * Drives the one-tap login page. It records the page, closes it on back, switches to
     * LoginActivity with from=other, opens the captcha on request and passes every result to
     * oneLogin.
     */
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        override fun onBackButtonClick() {
            onVerifyEnd()
        }

        override fun onSwitchButtonClick() {
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivity(LoginActivity().javaClass, bundle)
        }

        // Opens the captcha dialog on the one-tap page and returns true to the OneLogin SDK.
        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()
            return true
        }

        override fun onResult(resultCode: JSONObject?) {
            oneLogin(resultCode)
        }

        override fun onRequestTokenSecurityPhone(securityPhone: String?) {
            super.onRequestTokenSecurityPhone(securityPhone)
        }

        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    fun oneLogin(jsonObject: JSONObject?) {
        // Status 200 carries process_id and token, plus an optional authcode. These three fields
        // are put into a map, serialised, stripped of spaces and DES-encrypted for sending.
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            val accessToken = jsonObject.getString("token")
            val authcode = jsonObject.optString("authcode")
            val twoMap = hashMapOf<String, Any>()
            twoMap["authcode"] = authcode
            twoMap["processId"] = processId
            twoMap["token"] = accessToken
            val towJsonStr = GsonUtil.mapToJsonStrObj(twoMap)
            // One timestamp is used twice, inside the hashed string and in plain text after the
            // comma. With millis 1000, the hashed text ends in "null1000" and Base64 encodes
            // "<md5>,1000".
            val currentTimeMillis = System.currentTimeMillis()
            // 签名：对“接口路径+加密参数+"null"+时间戳”做URL编码后取MD5，再拼上时间戳做Base64
            val logout_content = Base64s.base64_encode(Md5.encodes(URLEncoder.encode("/juu-api/login/one" + Des.encode(Des.RENNIYONG_KEY,towJsonStr.replace(" ", "")) + "null" + currentTimeMillis, "utf-8")) + "," + currentTimeMillis)
            val cn_map = hashMapOf<String, Any>()
            cn_map["sign"] = logout_content!!
            // Encrypts the same space-stripped JSON that was hashed into the sign, so sign and
            // encryptData are built from one input.
            val encryptStr = Des.encode(Des.RENNIYONG_KEY,towJsonStr.replace(" ", ""))
            cn_map["encryptData"] = encryptStr!!
            WaitDialog.show(this, "登录中...")
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(cn_map))
        } else {
            // A failed result closes the auth page unless errorCode is "-20303", in which case the
            // page stays open.
            if (jsonObject.getString("errorCode")!="-20303"){
                OneLoginHelper.with().dismissAuthActivity()
            }
        }
    }

    /**
     * Each observer runs whenever SetViewModel posts a value to that stream.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@SetActivity) {
                showMsg(it)
            }
            againLoginMsg.observe(this@SetActivity) {
                // Sends the user to the login screen through ResponseCode in a way that still
                // allows going back.
                ResponseCode.againGoToLoginActivityCanBack(this@SetActivity)
            }
            //注销用户
            logOffUserData.observe(this@SetActivity) {
                // A successful account deletion reuses the ordinary logout, so it clears the same
                // state and restarts at MainActivity.
                exitLogin()
            }
            //数美验证返回
            shumeiTestVerifyLoginData.observe(this@SetActivity) {
                loginCodeDialog?.dismiss()
                // After the captcha passes, the dialog closes and the held-back one-tap token
                // request resumes.
                OneLoginHelper.with().requestTokenDelay()
            }
            loginCodeErrorData.observe(this@SetActivity) {
                WaitDialog.dismiss()
                // Code 10005 clears the credentials and shows DisableDialog with a contact number
                // on the one-tap page. No dialog appears if myActivity is null. Any other code
                // shows the returned message.
                if (10005 == it.code) {
                    userid=""
                    token=""
                    isLogin=""
                    val disableDialog = myActivity?.let { it1 -> DisableDialog(it1) }
                    disableDialog?.tv_customer_service?.text="13000000000"
                    disableDialog?.show()
                } else {
                    showError(it.msg)
                }
            }
            //一键登录
            loginCodeData.observe(this@SetActivity) {
                WaitDialog.dismiss()
                // The reply is decrypted with the same DES key and parsed into LoginDataBean.
                // userid is saved before getUserSigMethod runs, so the getUserSigData observer
                // logs into IM with the new id. An RxBus event with code 102 is posted after the
                // page closes.
                val data = Des.decode(Des.RENNIYONG_KEY,it.data as String?)
                val dataBean = Gson().fromJson(data, LoginDataBean::class.java)
                token = dataBean.accessToken
                userid = dataBean.userId.toString()
                isLogin = "1"
                mViewModel.getUserSigMethod()
                showMsg("登录成功")
                OneLoginHelper.with().dismissAuthActivity()
                RxBus.getDefault().post(RxBusBean(102, 102))
            }
            getUserSigData.observe(this@SetActivity){
                // The IM account is userid with "juu" in front; user 42 logs in as "juu42". On
                // success the kicked-offline flag is cleared, and on error the message is shown.
                TencentIM.login(this@SetActivity.applicationContext,"juu" + userid,it.data as String,
                    object : TUICallback(){
                        override fun onSuccess() {
                            isKickedOffline=""
                        }
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            showMsg(errorMessage.toString())
                        }
                    }
                )
            }
        }
    }
}
