/*
 * Shows a user's shop page, with a header (avatar, background image, name, badge, address,
 * company, follow and fan counts, description) above three pager tabs that are all built for the
 * same shop user id. initView reads the "id" and "sign" extras, wires clicks, popups and the
 * pager, and subscribes to RxBus. onResume and pull-to-refresh both call getShopData, and the
 * getMerchantsInfoData observer then fills the header. selfUser compares the stored user_id
 * preference with id to switch between owner and visitor views. A logout event (id and sign 112)
 * clears the login preferences and starts the one-tap login chain: security phone, token, optional
 * captcha, encrypted login request, then IM login.
 */
package com.cn.caltetro.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.cn.caltetro.R
import com.cn.caltetro.application.JuuApplication
import com.cn.caltetro.databinding.ActivityShopBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.guide.adapter.PagerAdapter
import com.cn.caltetro.ui.home.activity.ReleaseBuyActivity
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.login.bean.LoginDataBean
import com.cn.caltetro.ui.login.onelogin.OneLoginUtil
import com.cn.caltetro.ui.login.smcaptcha.SmCaptchaUtil
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean
import com.cn.caltetro.ui.mine.fragment.CompanyInfoFragment
import com.cn.caltetro.ui.mine.fragment.MyBuyFragment
import com.cn.caltetro.ui.mine.fragment.MySellFragment
import com.cn.caltetro.ui.msg.activity.ComplainActivity
import com.cn.caltetro.utils.AppShareHelper
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.VersionUtils
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.cn.caltetro.utils.dialog.SubDialogVipSY
import com.cn.caltetro.utils.jms.Base64s
import com.cn.caltetro.utils.jms.Des
import com.cn.caltetro.utils.jms.Md5
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.interfaces.TUICallback

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 *描述：店铺
 */
class ShopActivity : BaseVMActivity<ShopViewModel, ActivityShopBinding>(), CommonPopupWindow.ViewInterface, OnTabSelectListener {
    /**
     * Intent extras captured in initView; initView dereferences them with !!, so the activity must
     * be started with extras.
     */
    var bundle: Bundle? = null
    /**
     * User id whose shop is shown. It is 0 when the "id" extra is missing, because Bundle.getInt
     * defaults to 0. The same value is passed to every fragment and to the follow, blacklist and
     * complaint calls.
     */
    var id = 0
    /**
     * Index of the tab to open first, handed to slitab.setCurrentTab; for example, 2 opens the
     * company-info tab.
     */
    var sign = 0
    /**
     * Logged-in user id, persisted in preferences. It is empty when logged out and is parsed as an
     * Int by selfUser and getChildView, so it must stay numeric or empty.
     */
    var userid: String by Preference("user_id", "")
    /**
     * "1" means logged in. Logout paths reset it to "", and every gate in this class compares it
     * against "1".
     */
    var isLogin: String by Preference("isLogin", "")
    /**
     * Access token preference; its default is the text "null", not an empty string.
     */
    var token: String by Preference("token", "null")
    var loginOrRegis: String by Preference("loginOrRegis", "")
    /**
     * Cleared in the observer of loginCodeErrorData (code 10005) and set to "" after a successful
     * IM login.
     */
    var isKickedOffline: String by Preference("kicked_offline", "")
    var imAppId: String by Preference("tx_im_app_id", "")
    /**
     * Shown inside the disable dialog when login is refused with code 10005.
     */
    var customerServicePhone: String by Preference("customer_service_phone", "")
    /**
     * Latest merchant info from getMerchantsInfoData; it is replaced on every reload and may be
     * null.
     */
    var bean: MerchantsInfoDataBean? = null
    /**
     * Captcha dialog created by initCaptchaView and dismissed once the server accepts the captcha
     * result.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    /**
     * Shop description text and its record id, taken from commonVoList key 1 and handed to
     * ShopDescSetActivity when the owner taps the description.
     */
    var msgShop = ""
    var msgShopId = 0L


