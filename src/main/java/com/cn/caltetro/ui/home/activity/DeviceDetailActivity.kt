/*
 * Shows one second-hand device listing and lets the viewer act on it. Details, message board, Q&A,
 * user info and a recommended list are requested through DeviceDetailViewModel, and the LiveData
 * observers registered in startObserver render each response. Click handlers take the activity as
 * a parameter. They set shared fields (commentId, commentIdQAndA, commentType, commentOrQAndA,
 * ansid, ansname, actionType) before a popup opens, and getChildView and the send, report or
 * delete actions read them later. When the viewer is logged out, an action posts RxBus event 103,
 * which clears the stored login and starts one-tap login; a successful login reloads every list.
 * Opening a chat runs IM login first, then the IM user save, then ChatActivity.
 */
package com.cn.caltetro.ui.home.activity

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.R
import com.cn.caltetro.application.JuuApplication
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.home.adapter.DeviceAdapter
import com.cn.caltetro.ui.home.adapter.DeviceDetailBannerAdapter
import com.cn.caltetro.ui.home.adapter.GoodMsgListAdapter
import com.cn.caltetro.ui.home.adapter.QAndAAdapter
import com.cn.caltetro.ui.home.bean.CommentReplyVoNew
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBean
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBeans
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import com.cn.caltetro.ui.home.bean.ProductCommentOneVoNew
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.login.bean.LoginDataBean
import com.cn.caltetro.ui.login.onelogin.OneLoginUtil
import com.cn.caltetro.ui.login.smcaptcha.SmCaptchaUtil
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.utils.AppShareHelper
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.NumberFormatUtils
import com.cn.caltetro.utils.VersionUtils
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.dialog.LoginCodeDialog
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
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter
import com.zhpan.bannerview.holder.ViewHolder
import de.hdodenhof.circleimageview.CircleImageView
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

/**
 * Implements CommonPopupWindow.ViewInterface, and every popup here is built with
 * setViewOnclickListener(this). getChildView then wires the popup's content, choosing the branch
 * by the layout id passed to setView.
 */
class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(), CommonPopupWindow.ViewInterface {

    /**
     * Starts as the "productId" intent extra. The reply handlers overwrite it with the tapped
     * item's productId before a reply is sent.
     */
    var productId: String = ""
    var productname: String = ""
    /**
     * Forwarded to recommended items that are opened from this screen. It is also added to the
     * like-list request, but only when it is non-empty.
     */
    var deviceType: String? = ""
    /**
     * Image URLs of the current listing. It is reassigned to the response's own imgList object on
     * every details response.
     */
    var mListold: ArrayList<String> = ArrayList()
    /**
     * Preview media for the banner, built in the same order as the banner pages: the images first,
     * then the video if there is one.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * The last details response. It stays null until commodityByProductIdData first delivers. The
     * chat entry, the send-mail popup and the Q&A popup read it.
     */
    var beanDetails: CommodityDataBean? = null
    private var bundle: Bundle? = null
    /**
     * Each popup field below is replaced on every show call; the show method first returns early
     * if that popup is already showing.
     */
    private var popupWindowBoard: CommonPopupWindow? = null
    /**更多问答 */
    private var popupWindowBoardQAndA: CommonPopupWindow? = null
    /**发送消息弹窗 */
    private var popupWindowSelSendMail: CommonPopupWindow? = null
    /**分享弹窗 */
    private var popupWindowShare: CommonPopupWindow? = null
    /**
     * Sent as commentType in the report bundle. In delQA, for Q&A, value 2 maps to type 1 and
     * value 3 maps to type 2.
     */
    var commentType=0  //  1 voltage  2 reply
    /**
     * jubao reads this value: 1 opens JubaoActivity and 2 runs delQA. Value 0, which is set when
     * the menu is cancelled, does neither. getChildView also uses it to label the menu button.
     */
    var actionType: Int = 0//1举报  2删除
    /**
     * Id of the message-board comment that report or delete acts on while commentOrQAndA is 0.
     */
    var commentId: Long = 0
    private var loginCodeDialog: LoginCodeDialog? = null
    private var type: Int = 0
    /**
     * Message-board total from the last renderMsgBoard response. The popup title reads it when the
     * message popup content is built.
     */
    private var liyanNum: Int = 0


    /**
     * Shared by showVoltage and showReply. Both check isShowing on this one field, so the action
     * menu and the reply box cannot be open at the same time.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null
    /**
     * Copy of the chat extras. It is held from prepareChatLaunch until the saveUserIm response
     * arrives and openPendingChat consumes it.
     */
    private var pendingChatBundle: Bundle? = null
    /**
     * Holds one deferred action until IM login succeeds. A second ensureIMLoggedIn call made
     * before login finishes replaces the first action.
     */
    private var pendingIMAction: (() -> Unit)? = null
    /**
     * Set to true by showChatPreparing and reset by clearPendingChat. intimacy uses it to ignore
     * repeat taps, and the error observers use it to drop a chat that was waiting to open.
     */
    private var isPreparingChat = false                        // 聊天入口是否正在准备中

    /**
     * Delegated to Preference under the key and default shown. The value "1" is treated as logged
     * in throughout this screen.
     */
    private var isLogin: String by Preference("isLogin", "")
    /**
     * Compared as a number through toInt/toIntOrNull with the ids of item authors and of the
     * publisher. It is cleared to "" on logout, disablement or RxBus 103.
     */
    var userid: String by Preference("user_id", "")
    private var token: String by Preference("token", "null")
    private var loginOrRegis: String by Preference("loginOrRegis", "")
    private var isKickedOffline: String by Preference("kicked_offline", "")
    private var imAppId: String by Preference("tx_im_app_id", "")
    private var customerServicePhone: String by Preference("customer_service_phone", "")


    /**
     * Id of the item being replied to. An empty value makes a Q&A send a new question. It is reset
     * after each send or cancel.
     */
    var ansid: String = ""


    /**
     * Backs the two-column recommended grid that getLikeData fills.
     */
    val mAdapter: DeviceAdapter by lazy { DeviceAdapter() }
    private val mList = ArrayList<PageHotDataBeans>()
    /**
     * mAdapterNew shows at most three comments inline, and mAdapterNewPop holds the full, paged
     * list inside the message popup.
     */
    private val mAdapterNew by lazy { GoodMsgListAdapter() }
    private val mAdapterNewPop by lazy { GoodMsgListAdapter() }
    /**
     * Passed to setNewInstance as the inline comment adapter's initial data.
     */
    private var mListNew = ArrayList<ProductCommentOneVoNew>()
    private var isLike = false                                        // 是否已收藏
    /**
     * Whether the specification and parameter sections are expanded. toggleInfoOpen flips it.
     */
    private var isOpen = false

    /**
     * These popup views are assigned only when the matching popup content is built in
     * getChildView.
     */
    private var bot_notice: TextView? = null
    private var top_notice: TextView? = null
    lateinit var bot_notice_q_and_a: TextView
    private var top_notice_q_and_a: TextView? = null

    /**
     * Inline Q&A adapter (first three entries) and popup Q&A adapter (full paged list), built with
     * constructor arguments 0 and 1.
     */
    private val mAdapterQAndA by lazy { QAndAAdapter(0) }
    private val mAdapterQAndAPop by lazy { QAndAAdapter(1) }
    private var mListQAndA = ArrayList<GoodQaBoardDataBeans>()
    /**
     * Assigned in getChildView when the Q&A popup content is built.
     */
    lateinit var refreshLayout_pop_q_and_a: SmartRefreshLayout
    private var refreshLayout_pop: SmartRefreshLayout?=null
    /**
     * Q&A total from the last page-one or appended response. The Q&A popup title shows it.
     */
    private var qAndATotal=0



    /**
     * Set to the one-tap login auth activity when it is created. initCaptchaView requires it to be
     * non-null, and the disable dialogs use it as their context.
     */
    var myActivity: Context? = null
    /**
     * Text of the item targeted by report, passed to JubaoActivity as "reportComment".
     */
    var reportComment: String = ""   //  举报
    /**
     * Sent with like and unlike requests: 1 for message-board comments and 2 for Q&A entries.
     */
    private var upType = 1

    /**
     * Page of the Q&A popup list. renderQAndAPreview takes its first-page branch when this is 1.
     */
    private var pageNoQAndA: Int = 1
    /**
     * Page last requested for the message board. renderMsgBoard takes its first-page branch when
     * this is 1.
     */
    private var msgPageNo: Int = 1
    /**
     * myMail is the viewer's own address, from getUserData. mail is the address the send-mail
     * popup shows and copies.
     */
    private var myMail: String = ""
    private var mail: String = ""
    /**
     * Set to false while a like or unlike request is in flight so repeat taps send nothing.
     * resetCommentToTop sets it back to true when dianzanData arrives.
     */
    private var isClick: Boolean = true
    /**
     * Id of the Q&A entry targeted by report or delete while commentOrQAndA is 1.
     */
    var commentIdQAndA: Int = 0

    /**
     * Name shown in the reply hint. For the message board, a non-empty value makes the send a
     * reply rather than a top-level comment.
     */
    var ansname: String = ""
    var commentOrQAndA = 0  // 1 QAndA 0 msg



    private val oneLoginUtil by lazy {
        OneLoginUtil()
    }

    private val smCaptchaUtil by lazy { SmCaptchaUtil() }

