/*
 * Wraps the Tencent IM and TUIKit SDKs for the app: one-time setup of chat and call options, login
 * with a resolved SDK app id, offline push registration, and chat hooks for cards and locations.
 * login runs init, then TUILogin, then updateOfflinePushConfig, and reports to its caller only
 * after that last step. Flags such as the kicked-offline marker are Preference-backed strings
 * holding "1" or empty, so they outlive the process. Locations travel as plain text built by
 * buildLocationTextContent and read back by parseLocationTextMessage when a message is clicked.
 */
package com.cn.caltetro.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cn.caltetro.R
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.ui.msg.activity.SendAddressActivity
import com.cn.caltetro.utils.BrandUtil
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem
import com.tencent.qcloud.tuikit.tuichat.bean.message.DeviceCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.PurchaseCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import android.view.View
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object TencentIM {

    /**
     * Guards init so its SDK setup and listener registration run once per process, even if several
     * threads call it at the same time.
     */
    private val hasInit = AtomicBoolean(false)
    private var isLogin: String by Preference("isLogin", "")
    /**
     * Set to "1" by the login listener and cleared on each successful login; while it is "1",
     * startCall refuses to place calls.
     */
    private var isKickedOffline: String by Preference("kicked_offline", "")
    private var pushToken: String by Preference("push_token", "")
    private var isClosePush: String by Preference("is_close_push", "")

    private var imAppId: String by Preference("tx_im_app_id", "")
    private var legacyImAppId: String by Preference("YOUR_LEGACY_IM_APP_ID", "")

    /**
     * Passed to the push manager when the caller gives no callback, so setOfflinePushConfig always
     * receives a non-null listener.
     */
    private val emptyCallback = object : V2TIMCallback {
        override fun onError(code: Int, desc: String?) = Unit
        override fun onSuccess() = Unit
    }

    // Picks the SDK app id by the server host the build points at
    private val defaultImAppId: Int
        get() = if ("https://im.example/".lowercase(Locale.ROOT).contains("im.example")) {
            1600087766
        } else {
            1600019838
        }

    /**
     * Each read builds a fresh default TUILoginConfig, so no settings carry over between logins.
     */
    private val loginConfig: TUILoginConfig
        get() = TUILoginConfig()

    /**
     * The caller's callback fires only once, after both the SDK login and the push config update
     * finish, so a failed push update shows up as a login error even though TUILogin itself
     * succeeded.
     */
    fun login(context: Context, userId: String, userSig: String, callback: TUICallback?) {
        init(context.applicationContext)
        val imSdkAppId = resolveImAppId()
        // A stored app id that is not numeric ends the login here with code -1, before the SDK is
        // ever called.
        if (imSdkAppId == null) {
            callback?.onError(-1, "IM 配置异常，请稍后重试")
            return
        }

        TUILogin.login(
            context.applicationContext,
            imSdkAppId,
            userId,
            userSig,
            loginConfig,
            object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    callback?.onError(errorCode, errorMessage)
                }

                override fun onSuccess() {
                    // Clearing the marker here is what lets startCall work again after a kick or
                    // an expired signature.
                    isKickedOffline = ""
                    updateOfflinePushConfig(
                        context.applicationContext,
                        object : V2TIMCallback {
                            override fun onError(code: Int, desc: String?) {
                                callback?.onError(code, desc)
                            }

                            override fun onSuccess() {
                                callback?.onSuccess()
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * Safe to call repeatedly; only the first call does any work, and login calls it itself before
     * every login.
     */
    fun init(context: Context) {
        if (!hasInit.compareAndSet(false, true)) {
            return
        }

        TUIConfig.setTUIHostType(0)
        TUIChatConfigs.getGeneralConfig().setEnableMultiDeviceForCall(true)
        TUIChatConfigs.getGeneralConfig().setEnableVirtualBackgroundForCall(true)

        // The input-menu and click hooks are registered here, so they exist only after the first
        // init.
        initLocationInputMore()
        initMessageClickEvent()

        TUILogin.addLoginListener(object : TUILoginListener() {
            // A kick and an expired signature are handled the same way: the persisted marker is
            // set and the same bus event is posted for the UI to react to.
            override fun onKickedOffline() {
                isKickedOffline = "1"
                RxBus.getDefault().post(RxBusBean(101, 101))
            }

            override fun onUserSigExpired() {
                isKickedOffline = "1"
                RxBus.getDefault().post(RxBusBean(101, 101))
            }
        })
    }

    fun callAudio(context: Context, userId: String) {
        startCall(context, userId, TUICallDefine.MediaType.Audio)
    }

    fun callVideo(context: Context, userId: String) {
        startCall(context, userId, TUICallDefine.MediaType.Video)
    }

    fun isUserLogined(): Boolean {
        return TUILogin.isUserLogined()
    }

    /**
     * A blank "ext" extra is turned into null, so callers need only one check.
     */
    fun getOfflinePushExt(intent: Intent?): String? {
        return intent?.getStringExtra("ext")?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns true only if it opened a chat; false covers a blank payload, no logged-in user, JSON
     * that fails to parse, missing businessInfo, a chatAction other than 1, or a blank senderId,
     * so the caller can fall back to its own handling.
     */
    fun handleOfflinePushExt(activity: Activity, ext: String?): Boolean {
        if (ext.isNullOrBlank() || !isUserLogined()) {
            return false
        }

        val offlinePushExtInfo = try {
            // Any parse failure, not just a JSON syntax error, is caught and becomes false.
            Gson().fromJson(ext, OfflinePushExtInfo::class.java)
        } catch (_: Throwable) {
            null
        } ?: return false

        val businessInfo = offlinePushExtInfo.businessInfo ?: return false
        if (businessInfo.chatAction != 1) {
            return false
        }

        val chatId = businessInfo.senderId
        if (chatId.isNullOrBlank()) {
            return false
        }

        val intent = Intent(activity, ChatActivity::class.java).apply {
            putExtra("chatId", chatId)
            putExtra("chatName", businessInfo.senderNickName)
            putExtra("chatType", businessInfo.chatType)
        }
        activity.startActivity(intent)
        return true
    }

    /**
     * With no stored login flag of "1" this reports success without touching the SDK.
     */
    fun updateOfflinePushConfig(context: Context, callback: V2TIMCallback? = null) {
        if (isLogin != "1") {
            callback?.onSuccess()
            return
        }

        // A brand push config is built only when the stored is_close_push value is "1", a push
        // token is stored and the device matches one of the four listed brands; in every other
        // case null is sent to the SDK.
        val config: V2TIMOfflinePushConfig? = if (isClosePush == "1" && !TextUtils.isEmpty(pushToken)) {
            when {
                BrandUtil.isBrandXiaoMi() -> V2TIMOfflinePushConfig(32570L, pushToken)
                BrandUtil.isBrandVivo() -> V2TIMOfflinePushConfig(32586L, pushToken)
                BrandUtil.isBrandHuawei() -> V2TIMOfflinePushConfig(32571L, pushToken)
                BrandUtil.isBrandOppo() -> V2TIMOfflinePushConfig(32646L, pushToken)
                else -> null
            }
        } else {
            null
        }

        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, callback ?: emptyCallback)
    }

    /**
     * The data source is asked for items per chat; it returns one location entry with priority 600
     * that opens the address picker.
     */
    private fun initLocationInputMore() {
        TUIChatConfigClassic.setChatInputMoreDataSource(object : TUIChatConfigClassic.ChatInputMoreDataSource {
            override fun inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo: ChatInfo?): MutableList<InputMoreItem> {
                val chatInfoId = chatInfo?.id
                val chatType = chatInfo?.type ?: 0
                val locationItem = object : InputMoreItem() {
                    override fun onAction(_chatInfoId: String?, _chatType: Int) {
                        // Values passed to onAction win; the chat id and type captured when the
                        // menu was built are used only if the id is null or the type is not
                        // positive.
                        val targetId = _chatInfoId ?: chatInfoId
                        val targetType = if (_chatType > 0) _chatType else chatType
                        // Opening fails only when TUIConfig has no app context; the bus event then
                        // lets the UI handle the tap itself.
                        if (!openSendAddressActivity(targetId, targetType)) {
                            RxBus.getDefault().post(RxBusBean(125, 125))
                        }
                    }
                }
                locationItem.iconResId = R.drawable.iv_address_location
                locationItem.name = "定位"
                locationItem.priority = 600
                return mutableListOf(locationItem)
            }
        })
    }

    /**
     * Checks run in a fixed order and the first match consumes the click by returning true. A
     * device or purchase card with an empty id is not consumed here and falls through to the text
     * check.
     */
    private fun initMessageClickEvent() {
        TUIChatConfigs.getChatEventConfig().setChatEventListener(object : ChatEventListener {
            override fun onMessageClicked(view: View, messageBean: TUIMessageBean): Boolean {
                if (messageBean is DeviceCardMessageBean) {
                    val cardIdStr = messageBean.idStr
                    val deviceFullName = messageBean.fullName
                    if (!cardIdStr.isNullOrEmpty()) {
                        val rxBusBean = RxBusBean(121, 121)
                        rxBusBean.anyBean = cardIdStr
                        rxBusBean.content = deviceFullName
                        RxBus.getDefault().post(rxBusBean)
                        return true
                    }
                }

                if (messageBean is PurchaseCardMessageBean) {
                    val cardIdStr = messageBean.idStr
                    val productName = messageBean.productName
                    if (!cardIdStr.isNullOrEmpty()) {
                        val rxBusBean = RxBusBean(138, 138)
                        rxBusBean.anyBean = cardIdStr
                        rxBusBean.content = productName
                        RxBus.getDefault().post(rxBusBean)
                        return true
                    }
                }

                if (messageBean is LocationMessageBean) {
                    return openLocationDetailActivity(messageBean)
                }

                // Location sent as plain text ("位置：desc (lat, lng)")
                val locationFromText = parseLocationTextMessage(messageBean.extra)
                if (locationFromText != null) {
                    return openLocationDetailActivity(locationFromText)
                }
                return false
            }
        })
    }

    /**
     * Opens the address screen in read-only mode at the message's coordinates, using desc, then
     * address, then an empty string as the label.
     */
    private fun openLocationDetailActivity(locationMessage: LocationMessageBean): Boolean {
        val context = TUIConfig.getAppContext() ?: return false
        val intent = Intent(context, SendAddressActivity::class.java).apply {
            // The activity is started from the application context rather than an Activity, which
            // Android only allows with FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("latitude", locationMessage.latitude)
            putExtra("longitude", locationMessage.longitude)
            putExtra("desc", locationMessage.desc ?: locationMessage.address ?: "")
            putExtra(EXTRA_READ_ONLY, true)
        }
        context.startActivity(intent)
        return true
    }

    /**
     * Opens the same screen in editable mode at coordinates 0.0, 0.0 with an empty label, and
     * passes the chat id and type along with them.
     */
    private fun openSendAddressActivity(chatInfoId: String?, chatType: Int): Boolean {
        val context = TUIConfig.getAppContext() ?: return false
        val intent = Intent(context, SendAddressActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("latitude", 0.0)
            putExtra("longitude", 0.0)
            putExtra("desc", "")
            putExtra(EXTRA_READ_ONLY, false)
            putExtra("chatId", chatInfoId)
            putExtra("chatType", chatType)
        }
        context.startActivity(intent)
        return true
    }

    /**
     * Returns null for blank input, text that does not fully match the pattern, or numbers that do
     * not convert. Example: "位置：Park (31.2, 121.5)" gives desc "Park", latitude 31.2 and longitude
     * 121.5.
     */
    fun parseLocationTextMessage(content: String?): LocationMessageBean? {
        if (content.isNullOrBlank()) {
            return null
        }

        val pattern = Regex(LOCATION_TEXT_REGEX)
        // The input is trimmed first, so spaces around the whole message do not stop the match.
        val result = pattern.matchEntire(content.trim()) ?: return null
        val desc = result.groupValues[1].trim()
        val latitude = result.groupValues[2].toDoubleOrNull() ?: return null
        val longitude = result.groupValues[3].toDoubleOrNull() ?: return null

        return LocationMessageBean().apply {
            // The one parsed description fills both address and desc, since the text format
            // carries only one.
            address = desc
            this.desc = desc
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    /**
     * Example: desc " Park ", 31.2, 121.5 gives "位置：Park (31.2, 121.5)"; a null or blank desc
     * gives "位置： (31.2, 121.5)", which the parser reads back with an empty description.
     */
    fun buildLocationTextContent(desc: String?, latitude: Double, longitude: Double): String {
        val safeDesc = desc?.trim().orEmpty()
        return buildString {
            append("位置：")
            if (safeDesc.isNotEmpty()) {
                append(safeDesc)
            }
            append(" (")
            append(latitude)
            append(", ")
            append(longitude)
            append(")")
        }
    }

    /**
     * Input of any other type is ignored. The location goes out as an ordinary text message, which
     * the click handler turns back into a location through parseLocationTextMessage.
     */
    fun sendLocationTextMessage(chatFragment: TUIBaseChatFragment?, locationMessage: Any?) {
        val location = locationMessage as? LocationMessageBean ?: return
        val textMessage = ChatMessageBuilder.buildTextMessage(
            buildLocationTextContent(location.desc ?: location.address, location.latitude, location.longitude)
        )
        chatFragment?.chatView?.sendMessage(textMessage, false)
    }

    // Stored id first, then the legacy entry, then the built-in default; the result is persisted
    private fun resolveImAppId(): Int? {
        // A non-blank legacy value is used ahead of the default even if it is not numeric, in
        // which case the method returns null.
        val configuredAppId = when {
            imAppId.isNotBlank() -> imAppId
            legacyImAppId.isNotBlank() -> legacyImAppId
            else -> defaultImAppId.toString()
        }

        val imSdkAppId = configuredAppId.toIntOrNull() ?: return null
        // Writing the chosen value back means later calls read it from imAppId directly. Example:
        // imAppId blank and legacy "123" returns 123 and stores "123" in imAppId.
        if (imAppId != configuredAppId) {
            imAppId = configuredAppId
        }
        return imSdkAppId
    }

    /**
     * The checks run in order, so a blank user id is reported before the offline state, and a
     * stored kick marker is reported even if the SDK still counts the user as logged in.
     */
    private fun startCall(context: Context, userId: String, mediaType: TUICallDefine.MediaType) {
        if (userId.isBlank()) {
            ToastUtil.toastShortMessage("会话信息异常，请稍后重试")
            return
        }
        if (isKickedOffline == "1") {
            ToastUtil.toastShortMessage("当前 IM 已离线，请重新登录后再试")
            return
        }
        if (!isUserLogined()) {
            ToastUtil.toastShortMessage("IM 未登录，请稍后重试")
            return
        }
        TUICallKit.createInstance(context).call(userId, mediaType)
    }

    private const val EXTRA_READ_ONLY = "read_only"
    /**
     * Expects the "位置：" prefix, a lazily matched description, then two signed decimals in
     * parentheses separated by a comma; the numbers need digits before any decimal point and take
     * no exponent.
     */
    private const val LOCATION_TEXT_REGEX = "^位置：\\s*(.*?)\\s*\\((-?\\d+(?:\\.\\d+)?),\\s*(-?\\d+(?:\\.\\d+)?)\\)$"
}