    /**
     * Auth activity reported by the one-tap login SDK in onAuthActivityCreate. initCaptchaView
     * uses it with !!, so it must be set before a captcha is requested.
     */
    var myActivity: Context? = null
    /**
     * Avatar URL loaded by the dialog_seepicicon popup. It becomes the text "null" if the bean or
     * URL is null, because of toString.
     */
    var pathMyIcon = ""
    /**
     * Current background image URL and its record id. An id of "0" or empty means there is no
     * stored record, so the upload observer omits "id" from the save request.
     */
    var mShopBackPic = ""
    var mShopBackId = ""
    var companyName = ""
    /**
     * Tab titles. They must stay in the same order as mFragments because PagerAdapter pairs them
     * by index.
     */
    var mList: MutableList<String> = ArrayList()
    /**
     * Shared by the avatar popup and the background popup. choseVoltage dismisses whichever one is
     * showing, and the isShowing guard of either blocks the other from opening.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null
    private var popupWindowShare: CommonPopupWindow? = null
    var mAdapter: PagerAdapter? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var popupWindowCheck: CommonPopupWindow? = null

    val subDialog2: SubDialogVipSY by lazy {
        SubDialogVipSY(this)
    }
    private val oneLoginUtil by lazy {
        OneLoginUtil()//一键登录工具类
    }
    private val disableDialog by lazy {//禁用提示框
        DisableDialog(this)
    }
    private val smCaptchaUtil by lazy {
        SmCaptchaUtil()
    }
    /**
     * Step one of one-tap login: once the security phone is obtained it requests the token with
     * abstractOneLoginListener; on failure it opens the regular LoginActivity.
     */
    private val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        override fun onFailed(jsonObject: JSONObject?) {
            openActivity(LoginActivity::class.java, Bundle().apply {
            })
        }
    }
    /**
     * Receives one-tap login SDK callbacks. The token result goes to oneLogin, a request for other
     * verification shows the captcha, and the switch button falls back to LoginActivity.
     */
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        override fun onRequestTokenSecurityPhone(phoneStr: String?) {
            super.onRequestTokenSecurityPhone(phoneStr)
        }

        @Throws(UnsupportedEncodingException::class, JSONException::class)
        override fun onResult(jsonObject: JSONObject?) {
            // Forwards the raw SDK result; oneLogin decides between sending a login request and
            // closing the auth page.
            oneLogin(jsonObject)
        }

        override fun onAuthActivityCreate(t: Activity?) {
            super.onAuthActivityCreate(t)
            // The captcha dialog needs this activity as its host, so it is stored before any
            // captcha request.
            myActivity = t
        }

        override fun onRequestOtherVerify(): Boolean {
            // Returning true tells the SDK this activity handles the extra verification by showing
            // the captcha dialog.
            initCaptchaView()
            return true
        }

        override fun onSwitchButtonClick() {
            openActivity(LoginActivity::class.java, Bundle().apply {
                // "from" = "other" marks that the user left one-tap login by choice, unlike the
                // failure path, which passes an empty bundle.
                putString("from", "other")
            })
        }

        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    //数美图形验证
    private fun initCaptchaView() {
        // Throws if myActivity is still null, so this must only run after onAuthActivityCreate.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val resultListener = object : SimpleResultListener() {
            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val map = HashMap<String, Any>()
                map["rid"] = content.optString("rid")
                // Only the captcha "rid" is sent. When the server confirms it, the
                // shumeiTestVerifyLoginData observer dismisses the dialog and resumes the token
                // request.
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }

            override fun onClose() {
            }

            override fun onError(code: Int) {
            }

            override fun onReady() {
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }
        }
        // Hands the dialog and listener to the captcha helper, which drives the rest of the
        // captcha flow.
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, resultListener)
    }

    /**
     * Picks an image and uploads it: 1 uses the camera, 2 uses the gallery with one picture at
     * most. Both upload the first result, and the uploadImgData observer then saves the upload as
     * the shop background (homeType 4). The background popup's modify button calls it with 2.
     */
    private fun picType(type: Int): Unit {
        when (type) {
            1 -> XXPermissions.with(this)
                    .permission(*PermissionHelper.cameraPermissions)
                    .interceptor(PermissionInterceptor("用于拍照场景"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // A partial grant does nothing and shows no message; the picker opens
                            // only when every requested permission is granted.
                            if (!allGranted) {
                                return
                            }
                            PictureSelector.create(this@ShopActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>?) {
                                            // Cancelled or empty picks leave no wait dialog open,
                                            // because the dialog is shown only after this check.
                                            if (result.isNullOrEmpty()) {
                                                return
                                            }
                                            WaitDialog.show(this@ShopActivity, "上传中...")
                                            // availablePath is used as the upload source; the wait
                                            // dialog stays up until uploadImgData or errorMsg
                                            // dismisses it.
                                            mViewModel.uploadImgMethod(result[0].availablePath)
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // On denial a non-cancelable dialog offers to open this app's system
                            // settings page or to cancel.
                            super.onDenied(permissions, doNotAskAgain)
                            // 引导到应用权限系统设置页面
                            SelectDialog.show(this@ShopActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
                                    { dialog, which ->
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        // A "package:" URI scopes
                                        // ACTION_APPLICATION_DETAILS_SETTINGS to this app.
                                        val uri = Uri.parse("package:$packageName")
                                        intent.data = uri
                                        startActivity(intent)
                                    }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                        }
                    })
            2 -> XXPermissions.with(this)
                    .permission(*PermissionHelper.imagePermissions)
                    .interceptor(PermissionInterceptor("用于选择图片等场景"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // Same rule as the camera branch: a partial grant returns silently.
                            if (!allGranted) {
                                return
                            }
                            //选取图片
                            PictureSelector.create(this@ShopActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                                    .setMaxSelectNum(1)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ShopActivity))
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>?) {
                                            if (result.isNullOrEmpty()) {
                                                return
                                            }
                                            WaitDialog.show(this@ShopActivity, "上传中...")
                                            // The gallery is limited to one pick, so index 0 is
                                            // the only picture.
                                            mViewModel.uploadImgMethod(result[0].availablePath)
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // Same settings-page fallback as the camera branch.
                            super.onDenied(permissions, doNotAskAgain)
                            // 引导到应用权限系统设置页面
                            SelectDialog.show(this@ShopActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
                                    { dialog, which ->
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        // Builds the per-app settings URI from this app's package
                                        // name.
                                        val uri = Uri.parse("package:$packageName")
                                        intent.data = uri
                                        startActivity(intent)
                                    }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                        }
                    })
        }
    }

    //校验是当前用户
    private fun selfUser(sid: Int): Boolean {
        // An empty id means no one is logged in, so nobody counts as the owner.
        if (TextUtils.isEmpty(userid)) {
            return false
        } else {
            // Compares as numbers: userid "42" with sid 42 gives true, and sid 0 gives false
            // unless userid is "0". A non-numeric userid throws NumberFormatException.
            if (userid.toInt() == sid) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the helper's Boolean; the share popup dismisses on true and shows an install prompt
     * on false.
     */
    fun shareQQ() = AppShareHelper.shareToQQ(this, "中国专业的二手设备交易平台。", "示例平台专注于中国制造业设备交易。", shareUrl())
    private fun shareToWeibo(): Boolean {
        // Same title, description and URL as QQ and WeChat sharing, so every channel shares the
        // same page.
        return AppShareHelper.shareToWeibo(this, "中国专业的二手设备交易平台。", "示例平台专注于中国制造业设备交易。", shareUrl())
    }

    /**
     * Invite link that carries the current userid as inviterId; when logged out the parameter is
     * left empty.
     */
    private fun shareUrl() = "https://share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1"
    /**
     * Builds a WeChat webpage share from shareUrl with the launcher icon as thumbnail. step 1
     * targets a chat session, and any other value targets the timeline. It returns false when no
     * API instance exists or the request is not sent.
     */
    fun shareType(step: Int): Boolean {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl()
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的二手设备交易平台。"
        msg.description = "示例平台专注于中国制造业设备交易。"
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction tag of this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // For example, shareType(1) sends to a chat and shareType(2) posts to the timeline.
        req.scene = if (step == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        val wxApi = JuuApplication.wxApi
        // Short-circuits so sendReq is never called on a null API; the caller reads false as "not
        // installed".
        return wxApi != null && wxApi.sendReq(req)
    }

    /**
     * Sets up the screen from the extras, builds the three tabs, wires every click and scroll
     * listener and the refresh layout, and subscribes to RxBus logout events. Data loading is left
     * to onResume.
     */
    override fun initView() {
        bundle = intent.extras
        // Throws if the activity was started without extras.
        id = bundle!!.getInt("id")
        sign = bundle!!.getInt("sign")
        mList.clear()
        // With id 0 only the title changes, and every other view keeps its layout default.
        if (id == 0) {
            binding.tvTopTitle.text = "我的店铺"
        } else {
            // Owner view: the follow and unfollow controls are hidden, the editable description
            // and the bottom publish bar are shown. The visitor view shows the no-description
            // placeholder and hides the bar.
            if (selfUser(id)) {
                binding.tvTopTitle.text = "我的店铺"
                binding.ivType2.visibility = View.GONE
                binding.tvType2.visibility = View.GONE
                binding.tvType3.visibility = View.VISIBLE
                binding.shopDescNodata.visibility = View.GONE
                binding.commentContent.visibility = View.VISIBLE
                binding.commentContent.setEnableicon(true)
                binding.linearBottom.visibility = View.VISIBLE
            } else {
                binding.tvTopTitle.text = "Ta的店铺"
                binding.shopDescNodata.visibility = View.VISIBLE
                binding.commentContent.visibility = View.GONE
                binding.commentContent.setEnableicon(false)
                binding.linearBottom.visibility = View.GONE
            }
        }
        mList.add("出售信息")
        mList.add("求购信息")
        mList.add("企业信息")

        mFragments.clear()
        // Fragment order must match the titles: 0 sell, 1 buy, 2 company. The publish button and
        // the page listener rely on these positions.
        mFragments.add(MySellFragment.getInstance(id))
        mFragments.add(MyBuyFragment.getInstance(id))
        mFragments.add(CompanyInfoFragment.getInstance(id))

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.apply {
            vpType.adapter = mAdapter
            // With three tabs the limit is 2, so all fragments stay alive while swiping.
            vpType.setOffscreenPageLimit(mList.size - 1)
            slitab.setViewPager(binding.vpType)
            slitab.setOnTabSelectListener(this@ShopActivity)
            // Applied after setViewPager so the strip can move the pager to the chosen tab.
            slitab.setCurrentTab(sign)
            slitab.setScrollable(true)
        }
        binding.vpType.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Runs on every scroll frame with the leftmost visible page, so the bar updates during
            // a swipe with the same rules as onPageSelected.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                when (position) {
                    0 -> {
                        binding.linearBottom.visibility = View.VISIBLE
                        binding.imgBtnDing1.text = "发闲置"
                    }
                    1 -> {
                        binding.linearBottom.visibility = View.VISIBLE
                        binding.imgBtnDing1.text = "发求购"
                    }
                    2 -> {
                        binding.linearBottom.visibility = View.GONE
                    }
                }
                // Runs after the position switch so that visitors never see the publish bar,
                // whatever the page.
                if (!selfUser(id)) {
                    binding.linearBottom.visibility = View.GONE
                }
            }

            // Position 0 labels the button for idle items, 1 for wanted requests, and 2 hides the
            // bar.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.linearBottom.visibility = View.VISIBLE
                        binding.imgBtnDing1.text = "发闲置"
                    }
                    1 -> {
                        binding.linearBottom.visibility = View.VISIBLE
                        binding.imgBtnDing1.text = "发求购"
                    }
                    2 -> {
                        binding.linearBottom.visibility = View.GONE
                    }
                }
                // The visitor rule overrides the position rule here as well.
                if (!selfUser(id)) {
                    binding.linearBottom.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        //禁用上拉加载
        binding.refreshLayout.setEnableLoadMore(false)
        //初始化wxapi
        JuuApplication.mWxApi = WXAPIFactory.createWXAPI(this@ShopActivity, "YOUR_WECHAT_APP_ID", true)
        // Registration must follow creation so the WeChat SDK knows this app id before any share.
        JuuApplication.mWxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.relativeTopLeft1.setOnClickListener {
            finish()
        }
        // Both the expanded header and the collapsed toolbar open the same "more" popup.
        binding.relativeTopRight.setOnClickListener {
            showCheck()
        }
        binding.relativeTopRight1.setOnClickListener {
            showCheck()
        }
        // The avatar opens a full-screen viewer; the background image opens a viewer that also
        // offers the owner a way to change it.
        binding.userImgUrl.setOnClickListener {
            showVoltage()
        }
        binding.ivBgTop.setOnClickListener {
            showVoltage1()
        }
        binding.tvType3.setOnClickListener {
            openActivity(UserAuthActivity::class.java)
        }
        // Only the owner can open the description editor; it receives the current text and record
        // id.
        binding.commentContent.setMylisten {
            if (selfUser(id)) {
                val bundle = Bundle()
                bundle.putLong("id", msgShopId)
                bundle.putString("msg", msgShop)
                openActivity(ShopDescSetActivity::class.java, bundle)
            }
        }
        binding.ivType2.setOnClickListener {
            // Follow and unfollow both reload shop data in their observers, which swaps the
            // visible button according to beFocus.
            mViewModel.followUserMethod(id)
        }
        binding.tvType2.setOnClickListener {
            // Unfollowing goes through a confirmation dialog; the cancel handler does nothing.
            SelectDialog.build(this@ShopActivity, "提示",
                    "确定要取消关注吗？", "确定",
                    { dialog, which -> mViewModel.cancelFollowMethod(id) }, "取消"
            ) { dialog, which -> }.setOkButtonTextInfo(TextInfo().apply { setFontColor(Color.parseColor("#ffcd30")) })
                    .setButtonTextInfo(TextInfo().apply { setFontColor(Color.parseColor("#333333")) })
                    .showDialog()
        }
        binding.icShenheCancel.setOnClickListener {
            binding.shenheFail.visibility = View.GONE
        }
        binding.imgBtnDing1.setOnClickListener {
            // Tab 0 opens device release with sign 3 and isNew 2, and tab 1 opens buy release with
            // sign 1. Tab 2 does nothing, and its bar is hidden anyway.
            when (binding.vpType.currentItem) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putInt("sign", 3)
                    bundle.putInt("isNew", 2)
                    openActivity(ReleaseDeviceActivity::class.java, bundle)
                }
                1 -> {
                    val bundle = Bundle()
                    bundle.putInt("sign", 1)
                    openActivity(ReleaseBuyActivity::class.java, bundle)
                }
            }
        }
        binding.llFocus.setOnClickListener {
            // Only logged-in users see the follow list. Otherwise event 112 is posted, which this
            // activity's own subscriber turns into logout plus one-tap login.
            if (isLogin == "1") {
                openActivity(MyFollowActivity::class.java, Bundle().apply {
                    putInt("userId", id)
                })
            } else {
                RxBus.getDefault().post(RxBusBean(112, 112))
            }
        }
        binding.llFans.setOnClickListener {
            // Same login gate as the follow list.
            if (isLogin == "1") {
                openActivity(MyFansActivity::class.java, Bundle().apply {
                    putInt("userId", id)
                })
            } else {
                RxBus.getDefault().post(RxBusBean(112, 112))
            }
        }
        // Shows the collapsed toolbar and the back-to-top button once the app bar has moved at
        // all.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val currentOffset = Math.abs(verticalOffset)
            // 根据当前位置的变化来改变透明度
            if (currentOffset <= totalScrollRange) {
                // alpha only matters as zero or positive. With a scroll range of 300 and an offset
                // of -150, alpha is 127.5 and the toolbar shows. An offset of 0 gives 0 and hides
                // it. A zero range with offset 0 gives NaN, which is not > 0, so it hides.
                val alpha = 255 * (currentOffset / totalScrollRange.toFloat())
                if (alpha > 0) {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.toolbar.visibility = View.GONE
                    binding.imgBtnDing.visibility = View.GONE
                }
            }
        })
        // Back-to-top: stops the nested scroll, scrolls it to 0, posts event 147, resets the app
        // bar behavior offset and expands the bar with animation, then hides itself.
        binding.imgBtnDing.setOnClickListener {

            // Stopping the nested scroll first keeps an ongoing fling from overriding scrollTo.
            binding.nestscroll.stopNestedScroll()
            binding.nestscroll.scrollTo(0, 0)
            val postBean = RxBusBean(147, 147)
            RxBus.getDefault().post(postBean)
            val layoutParams = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                var appBarLayoutBehavior = behavior
                val topAndBottomOffset = appBarLayoutBehavior.topAndBottomOffset
                // Only a collapsed bar needs its offset reset and re-expansion.
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true, true)
                }
                binding.imgBtnDing.visibility = View.GONE
            }
            binding.imgBtnDing.visibility = View.GONE
        }
        //初始化刷新布局
        initRefreshLayout()

        //退出登录
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    when {
                        // Both id and sign must be 112 for the logout branch to run.
                        it.id?.equals(112) == true -> {
                            if (it.sign?.equals(112) == true) {
                                //退出账号
                                userid = ""
                                token = ""
                                isLogin = ""
                                // Starts one-tap login from the security-phone step right after
                                // clearing the stored session.
                                oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
                            }
                        }
                    }
                })

    }

    //初始化刷新布局
    private fun initRefreshLayout() {
        // A pull-to-refresh reloads shop data and posts event 134; load-more is disabled in
        // initView, so _onLoadMore stays empty.
        val mRefreshLayout: SmartRefreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(mRefreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getShopData()
                RxBus.getDefault().post(RxBusBean(134, 134))
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    /**
     * Cancels the disable dialog before the base teardown so it does not outlive the window.
     */
    override fun onDestroy() {
        //关闭弹框
        disableDialog.cancel()
        super.onDestroy()
    }

    /**
     * Reloads on every return, so edits made in other screens (description, follows) show up. The
     * extra user query runs only when logged in.
     */
    override fun onResume() {
        super.onResume()
        if (isLogin == "1") {
            mViewModel.getQGUserMethod()
        }
        getShopData()
        RxBus.getDefault().post(RxBusBean(134, 134))
    }

    private fun getShopData() {
        // Single entry point for loading; the getMerchantsInfoData observer renders the result and
        // ends the refresh.
        mViewModel.getMerchantsInfoMethod(id)
    }

    private fun choseVoltage() {
        // Dismissing fires the popup's dismiss listener, which restores the background level.
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            popupWindowVoltage!!.dismiss()
        }
    }

    /**
     * Opens the full-screen avatar viewer unless a popup in the shared slot is already showing.
     * The popup calls getChildView with dialog_seepicicon to wire its views.
     */
    private fun showVoltage() {
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            return
        }
        CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_seepicicon)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(this)
                .create()
                .run {
                    // Stored before showing so choseVoltage and the guard can see this popup.
                    this@ShopActivity.popupWindowVoltage = this
                    this.showAtLocation(findViewById<View>(android.R.id.content),
                            Gravity.RIGHT, 0, 0)
                    this.setOnDismissListener {
                        // Restores the level set by setBackGroundLevel(0.4f) once the popup
                        // closes.
                        initBackGround(1.0f)
                    }
                }
    }

    /**
     * Opens the "more" menu as a dropdown under the top-right button; it can be dismissed by
     * touching outside. Its buttons are wired in getChildView under dialog_statusnewbf.
     */
    private fun showCheck() {
        if (popupWindowCheck != null && popupWindowCheck!!.isShowing) {
            return
        }
        CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_statusnewbf)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create()
                .run {
                    this@ShopActivity.popupWindowCheck = this
                    // Anchored to the expanded-header button even when it was opened from the
                    // collapsed toolbar's button.
                    this.showAsDropDown(binding.relativeTopRight, 0, 0, Gravity.BOTTOM)
                    this.setOnDismissListener {
                        initBackGround(1.0f)
                    }
                }
    }

    /**
     * Opens the bottom share sheet with the AnimUp animation; getChildView wires the four channels
     * and cancel under dialog_share.
     */
    private fun showShare() {
        if (popupWindowShare != null && popupWindowShare!!.isShowing) {
            return
        }
        val shareView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null)
        CommonUtil.measureWidthAndHeight(shareView)
        CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
                .run {
                    this@ShopActivity.popupWindowShare = this
                    this.showAtLocation(findViewById<View>(android.R.id.content),
                            Gravity.BOTTOM, 0, 0)
                    this.setOnDismissListener {
                        initBackGround(1.0f)
                    }
                }
    }

    /**
     * Background viewer. It shares popupWindowVoltage with the avatar viewer, so at most one of
     * the two opens at a time.
     */
    private fun showVoltage1() {
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            return
        }
        CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_seepicbg)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(this)
                .create()
                .run {
                    this@ShopActivity.popupWindowVoltage = this
                    this.showAtLocation(findViewById<View>(android.R.id.content),
                            Gravity.RIGHT, 0, 0)
                    this.setOnDismissListener {
                        initBackGround(1.0f)
                    }
                }
    }

    /**
     * Called by CommonPopupWindow once per created popup, with its inflated view and layout id;
     * the branch for that layout wires the buttons.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_share -> {//分享
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.run {
                    this.setOnClickListener {
                        // 微信分享
                        if (VersionUtils.isWxInstall(this@ShopActivity) && shareType(1)) {
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.run {
                    this.setOnClickListener {
                        // 微信朋友圈分享
                        if (VersionUtils.isWxInstall(this@ShopActivity) && shareType(2)) {
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.run {
                    this.setOnClickListener {
                        //微博
                        if (shareToWeibo()) {
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微博")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.run {
                    this.setOnClickListener {
                        // QQ分享
                        if (shareQQ()) {
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装QQ")
                        }
                    }
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.run {
                    this.setOnClickListener {
                        popupWindowShare?.dismiss()
                    }
                }
            }
            R.layout.dialog_seepicbg -> {//查看店铺背景大图
                // The view must not be null in this branch; the popup supplies it.
                val mImPic = view!!.findViewById<ImageView>(R.id.im_pic)
                val mLlFull = view.findViewById<LinearLayout>(R.id.ll_full)
                val mLlModify = view.findViewById<LinearLayout>(R.id.ll_modify)
                val mRlBlank = view.findViewById<RelativeLayout>(R.id.rlblank)
                // Loads the cached background URL; an empty value gives Glide nothing to show.
                Glide.with(this).load(mShopBackPic).into(mImPic)
                mLlFull.setOnClickListener {
                    choseVoltage()
                }
                // Only the owner sees the modify option, which opens the gallery picker for a new
                // background.
                if (selfUser(id)) {
                    mLlModify.visibility = View.VISIBLE
                } else {
                    mLlModify.visibility = View.GONE
                }
                mLlModify.setOnClickListener {

                    picType(2)
                }
                // Tapping the blank area closes the viewer just like the full-image area.
                mRlBlank.setOnClickListener {
                    choseVoltage()
                }
            }
            R.layout.dialog_seepicicon -> {//查看大头像
                val mImPic = view!!.findViewById<ImageView>(R.id.im_pic)
                val mLlFull = view.findViewById<LinearLayout>(R.id.ll_full)
                // Shows the avatar URL cached from the last merchant-info load.
                Glide.with(this).load(pathMyIcon).into(mImPic)
                mLlFull.setOnClickListener {
                    choseVoltage()
                }
            }
            R.layout.dialog_statusnewbf -> {//更多操作

                val mLlShare = view!!.findViewById<TextView>(R.id.ll_btn_share)
                // Share is always shown; blacklist and report depend on who is looking.
                mLlShare.visibility = View.VISIBLE
                val mLlLahei = view.findViewById<TextView>(R.id.ll_btn_lahei)
                val mLlJuBao = view.findViewById<TextView>(R.id.ll_btn_jubao)
                val mLlCanCel = view.findViewById<TextView>(R.id.ll_btn_cancel)
                // Cancel is wired before the login check so it still works for logged-out users.
                mLlCanCel?.setOnClickListener {
                    popupWindowCheck?.dismiss()
                }
                // Logged-out users trigger the logout-and-login flow, and the return leaves share,
                // report and blacklist without handlers.
                if (isLogin != "1") {
                    RxBus.getDefault().post(RxBusBean(112, 112))
                    return
                }
                // Safe to parse only because isLogin "1" comes with a numeric userid; owners get
                // no blacklist or report entry.
                if (Integer.parseInt(userid) == id) {
                    mLlLahei.visibility = View.GONE
                    mLlJuBao.visibility = View.GONE
                } else {
                    mLlLahei.visibility = View.VISIBLE
                    mLlJuBao.visibility = View.VISIBLE
                }
                mLlShare.setOnClickListener {
                    this@ShopActivity.popupWindowCheck?.dismiss()
                    // Closes the menu first, then opens the share sheet.
                    showShare()
                }
                mLlJuBao.setOnClickListener {
                    openActivity(ComplainActivity::class.java, Bundle().apply {
                        // The complaint target is the shop owner's id as text.
                        putString("targetId", "${id}")
                    })
                }
                // Confirmation first. The server-side save follows, and its observer then adds the
                // user to the IM blacklist.
                mLlLahei.setOnClickListener {
                    this@ShopActivity.popupWindowCheck?.dismiss()
                    SelectDialog.build(this@ShopActivity
                            , "确定将该用户加入黑名单吗？"
                            , "加入黑名单后，您将看不到对方发布的相关内容。"
                            , "确定"
                            , { dialog, which ->
                        mViewModel.saveBlackListMethod("${id}")
                    }, "取消"
                    ) { dialog, which ->
                        this@ShopActivity.popupWindowCheck?.dismiss()
                    }.setOkButtonTextInfo(TextInfo().apply { setFontColor(Color.parseColor("#ffcd30")) })
                            .setButtonTextInfo(TextInfo().apply { setFontColor(Color.parseColor("#999999")) })
                            .showDialog()
                }
                // Repeats the owner check through selfUser, so owners never see blacklist or
                // report.
                if (selfUser(id)) {
                    mLlLahei.visibility = View.GONE
                    mLlJuBao.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Subscribes to every view-model result. Several observers close the WaitDialog opened before
     * uploads and logins.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@ShopActivity, Observer {
                // Errors close any pending wait dialog before showing the message.
                WaitDialog.dismiss()
                showError(it)
            })
            // The server asked for a new login: the session is cleared and event 112 is posted,
            // which starts one-tap login via the initView subscriber.
            againLoginMsg.observe(this@ShopActivity, Observer {
                //退出账号
                userid = ""
                token = ""
                isLogin = ""
                val postBean = RxBusBean(112, 112)
                RxBus.getDefault().post(postBean)
            })
            //数美二次校验成功
            shumeiTestVerifyLoginData.observe(this@ShopActivity, Observer {
                // Captcha accepted: the dialog closes and the SDK continues the interrupted token
                // request.
                if (null != loginCodeDialog) {
                    loginCodeDialog!!.dismiss()
                }
                //继续获取token
                OneLoginHelper.with().requestTokenDelay()
            })
            //数美二次校验失败
            loginCodeErrorData.observe(this@ShopActivity, Observer {
                WaitDialog.dismiss()
                // Code 10005 logs the user out and shows the disable dialog with the
                // customer-service phone; any other code just shows its message.
                if (10005 == it.code) {
                    //退出登录
                    userid = ""
                    token = ""
                    isLogin = ""
                    //禁用弹框
                    disableDialog.tv_customer_service?.text = customerServicePhone
                    disableDialog.show()
                } else {
                    showError(it.msg)
                }
            })
            loginCodeData.observe(this@ShopActivity, Observer {
                WaitDialog.dismiss()
                //解密
                val various: String = Des.decode(Des.RENNIYONG_KEY, it.data as String?)
                //解析
                val loginData: LoginDataBean = Gson().fromJson(various, LoginDataBean::class.java)
                token = loginData.accessToken
                loginOrRegis = loginData.loginOrRegis

                // Stores the session, then fetches the IM signature, whose observer performs the
                // IM login.
                userid = loginData.userId.toString()
                isLogin = "1"
                mViewModel.getUserSigMethod()
                showMsg("登录成功")
                // Closes the one-tap auth page, reloads the shop for the new user, and posts
                // events 134 and 102 to other subscribers.
                OneLoginHelper.with().dismissAuthActivity()
                getShopData()
                RxBus.getDefault().post(RxBusBean(134, 134))
                RxBus.getDefault().post(RxBusBean(102, 102))
            })
            getUserSigData.observe(this@ShopActivity, Observer {
                // The IM identifier is "juu" plus the user id, the same prefix used when
                // blacklisting; success clears the kicked-offline flag.
                TencentIM.login(applicationContext, "juu$userid", it.data as String, object : TUICallback() {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg(errorMessage.toString())
                    }

                    override fun onSuccess() {
                        isKickedOffline = ""
                    }
                })
            })
            saveBlackListData.observe(this@ShopActivity, Observer {
                // Mirrors the server blacklist in IM using the "juu" + id identifier; only a
                // failure is reported to the user.
                V2TIMManager.getFriendshipManager()
                        .addToBlackList(arrayListOf<String>("juu${id}")
                        , object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                    override fun onSuccess(result: List<V2TIMFriendOperationResult?>?) {
                    }

                    override fun onError(code: Int, desc: String?) {
                        showMsg("加入黑名单失败")
                    }
                })
            })
            // A reload refreshes the counts and swaps the follow and unfollow buttons.
            followUserData.observe(this@ShopActivity, Observer {
                showMsg("关注成功")
                getShopData()
            })

            cancelFollowData.observe(this@ShopActivity, Observer {
                showMsg("已取消关注！")
                getShopData()
            })
            // After the user query returns, the pager stays swipeable and the tab strip stops
            // scrolling.
            getQGUserData.observe(this@ShopActivity, Observer {
                binding.apply {
                    vpType.setScrollable(true)
                    slitab.setScrollable(false)
                }
            })
            //店铺信息
            getMerchantsInfoData.observe(this@ShopActivity, Observer {
                // Ends the pull-to-refresh animation, then posts event 148 with the data and auth
                // status to other subscribers.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                bean = it.data
                RxBus.getDefault().post(RxBusBean(148, 148, it.data, bean?.authStatus))
                //认证状态
                when (bean?.authStatus) {
                    1 -> {//个人
                        binding.imgIsStart.setImageResource(R.drawable.iv_user_personal)
                    }
                    2 -> {//已认证
                        binding.imgIsStart.setImageResource(R.drawable.iv_user_auth)
                    }
                    3 -> {//会员
                        binding.imgIsStart.setImageResource(R.drawable.iv_user_vip)
                    }
                }
                GlideUtil.ImageHeadLoad(this@ShopActivity, bean?.userImgUrl, binding.userImgUrl)
                pathMyIcon = bean?.userImgUrl.toString()
                //昵称
                if (bean?.nikeName != null && !TextUtils.isEmpty(bean?.nikeName)) {
                    binding.name.text = bean?.nikeName
                }
                //昵称为空，则显示真实姓名
                else if (bean?.name != null && !TextUtils.isEmpty(bean?.name)) {
                    binding.name.text = bean?.name
                } else {
                    binding.name.text = ""
                }
                //地址
                if (bean?.addressInfo != null && !TextUtils.isEmpty(bean?.addressInfo)) {
                    binding.addressInfo.text = bean?.addressInfo
                    binding.addressInfo.visibility = View.VISIBLE
                } else {
                    binding.addressInfo.visibility = View.GONE
                }
                //公司信息
                if (bean?.companyName != null && !TextUtils.isEmpty(bean?.companyName)) {
                    binding.companyName.text = "企业信息：${bean?.companyName}"
                    binding.linearCompanyInfo.visibility = View.VISIBLE
                    companyName = bean?.companyName.toString()
                } else {
                    binding.linearCompanyInfo.visibility = View.GONE
                }
                binding.tvFlavorNum.text = bean?.fansCount.toString()
                binding.tvGuanzhuNum.text = bean?.focusCount.toString()
                // For visitors, beFocus 2 shows the follow button (ivType2) and any other value
                // shows unfollow.
                if (!selfUser(id)) {
                    if (bean?.beFocus == 2) {
                        binding.ivType2.visibility = View.VISIBLE
                        binding.tvType2.visibility = View.GONE
                    } else {
                        binding.ivType2.visibility = View.GONE
                        binding.tvType2.visibility = View.VISIBLE
                    }
                }
                //店铺描述
                if (bean?.commonVoList == null || bean?.commonVoList?.isEmpty() == true) {
                    return@Observer
                }
                var bhasShopBack = false
                // Key 1 holds the description; only its first entry is read.
                if (bean?.commonVoList?.containsKey(1) == true) {//有描述
                    msgShop = bean?.commonVoList?.get(1)!![0].homeInfo.toString()
                    msgShopId = bean?.commonVoList?.get(1)!![0].id!!.toLong()
                    binding.commentContent.setText(msgShop)
                    binding.shopDescShenhezhong.text = msgShop
                    // 1 under review: the pending text shows in the review area. 2 approved: the
                    // text shows normally. 3 rejected: the text shows together with the failure
                    // banner.
                    when (bean?.commonVoList?.get(1)!![0].homeStatus) {
                        1 -> {//审核中
                            binding.commentContent.visibility = View.GONE
                            binding.llSShenhe.visibility = View.VISIBLE
                            binding.llDescShenhe.visibility = View.VISIBLE
                            binding.shenheFail.visibility = View.GONE
                        }
                        2 -> {//通过
                            binding.commentContent.visibility = View.VISIBLE
                            binding.commentContent.setText(bean?.commonVoList?.get(1)!![0].homeInfo)
                            binding.shopDescNodata.visibility = View.GONE
                            binding.llSShenhe.visibility = View.GONE
                            binding.llDescShenhe.visibility = View.GONE
                            binding.shenheFail.visibility = View.GONE
                        }
                        3 -> {//失败
                            binding.commentContent.visibility = View.VISIBLE
                            binding.llSShenhe.visibility = View.VISIBLE
                            binding.llDescShenhe.visibility = View.GONE
                            binding.shenheFail.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Without key 1 a placeholder text is set and the review row is hidden.
                    binding.commentContent.setText("这个人介绍都没有～")
                    binding.llSShenhe.visibility = View.GONE
                }


                //展示店铺背景
                if (bean?.commonVoList?.containsKey(4) == true) {//有背景
                    bhasShopBack = true
                    mShopBackPic = bean?.commonVoList?.get(4)!![0].homeInfo.toString()
                    mShopBackId = if (!TextUtils.isEmpty(bean?.commonVoList?.get(4)!![0].id)) {
                        bean?.commonVoList?.get(4)!![0].id!!
                    } else {
                        "0"
                    }
                    Glide.with(this@ShopActivity).load(mShopBackPic).into(binding.ivBgTop)
                }
                // Falls back to the bundled background when key 4 is missing.
                if (!bhasShopBack) {
                    Glide.with(this@ShopActivity).load(R.drawable.bg_shop).into(binding.ivBgTop)
                }
            })
            // Saves the uploaded picture as the shop background (homeType 4). For example,
            // mShopBackId "17" is sent as id so that record is updated, while "0" is left out.
            uploadImgData.observe(this@ShopActivity, Observer {
                WaitDialog.dismiss()
                val map = HashMap<String, Any>()
                map["info"] = (it.data as ImgUpBean).src!!
                map["homeType"] = 4
                if (!TextUtils.isEmpty(mShopBackId) && mShopBackId != "0") {
                    map["id"] = mShopBackId
                }
                mViewModel.saveShopInfoMethod(GsonUtil.mapToJsonStrObj(map))
            })
            // After saving, the viewer closes and the shop reloads, which picks up the new
            // background.
            saveShopInfoData.observe(this@ShopActivity, Observer {
                WaitDialog.dismiss()
                showMsg("提交成功")
                choseVoltage()
                getShopData()
            })
        }
    }

    //一键登录回调监听
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun oneLogin(jsonObject: JSONObject?) {
        // Status 200 builds the signed, encrypted one-tap login request; other statuses close the
        // auth page unless errorCode is "-20303". A null argument throws here.
        if (jsonObject!!.getInt("status") == 200) {
            val process_id = jsonObject.getString("process_id")
            // This local token shadows the token property; the stored session token is not changed
            // here.
            val token = jsonObject.getString("token")
            val authcode = jsonObject.optString("authcode")
            val map = HashMap<String, Any>()
            map["authcode"] = authcode
            map["processId"] = process_id
            map["token"] = token
            // Spaces are stripped before both encryptions, so the signed ciphertext matches
            // encryptData exactly.
            val plainText = GsonUtil.mapToJsonStrObj(map)
            val dateTime = System.currentTimeMillis()
            // The signature is the MD5 of the UTF-8 URL-encoded path, ciphertext, the literal
            // "null" and the timestamp.
            var authorization = Md5.encodes(URLEncoder.encode("/juu-api/login/one" + Des.encode(Des.RENNIYONG_KEY, plainText.replace(" ", "")) + "null" + dateTime, "utf-8"))
            // The result is the Base64 of the MD5 plus "," and the same timestamp.
            authorization = Base64s.base64_encode(authorization) + "," + dateTime
            val mapOne = HashMap<String, Any>()
            mapOne["sign"] = authorization
            mapOne["encryptData"] = Des.encode(Des.RENNIYONG_KEY, plainText.replace(" ", ""))
            WaitDialog.show(this@ShopActivity, "登录中...")
            // The wait dialog stays up until a login-result or error observer dismisses it.
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(mapOne))
        } else {
            if (jsonObject.getString("errorCode") != "-20303") {
                OneLoginHelper.with().dismissAuthActivity()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_shop
    }

    override fun attachVMClass(): Class<ShopViewModel> {
        return ShopViewModel::class.java
    }

    /**
     * Both tab callbacks are empty because setViewPager already links tab clicks to pages.
     */
    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }
}