    /**
     * First step of one-tap login. If the phone check succeeds, a token is requested with
     * abstractOneLoginListener. If it fails, the password LoginActivity opens.
     */
    private val securityPhoneListener = object : SecurityPhoneListener() {
        override fun onFailed(jsonObject: JSONObject?) {
            val bundle = Bundle()
            openActivity(LoginActivity()::class.java, bundle)
        }

        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }
    }

    /**
     * Callbacks of the one-tap auth page. onResult hands the result to oneLogin. The
     * alternative-verify request opens the captcha, and the switch button opens LoginActivity with
     * from=other.
     */
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            // Saved so that initCaptchaView and the disable dialogs can attach to the auth page
            // rather than to this activity.
            myActivity = activity
        }

        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onRequestOtherVerify(): Boolean {
            // Shows the captcha over the auth page; the method returns true after starting it.
            initCaptchaView()
            return true
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        @Throws(UnsupportedEncodingException::class, JSONException::class)
        override fun onResult(jsonObject: JSONObject?) {
            // Both exceptions declared here come from oneLogin, which reads the result JSON and
            // URL-encodes the signature input.
            oneLogin(jsonObject)
        }

        override fun onSwitchButtonClick() {
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivity(LoginActivity()::class.java, bundle)
        }
    }

    /**
     * Sends status 2 for the given id, where dianzan sends status 1. A request goes out only while
     * isClick is true, and isClick stays false until dianzanData arrives.
     */
    private fun cancelDianzan(id: Long) {
        if (isClick) {
            isClick = false
            val map = HashMap<String, Any>()
            map["productCommentId"] = id
            map["status"] = 2
            map["upType"] = upType
            mViewModel.dianzanMethod(GsonUtil.mapToJsonStrObj(map))
        }

    }

    /**
     * Dismisses the message popup only if it exists and is showing, so calling it twice is
     * harmless.
     */
    private fun chosePopPage() {
        if (popupWindowBoard != null && popupWindowBoard!!.isShowing) {
            popupWindowBoard!!.dismiss()
        }
    }

    private fun chosePopPageQAndA() {
        if (popupWindowBoardQAndA != null && popupWindowBoardQAndA!!.isShowing) {
            popupWindowBoardQAndA!!.dismiss()
        }
    }

    /**
     * Drops the pending chat bundle and, unless keepImAction is true, the deferred IM action. The
     * wait dialog is dismissed only when showChatPreparing had shown it.
     */
    private fun clearPendingChat(keepImAction: Boolean = false) {
        pendingChatBundle = null
        if (!keepImAction) {
            pendingIMAction = null
        }
        if (isPreparingChat) {
            WaitDialog.dismiss()
            isPreparingChat = false
        }
    }

    /**
     * Closes whichever of the action menu or the reply box is currently using popupWindowVoltage.
     */
    private fun closeReply() {
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            popupWindowVoltage!!.dismiss()
        }
    }

    /**
     * Sends commentType 2 with the parent commentId, which marks this as a reply. The
     * goodmsgCommitData response runs handleRefresh, which reloads the screen.
     */
    private fun commitReply(idsss: String, ansstr: String) {
        val map = HashMap<String, Any>()
        map["commentType"] = 2
        map["commentContent"] = ansstr
        map["commentId"] = idsss
        map["productId"] = productId
        mViewModel.goodmsgCommitMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Sends the answer text for Q&A entry idsss. The replyCommitData response runs onAnswerSent,
     * which reloads Q&A from page 1.
     */
    private fun commitReplyQAndA(idsss: String, ansstr: String) {
        val map = HashMap<String, Any>()
        map["productAnswers"] = ansstr
        map["id"] = idsss
        mViewModel.replayCommitMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Runs for RxBus event 116 with a reply item. It targets the item for the action menu: delete
     * for the viewer's own reply, report for anyone else's. If beSeller is neither 1 nor 2,
     * actionType keeps its previous value.
     */
    private fun dealAction(item: CommentReplyVoNew) {
        commentId = item.id.toLong()
        commentType = 1
        reportComment = item.commentContent
        commentOrQAndA = 0
        if (item.beSeller == 2) {
            // userid may be empty or non-numeric; toIntOrNull() then gives null, which never
            // equals the author id.
            actionType = if (userid.toIntOrNull() == item.userId) 2 else 1
        } else if (item.beSeller == 1) {
            actionType = if (selfUser(item.userId)) 2 else 1
        }
        showVoltage()
    }

    /**
     * Runs for RxBus event 115. It sets the item as the reply target; commentType 2 and the item's
     * productId go into the fields commitReply later reads.
     */
    private fun dealAnsAction(item: CommentReplyVoNew) {
        commentId = item.id.toLong()
        ansid = item.id
        commentType = 2
        reportComment = item.commentContent
        ansname = item.userName
        productId = item.productId.toString()
        commentOrQAndA = 0
        showReply()
    }

    /**
     * On the message board, only commentId is used and it is sent as a path-style string. For Q&A,
     * commentType picks the type field: 2 gives type 1, 3 gives type 2, and any other value sends
     * the id with no type.
     */
    private fun delQA() {
        if (commentOrQAndA == 0) {
            mViewModel.delMsgDataMethod(commentId.toString())
        } else {
            val map = HashMap<String, Any>()
            map["id"] = commentIdQAndA
            if (commentType == 2) {
                map["type"] = 1
            } else if (commentType == 3) {
                map["type"] = 2
            }
            mViewModel.delqaMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }


    /**
     * Sends status 1 for the given id together with the current upType. The same isClick guard as
     * cancelDianzan applies.
     */
    private fun dianzan(id: Long) {
        if (isClick) {
            isClick = false
            val map = HashMap<String, Any>()
            map["productCommentId"] = id
            map["status"] = 1
            map["upType"] = upType
            mViewModel.dianzanMethod(GsonUtil.mapToJsonStrObj(map))
        }

    }

    /**
     * Runs the action at once if TencentIM already reports a login. Otherwise the action is stored
     * and a user sig is requested. getUserSigData then reaches onImLogin, which runs the stored
     * action after TencentIM.login succeeds.
     */
    private fun ensureIMLoggedIn(action: () -> Unit) {
        if (TencentIM.isUserLogined()) {
            action()
        } else {
            pendingIMAction = action
            mViewModel.getUserSigMethod()
        }
    }

    /**
     * The share is counted through addShare only when the app is installed and shareType(1)
     * returns true. If either check fails, the install prompt is shown.
     */
    private fun onWxShareClick(activity: DeviceDetailActivity, view: View) {
        if (VersionUtils.isWxInstall(activity) && activity.shareType(1)) {
            activity.addShare()
            activity.popupWindowShare?.dismiss()
        } else {
            activity.showMsg("请安装微信")
        }
    }

    /**
     * Same as the chat share, but index 2 sends the message to the timeline scene.
     */
    private fun onWxTimelineShareClick(activity: DeviceDetailActivity, view: View) {
        if (VersionUtils.isWxInstall(activity) && activity.shareType(2)) {
            activity.addShare()
            activity.popupWindowShare?.dismiss()
        } else {
            activity.showMsg("请安装微信")
        }
    }

    /**
     * addShare and dismiss run only when AppShareHelper reports the Weibo share as started;
     * otherwise the install prompt is shown.
     */
    private fun onWeiboShareClick(activity: DeviceDetailActivity, view: View) {
        if (activity.shareToWeibo()) {
            activity.addShare()
            activity.popupWindowShare?.dismiss()
        } else {
            activity.showMsg("请安装微博")
        }
    }

    /**
     * Follows the same rule as the Weibo share, using AppShareHelper.shareToQQ.
     */
    private fun onQqShareClick(activity: DeviceDetailActivity, view: View) {
        if (activity.shareQQ()) {
            activity.addShare()
            activity.popupWindowShare?.dismiss()
        } else {
            activity.showMsg("请安装QQ")
        }
    }

    private fun onShareCancelClick(activity: DeviceDetailActivity, view: View) {
        activity.popupWindowShare?.dismiss()
    }

    /**
     * Picks one of four requests. Message board with ansname set: reply to ansid. Message board
     * without ansname: new top-level comment, commentType 1. Q&A with empty ansid: new question.
     * Q&A with ansid set: answer to that entry.
     */
    private fun onReplySendClick(text: EditText, activity: DeviceDetailActivity, view: View) {
        if (TextUtils.isEmpty(text.text.toString())) {
            activity.showMsg("请输入回复内容")
        } else {
            if (activity.commentOrQAndA == 0) {
                if (!TextUtils.isEmpty(activity.ansname)) {
                    activity.commitReply(activity.ansid, text.text.trim().toString())
                } else {
                    val map = HashMap<String, Any>()
                    map["commentType"] = 1
                    map["commentContent"] = text.text.trim().toString()
                    map["productId"] = activity.productId
                    activity.mViewModel.goodmsgCommitMethod(GsonUtil.mapToJsonStrObj(map))
                }
            } else {
                if (TextUtils.isEmpty(activity.ansid)) {
                    val map = HashMap<String, Any>()
                    map["productQuestions"] = text.text.trim().toString()
                    map["productId"] = activity.productId
                    activity.mViewModel.goodqaCommitMethod(GsonUtil.mapToJsonStrObj(map))
                } else {
                    activity.commitReplyQAndA(activity.ansid, text.text.trim().toString())
                }
            }
            // After sending, the keyboard is hidden and the field is cleared. ansid is also reset,
            // so the next reply box opens as a new entry unless a handler sets a target again.
            val imm = text.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(text.windowToken, 0)
            text.setText("")
            text.clearFocus()
            activity.ansid = ""
            activity.closeReply()
        }
    }

    /**
     * Cancelling clears ansid and the text the same way sending does, but sends nothing.
     */
    private fun onReplyCancelClick(activity: DeviceDetailActivity, text: EditText, view: View) {
        activity.ansid = ""
        val imm = text.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(text.windowToken, 0)
        text.setText("")
        text.clearFocus()
        activity.closeReply()
    }

    /**
     * Runs report or delete according to actionType, then closes the menu.
     */
    private fun onReportClick(activity: DeviceDetailActivity, view: View) {
        activity.jubao()
        activity.popupWindowVoltage?.dismiss()
    }

    /**
     * Clears the menu target. Only the id for the current side is cleared: commentId for the
     * message board, commentIdQAndA for Q&A.
     */
    private fun onVoltageCancelClick(activity: DeviceDetailActivity, view: View) {
        activity.actionType = 0
        if (activity.commentOrQAndA == 0) activity.commentId = 0 else activity.commentIdQAndA = 0
        activity.commentType = 0
        activity.reportComment = ""
        activity.popupWindowVoltage?.dismiss()
    }

    /**
     * 点击分享按钮
     */
    fun shareType(index: Int): Boolean {
        //初始化一个 WXWebpageObject ，填写 url
        val webpage = WXWebpageObject()
        // The link carries the viewer's userid, taken from shareUrl.
        webpage.webpageUrl = shareUrl()

        //用 wxWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的二手设备交易平台。"
        msg.description = "示例平台专注于中国制造业设备交易。"
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)

        //构造一个Req
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction value, so two
        // shares made in different milliseconds get different values.
        req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
        req.message = msg
        // index 1 sends to a chat session; any other index sends to the timeline.
        req.scene = if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        //调用api接口，发送数据到微信
        return JuuApplication.wxApi?.sendReq(req) ?: false
    }
    /**
     * Connects each ViewModel LiveData to a handler below. Every list-changing response (post,
     * reply, like, delete, follow) ends in refreshData, and the Q&A-changing ones also reload Q&A
     * page 1.
     */
    override fun startObserver() {
        super.startObserver()
        getMViewModel()
            .run {
                errorMsg.observe(this@DeviceDetailActivity, Observer {
                    // errorMsg reaches onAccountDisabled, which also ends the refresh and rolls
                    // back a failed load-more page.
                    onAccountDisabled(this@DeviceDetailActivity, it)
                })
                againLoginMsg.observe(this@DeviceDetailActivity, Observer {
                    onForceLogout(this@DeviceDetailActivity, it)
                })
                shumeiTestVerifyLoginData.observe(this@DeviceDetailActivity, Observer {
                    onLoginCodeVerified(this@DeviceDetailActivity, it)
                })
                loginCodeErrorData.observe(this@DeviceDetailActivity, Observer {
                    onLoginCodeError(this@DeviceDetailActivity, it)
                })
                loginCodeData.observe(this@DeviceDetailActivity, Observer {
                    // The ViewModel itself is passed along so onLoginSuccess can request the user
                    // sig for IM login.
                    onLoginSuccess(this@DeviceDetailActivity, this, it)
                })
                getUserSigData.observe(this@DeviceDetailActivity, Observer {
                    // The user-sig response drives TencentIM login. It arrives both after a normal
                    // login and from ensureIMLoggedIn.
                    onImLogin(this@DeviceDetailActivity, it)
                })
                saveUserImData.observe(this@DeviceDetailActivity, Observer {
                    // The IM user save is the last step before the chat screen opens from
                    // pendingChatBundle.
                    onImReady(this@DeviceDetailActivity, it)
                })
                collectionSaveData.observe(this@DeviceDetailActivity, Observer {
                    onLikeSuccess(this@DeviceDetailActivity, it)
                })
                collectionDeleteDetailsData.observe(this@DeviceDetailActivity, Observer {
                    onUnlikeSuccess(this@DeviceDetailActivity, it)
                })
                getUserData.observe(this@DeviceDetailActivity, Observer {
                    onUserInfoLoaded(this@DeviceDetailActivity, it)
                })
                commodityByProductIdData.observe(this@DeviceDetailActivity, Observer {
                    // Details reloads happen on first open, pull-to-refresh, follow changes and
                    // every comment or Q&A change; each one rebinds the whole header.
                    showDeviceDetails(it)
                })
                followUserData.observe(this@DeviceDetailActivity, Observer {
                    onFollowSuccess(this@DeviceDetailActivity, it)
                })
                cancelFollowData.observe(this@DeviceDetailActivity, Observer {
                    onUnfollowSuccess(this@DeviceDetailActivity, it)
                })
                getYouLikePageData.observe(this@DeviceDetailActivity, Observer {
                    handleHotListLoaded(this@DeviceDetailActivity, it)
                })
                goodmsgCommitData.observe(this@DeviceDetailActivity, Observer {
                    handleRefresh(this@DeviceDetailActivity, it)
                })
                dianzanData.observe(this@DeviceDetailActivity, Observer {
                    resetCommentToTop(this@DeviceDetailActivity, it)
                })
                goodqaListData.observe(this@DeviceDetailActivity, Observer {
                    renderQAndAPreview(this@DeviceDetailActivity, it)
                })
                deviceMsgListData.observe(this@DeviceDetailActivity, Observer {
                    renderMsgBoard(this@DeviceDetailActivity, it)
                })
                delMsgDataNew.observe(this@DeviceDetailActivity, Observer {
                    handleRefreshAfterAction(this@DeviceDetailActivity, it)
                })
                delqaData.observe(this@DeviceDetailActivity, Observer {
                    onQAndADeleted(this@DeviceDetailActivity, it)
                })
                goodqaCommitData.observe(this@DeviceDetailActivity, Observer {
                    handleReloadQAndAAfterEdit(this@DeviceDetailActivity, it)
                })
                replyCommitData.observe(this@DeviceDetailActivity, Observer {
                    onAnswerSent(this@DeviceDetailActivity, it)
                })
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_detail
    }

    override fun attachVMClass(): Class<DeviceDetailViewModel> {
        return DeviceDetailViewModel::class.java
    }

    /**
     * Paging for the message popup. Load-more increments the inherited pageNo and refresh resets
     * it to 1. Both reload the details and that page of messages through refreshData(pageNo).
     */
    private fun initRefreshLayout(refreshLayout:SmartRefreshLayout){
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener(){
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                refreshData(pageNo)
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                refreshData(pageNo)
            }

        })
    }
    /**
     * Paged Q&A request using the given page and the inherited pageSize. renderQAndAPreview reads
     * pageNoQAndA rather than this argument, so callers set the two together.
     */
    private fun getQAndAListData(page:Int){
        //获取问答列表
        val map = HashMap<String, Any>().apply {
            put("pageNo",page)
            put("pageSize",pageSize)
            put("productId",productId)
        }
        getMViewModel().goodqaListMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Unpaged message request. msgPageNo is reset to 1 so the response replaces the inline list
     * and the popup list instead of appending.
     */
    private fun getListData(){
        msgPageNo = 1
        val map = HashMap<String, Any>().apply {
            put("productId",productId)
        }
        getMViewModel().deviceMsgListMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Reloads the details together with one page of messages. Calling getListData(pageNo) updates
     * msgPageNo, and renderMsgBoard branches on it.
     */
    private fun refreshData(pageNo: Int) {
        //上拉下拉加载
        getMViewModel().commodityByProductIdMethod(productId)
        getListData(pageNo)
    }

    /**
     * 事件上报
     */
    fun submitBack(eventFlag: String) {
        // Reports an event flag with os 2. Starting a chat sends "12" and copying the mail address
        // sends "13".
        val map = HashMap<String,Any>()
        map["eventFlag"] = eventFlag
        map["os"] = 2
        getMViewModel().submitBackMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 获取留言列表数据
     */
    private fun getListData(pageNo:Int) {
        // Paged message request that always asks for 10 items. Storing pageNo in msgPageNo first
        // lets renderMsgBoard decide between replace and append.
        msgPageNo = pageNo
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        map["productId"] = productId
        mViewModel.deviceMsgListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 获取问答列表数据
     */
    private fun getQAndAListData() {
        // Sends only the productId, with no page fields.
        val map = HashMap<String, Any>()
        map["productId"] = productId
        mViewModel.goodqaListMethod(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * Requires the one-tap auth page to exist, because myActivity!! is its context. A successful
     * captcha sends its rid to shumeiTestVerifyLoginMethod, and onLoginCodeVerified then resumes
     * the token request.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, object : SimpleResultListener() {
            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onClose() {
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onError(code: Int) {
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onReady() {
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onSuccessWithContent(content: JSONObject) {

                super.onSuccessWithContent(content)
                val map = HashMap<String, Any>()
                // An absent rid becomes an empty string through optString, and the verification
                // request is still sent.
                val reId = content.optString("rid")
                map["rid"] = reId
                //验证验证码
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
               }
        })
    }

    private fun getLikeData(){
        // Nothing is requested unless isLogin is "1", so refresh and load-more send no
        // like-list request while logged out.
        if (isLogin == "1") {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["productId"] = productId
            map["recommend"] = 2
            // deviceType is added only when it is non-empty, so the request never carries an empty
            // device type.
            if (!TextUtils.isEmpty(deviceType)) {
                map["deviceType"] = deviceType.toString()
            }
            mViewModel.getYouLikePageMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    /**
     * Main page refresh reloads the details, messages, Q&A and user info, then loads like-list
     * page 1. Load-more only advances the like list; initView enables it only when logged in.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                refreshData()
                pageNo = 1
                getLikeData()
            }
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                getLikeData()
            }
        })
    }

    /**
     * Paging for the Q&A popup, tracked in pageNoQAndA, separate from the message board and
     * like-list counters.
     */
    private fun initRefreshLayoutQAndA(refreshLayout:SmartRefreshLayout) {
        RefreshHelper.initRefreshLayout(refreshLayout,object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNoQAndA = 1
                refreshDataQAndA(pageNoQAndA)
            }
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNoQAndA++
                refreshDataQAndA(pageNoQAndA)
            }
        })
    }

    /**
     * Handlers for the popup lists and popup buttons. Each one receives the activity explicitly
     * and writes its shared fields.
     */
    companion object {

        //点击事件处理
        private fun onPopChildClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.im_qa_zan -> {
                    activity.upType = 1
                    if (activity.mAdapterNewPop.data[position].upComment == 1
                    ) activity.dianzan(activity.mAdapterNewPop.data[position].id.toLong()) else activity.cancelDianzan(activity.mAdapterNewPop.data[position].id.toLong())
                }
                // Makes the tapped comment the reply target (ansid, ansname, productId,
                // commentType 2) and opens the reply box.
                R.id.companyName, R.id.llgoodmsg -> {
                    activity.commentId = activity.mAdapterNewPop.data[position].id.toLong()
                    activity.ansid = activity.mAdapterNewPop.data[position].id
                    activity.ansname = activity.mAdapterNewPop.data[position].userName
                    activity.commentType = 2
                    activity.reportComment = activity.mAdapterNewPop.data[position].commentContent
                    activity.productId = "${activity.mAdapterNewPop.data[position].productId}"
                    activity.commentOrQAndA = 0
                    activity.showReply()
                }
                // Opens the author's shop when logged in; otherwise posts 103 to start login.
                R.id.useransImgUrl -> {
                    if (activity.isLogin == "1") {
                        val bundle = Bundle()
                        bundle.putInt("id", activity.mAdapterNewPop.data[position].userId)
                        activity.openActivity(ShopActivity::class.java,bundle)
                    } else {
                        RxBus.getDefault().post(RxBusBean(103, 103))
                    }

                }
            }

        }




        /**
         * A long press on a comment's text targets it for the action menu: delete if the viewer
         * wrote it, report otherwise.
         */
        private fun onPopChildLongClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean {
            if (view.id ==  R.id.companyName) {
                activity.commentId = activity.mAdapterNewPop.data[position].id.toLong()
                activity.commentType = 1
                activity.reportComment = activity.mAdapterNewPop.data[position].commentContent
                activity.commentOrQAndA = 0
                activity.actionType = if (activity.selfUser(activity.mAdapterNewPop.data[position].userId)){
                    2
                }else{
                    1
                }

                activity.showVoltage()
            }
            // Returning true consumes the long press, so the click does not also fire.
            return true
        }

        /**
         * The message popup's input box uses this version through an explicit Companion call. It
         * clears ansname so the send becomes a top-level comment and leaves commentOrQAndA as it
         * was.
         */
        private fun onReplyClick(activity: DeviceDetailActivity,view: View ) {
            activity.ansname =""
            activity.showReply()
        }



        /**
         * The outside area and the close icon of the message popup both dismiss it.
         */
        private fun onPageChoiceClick(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPage()
        }

        private fun onPageChoiceClickAgain(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPage()
        }


        /**
         * In the Q&A popup, tapping an answer opens the reply box only when the viewer owns the
         * product and the entry has no answer yet. The like tap uses answerUp 1 to choose a like
         * rather than an unlike.
         */
        private fun onQaClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.im_qa_zan -> {
                    activity.upType = 2
                    if (activity.mAdapterQAndAPop.data[position].answerUp ==1) activity.dianzan(activity.mAdapterQAndAPop.data[position].id.toLong()) else activity.cancelDianzan(activity.mAdapterQAndAPop.data[position].id.toLong())
                }
               R.id.ll_qa_ans -> {
                   if (activity.selfUser(activity.mAdapterQAndAPop.data[position].productUserId)){
                        if (TextUtils.isEmpty(activity.mAdapterQAndAPop.data[position].productAnswers))
                        {
                        activity.ansid = "${activity.mAdapterQAndAPop.data[position].id}"
                        activity.commentOrQAndA = 1
                        activity.showReply()
                        }
                   }

                }

            }

        }

        /**
         * Q&A popup long press. On a question, it targets the question for delete or report by
         * asker. On an answer, the owner with no answer yet gets the reply box, the owner with an
         * answer gets delete (commentType 3), and any other viewer gets report only when an answer
         * exists.
         */
        private fun onQaLongClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean {
            when (view.id) {
                R.id.ll_qa_ask -> {
                    activity.commentIdQAndA = activity.mAdapterQAndAPop.data[position].id
                    activity.commentType = 2
                    activity.reportComment = activity.mAdapterQAndAPop.data[position].productQuestions
                    activity.commentOrQAndA = 1
                    activity.actionType = if (activity.selfUser(activity.mAdapterQAndAPop.data[position].userId)) 2 else 1

                    activity.showVoltage()
                }
                R.id.ll_qa_ans ->  {
                    activity.commentIdQAndA = activity.mAdapterQAndAPop.data[position].id
                    activity.commentOrQAndA = 1
                    if (activity.selfUser(activity.mAdapterQAndAPop.data[position].productUserId)){
                        if (TextUtils.isEmpty(activity.mAdapterQAndAPop.data[position].productAnswers))
                        {
                            activity.ansid = "${activity.mAdapterQAndAPop.data[position].id}"
                            activity.showReply()
                        }else{
                            activity.commentType = 3
                            activity.actionType = 2
                            activity.showVoltage()
                        }
                    }else{
                        if (!TextUtils.isEmpty(activity.mAdapterQAndAPop.data[position].productAnswers)){
                            activity.actionType = 1

                            activity.showVoltage()
                        }
                    }

                }

            }
            // Returns false, unlike the message-board long-press handlers, so the press is not
            // reported as consumed.
            return false
        }

        /**
         * Clears ansid and ansname so the send becomes a new question.
         */
        private fun onQaReplyClick(activity: DeviceDetailActivity, view: View) {
            activity.ansname =""
            activity.ansid=""
            activity.commentOrQAndA = 1
            activity.showReply()
        }



        /**
         * The outside area and the close icon of the Q&A popup both dismiss it.
         */
        private fun onQaPageChoiceClick(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPageQAndA()
        }

        private fun onQaPageChoiceClickAgain(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPageQAndA()
        }



        /**
         * Passes the viewer's and the seller's addresses to SendMailActivity. beanDetails!!
         * requires the details to have loaded.
         */
        private fun onSendMailClick(activity: DeviceDetailActivity, view: View) {
            val bundle = Bundle()
            bundle.putString("myMail",activity.myMail)
            bundle.putString("mail",activity.mail)
            bundle.putString("userId","${activity.beanDetails?.userId!!}")
            activity.openActivity(SendMailActivity::class.java,bundle)
            activity.popupWindowSelSendMail?.dismiss()
        }


        /**
         * Copies the seller address, reports flag "13", and restores the window background, which
         * dismissing the popup also does through its dismiss listener.
         */
        private fun onCopyMailClick(activity: DeviceDetailActivity, view: View) {
            activity.CopyToClipboard(activity.applicationContext,activity.mail)
            activity.submitBack("13")
            activity.popupWindowSelSendMail?.dismiss()
            activity.initBackGround(1.0f)
        }


        /**
         * Closes the mail popup and resets the background dim to 1.0.
         */
        private fun onCancelPopupClick(activity: DeviceDetailActivity, view: View) {
            activity.popupWindowSelSendMail?.dismiss()
            activity.initBackGround(1.0f)
        }

        private fun onBackClick(activity: DeviceDetailActivity,view: View ) {
            activity.finish()
        }




    }


    /**
     * 评论列表子项点击：点赞、回复、跳转店铺
     */
    private fun mAdapterNewUpCommentClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.im_qa_zan) {
            if (activity.isLogin == "1") {
                activity.upType = 1
                // upComment 1 sends a like and any other value sends an unlike. The next
                // dianzanData response reloads the list with the new state.
                if ((activity.mAdapterNew.data[position] as ProductCommentOneVoNew).upComment == 1) {
                    activity.dianzan((activity.mAdapterNew.data[position] as ProductCommentOneVoNew).id.toLong())
                } else {
                    activity.cancelDianzan((activity.mAdapterNew.data[position] as ProductCommentOneVoNew).id.toLong())
                }
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        } else if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {
            // 点击回复某一条评论
            if (activity.isLogin == "1") {
                val item = activity.mAdapterNew.data[position] as ProductCommentOneVoNew
                activity.commentId = item.id.toLong()
                activity.ansid = item.id
                activity.ansname = item.userName
                activity.commentType = 2
                activity.reportComment = item.commentContent
                activity.productId = item.productId.toString()
                activity.commentOrQAndA = 0
                activity.showReply()
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        } else if (view.id == R.id.useransImgUrl) {
            if (activity.isLogin == "1") {
                // 跳转店铺
                val bundle = Bundle()
                bundle.putInt("id", (activity.mAdapterNew.data[position] as ProductCommentOneVoNew).userId)
                ShopActivity()
                activity.openActivity(ShopActivity::class.java, bundle)
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        }
    }

    /**
     * 评论——BaseQuickAdapter 长按子项点击
     */
    private fun mAdapterNewLongClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (view.id == R.id.companyName) {
            if (activity.isLogin == "1") {
                val item = activity.mAdapterNew.data[position] as ProductCommentOneVoNew
                activity.commentId = item.id.toLong()
                activity.commentType = 1
                activity.reportComment = item.commentContent
                activity.commentOrQAndA = 0
                activity.actionType = if (activity.selfUser(item.userId)) 2 else 1
                activity.showVoltage()
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        }
        // Returns true, so the ordinary click does not also fire.
        return true
    }

    /**
     * 打开问答输入框（不指定回复对象）
     */
    private fun replyVoltage(activity: DeviceDetailActivity, view: View) {
        activity.ansid = ""
        activity.ansname = ""
        activity.commentOrQAndA = 1
        activity.showReply()
    }

    /**
     * 点击查看更多问答弹窗
     */
    private fun qaBoardDataMore(activity: DeviceDetailActivity, view: View) {
        activity.showPopPageQAndA()
    }

    /**
     * 问答——BaseQuickAdapter 子项点击
     */
    private fun mAdapterQAndAClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.im_qa_zan -> {
                activity.upType = 2
                if ((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).answerUp == 1) {
                    activity.dianzan((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toLong())
                } else {
                    activity.cancelDianzan((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toLong())
                }
            }
            R.id.ll_qa_ans -> {
                if (activity.selfUser((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).productUserId)
                    && TextUtils.isEmpty((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).productAnswers)) {
                    activity.ansid = (activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toString()
                    activity.commentOrQAndA = 1
                    activity.showReply()
                }
            }
        }
    }

    /**
     * 问答——BaseQuickAdapter 长按子项
     */
    private fun mAdapterQAndALong(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        when (view.id) {
            R.id.ll_qa_ask -> {
                val item = activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans
                activity.commentIdQAndA = item.id
                activity.commentType = 2
                activity.reportComment = item.productQuestions
                activity.commentOrQAndA = 1
                activity.actionType = if (activity.selfUser(item.userId)) 2 else 1
                activity.showVoltage()
            }
            R.id.ll_qa_ans -> {
                val item = activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans
                activity.commentIdQAndA = item.id
                activity.commentOrQAndA = 1
                if (activity.selfUser(item.productUserId)) {
                    if (TextUtils.isEmpty(item.productAnswers)) {
                        activity.ansid = (activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toString()
                        activity.showReply()
                    } else {
                        activity.commentType = 3
                        activity.actionType = 2
                        activity.showVoltage()
                    }
                } else {
                    if (!TextUtils.isEmpty(item.productAnswers)) {
                        activity.actionType = 1
                        activity.showVoltage()
                    }
                }
            }
        }
        return false
    }

    /**
     * 推荐设备列表子项点击——打开对应设备详情
     */
    private fun mAdapterClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        val item = activity.mAdapter.data[position] as PageHotDataBeans
        bundle.putString("productId", item.id.toString())
        bundle.putString("productname", item.thirdCategoryName)
        if (!TextUtils.isEmpty(activity.deviceType)) {
            bundle.putString("deviceType", activity.deviceType)
        }
        DeviceDetailActivity()
        activity.openActivity(DeviceDetailActivity::class.java, bundle)
    }

    /**
     * 收藏/取消收藏
     */
    private fun caangCang(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin == "1") {
            if (activity.isLike) {
                activity.mViewModel.collectionDeleteDetailsMethod(activity.productId)
            } else {
                activity.mViewModel.collectionSaveMethod(activity.productId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * 点击收藏按钮——收藏/取消收藏
     */
    private fun ll_cang(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin == "1") {
            if (activity.isLike) {
                activity.mViewModel.collectionDeleteDetailsMethod(activity.productId)
            } else {
                activity.mViewModel.collectionSaveMethod(activity.productId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * 分享
     */
    private fun saveshare(activity: DeviceDetailActivity, view: View) {
        activity.showShare()
    }

    /**
     * 点击私信——即时通讯
     */
    private fun intimacy(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin == "1") {
            if (activity.isPreparingChat) {
                // 正在准备聊天时忽略重复点击
                return
            }
            if (activity.isKickedOffline == "1") {
                val titleTextInfo = TextInfo()
                titleTextInfo.setFontColor(Color.parseColor("#000000"))
                titleTextInfo.setBold(true)
                val okTextInfo = TextInfo()
                okTextInfo.setFontColor(Color.parseColor("#ffcd30"))
                okTextInfo.setBold(true)
                MessageDialog.build(activity, "提示", "其他设备登录", "确定") { dialog, _ ->
                    dialog.dismiss()
                }
                    .setTitleTextInfo(titleTextInfo)
                    .setOkButtonTextInfo(okTextInfo)
                    .showDialog()
            } else {
                activity.beanDetails

                val stringMap = HashMap<String, Any>()
                // The IM account id is "juu" followed by the seller's userId. onImLogin logs the
                // viewer in with the same prefix.
                stringMap["fromAccount"] = "juu" + activity.beanDetails?.userId
                stringMap["nike"] = activity.beanDetails?.userName.toString()
                stringMap["faceUrl"] = activity.beanDetails?.userImgUrl.toString()
                val requestJson = GsonUtil.mapToJsonStrObj(stringMap)

                val chatBundle = Bundle().apply {
                    putString("chatId", "juu" + activity.beanDetails?.userId)
                    putString("chatName", activity.beanDetails?.userName)
                    putInt("chatType", 1)
                    putString("idStr", activity.beanDetails?.id.toString())
                    putString("firstImgUrl", activity.beanDetails?.firstImgUrl)
                    putString("fullName", activity.beanDetails?.name)
                    putString("priceThousand", activity.beanDetails?.priceThousand)
                    putString("typeName", activity.beanDetails?.typeName)
                    putString("deviceNum", activity.beanDetails?.deviceNum.toString())
                    putString("model", activity.beanDetails?.model.toString())
                    putString("goodtype", "0")
                }

                activity.submitBack("12")

                // The wait dialog is shown before IM login so it covers the whole chain.
                // ensureIMLoggedIn may run prepareChatLaunch at once or only after login.
                activity.showChatPreparing()
                activity.ensureIMLoggedIn {
                    activity.prepareChatLaunch(requestJson, chatBundle)
                }
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * 折叠/展开 AppBarLayout——更新 Toolbar 和 FlipperView 可见性
     */
    private fun appBarOffSetChange(activity: DeviceDetailActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val offset = abs(verticalOffset)
        if (offset <= maxScroll) {
            val percentage = offset.toFloat() / maxScroll.toFloat()
            if (percentage.times(255) > 0) {
                activity.binding.imgBtnDing.visibility = View.VISIBLE
                activity.binding.toolbar.visibility = View.VISIBLE
                activity.binding.viewFlipper.visibility = View.INVISIBLE
            } else {
                activity.binding.imgBtnDing.visibility = View.GONE
                activity.binding.toolbar.visibility = View.GONE
                activity.binding.viewFlipper.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 点击顶部——回到顶部，展开 AppBarLayout
     */
    private fun toTop(activity: DeviceDetailActivity, view: View) {
        activity.binding.nestscroll.stopNestedScroll()
        activity.binding.nestscroll.scrollTo(0, 0)
        val layoutParams = activity.binding.appbar.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior as AppBarLayout.Behavior
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0)
                activity.binding.appbar.setExpanded(true, true)
            }
            activity.binding.toolbar.visibility = View.GONE
        }
        activity.binding.toolbar.visibility = View.GONE
    }

    /**
     * 观察 RxBus 事件——处理登录验证、点赞等
     */
    private fun rxBusEventObserve(activity: DeviceDetailActivity, eventReq: RxBusBean) {
        if (eventReq.id != null && eventReq.id == 103 && eventReq.sign != null && eventReq.sign == 103) {
            activity.userid = ""
            activity.token = ""
            activity.isLogin = ""
            // 清除登录信息后重新发起一键登录
            activity.oneLoginUtil.requestSecurityPhone(activity, activity.securityPhoneListener, true)
        } else if (eventReq.id != null && eventReq.id == 113 && eventReq.sign != null && eventReq.sign == 113) {
            activity.upType = 1
            activity.dianzan(eventReq.anyBean as Long)
        } else if (eventReq.id != null && eventReq.id == 114 && eventReq.sign != null && eventReq.sign == 114) {
            activity.upType = 1
            activity.cancelDianzan(eventReq.anyBean as Long)
        } else if (eventReq.id != null && eventReq.id == 116 && eventReq.sign != null && eventReq.sign == 116) {
            activity.dealAction(eventReq.anyBean as CommentReplyVoNew)
        } else if (eventReq.id != null && eventReq.id == 115 && eventReq.sign != null && eventReq.sign == 115) {
            activity.dealAnsAction(eventReq.anyBean as CommentReplyVoNew)
        }
    }

    /**
     * 返回按钮——finish
     */
    private fun finish(activity: DeviceDetailActivity, view: View) {
        activity.finish()
    }

    /**
     * 点击分享按钮
     */
    private fun shareClick(activity: DeviceDetailActivity, view: View) {
        activity.showShare()
    }

    /**
     * Banner 创建holder回调
     */
    private fun createBannerHolder(activity: DeviceDetailActivity): ViewHolder<*> {
        return DeviceDetailBannerAdapter(activity)
    }

    /**
     * Banner 点击回调——弹出 PictureSelector 预览
     */
    private fun onBannerItemClick(activity: DeviceDetailActivity, position: Int) {
        PictureSelector.create(activity).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {}
                override fun onLongPressDownload(media: LocalMedia): Boolean { return false }
            })
            .startActivityPreview(position, false, activity.selectList)
    }


    /**
     * Message-board input box on the main page. commentOrQAndA 0 with an empty ansname makes the
     * send a top-level comment.
     */
    private fun onReplyClick(activity: DeviceDetailActivity, view: View) {
        activity.ansname = ""
        activity.commentOrQAndA = 0
        activity.showReply()
        if (activity.isLogin == "1") {
            activity.ansname = ""
            activity.showReply()
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * The full message popup opens only when logged in.
     */
    private fun onPopPageClick(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin == "1") {
            activity.showPopPage()
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * Opens the viewer's own shop. userid must be numeric here, since toInt runs on it.
     */
    private fun onShopClick(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin == "1") {
            val bundle = Bundle()
            bundle.putInt("id", activity.userid.toInt())
            activity.openActivity(
                ShopActivity::class.java,
                bundle
            )
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * Report passes the id that matches commentOrQAndA, together with commentType and the text.
     * Delete runs delQA. Any other actionType does nothing.
     */
    private fun jubao() {
        when (actionType) {
            1 -> {
                val bundle = Bundle()
                if (commentOrQAndA == 0) {
                    bundle.putString("commentId", commentId.toString())
                } else {
                    bundle.putString("commentId", commentIdQAndA.toString())
                }
                bundle.putInt("commentType", commentType)
                bundle.putString("reportComment", reportComment)
                openActivity(JubaoActivity::class.java, bundle)
            }
            2 -> {
                delQA()
            }
        }
    }

    private fun shareToWeibo():Boolean{
        val title = "中国专业的二手设备交易平台。"
        val text = "示例网专注于中国制造业设备交易。"
        return AppShareHelper.shareToWeibo(this, title, text, shareUrl())
    }

    /**
     * Share link carrying the viewer's userid as a parameter; it is empty when logged out.
     */
    private fun shareUrl(): String {
        return "https://share.example/registerText/?flagSys=h5&inviterId=${userid}&activeId=1"
    }

    /**
     * Returns false when userid is empty. A non-empty userid must be numeric, because toInt runs
     * on it before the comparison.
     */
    private fun selfUser(sid: Int): Boolean {
        return !TextUtils.isEmpty(userid) && userid.toInt() == sid
    }

    /**
     * Runs only once until clearPendingChat, so the wait dialog is not shown twice.
     */
    private fun showChatPreparing() {
        if (isPreparingChat) {
            return
        }
        isPreparingChat = true
        WaitDialog.show(this, "正在连接...")
    }

    /**
     * Clears the pending state before opening the chat, so a later saveUserImData response finds
     * no bundle and only clears again.
     */
    private fun openPendingChat() {
        val bundle = pendingChatBundle
        if (bundle == null) {
            clearPendingChat()
            return
        }
        clearPendingChat()
        openActivity(ChatActivity::class.java, bundle)
    }

    /**
     * Stores a copy of the extras. The saveUserIm response then calls openPendingChat.
     */
    private fun prepareChatLaunch(requestJson: String, chatBundle: Bundle) {
        pendingChatBundle = Bundle(chatBundle)
        getMViewModel().saveUserImMethod(requestJson)
    }

    /**
     * Full reload: details, the unpaged message list (msgPageNo reset to 1), the unpaged Q&A list,
     * and the user profile when logged in.
     */
    private fun refreshData() {
        getMViewModel().commodityByProductIdMethod(this.productId)
        getListData()
        getQAndAListData()
        if(isLogin == "1"){
            getMViewModel().getUserMethod()
        }
    }

    /**
     * Reloads the details together with the requested Q&A page. The Q&A popup refresh and its
     * initial load use it.
     */
    private fun refreshDataQAndA(pageNo : Int){
        getMViewModel().commodityByProductIdMethod(this.productId)
        getQAndAListData(pageNo)
    }

    /**
     * Builds the Q&A popup, which fills the screen. getChildView wires its content for
     * pw_search_goodqafragment, and dismissing it restores the background dim.
     */
    private fun showPopPageQAndA(){
        //显示弹窗
        if (popupWindowBoardQAndA != null && popupWindowBoardQAndA!!.isShowing) return

        //更多问答
        popupWindowBoardQAndA = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_goodqafragment)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowBoardQAndA?.showAtLocation(getBinding().tvSeeAllQAndA, Gravity.BOTTOM, 0, 0)
        popupWindowBoardQAndA?.setOnDismissListener { initBackGround(1F) }

    }

    /**
     * Message-board popup anchored at tvSeeAll. Its list, paging and input are wired in
     * getChildView for pw_search_goodmsgfragment.
     */
    private fun showPopPage() {
        //显示弹窗
        if (popupWindowBoard != null && popupWindowBoard!!.isShowing) return

        //参数列表
        popupWindowBoard = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_goodmsgfragment)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowBoard?.showAtLocation(getBinding().tvSeeAll, Gravity.BOTTOM, 0, 0)
        popupWindowBoard?.setOnDismissListener { initBackGround(1F) }

    }

    /**
     * Share sheet anchored at the content root. The share buttons are wired in getChildView for
     * dialog_share.
     */
    private fun showShare() {
        //显示弹窗
        if (popupWindowShare != null && popupWindowShare!!.isShowing) return

        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowShare?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowShare?.setOnDismissListener { initBackGround(1F) }

    }

    /**
     * Mail popup built on dialog_sel_send_mail. Its title reads mail when getChildView builds it.
     */
    private fun showSelSendMail() {
        if (popupWindowSelSendMail != null && popupWindowSelSendMail!!.isShowing) return
        popupWindowSelSendMail = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_send_mail)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowSelSendMail?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowSelSendMail?.setOnDismissListener { initBackGround(1F) }
    }

    /**
     * Report/delete menu. getChildView reads actionType to label its single button.
     */
    private fun showVoltage() {
        //显示弹窗
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) return
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_comp_list, null)
        CommonUtil.measureWidthAndHeight(view)

        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_comp_list)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowVoltage?.showAtLocation(getBinding().tvSeeAll, Gravity.BOTTOM, 0, 0)
        popupWindowVoltage?.setOnDismissListener { initBackGround(1F) }
    }

    /**
     * Reply box. Unlike the other popups, it sets no background level and no dismiss listener.
     * getChildView picks the hint from commentOrQAndA, ansname and ansid.
     */
    private fun showReply() {
        //显示弹窗
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) return
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_reply, null)
        CommonUtil.measureWidthAndHeight(view)

        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_reply)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowVoltage?.showAtLocation(getBinding().linearReply, Gravity.BOTTOM, 0, 0)
    }

    /**
     * errorMsg handler. It drops any waiting chat, ends the main refresh, and rolls the page back
     * after a failed load-more: pageNo 3 becomes 2, so the next load-more asks for 3 again. The
     * disabled-account message also clears the login and shows the service phone.
     */
    private fun onAccountDisabled(activity: DeviceDetailActivity, msg: String) {
        if (activity.isPreparingChat) {
            activity.clearPendingChat()
        }
        val loadingMore = activity.getBinding().refreshLayout.isLoading
        RefreshHelper.finishRefresh(activity.getBinding().refreshLayout, activity.pageNo)
        if (loadingMore && activity.pageNo > 1) activity.pageNo--
        if ("账号已被禁用" == msg) {
            activity.userid = ""
            activity.token = ""
            activity.isLogin = ""
            val dialog = DisableDialog(activity.myActivity ?: activity)
            dialog.tv_customer_service?.text = activity.customerServicePhone
            dialog.show()
        } else {
            activity.showError(msg)
        }
    }

    /**
     * Forced logout: clears the login fields, then posts 103, which rxBusEventObserve turns into a
     * new one-tap login.
     */
    private fun onForceLogout(activity: DeviceDetailActivity, msg: String) {
        if (activity.isPreparingChat) {
            activity.clearPendingChat()
        }
        RefreshHelper.finishRefresh(activity.getBinding().refreshLayout, activity.pageNo)
        activity.userid = ""
        activity.token = ""
        activity.isLogin = ""
        RxBus.getDefault().post(RxBusBean(103, 103))
    }

    /**
     * Captcha passed; closes the captcha dialog and resumes the one-tap token request.
     */
    private fun onLoginCodeVerified(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.loginCodeDialog?.dismiss()
        OneLoginHelper.with().requestTokenDelay()
    }

    /**
     * Code 10005 clears the login and shows the disable dialog on the auth page. When myActivity
     * is null, the handler returns without showing it. Any other code shows the response message.
     */
    private fun onLoginCodeError(activity: DeviceDetailActivity, it: BaseResponse<String>) {
        WaitDialog.dismiss()
        if (10005 == it.code) {
            activity.userid = ""
            activity.token = ""
            activity.isLogin = ""
            val dialog = DisableDialog(activity.myActivity ?: return)
            dialog.tv_customer_service?.text = activity.customerServicePhone
            dialog.show()
        } else {
            activity.showError(it.msg)
        }
    }

    /**
     * Decrypts the response data with Des, parses it as LoginDataBean, and stores the token, user
     * id and login flag. It then requests the user sig for IM, closes the auth page, reloads
     * details, Q&A page 1 and the like list, and posts 102.
     */
    private fun onLoginSuccess(activity: DeviceDetailActivity, viewModel: DeviceDetailViewModel, it: BaseResponse<String>) {
        WaitDialog.dismiss()
        val decode = Des.decode(Des.RENNIYONG_KEY, it.data as String)
        val loginBean = Gson().fromJson(decode, LoginDataBean::class.java)
        activity.token = loginBean.accessToken
        activity.loginOrRegis = loginBean.loginOrRegis
        activity.userid = loginBean.userId.toString()
        activity.isLogin = "1"
        viewModel.getUserSigMethod()
        activity.showMsg("登录成功")
        OneLoginHelper.with().dismissAuthActivity()
        activity.refreshData()
        activity.getQAndAListData(1)
        activity.getLikeData()
        RxBus.getDefault().post(RxBusBean(102, 102))
    }

    /**
     * Logs into TencentIM as "juu" plus the viewer's userid, using the received sig.
     */
    private fun onImLogin(activity: DeviceDetailActivity, it: BaseResponse<String>) {
        TencentIM.login(
            activity.applicationContext,
            "juu" + activity.userid,
            it.data as String,
            object : TUICallback() {
                // On failure the deferred action is dropped along with any waiting chat, so a
                // later tap starts again from the beginning.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    activity.pendingIMAction = null
                    activity.clearPendingChat(true)
                    activity.showMsg(errorMessage ?: "IM登录失败，请重试")
                }

                // Clears kicked_offline and takes the action out of the field before running it,
                // so it runs at most once.
                override fun onSuccess() {
                    activity.isKickedOffline = ""
                    val pendingAction = activity.pendingIMAction
                    activity.pendingIMAction = null
                    pendingAction?.invoke()
                }
            }
        )
    }

    private fun onImReady(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.openPendingChat()
    }

    /**
     * Favorite succeeded: sets the flag and switches both icons to their checked images.
     */
    private fun onLikeSuccess(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.isLike = true
        activity.getBinding().ivCollection.setImageResource(R.drawable.iv_collection_checked)
        activity.getBinding().ivCollection1.setImageResource(R.drawable.iv_collection1_checked)
    }

    /**
     * Unfavorite succeeded: clears the flag and switches both icons to their unchecked images.
     */
    private fun onUnlikeSuccess(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.isLike = false
        activity.getBinding().ivCollection.setImageResource(R.drawable.iv_collection_uncheck)
        activity.getBinding().ivCollection1.setImageResource(R.drawable.iv_collection1_uncheck)
    }

    /**
     * Loads the viewer's avatar and stores the viewer's mail, using "" when the value is null or
     * empty.
     */
    private fun onUserInfoLoaded(activity: DeviceDetailActivity, it: BaseResponse<MyDataBean>) {
        val userImgUrl = (it.data as MyDataBean).userImgUrl
        GlideUtil.ImageHeadLoad(activity, userImgUrl, activity.getBinding().userImgUrl)
        val mail = (it.data as MyDataBean).mail
        activity.myMail = if (mail == null || TextUtils.isEmpty(mail)) "" else mail
    }


    // Binds the fetched device details to the screen: texts, images, visibility and click targets.
    private fun showDeviceDetails(response: BaseResponse<CommodityDataBean>) {
        binding.refreshLayout.finishRefresh()
        beanDetails = response.data
        // With no userid, the recommended block is hidden and the buy, favorite and chat controls
        // show. When userid equals the publisher's id, those controls and the Q&A input are
        // hidden.
        if (TextUtils.isEmpty(userid)) {
            binding.linearBottom.visibility = View.VISIBLE
            binding.ivCollection.visibility = View.VISIBLE
            binding.ivCollection1.visibility = View.VISIBLE
            binding.llTuijian.visibility = View.GONE
        } else if (userid.toInt() == response.data.userId) {
            // The viewer is the publisher: no buying, collecting or asking
            binding.linearBottom.visibility = View.GONE
            binding.ivCollection.visibility = View.GONE
            binding.ivCollection1.visibility = View.GONE
            binding.etMsgQAndA.visibility = View.GONE
        } else {
            binding.linearBottom.visibility = View.VISIBLE
            binding.ivCollection.visibility = View.VISIBLE
            binding.ivCollection1.visibility = View.VISIBLE
            binding.etMsgQAndA.visibility = View.VISIBLE
        }
        // Title falls back to thirdCategoryName when productName is empty. Address and date rows
        // hide when their values are blank.
        binding.price.text = response.data.priceThousand
        if (!TextUtils.isEmpty(response.data.productName)) {
            binding.thirdCategoryName.text = response.data.productName
        } else {
            binding.thirdCategoryName.text = response.data.thirdCategoryName
        }
        if (response.data.address != null && !TextUtils.isEmpty(response.data.address)) {
            binding.address.text = response.data.address
            binding.address.visibility = View.VISIBLE
        } else {
            binding.address.visibility = View.GONE
        }
        val createDate = response.data.createDate
        if (!createDate.isNullOrBlank()) {
            binding.tvCreateDate.text = response.data.createDate + "\u53d1\u5e03"
            binding.tvCreateDate.visibility = View.VISIBLE
        } else {
            binding.tvCreateDate.visibility = View.GONE
        }
        binding.userName.text = response.data.userName
        binding.xinghao.text = response.data.typeName
        binding.deviceNum.text = response.data.deviceNum.toString()
        // Model codes 0–5 each map to their own label, and any other value shows the same label as
        // 0.
        when (response.data.model) {
            0 -> binding.model1.text = "\u5168\u65b0"
            1 -> binding.model1.text = "9\u6210\u65b0"
            2 -> binding.model1.text = "8\u6210\u65b0"
            3 -> binding.model1.text = "7\u6210\u65b0"
            4 -> binding.model1.text = "6\u6210\u65b0"
            5 -> binding.model1.text = "5\u6210\u65b0\u53ca\u4ee5\u4e0b"
            else -> binding.model1.text = "\u5168\u65b0"
        }
        if (response.data.mediaType == 1) {
            binding.mediaType.text = "\u662f"
        } else {
            binding.mediaType.text = "\u5426"
        }
        // mListold now points at the response's own imgList. Appending the video below therefore
        // also changes mListold and the banner list.
        mListold.clear()
        selectList.clear()
        mListold = response.data.imgList as ArrayList<String>
        for (index in 0..mListold.size - 1) {
            val media = LocalMedia()
            media.path = mListold[index]
            selectList.add(media)
        }
        val video = response.data.video
        // Example: 3 images plus a video give 4 entries in selectList, 4 banner pages and a
        // counter of "1/4". Without a video, both hold 3 entries.
        if (!TextUtils.isEmpty(video)) {
            val media = LocalMedia()
            media.mimeType = "video/mp4"
            media.path = video
            selectList.add(media)
            // The video is shown as the last banner page
            val imgList = response.data.imgList
            (imgList as ArrayList<String>).add(response.data.video)
            binding.bannerViewtjpp.setPageStyle(0).create(imgList)
        } else {
            binding.bannerViewtjpp.setPageStyle(0).create(response.data.imgList)
        }
        val imgList = response.data.imgList
        binding.tvTjppNum.text = "1/" + imgList.size
        GlideUtil.ImageHeadLoad(this, response.data.userImgUrl, binding.userImgUrl1)
        // These listeners are reset on each response and capture it, so the userId and beFocus
        // they read come from the latest details.
        binding.userImgUrl1.setOnClickListener { openShopFromAvatar(this, response, it) }
        binding.linearGoShop.setOnClickListener { openShopFromName(this, response, it) }
        binding.linearAuthInfo.setOnClickListener { openAuthInfoOnClick(this, response, it) }
        // authStatus 1–3 choose the badge image; any other value leaves the current image.
        when (response.data.authStatus) {
            1 -> binding.userType.setImageResource(R.drawable.iv_user_personal)
            2 -> binding.userType.setImageResource(R.drawable.iv_user_auth)
            3 -> binding.userType.setImageResource(R.drawable.iv_user_vip)
        }
        if (response.data.companyName != null && !TextUtils.isEmpty(response.data.companyName)) {
            binding.companyName.text = response.data.companyName
            binding.companyName.visibility = View.VISIBLE
            binding.linearCompanyInfo.visibility = View.VISIBLE
            if (response.data.registeredCapital != null && !TextUtils.isEmpty(response.data.registeredCapital)) {
                binding.tvRegisteredCapital.text = response.data.registeredCapital + "\u4e07"
            } else {
                binding.tvRegisteredCapital.text = "--"
            }
            binding.tvStaffNum.text = response.data.staffNum.toString()
            if (response.data.upTime != null && !TextUtils.isEmpty(response.data.upTime)) {
                binding.tvCreateDate1.text = response.data.upTime
            } else {
                binding.tvCreateDate1.text = "--"
            }
        } else {
            binding.companyName.visibility = View.GONE
            binding.linearCompanyInfo.visibility = View.GONE
        }
        // beFocus 2 shows the icon button and any other value shows the text button; both are
        // hidden when the viewer is the publisher. The follow and unfollow responses call
        // refreshData, which runs this again with the new status.
        if (response.data.beFocus == 2) {
            binding.ivType2.visibility = View.VISIBLE
            binding.tvType2.visibility = View.GONE
        } else {
            binding.tvType2.visibility = View.VISIBLE
            binding.ivType2.visibility = View.GONE
        }
        binding.ivType2.setOnClickListener { followButtonClick(this, response, it) }
        binding.tvType2.setOnClickListener { followButtonClickSecond(this, response, it) }
        if (!TextUtils.isEmpty(userid) && userid.toInt() == response.data.userId) {
            binding.tvType2.visibility = View.GONE
            binding.ivType2.visibility = View.GONE
        }
        when (response.data.model) {
            0 -> binding.model.text = "\u5168\u65b0"
            1 -> binding.model.text = "9\u6210\u65b0"
            2 -> binding.model.text = "8\u6210\u65b0"
            3 -> binding.model.text = "7\u6210\u65b0"
            4 -> binding.model.text = "6\u6210\u65b0"
            5 -> binding.model.text = "5\u6210\u65b0\u53ca\u4ee5\u4e0b"
            else -> binding.model.text = "\u5168\u65b0"
        }
        // Syncs isLike and both icons with the server, so state after a reload matches the
        // favorite handlers.
        isLike = response.data.isLike
        binding.ivCollection.setImageResource(if (!response.data.isLike) R.drawable.iv_collection_uncheck else R.drawable.iv_collection_checked)
        binding.ivCollection1.setImageResource(if (!response.data.isLike) R.drawable.iv_collection1_uncheck else R.drawable.iv_collection1_checked)
        // Number of specification rows shown
        val specCount = Ref.IntRef()
        if (TextUtils.isEmpty(response.data.deviceBrandName)) {
            binding.llBrand.visibility = View.GONE
        } else {
            binding.llBrand.visibility = View.VISIBLE
            binding.brand.text = response.data.deviceBrandName
            specCount.element++
        }
        var paramsText = ""
        // All three "0", or all three empty, hides the row. Otherwise each part is added only when
        // its value parses to more than 0. Example: length "1200", width "0", height "800" give
        // the length and height parts only. Non-empty values must parse as numbers.
        if (response.data.length == "0" && response.data.width == "0" && response.data.height == "0") {
            binding.llSize.visibility = View.GONE
        } else if (TextUtils.isEmpty(response.data.length)
            && TextUtils.isEmpty(response.data.width)
            && TextUtils.isEmpty(response.data.height)) {
            binding.llSize.visibility = View.GONE
        } else {
            binding.llSize.visibility = View.VISIBLE
            var sizeText = if (!TextUtils.isEmpty(response.data.length) && response.data.length.toDouble().toInt() > 0) {
                "\u957f:" + response.data.length + " "
            } else {
                ""
            }
            if (!TextUtils.isEmpty(response.data.width) && response.data.width.toDouble().toInt() > 0) {
                sizeText = sizeText + "\u5bbd:" + response.data.width + " "
            }
            val fullSizeText = if (!TextUtils.isEmpty(response.data.height) && response.data.height.toDouble().toInt() > 0) {
                sizeText + "\u9ad8:" + response.data.height
            } else {
                sizeText
            }
            binding.msize.text = fullSizeText
            specCount.element++
        }
        if (response.data.weight != null && !TextUtils.isEmpty(response.data.weight)) {
            binding.llWeight.visibility = View.VISIBLE
            binding.weight.text = response.data.weight
            specCount.element++
        } else {
            binding.llWeight.visibility = View.GONE
        }
        if (response.data.power != null && !TextUtils.isEmpty(response.data.power)) {
            binding.llPower.visibility = View.VISIBLE
            binding.power.text = response.data.power
            specCount.element++
        } else {
            binding.llPower.visibility = View.GONE
        }
        if (response.data.voltage != null && !TextUtils.isEmpty(response.data.voltage)) {
            binding.llVoltage.visibility = View.VISIBLE
            // A trailing unit "V" is removed before display. A value of only "V" hides the row and
            // is not counted.
            val voltageText = response.data.voltage.replace("V", "")
            if (TextUtils.isEmpty(voltageText)) {
                binding.llVoltage.visibility = View.GONE
            } else {
                binding.voltage.text = voltageText
                specCount.element++
            }
        } else {
            binding.llVoltage.visibility = View.GONE
        }
        if (response.data.manufactureDate != null && !TextUtils.isEmpty(response.data.manufactureDate)) {
            binding.llManufactureDate.visibility = View.VISIBLE
            binding.manufactureDate.text = response.data.manufactureDate
            specCount.element++
        } else {
            binding.llManufactureDate.visibility = View.GONE
        }
        // A usefulLife of 0.0 hides the row; otherwise NumberFormatUtils formats it.
        if (response.data.usefulLife == 0.0) {
            binding.llUsefulLife.visibility = View.GONE
        } else {
            binding.llUsefulLife.visibility = View.VISIBLE
            binding.usefulLife.text = NumberFormatUtils.formatNumber("" + response.data.usefulLife)
            specCount.element++
        }
        // deviceStatus 1–3 and storageStatus 1–2 show a labeled row and count it; other values
        // hide the row.
        when (response.data.deviceStatus) {
            1 -> {
                binding.deviceStatus.text = "\u539f\u88c5"
                binding.llDeviceStatus.visibility = View.VISIBLE
                specCount.element++
            }
            2 -> {
                binding.deviceStatus.text = "\u7ffb\u65b0"
                binding.llDeviceStatus.visibility = View.VISIBLE
                specCount.element++
            }
            3 -> {
                binding.deviceStatus.text = "\u6539\u88c5\u8fc7"
                binding.llDeviceStatus.visibility = View.VISIBLE
                specCount.element++
            }
            else -> binding.llDeviceStatus.visibility = View.GONE
        }
        when (response.data.storageStatus) {
            1 -> {
                binding.storageStatus.text = "\u5ba4\u5185"
                binding.llStorageStatus.visibility = View.VISIBLE
                specCount.element++
            }
            2 -> {
                binding.storageStatus.text = "\u5ba4\u5916"
                binding.llStorageStatus.visibility = View.VISIBLE
                specCount.element++
            }
            else -> binding.llStorageStatus.visibility = View.GONE
        }
        if (response.data.location != null && !TextUtils.isEmpty(response.data.location)) {
            binding.llSavelocal.visibility = View.VISIBLE
            binding.savelocal.text = response.data.location
            specCount.element++
        } else {
            binding.llSavelocal.visibility = View.GONE
        }
        // Null or 0 hides the invoice row. 1 and 2 set their labels and show the row.
        val invoiceStatus = response.data.invoiceStatus
        if (invoiceStatus == null) {
            binding.llInvoiceStatus.visibility = View.GONE
        } else if (invoiceStatus == 0) {
            binding.invoiceStatus.text = "\u4e0d\u786e\u5b9a"
            binding.llInvoiceStatus.visibility = View.GONE
        } else {
            if (response.data.invoiceStatus == 1) {
                binding.invoiceStatus.text = "\u662f"
            } else if (response.data.invoiceStatus == 2) {
                binding.invoiceStatus.text = "\u5426"
            }
            binding.llInvoiceStatus.visibility = View.VISIBLE
            specCount.element++
        }
        // Number of parameter and description sections shown
        val paramsCount = Ref.IntRef()
        // extraField is a JSON object of strings. Each value gets a trailing newline, and the list
        // is reversed from the map's iteration order before joining. Example: values "x" then "y"
        // give "y\nx\n". "{}" counts as no parameters.
        if (response.data.extraField != null
            && !TextUtils.isEmpty(response.data.extraField)
            && response.data.extraField != "{}") {
            binding.linearParams.visibility = View.VISIBLE
            val map = HashMap<String, String>()
            val fromJson = Gson().fromJson(response.data.extraField, map.javaClass)
            val list = ArrayList<String>()
            for (entry in fromJson.entries) {
                list.add(entry.value + "\n")
            }
            list.reverse()
            for (item in list) {
                paramsText += item
            }
            paramsText.substring((paramsText.lastIndex - 2).coerceAtLeast(0), paramsText.lastIndex)
            binding.tvParamsTitle.text = paramsText
            paramsCount.element++
        } else {
            binding.linearParams.visibility = View.GONE
        }
        if (response.data.productDesc != null && !TextUtils.isEmpty(response.data.productDesc)) {
            binding.linearProductDesc.visibility = View.VISIBLE
            binding.productDesc.text = response.data.productDesc.toString()
            paramsCount.element++
        } else {
            binding.linearProductDesc.visibility = View.GONE
        }
        if (response.data.manufactor != null && !TextUtils.isEmpty(response.data.manufactor)) {
            binding.llManufactor.visibility = View.VISIBLE
            binding.manufactor.text = response.data.manufactor
            specCount.element++
        } else {
            binding.llManufactor.visibility = View.GONE
        }
        // The expand control appears only when at least one specification row or section is
        // present.
        if (specCount.element <= 0 && paramsCount.element <= 0) {
            binding.linearOpen.visibility = View.GONE
        } else {
            binding.linearOpen.visibility = View.VISIBLE
            binding.linearOpen.setOnClickListener { toggleInfoOpen(this, specCount, paramsCount, it) }
        }
        // Each bubble becomes one page in both flippers, from a full layout and a bar layout.
        // Avatar slots show as many as the list has, up to four. A list longer than four matches
        // no size case, so the layout defaults stay and only the first four URLs load.
        val bubble = response.data.bubble
        binding.viewFlipper.removeAllViews()
        binding.viewFlipper1.removeAllViews()
        if (!bubble.isNullOrEmpty()) {
            for (index in 0..response.data.bubble.size - 1) {
                val view = layoutInflater.inflate(R.layout.mall_avd_item_detailpage, null)
                val nameView = view.findViewById<TextView>(R.id.name)
                val avatar1 = view.findViewById<CircleImageView>(R.id.userImgUrl1)
                val avatar2 = view.findViewById<CircleImageView>(R.id.userImgUrl2)
                val avatar3 = view.findViewById<CircleImageView>(R.id.userImgUrl3)
                val avatar4 = view.findViewById<CircleImageView>(R.id.userImgUrl4)
                nameView.text = response.data.bubble[index].describe
                val avatarList = response.data.bubble[index].imgList as MutableList<String>
                // Show as many avatar slots as there are images (up to four)
                when (avatarList.size) {
                    0 -> {
                        avatar1.visibility = View.INVISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    1 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    2 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    3 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    4 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.VISIBLE
                    }
                }
                for (imageIndex in 0..avatarList.size - 1) {
                    when (imageIndex) {
                        0 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar1)
                        1 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar2)
                        2 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar3)
                        3 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar4)
                    }
                }
                binding.viewFlipper.addView(view)
            }
            // Each flipper changes page every 5000 ms.
            binding.viewFlipper.setFlipInterval(5000)
            binding.viewFlipper.startFlipping()
            for (index in 0..response.data.bubble.size - 1) {
                val view = layoutInflater.inflate(R.layout.mall_avd_item_detailpage_bar, null)
                val nameView = view.findViewById<TextView>(R.id.name)
                val avatar1 = view.findViewById<CircleImageView>(R.id.userImgUrl1)
                val avatar2 = view.findViewById<CircleImageView>(R.id.userImgUrl2)
                val avatar3 = view.findViewById<CircleImageView>(R.id.userImgUrl3)
                val avatar4 = view.findViewById<CircleImageView>(R.id.userImgUrl4)
                nameView.text = response.data.bubble[index].describe
                val avatarList = response.data.bubble[index].imgList as MutableList<String>
                when (avatarList.size) {
                    0 -> {
                        avatar1.visibility = View.INVISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    1 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.INVISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    2 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.INVISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    3 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.INVISIBLE
                    }
                    4 -> {
                        avatar1.visibility = View.VISIBLE
                        avatar2.visibility = View.VISIBLE
                        avatar3.visibility = View.VISIBLE
                        avatar4.visibility = View.VISIBLE
                    }
                }
                for (imageIndex in 0..avatarList.size - 1) {
                    when (imageIndex) {
                        0 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar1)
                        1 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar2)
                        2 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar3)
                        3 -> GlideUtil.ImageLoad(this, avatarList[imageIndex], avatar4)
                    }
                }
                binding.viewFlipper1.addView(view)
            }
            binding.viewFlipper1.setFlipInterval(5000)
            binding.viewFlipper1.startFlipping()
        } else {
            binding.viewFlipper.visibility = View.GONE
            binding.viewFlipper1.visibility = View.GONE
        }
    }


    /**
     * Collapsing hides both blocks. Expanding shows each block only when its count, read at click
     * time, is above 0.
     */
    private fun toggleInfoOpen(
        activity: DeviceDetailActivity,
        countNum: Ref.IntRef,
        otherNum: Ref.IntRef,
        view: View
    ) {
        if (activity.isOpen) {
            activity.isOpen = false
            activity.binding.tvInfoOpen.text = "展开"
            activity.binding.ivInfoOpen.setImageResource(R.drawable.iv_msg_open)
            activity.binding.linearOtherInfo.visibility = View.GONE
            activity.binding.llParams.visibility = View.GONE
        } else {
            activity.isOpen = true
            activity.binding.tvInfoOpen.text = "收起"
            activity.binding.ivInfoOpen.setImageResource(R.drawable.iv_msg_close)
            if (countNum.element > 0) {
                activity.binding.linearOtherInfo.visibility = View.VISIBLE
            }
            if (otherNum.element > 0) {
                activity.binding.llParams.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the publisher's shop from their name; logged-out viewers get RxBus 103 instead.
     */
    private fun openShopFromName(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin == "1") {
            val bundle = Bundle()
            bundle.putInt("id", response.data.userId)
            activity.openActivity(ShopActivity()::class.java, bundle)
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * Same as openShopFromName, triggered from the publisher's avatar.
     */
    private fun openShopFromAvatar(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin == "1") {
            val bundle = Bundle()
            bundle.putInt("id", response.data.userId)
            activity.openActivity(ShopActivity()::class.java, bundle)
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * Opens AuthInfoActivity for the publisher; logged-out viewers get RxBus 103.
     */
    private fun openAuthInfoOnClick(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin == "1") {
            val bundle = Bundle()
            bundle.putInt("id", response.data.userId)
            activity.openActivity(AuthInfoActivity()::class.java, bundle)
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * beFocus 1 asks for confirmation before unfollowing, and beFocus 2 follows at once. Any other
     * value does nothing.
     */
    private fun followButtonClick(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin == "1") {
            if (response.data.beFocus == 1) {
                val okTextInfo = TextInfo()
                okTextInfo.fontColor = Color.parseColor("#ffcd30")
                val cancelTextInfo = TextInfo()
                cancelTextInfo.fontColor = Color.parseColor("#333333")
                SelectDialog.build(
                    activity,
                    "提示",
                    "确定要取消关注吗？",
                    "确定",
                    { dialog, which ->
                        activity.mViewModel.cancelFollowMethod(response.data.userId)
                    },
                    "取消",
                    { dialog, which ->
                    })
                    .setOkButtonTextInfo(okTextInfo)
                    .setButtonTextInfo(cancelTextInfo)
                    .showDialog()
            } else if (response.data.beFocus == 2) {
                activity.mViewModel.followUserMethod(response.data.userId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * Copy of followButtonClick for the text follow button.
     */
    private fun followButtonClickSecond(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin == "1") {
            if (response.data.beFocus == 1) {
                val okTextInfo = TextInfo()
                okTextInfo.fontColor = Color.parseColor("#ffcd30")
                val cancelTextInfo = TextInfo()
                cancelTextInfo.fontColor = Color.parseColor("#333333")
                SelectDialog.build(
                    activity,
                    "提示",
                    "确定要取消关注吗？",
                    "确定",
                    { dialog, which ->
                        activity.mViewModel.cancelFollowMethod(response.data.userId)
                    },
                    "取消",
                    { dialog, which ->
                    })
                    .setOkButtonTextInfo(okTextInfo)
                    .setButtonTextInfo(cancelTextInfo)
                    .showDialog()
            } else if (response.data.beFocus == 2) {
                activity.mViewModel.followUserMethod(response.data.userId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * After a follow, reloads so beFocus and the follow buttons update.
     */
    private fun onFollowSuccess(
        activity: DeviceDetailActivity,
        response: BaseResponse<Any>
    ) {
        activity.showMsg("关注成功")
        activity.refreshData()
    }

    private fun onUnfollowSuccess(
        activity: DeviceDetailActivity,
        response: BaseResponse<Any>
    ) {
        activity.showMsg("已取消关注！")
        activity.refreshData()
    }

    /**
     * Runs after a like or unlike response. It re-enables likes, reloads the screen, and resets
     * Q&A to page 1 so the counts shown match the server.
     */
    private fun resetCommentToTop(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        activity.isClick = true
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }

    /**
     * First page replaces the grid and closes load-more when total < pageNo × pageSize. Example:
     * total 8 and pageSize 10 give 8 < 10, so it closes.
     */
    private fun handleHotListLoaded(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        RefreshHelper.finishRefresh(activity.binding.refreshLayout, activity.pageNo)
        if (activity.pageNo == 1) {
            if (!(data.data as PageHotDataBean).list.isEmpty()) {
                activity.mAdapter.replaceData((data.data as PageHotDataBean).list)
            } else {
                activity.mAdapter.replaceData((data.data as PageHotDataBean).list)
            }

            if ((data.data as PageHotDataBean).total < activity.pageNo * activity.pageSize) {
                activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // A later page whose start is already past the total is not appended. Example: page 3
            // with pageSize 10 and total 15 gives 15 <= 20, so load-more closes and nothing is
            // added.
            if ((data.data as PageHotDataBean).total <= (activity.pageNo - 1) * activity.pageSize) {
                activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                activity.mAdapter.addData((data.data as PageHotDataBean).list)
                // After appending, load-more also closes once the grid holds total items or more.
                if ((data.data as PageHotDataBean).total <= activity.mAdapter.data.size) {
                    activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }


    private fun handleRefresh(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        // Runs after a comment post, reloading the screen.
        activity.refreshData()
    }


    /**
     * Page 1 puts at most three entries inline and the whole page in the popup. "See all" shows
     * only when more than two entries arrive. An empty page 1 leaves both adapters as they were.
     * Later pages append to the popup, or mark the end when their start is past total.
     */
    private fun renderQAndAPreview(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        if (activity.popupWindowBoardQAndA != null && activity.popupWindowBoardQAndA!!.isShowing) {
            RefreshHelper.finishRefresh(
                activity.refreshLayout_pop_q_and_a,
                activity.pageNoQAndA
            )
        }
        if (activity.pageNoQAndA == 1) {
            if ((data.data as GoodQaBoardDataBean).list.isNotEmpty()) {
                if ((data.data as GoodQaBoardDataBean).list.size > 3) {
                    activity.mAdapterQAndA.replaceData(
                        (data.data as GoodQaBoardDataBean).list.subList(
                            0,
                            3
                        )
                    )
                } else {
                    activity.mAdapterQAndA.replaceData((data.data as GoodQaBoardDataBean).list)
                }
                if ((data.data as GoodQaBoardDataBean).list.size > 2) {
                    activity.binding.tvSeeAllQAndA.visibility = View.VISIBLE
                    activity.binding.tvSeeAllQAndA.text =
                        "查看全部回答 (" + (data.data as GoodQaBoardDataBean).total + ")"
                }
                activity.qAndATotal = (data.data as GoodQaBoardDataBean).total
                activity.top_notice_q_and_a?.text =
                    "问答（" + activity.qAndATotal.toString() + "）"
                activity.mAdapterQAndAPop.replaceData((data.data as GoodQaBoardDataBean).list)
            }
        } else {
            // Example: page 2 with pageSize 10 and total 10 gives 10 <= 10, so no page is added
            // and the end notice shows.
            if ((data.data as GoodQaBoardDataBean).total <= (activity.pageNoQAndA - 1) * activity.pageSize) {
                activity.refreshLayout_pop_q_and_a!!.finishLoadMoreWithNoMoreData()
                activity.bot_notice_q_and_a.visibility = View.VISIBLE
            } else {
                activity.mAdapterQAndAPop.addData((data.data as GoodQaBoardDataBean).list)
                if ((data.data as GoodQaBoardDataBean).list.size > 2) {
                    activity.binding.tvSeeAllQAndA.visibility = View.VISIBLE
                    activity.binding.tvSeeAllQAndA.text =
                        "查看全部回答 (" + (data.data as GoodQaBoardDataBean).total + ")"
                }
                activity.qAndATotal = (data.data as GoodQaBoardDataBean).total
                activity.top_notice_q_and_a?.text =
                    "问答（" + activity.qAndATotal.toString() + "）"
            }
        }
    }


    /**
     * Message-board counterpart of renderQAndAPreview, branching on msgPageNo; here the popup
     * views are null-checked, so a later page does not throw if they were never created.
     */
    private fun renderMsgBoard(activity: DeviceDetailActivity, data: BaseResponse<*>) {
        if (activity.popupWindowBoard != null && activity.popupWindowBoard!!.isShowing) {
            // The message popup's refresh ends with the inherited pageNo, which that popup's
            // paging also advances.
            RefreshHelper.finishRefresh(activity.refreshLayout_pop, activity.pageNo)
        }
        if (activity.msgPageNo == 1) {
            if ((data.data as GoodMsgBoardDataBeanNew).list.isNotEmpty()) {
                if ((data.data as GoodMsgBoardDataBeanNew).list.size > 3) {
                    activity.mAdapterNew.replaceData(
                        (data.data as GoodMsgBoardDataBeanNew).list.subList(
                            0,
                            3
                        )
                    )
                } else {
                    activity.mAdapterNew.replaceData((data.data as GoodMsgBoardDataBeanNew).list)
                }
                if ((data.data as GoodMsgBoardDataBeanNew).list.size > 2) {
                    activity.binding.tvSeeAll.visibility = View.VISIBLE
                    activity.binding.tvSeeAll.text =
                        "查看全部留言 (" + (data.data as GoodMsgBoardDataBeanNew).total + ")"
                }
                activity.mAdapterNewPop
                    .replaceData((data.data as GoodMsgBoardDataBeanNew).list)
            }
        } else {
            if ((data.data as GoodMsgBoardDataBeanNew).total <= (activity.msgPageNo - 1) * activity.pageSize) {
                if (activity.refreshLayout_pop != null) {
                    activity.refreshLayout_pop!!.finishLoadMoreWithNoMoreData()
                }
                if (activity.bot_notice != null) {
                    activity.bot_notice!!.visibility = View.VISIBLE
                }
            } else {
                activity.mAdapterNewPop.addData((data.data as GoodMsgBoardDataBeanNew).list)
                if ((data.data as GoodMsgBoardDataBeanNew).list.size > 2) {
                    activity.binding.tvSeeAll.visibility = View.VISIBLE
                    activity.binding.tvSeeAll.text =
                        "查看全部留言 (" + (data.data as GoodMsgBoardDataBeanNew).total + ")"
                }
            }
        }

        // The total is stored after every message response, whichever branch ran, so the popup
        // title always shows the latest count.
        activity.liyanNum = (data.data as GoodMsgBoardDataBeanNew).total
        activity.top_notice?.text = "留言（" + activity.liyanNum.toString() + "）"
    }


    private fun <T> handleRefreshAfterAction(
        activity: DeviceDetailActivity,
        data: BaseResponse<T>
    ) {
        // Used for delMsgDataNew: after a message delete, the whole screen reloads.
        activity.refreshData()
    }

    private fun onAnswerSent(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        // Reloads details and messages, then Q&A from page 1, so the new answer appears inline.
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }


    private fun handleReloadQAndAAfterEdit(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        // After a new question, reloads the screen and Q&A from page 1.
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }

    private fun onQAndADeleted(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        // After a Q&A delete, reloads the screen and Q&A from page 1.
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }

    /**
     * Share counts are reported only for logged-in viewers; otherwise nothing is sent.
     */
    fun addShare() {
        if (isLogin == "1") {
            val jsonParams = HashMap<String, Any>()
            jsonParams["productId"] = productId
            mViewModel.addDeviceShareDataMethod(GsonUtil.mapToJsonStrObj(jsonParams))
        }
    }


    /**
     * Wires popup content by layout id, reading the fields the caller set before opening: the
     * target ids, commentOrQAndA, ansname, ansid, actionType and mail.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        var tvEdit: EditText?
        when (layoutResId) {
            R.layout.pw_search_goodmsgfragment -> { //精选留言
                // 商品评论
                val rvList = view?.findViewById<RecyclerView>(R.id.rv_list_pop)!!
                rvList.layoutManager = LinearLayoutManager(this)
                rvList.adapter = mAdapterNewPop
                // The title starts from liyanNum and renderMsgBoard updates it later while the
                // popup is open.
                top_notice = view.findViewById(R.id.top_notice)!!
                top_notice!!.text = "留言（${liyanNum}）"

                mAdapterNewPop.notifyDataSetChanged()
                mAdapterNewPop.addChildClickViewIds(R.id.useransImgUrl)
                mAdapterNewPop.addChildClickViewIds(R.id.im_qa_zan)
                mAdapterNewPop.addChildClickViewIds(R.id.companyName)
                mAdapterNewPop.addChildClickViewIds(R.id.llgoodmsg)
                mAdapterNewPop.setOnItemChildClickListener { adapter, view, position ->
                    onPopChildClick(this, adapter, view, position)
                }
                mAdapterNewPop.addChildLongClickViewIds(R.id.companyName)
                mAdapterNewPop.setOnItemChildLongClickListener { adapter, view, position ->
                    onPopChildLongClick(this, adapter, view, position)
                }
                val enter: TextView = view.findViewById(R.id.et_qa_ask)
                enter.setOnClickListener {
                    // The Companion prefix selects the companion's onReplyClick rather than the
                    // class member with the same parameters, so commentOrQAndA and the login check
                    // are left untouched.
                    Companion.onReplyClick(this, it)
                }
                view.findViewById<LinearLayout>(R.id.llclick).setOnClickListener {
                    onPageChoiceClick(this, it)
                }
                bot_notice = view.findViewById(R.id.bot_notice)

                refreshLayout_pop = view.findViewById(R.id.refreshLayout_pop)!!
                refreshLayout_pop!!.setEnableLoadMore(true)
                refreshLayout_pop!!.setEnableOverScrollBounce(true)
                // pageNo is the same counter the main refresh layout uses for the like list, so
                // opening this popup resets it to 1 before the first message page loads.
                pageNo = 1
                initRefreshLayout(refreshLayout_pop!!)
                view.findViewById<ImageView>(R.id.im_close_pop).setOnClickListener {
                    onPageChoiceClickAgain(this, it)
                }
                enter.clearFocus()
                refreshData(getPageNo())

            }
            R.layout.pw_search_goodqafragment -> { //商品问答
                val rvList = view?.findViewById<RecyclerView>(R.id.rv_list_pop)!!
                rvList.layoutManager = LinearLayoutManager(this)
                rvList.adapter = mAdapterQAndAPop
                top_notice_q_and_a = view.findViewById(R.id.top_notice)!!
                top_notice_q_and_a?.text = "问答（${qAndATotal}）"

                mAdapterQAndAPop.notifyDataSetChanged()
                mAdapterQAndAPop.addChildClickViewIds(R.id.ll_qa_ans)
                mAdapterQAndAPop.addChildClickViewIds(R.id.im_qa_zan)
                mAdapterQAndAPop.setOnItemChildClickListener { adapter, view, position ->
                    onQaClick(this, adapter, view, position)
                }
                mAdapterQAndAPop.addChildLongClickViewIds(R.id.ll_qa_ans)
                mAdapterQAndAPop.addChildLongClickViewIds(R.id.ll_qa_ask)
                mAdapterQAndAPop.setOnItemChildLongClickListener { adapter, view, position ->
                    onQaLongClick(this, adapter, view, position)
                }
                val enter: TextView = view.findViewById(R.id.et_qa_ask)
                // The product owner does not ask questions, so the owner gets no ask box.
                if (beanDetails != null && selfUser(beanDetails!!.userId)) {
                    enter.visibility = View.GONE
                } else {
                    enter.visibility = View.VISIBLE
                }
                enter.setOnClickListener {
                    onQaReplyClick(this, it)
                }
                view.findViewById<LinearLayout>(R.id.llclick).setOnClickListener {
                    onQaPageChoiceClick(this, it)
                }
                val bot_notice = view.findViewById<TextView>(R.id.bot_notice)
                bot_notice_q_and_a = bot_notice
                refreshLayout_pop_q_and_a = view.findViewById(R.id.refreshLayout_pop)!!
                refreshLayout_pop_q_and_a.setEnableLoadMore(true)
                refreshLayout_pop_q_and_a.setEnableOverScrollBounce(true)
                // pageNoQAndA is reset before the first load so renderQAndAPreview takes its
                // page-1 branch.
                pageNoQAndA = 1
                initRefreshLayoutQAndA(refreshLayout_pop_q_and_a)
                view.findViewById<ImageView>(R.id.im_close_pop).setOnClickListener {
                    onQaPageChoiceClickAgain(this, it)
                }
                enter.clearFocus()
                refreshDataQAndA(pageNoQAndA)
            }
            R.layout.dialog_comp_list -> { // 举报列表
                val btnList: TextView? = view?.findViewById(R.id.tv_voltage_1)
                // actionType 1 labels the button report and 2 labels it delete; any other value
                // keeps the layout's text.
                if (actionType == 1) {
                    btnList!!.text = "举报"
                } else if (actionType == 2) {
                    btnList!!.text = "删除"
                }
                btnList?.setOnClickListener {
                    onReportClick(this, it)
                }
                val btnClose: TextView? = view?.findViewById(R.id.tv_btn_close)
                btnClose?.setOnClickListener {
                    onVoltageCancelClick(this, it)
                }
            }
            R.layout.dialog_reply -> { // 回复框
                tvEdit = view?.findViewById(R.id.et_search)
                val btnClean: TextView? = view?.findViewById(R.id.tv_btn_right)
                val blank: View? = view?.findViewById(R.id.llblank)
                // Message board: the hint names the reply target or invites a comment. Q&A with an
                // empty ansid asks for a question; an answer keeps the layout hint.
                if (commentOrQAndA == 0) { //留言
                    if (!TextUtils.isEmpty(ansname)) { //回复人不为空
                        tvEdit?.hint = "回复 " + ansname
                    } else { //回复人为空
                        tvEdit?.hint = "觉得不错说两句…"
                    }
                } else { //问答
                    if (TextUtils.isEmpty(ansid)) { //回复人为空
                        tvEdit?.hint = "有什么问题，可以问问卖家~"
                    }
                }
                // Focusing the field and toggling the input method brings the keyboard up as the
                // box opens.
                tvEdit?.requestFocus()
                //打开键盘
                ((tvEdit?.context)?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // The right button sends through onReplySendClick, and the blank area cancels.
                // Both need the edit field, hence the non-null assertions.
                btnClean?.setOnClickListener {
                    onReplySendClick(tvEdit!!, this, it)
                }
                blank?.setOnClickListener {
                    onReplyCancelClick(this, tvEdit!!, it)
                }
            }
            R.layout.dialog_share -> { // 分享框
                //微信
                val btnShareWX: TextView? = view?.findViewById(R.id.tv_btn_share_wx)
                btnShareWX?.setOnClickListener {
                    onWxShareClick(this, it)
                }
                val btnShareWXdong: TextView? = view?.findViewById(R.id.tv_btn_share_wx_)
                btnShareWXdong?.setOnClickListener {
                    onWxTimelineShareClick(this, it)
                }
                //微博
                val btnShareWB: TextView? = view?.findViewById(R.id.tv_btn_share_wb)
                btnShareWB?.setOnClickListener {
                    onWeiboShareClick(this, it)
                }
                //QQFriend
                val btnShareQQ: TextView? = view?.findViewById(R.id.tv_btn_share_qq)
                btnShareQQ?.setOnClickListener {
                    onQqShareClick(this, it)
                }
                //关闭
                val btnClean: TextView? = view?.findViewById(R.id.tv_cancel)
                btnClean?.setOnClickListener {
                    onShareCancelClick(this, it)
                }
            }
            R.layout.dialog_sel_send_mail -> { // 选择邮箱地址
                val tvTitle: TextView? = view?.findViewById(R.id.tv_send_title)
                val btnDefault: TextView? = view?.findViewById(R.id.tv_default)
                val btnCopy: TextView? = view?.findViewById(R.id.tv_copy)
                val btnClose: TextView? = view?.findViewById(R.id.tv_btn_close)

                // The title shows the address held in mail.
                tvTitle?.text = "向" + mail
                //默认邮箱
                btnDefault?.setOnClickListener {
                    onSendMailClick(this, it)
                }
                //复制
                btnCopy?.setOnClickListener {
                    onCopyMailClick(this, it)
                }
                //关闭
                btnClose?.setOnClickListener {
                    onCancelPopupClick(this, it)
                }
            }
        }
    }


    override fun initView() {
        // Requires intent extras, because of bundle!!. A missing key falls back to the "" default.
        bundle = intent.extras
        //获取item参数
        productId = bundle!!.getString("productId","")
        productname = bundle!!.getString("productname","")
        deviceType = bundle!!.getString("deviceType","")
        //返回
        binding.topLeftImage11.setOnClickListener {
            finish(this, it)
        }
        //分享
        binding.topRightImage11.setOnClickListener {
            shareClick(this, it)
        }
        binding.topLeftView.setOnClickListener {
            onBackClick(this, it)
        }
        binding.topRightView.setOnClickListener {
            saveshare(this, it)
        }
        //是否可以加载更多
        if (isLogin == "1" ){ //登录
            binding.refreshLayout.setEnableLoadMore(true)
        }else{
            binding.refreshLayout.setEnableLoadMore(false)
        }
        //越界回弹开启
        binding.refreshLayout.setEnableOverScrollBounce(true)
        //初始化WXAPI
        JuuApplication.mWxApi = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder", true)
        JuuApplication.mWxApi!!.registerApp("wx_app_id_placeholder")

        // Indicator and autoplay are off, so the 4000 ms interval has no effect until autoplay is
        // turned on. Page changes update the counter and page taps open the preview.
        binding.bannerViewtjpp.setIndicatorVisibility(View.GONE)//设置指示器不可见
                .setAutoPlay(false)//不自动播放
                .setHolderCreator {    //holder内部可以监听item点击事件的生命周期。
                    createBannerHolder(this)
                }.setInterval(4000)//每4秒一张图片
                .setOnPageChangeListener(object : OnPageChangeListenerAdapter() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Example: position 0 of a 4-item list shows "1/4".
                        binding.tvTjppNum.text = "${position + 1}/${binding.bannerViewtjpp.getList().size}"
                    }
                }).setOnPageClickListener { position ->
                    onBannerItemClick(this, position)
                }
        //评论输入点击事件
        binding.etMsg.setOnClickListener {
            onReplyClick(this, it)
        }
        //全部评论
        binding.tvSeeAll.setOnClickListener {
            onPopPageClick(this, it)
        }
        //点击头像去用户中心
        binding.userImgUrl.setOnClickListener {
            onShopClick(this, it)
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapterNew
        // The adapters start from these backing lists; later responses change them through
        // replaceData and addData.
        mAdapterNew.setNewInstance(mListNew)
        //点击事件
        mAdapterNew.addChildClickViewIds(R.id.useransImgUrl)
        mAdapterNew.addChildClickViewIds(R.id.im_qa_zan)
        mAdapterNew.addChildClickViewIds(R.id.llgoodmsg)
        mAdapterNew.addChildClickViewIds(R.id.companyName)
        mAdapterNew.setOnItemChildClickListener { adapter, view, position ->
            mAdapterNewUpCommentClick(this, adapter, view, position)
        }
        mAdapterNew.addChildLongClickViewIds(R.id.companyName)
        mAdapterNew.setOnItemChildLongClickListener{adapter, view, position ->
            mAdapterNewLongClick(this, adapter, view, position)
        }

        //问答
        binding.etMsgQAndA.setOnClickListener {
            replyVoltage(this, it)
        }
        //全部问答
        binding.tvSeeAllQAndA.setOnClickListener {
            qaBoardDataMore(this, it)
        }
        //初始化适配器
        binding.rvListQAndA.layoutManager = LinearLayoutManager(this)
        binding.rvListQAndA.adapter = mAdapterQAndA
        mAdapterQAndA.setNewInstance(mListQAndA)
        mAdapterQAndA.addChildClickViewIds(R.id.ll_qa_ans)
        mAdapterQAndA.addChildClickViewIds(R.id.im_qa_zan)
        mAdapterQAndA.setOnItemChildClickListener{ adapter, view, position ->
            mAdapterQAndAClick(this, adapter, view, position)
        }
        mAdapterQAndA.addChildLongClickViewIds(R.id.ll_qa_ans)
        mAdapterQAndA.addChildLongClickViewIds(R.id.ll_qa_ask)
        mAdapterQAndA.setOnItemChildLongClickListener{adapter, view, position ->
            mAdapterQAndALong(this, adapter, view, position)
        }

        //设备推荐必备工具和配件
        binding.rvListfind.setHasFixedSize(true)
        // Two columns, laid out vertically.
        val layoutManager111 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) //第一个参数为列数，第二个参数为排列方向
        binding.rvListfind.layoutManager = layoutManager111
        binding.rvListfind.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapterClick(this, adapter, view, position)
        }
        //收藏点击事件
        binding.ivCollection.setOnClickListener {
            caangCang(this, it)
        }
        binding.ivCollection1.setOnClickListener {
            ll_cang(this, it)
        }
        binding.linearFindHe.setOnClickListener {
            intimacy(this, it)
        }
        //判断是否显示置顶
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout , i ->
            appBarOffSetChange(this, layout, i)
        })
        //置顶点击事件
        binding.imgBtnDing.setOnClickListener {
            toTop(this, it)
        }
        //初始化刷新
        initRefreshLayout()
        //刷新
        refreshData()
        //问答列表
        getQAndAListData(1)
        //猜你喜欢
        getLikeData()
        //登录状态下保存记录
        if (isLogin == "1")getMViewModel().saveScanMethod(productId)

        //事件总线消息
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    rxBusEventObserve(this, it)
                })
    }

    /**
     * Status 200 builds authcode, processId and token into JSON with spaces removed, encrypts it
     * with Des, and signs path + ciphertext + "null" + timestamp. That string is URL-encoded and
     * hashed with Md5, then Base64-encoded with ",timestamp" appended. Removing the spaces in both
     * places makes the signed ciphertext match the one sent. Other statuses close the auth page
     * unless errorCode is "-20303".
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun oneLogin(jsonObject: JSONObject?){
        // jsonObject must be non-null, and status must be present, or getInt throws JSONException.
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            val token = jsonObject.getString("token")
            val authCode = jsonObject.optString("authcode")

            val map: MutableMap<String,Any> = HashMap()
            map["authcode"] = authCode
            map["processId"] = processId
            map["token"] = token

            val payloadMapSignObj = GsonUtil.mapToJsonStrObj(map)

            // 签名
            val timestamp: Long = System.currentTimeMillis()
            val sign: String = Base64s.base64_encode(Md5.encodes(URLEncoder.encode("/juu-api/login/one" + Des.encode(Des.RENNIYONG_KEY,payloadMapSignObj.replace(" ", "")) + "null" + timestamp, "utf-8")) + "," + timestamp)
            val mapReal: MutableMap<String,Any> = HashMap()
            mapReal["sign"] = sign
            mapReal["encryptData"] = Des.encode(Des.RENNIYONG_KEY,payloadMapSignObj.replace(" ", ""))

            WaitDialog.show(this,"登录中...")
            getMViewModel().appOneLoginMethod(GsonUtil.mapToJsonStrObj(mapReal))
        }else if (jsonObject.getString("errorCode") != "-20303"){
            // 关闭授权页
            OneLoginHelper.with().dismissAuthActivity()
        }
    }
    //分享到QQ
    fun shareQQ(): Boolean {
        // Returns AppShareHelper's result, which onQqShareClick uses to choose between counting
        // the share and showing the install prompt.
        return AppShareHelper.shareToQQ(
                this,
                "中国专业的二手设备交易平台。",
                "示例平台专注于中国制造业设备交易。",
                shareUrl()
        )
    }
}
