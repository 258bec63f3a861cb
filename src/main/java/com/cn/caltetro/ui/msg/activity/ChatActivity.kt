/*
 * Hosts a one-to-one or group chat screen. It builds a ChatInfo from the launching Intent's
 * extras, places the matching TUIKit chat fragment into R.id.empty_view, and then handles RxBus
 * events: it sends product, purchase and location cards, asks for or answers contact exchanges,
 * opens detail screens and shows popups. Product fields read in initView are sent as a custom card
 * on the first onResume when goodtype is "0" or "1". Two CommonPopupWindow instances, a rating
 * popup and a common-phrases list, get their listeners through getChildView. Requests about the
 * chat partner send userId with "juu" removed.
 */
package com.cn.caltetro.ui.msg.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityChatBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.home.activity.BuyDetailActivity
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.msg.adapter.CommonPhrasesAdapter
import com.cn.caltetro.ui.msg.bean.CommonWordsListBean
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.DeviceMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.PurchaseMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

/**
 * Implements CommonPopupWindow.ViewInterface so that the popups built with
 * setViewOnclickListener(this) call back into getChildView with their inflated view.
 */
class ChatActivity : BaseVMActivity<ChatViewModel, ActivityChatBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Backed by the stored preference "user_id" with "" as default; it is separate from userId,
     * which holds the chat partner's id.
     */
    var userid by Preference("user_id", "")

    /**
     * Common phrases adapter
     */
    private val mAdapter by lazy { CommonPhrasesAdapter() }

    /**
     * Backing list handed to mAdapter through setNewInstance; the getCommonListData observer
     * refills it in place before showing the phrases popup.
     */
    private val mList by lazy { ArrayList<CommonWordsListBean>() }

    /**
     * Extras of the launching Intent, captured in initView; forwarded as-is to ChatSetActivity and
     * read again for "chatType" when event 125 opens the address screen.
     */
    var bundle: Bundle? = null

    /**
     * Set only by initChat; while it is null, every send through chatFragment?.chatView does
     * nothing.
     */
    var chatFragment: TUIBaseChatFragment? = null

    /**
     * 0 means no choice, 1 means the judgenot option, 2 means the judgeok option; reset to 0 each
     * time the rating layout is bound, and passed as the rating value to saveEvaluateMethod.
     */
    var chooseNum = 0 // Selected appraisal

    /**
     * Asks the server to start a phone-contact exchange (messageType 2) with the partner; toUserId
     * drops "juu", e.g. "juu123" becomes "123", and the map is sent as a JSON string.
     */
    private fun changePhone() {
        val map = HashMap<String, Any>()
        map.put("messageType", 2)
        map.put("toUserId", userId.replace("juu", ""))
        getMViewModel().saveChatInfoMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Answers a received phone-exchange request: message carries the id delivered by event 104,
     * and isAgree 2 marks acceptance.
     */
    private fun changePhoneAgree(messageId: String) {
        val map = HashMap<String, Any>()
        map.put("message", messageId)
        map.put("messageType", 2)
        map.put("toUserId", userId.replace("juu", ""))
        map.put("isAgree", 2)
        getMViewModel().saveChatInfoMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Same request as changePhoneAgree, but isAgree 1 marks refusal; triggered by event 105.
     */
    private fun changePhoneFail(messageId: String) {
        val map = HashMap<String, Any>()
        map.put("message", messageId)
        map.put("messageType", 2)
        map.put("toUserId", userId.replace("juu", ""))
        map.put("isAgree", 1)
        getMViewModel().saveChatInfoMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * WeChat variant of changePhone, using messageType 3; triggered by event 133.
     */
    private fun changeWx() {
        val map = HashMap<String, Any>()
        map.put("messageType", 3)
        map.put("toUserId", userId.replace("juu", ""))
        getMViewModel().saveChatInfoMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Accepts a WeChat exchange request (messageType 3, isAgree 2) for the message id from event
     * 106.
     */
    private fun changeWxAgree(messageId: String) {
        val map = HashMap<String, Any>()
        map.put("message", messageId)
        map.put("messageType", 3)
        map.put("toUserId", userId.replace("juu", ""))
        map.put("isAgree", 2)
        getMViewModel().saveChatInfoMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Refuses a WeChat exchange request (messageType 3, isAgree 1) for the message id from event
     * 107.
     */
    private fun changeWxFail(messageId: String) {
        val map = HashMap<String, Any>()
        map.put("message", messageId)
        map.put("messageType", 3)
        map.put("toUserId", userId.replace("juu", ""))
        map.put("isAgree", 1)
        getMViewModel().saveChatInfoMethod(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * Requires a logged-in TUILogin session, otherwise the activity closes at once; it also
     * closes, after a toast, when getChatInfo returns null.
     */
    private fun chat(intent: Intent) {
        if (!TUILogin.isUserLogined()) {
            finish()
            return
        }
        val chatInfo = getChatInfo(intent)
        if (chatInfo != null) {
            initChat(chatInfo)
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.")
            finish()
        }
    }

    /**
     * Builds the chat description from Intent extras: chatType 1 gives a C2CChatInfo, 2 gives a
     * GroupChatInfo, and any other value returns null before any extra is read.
     */
    private fun getChatInfo(intent: Intent): ChatInfo? {
        var chatInfo: ChatInfo? = null
        val chatType = intent.getIntExtra("chatType", 0)
        when (chatType) {
            1 -> {
                chatInfo = C2CChatInfo()
            }

            2 -> {
                chatInfo = GroupChatInfo()
            }

            else -> {}
        }
        if (chatInfo == null) {
            return null
        }
        chatInfo.type = chatType
        chatInfo.id = intent.getStringExtra("chatId")
        chatInfo.chatName = intent.getStringExtra("chatName")

        val draftInfo = DraftInfo()
        draftInfo.draftText = intent.getStringExtra("draftText")
        // A missing draftTime extra becomes 0.
        draftInfo.draftTime = intent.getLongExtra("draftTime", 0)
        chatInfo.draft = draftInfo

        chatInfo.isTopChat = intent.getBooleanExtra("isTopChat", false)
        // Optional message to scroll to; when present it is converted into the chat UI's message
        // type through ChatMessageBuilder.
        val v2TIMMessage = intent.getSerializableExtra("locateMessage") as? V2TIMMessage
        if (v2TIMMessage != null) {
            chatInfo.locateMessage = ChatMessageBuilder.buildMessage(v2TIMMessage)
        }
        // Null when the Intent has no "atInfoList" extra.
        chatInfo.atInfoList =
            intent.getSerializableExtra("atInfoList") as List<V2TIMGroupAtInfo>?
        chatInfo.faceUrl = intent.getStringExtra("faceUrl")

        // Audio and video calls are enabled only for one-to-one chats (type 1); group chats get
        // false.
        chatInfo.isEnableAudioCall = chatType == 1
        chatInfo.isEnableVideoCall = chatType == 1
        chatInfo.isEnableRoom = intent.getBooleanExtra("enableRoom", true)
        if (chatType == 2) {
            // The cast holds because chatType 2 created a GroupChatInfo above.
            val groupChatInfo = chatInfo as GroupChatInfo
            groupChatInfo.groupName = intent.getStringExtra("groupName")
            groupChatInfo.groupType = intent.getStringExtra("groupType")
            groupChatInfo.notice = intent.getStringExtra("notice")
        }
        // An empty or missing chatId also yields null, so chat() shows its toast and finishes.
        return if (TextUtils.isEmpty(chatInfo.id)) {
            null
        } else chatInfo
    }

    /**
     * Filled from the "chatId" extra; server calls remove "juu" from it, and some also parse the
     * remainder as an Int.
     */
    var userId = ""  // ID of the chat partner
    var goodtype = "" // 0 commodity message, 1 purchase message
    var idStr = "" // Commodity message ID
    var fullName = "" // Commodity full name
    var typeName = ""// type name
    var priceThousand = "" // price of products
    var firstImgUrl = "" // Image of goods
    /**
     * Read by getDeviceQualityText only when quality is empty.
     */
    var model = "" // Quality grade of commodity equipment: 0 brand new, 1-5 lower grades
    var deviceNum = "" // Commodity equipment code
    var quality = "" // Quality and newness of commodity equipment
    var address = "" // Address of goods

    /**
     * Processing of quality condition of equipment
     */
    private fun getDeviceQualityText(): String {
        return if (!TextUtils.isEmpty(quality)) {
            quality
        } else {
            when (model) {
                "0" -> {
                    "\u5168\u65b0"
                }
                "1" -> {
                    "9\u6210\u65b0"
                }
                "2" -> {
                    "8\u6210\u65b0"
                }
                "3" -> {
                    "7\u6210\u65b0"
                }
                "4" -> {
                    "6\u6210\u65b0"
                }
                "5" -> {
                    "5\u6210\u65b0\u53ca\u4ee5\u4e0b"
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Sends a purchase card. A PurchaseMessageBean tagged "custom_buy_detail" is filled from the
     * fields set in initView and serialized with Gson, then wrapped as a custom message with a
     * fixed description and the product name's bytes as extra data.
     */
    private fun sendBuy() {
        val gson = Gson()
        val purchaseMessageBean = PurchaseMessageBean()
        purchaseMessageBean.businessID = "custom_buy_detail"
        purchaseMessageBean.idStr = idStr
        purchaseMessageBean.productName = fullName
        purchaseMessageBean.img = firstImgUrl
        purchaseMessageBean.productNum = deviceNum
        purchaseMessageBean.address = address
        val strMsg = gson.toJson(purchaseMessageBean)
        val customMsg = ChatMessageBuilder.buildCustomMessage(
            strMsg,
            "\u8d2d\u4e70\u4fe1\u606f",
            purchaseMessageBean.productName.toByteArray()
        )
        // Nothing is sent when the chat fragment or its chat view is not yet available.
        chatFragment?.chatView?.sendMessage(customMsg, false)
    }

    /**
     * Sends a product card the same way as sendBuy, but as a DeviceMessageBean tagged
     * "custom_device_detail" carrying price, model and the text from getDeviceQualityText.
     */
    private fun sendDevice() {
        val gson = Gson()
        val deviceMessageBean = DeviceMessageBean()
        deviceMessageBean.businessID = "custom_device_detail"
        deviceMessageBean.idStr = idStr
        deviceMessageBean.fullName = fullName
        deviceMessageBean.firstImgUrl = firstImgUrl
        deviceMessageBean.typeName = typeName
        deviceMessageBean.deviceNum = deviceNum
        deviceMessageBean.priceThousand = priceThousand
        deviceMessageBean.model = model
        deviceMessageBean.quality = getDeviceQualityText()
        val strMsg = gson.toJson(deviceMessageBean)
        val customMsg = ChatMessageBuilder.buildCustomMessage(
            strMsg,
            "\u5546\u54c1\u4fe1\u606f",
            deviceMessageBean.fullName.toByteArray()
        )
        chatFragment?.chatView?.sendMessage(customMsg, false)
    }

    override fun onResume() {
        super.onResume()

        // Sends the card passed in by the caller once. For example, with idStr "42" and goodtype
        // "0", the first resume sends a device card; later resumes find goodtype empty and send
        // nothing.
        if (!TextUtils.isEmpty(idStr) && !TextUtils.isEmpty(goodtype)) {
            if (goodtype == "0") {
                // goodtype is cleared before sending so that returning from another screen does
                // not send the card again.
                goodtype = ""
                sendDevice()
            } else if (goodtype == "1") {
                goodtype = ""
                sendBuy()
            }
        }
    }

    /**
     * Send location information
     */
    private fun sendLocationMsg(anyBean: Any?) {
        // Passes the current fragment and the raw event payload to TencentIM, which builds and
        // sends the location message.
        TencentIM.sendLocationTextMessage(chatFragment, anyBean)
    }

    /**
     * Rating popup; the reference is kept so a second request while it is showing is ignored and
     * the server observers can dismiss it.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null

    /**
     * Common-phrases popup, anchored under the input bar.
     */
    private var popupWindowCommon: CommonPopupWindow? = null

    /**
     * Shows the chat rating popup
     */
    private fun showChatComment() {
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            return
        }
        // Measure the popup layout first, its height is needed for setWidthAndHeight
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_quality_evaluation, null)
        // The layout is inflated once just for measuring, so the popup height equals the layout's
        // natural height instead of filling the screen; the builder inflates its own copy.
        CommonUtil.measureWidthAndHeight(view)
        val measuredHeight = view.measuredHeight
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_quality_evaluation)//Setting Layout
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)//Setting Up and Down Animation
            .setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        // On dismiss, initBackGround(1.0f) is called to pair with the 0.4 background level set
        // when building.
        popupWindowVoltage?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * Only requests the phrase list; the popup appears later in the getCommonListData observer,
     * and only if the list is not empty.
     */
    private fun showCommonChat() {
        getMViewModel().getCommonListMethod()
    }

    /**
     * Builds a full-size, outside-touchable popup dropped down from the chat input layout; it does
     * nothing if one is already showing.
     */
    private fun showCommonDialog(inputLayout: InputView) {
        if (popupWindowCommon != null && popupWindowCommon!!.isShowing) {
            return
        }

        popupWindowCommon = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_common_phrases)//Setting Layout
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1.0f)
            .create()
        popupWindowCommon?.showAsDropDown(inputLayout, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Called by CommonPopupWindow with the inflated view of each popup it creates; it wires
     * listeners according to which layout was built.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_quality_evaluation -> {
                // Each new rating popup starts with no choice, so an earlier selection is not
                // submitted again.
                chooseNum = 0
                val judgenot: LinearLayout? =
                    view?.findViewById(R.id.judgenot) // option 1
                val judgenotimg: ImageView? = view?.findViewById(R.id.judgenotimg)
                val judgenottext: TextView? = view?.findViewById(R.id.judgenottext)
                val judgeok: LinearLayout? = view?.findViewById(R.id.judgeok) // option 2
                val judgeokimg: ImageView? = view?.findViewById(R.id.judgeokimg)
                val judgeoktext: TextView? = view?.findViewById(R.id.judgeoktext)
                val icclose: ImageView? = view?.findViewById(R.id.icclose) // close button
                val tvBtnClose: TextView? = view?.findViewById(R.id.tv_btn_close)

                // Selecting the first option highlights it, greys the second and sets chooseNum to
                // 1; tapping it again changes nothing.
                judgenot?.setOnClickListener {
                    if (chooseNum != 1) {
                        judgenot.setBackgroundResource(R.drawable.shape_judge_true)
                        judgenotimg!!.setImageResource(R.drawable.ic_judge_ok_c)
                        judgenottext!!.setTextColor(resources.getColor(R.color.color_FF333333))
                        judgeok!!.setBackgroundResource(R.drawable.shape_judge_false)
                        judgeokimg!!.setImageResource(R.drawable.ic_judge_ok2)
                        judgeoktext!!.setTextColor(resources.getColor(R.color.color_FFB3B3B3))
                        chooseNum = 1
                    }
                }
                // Mirror of the first option: highlights the second option and sets chooseNum to
                // 2.
                judgeok?.setOnClickListener {
                    if (chooseNum != 2) {
                        judgenot!!.setBackgroundResource(R.drawable.shape_judge_false)
                        judgenotimg!!.setImageResource(R.drawable.ic_judge_ok)
                        judgenottext!!.setTextColor(resources.getColor(R.color.color_FFB3B3B3))
                        judgeok.setBackgroundResource(R.drawable.shape_judge_true)
                        judgeokimg!!.setImageResource(R.drawable.ic_judge_ok2_c)
                        judgeoktext!!.setTextColor(resources.getColor(R.color.color_FF333333))
                        chooseNum = 2
                    }
                }

                icclose!!.setOnClickListener {
                    if (popupWindowVoltage != null) {
                        popupWindowVoltage?.dismiss()
                    }
                }

                // Submission first asks the server whether this partner was already rated; the
                // checkSatisfactionData observer then saves the rating or reports that it exists.
                // With no choice made, only a prompt is shown.
                tvBtnClose!!.setOnClickListener {
                    if (chooseNum == 0) {
                        showMsg("\u8bf7\u70b9\u51fb\u9009\u62e9\u8fdb\u884c\u8bc4\u4ef7")
                    } else {
                        getMViewModel().checkSatisfactionMethod(
                            userId.replace("juu", "").toInt()
                        )
                    }
                }
            }
            R.layout.dialog_common_phrases -> {
                // Shortcut phrases
                val linearCommonPhrases: LinearLayout? = view?.findViewById(R.id.linear_common_phrases)
                val recyclerCommonPhrases: RecyclerView? = view?.findViewById(R.id.recycler_common_phrases)
                val tvAddCommonPhrases: TextView? = view?.findViewById(R.id.tv_add_common_phrases)
                val tvEditCommonPhrases: TextView? = view?.findViewById(R.id.tv_edit_common_phrases)

                // Match the layout height to the input bar height
                val params = linearCommonPhrases?.layoutParams
                // The phrases panel takes the height of the chat input bar.
                params?.height = chatFragment?.chatView?.inputLayout?.height!!
                linearCommonPhrases?.layoutParams = params

                recyclerCommonPhrases?.layoutManager = LinearLayoutManager(this)
                recyclerCommonPhrases?.adapter = mAdapter
                // The adapter gets mList itself, which the observer filled just before this popup
                // was created.
                mAdapter.setNewInstance(mList)
                // Tapping a phrase sends it as a plain text message; the popup stays open.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val body = mAdapter.data[position].name
                    val customMsg = ChatMessageBuilder.buildTextMessage(body)
                    chatFragment?.chatView?.sendMessage(customMsg, false)
                }

                // Opens the add-phrase screen with an empty bundle and closes the popup, so the
                // list is fetched again the next time it is requested.
                tvAddCommonPhrases?.setOnClickListener {
                    val bundle = Bundle()
                    openActivity(
                        CommonPhrasesAddActivity::class.java,
                        bundle
                    )
                    if (popupWindowCommon != null) {
                        popupWindowCommon?.dismiss()
                    }
                }

                // Opens the phrase list screen for editing and closes the popup.
                tvEditCommonPhrases?.setOnClickListener {
                    openActivity(
                        CommonPhrasesListActivity::class.java
                    )
                    if (popupWindowCommon != null) {
                        popupWindowCommon?.dismiss()
                    }
                }

                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    if (popupWindowCommon != null) {
                        popupWindowCommon?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Chooses the fragment by chat type: 1 uses the C2C fragment and 2 uses the group fragment;
     * any other type shows a toast and finishes without touching the fragment container.
     */
    fun initChat(chatInfo: ChatInfo?) {
        if (chatInfo == null) return
        var fragment: TUIBaseChatFragment?
        val chatInfoType = chatInfo.type
        when (chatInfoType) {
            1 -> {
                val c2CChatFragment = TUIC2CChatFragment()
                fragment = c2CChatFragment
                c2CChatFragment.setChatInfo(chatInfo as C2CChatInfo?)
            }

            2 -> {
                val groupChatFragment = TUIGroupChatFragment()
                fragment = groupChatFragment
                groupChatFragment.setChatInfo(chatInfo as GroupChatInfo?)
            }

            else -> {
                ToastUtil.toastShortMessage("init chat failed , chatType is invalid.")
                finish()
                return
            }
        }
        chatFragment = fragment
        // Replaces whatever is in empty_view; commitAllowingStateLoss lets the commit proceed even
        // after the state has been saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.empty_view, fragment)
                .commitAllowingStateLoss()
    }

    /**
     * Copies the launching extras into the fields, then sets up the top bar and the tips line, and
     * only after that builds the chat, so chat() and the later onResume see the values already
     * read.
     */
    override fun initView() {
        bundle = intent.extras

        setTitle(bundle?.getString("chatName", "").toString())
        this.userId =bundle?.getString("chatId", "").toString()
        idStr = bundle?.getString("idStr", "").toString()
        fullName = bundle?.getString("fullName", "").toString()
        typeName = bundle?.getString("typeName", "").toString()
        priceThousand = bundle?.getString("priceThousand", "").toString()
        firstImgUrl = bundle?.getString("firstImgUrl", "").toString()
        model = bundle?.getString("model", "").toString()
        deviceNum = bundle?.getString("deviceNum", "").toString()
        quality = bundle?.getString("quality", "").toString()
        address = bundle?.getString("address", "").toString()
        goodtype = bundle?.getString("goodtype", "")!!

        val listener = object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardShow() {

            }

            override fun onKeyBoardHide() {
            }
        }
        // Attaches the keyboard helper to this activity; both keyboard callbacks are left empty.
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(listener)

        binding.includeBar.tvTopTitle.text = title
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.includeBar.ivTopRight.visibility = View.VISIBLE
        binding.includeBar.ivTopRight.setImageResource(R.drawable.iv_chat_set)

        // The settings button forwards the original extras to ChatSetActivity.
        binding.includeBar.relativeTopRight.setOnClickListener {
            openActivity(
                ChatSetActivity::class.java,
                bundle
            )
        }

        // The ImageSpan covers the whole placeholder text "pics", so the tips line begins with the
        // iv_concept_tips icon followed by the fixed notice text.
        val spannableString = SpannableString("pics")
        spannableString.setSpan(
            ImageSpan(this, R.drawable.iv_concept_tips),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTips.append(spannableString)
        binding.tvTips.append(" \u6e29\u99a8\u63d0\u9192\uff1a\u661f\u79be\u5e73\u53f0\u4ec5\u652f\u6301\u5728APP\u5185\u901a\u8fc7\u652f\u4ed8\u5b9d\u6216\u5fae\u4fe1\u652f\u4ed8\uff0c\u5176\u4ed6\u652f\u4ed8\u65b9\u5f0f\u5982\u53d1\u94fe\u63a5\u7b49\u90fd\u662f\u8bc8\u9a97\uff01")
        // The close icon hides the whole tips bar for the rest of this screen's life.
        binding.ivCloseTips.setOnClickListener { binding.linearTips.visibility = View.GONE }

        val intent = intent
        chat(intent)

        // The RxBus subscription is registered through addDisposable. Each branch matches an event
        // where id and sign both equal the same code, and onBackpressureDrop discards events that
        // arrive while the subscriber cannot keep up.
        addDisposable(
            RxBus.getDefault()
                .toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe { o: RxBusBean ->
                    if (o.id == 124 && o.sign == 124) {
                        showCommonChat() // Shortcut phrases
                    } else if (o.id == 130 && o.sign == 130) {
                        showChatComment() //Rate this chat
                    } else if (o.id == 131 && o.sign == 131) {
                        changePhone() //Request to exchange contact information
                    } else if (o.id == 133 && o.sign == 133) {
                        changeWx() // Request to exchange WeChat
                    } else if (o.id == 104 && o.sign == 104) {
                        // Events 104 to 107 deliver the id of the exchange request being answered
                        // as a String.
                        changePhoneAgree(o.anyBean as String) //  agree
                    } else if (o.id == 105 && o.sign == 105) {
                        changePhoneFail(o.anyBean as String) // reject
                    } else if (o.id == 106 && o.sign == 106) {
                        changeWxAgree(o.anyBean as String) //  agree
                    } else if (o.id == 107 && o.sign == 107) {
                        changeWxFail(o.anyBean as String) // reject
                    } else if (o.id == 108 && o.sign == 108) {
                        val anyBean = o.anyBean
                        // Copies the delivered text to the clipboard only when it is non-empty.
                        if (anyBean != null && !TextUtils.isEmpty(anyBean as String)) {
                            CopyToClipboard(applicationContext, anyBean)
                        }
                    } else if (o.id == 118 && o.sign == 118) {
                        sendDevice() // Send device message
                    } else if (o.id == 125 && o.sign == 125) {
                        // Event 125 opens the address picker with zero coordinates and an empty
                        // description, plus the partner id and the chatType from the launching
                        // extras (0 if absent).
                        val bundle = Bundle()
                        bundle.putDouble("latitude", 0.0)
                        bundle.putDouble("longitude", 0.0)
                        bundle.putString("desc", "")
                        bundle.putString("chatId", userId)
                        bundle.putInt("chatType", if (this.bundle != null) this.bundle!!.getInt("chatType", 0) else 0)
                        openActivity(SendAddressActivity::class.java, bundle)
                    } else if (o.id == 127 && o.sign == 127) {
                        // Event 127 opens the same screen read-only, showing the coordinates and
                        // description of the tapped location message.
                        val locationMessageBean = o.anyBean as LocationMessageBean
                        val bundle = Bundle()
                        bundle.putDouble("latitude", locationMessageBean.latitude)
                        bundle.putDouble("longitude", locationMessageBean.longitude)
                        bundle.putString("desc", locationMessageBean.desc)
                        bundle.putBoolean("read_only", true)
                        openActivity(SendAddressActivity::class.java, bundle)
                    } else if (o.id == 119 && o.sign == 119) {
                        sendLocationMsg(o.anyBean) // Send location information
                    } else if (o.id == 121 && o.sign == 121) {
                        // Device details
                        val bundle = Bundle()
                        bundle.putString("productId", o.anyBean as String?)
                        bundle.putString("productname", o.content)
                        openActivity(DeviceDetailActivity::class.java, bundle)
                    } else if (o.id == 122 && o.sign == 122) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        val phone = o.anyBean as String?
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$phone")
                        startActivity(intent)
                    } else if (o.id == 129 && o.sign == 129) {
                        // Shop page
                        val phone = o.anyBean as String?
                        val bundle = Bundle()
                        // The shop id is the payload with "juu" removed and parsed as an Int, e.g.
                        // "juu57" becomes 57.
                        bundle.putInt("id", phone!!.replace("juu", "").toInt())
                        openActivity(ShopActivity::class.java, bundle)
                    }else if (o.id == 137 && o.sign == 137) {
                        sendBuy()
                    }else if (o.id == 138 && o.sign == 138) {
                        // purchase details
                        val id = o.anyBean as String?
                        val myBundle = Bundle()
                        // Event 138 passes the purchase id through unchanged to BuyDetailActivity.
                        myBundle.putString("id", id)
                        openActivity(BuyDetailActivity::class.java, myBundle)
                    }
                }
        )
    }


    /**
     * Registers the LiveData observers that finish the server requests started by the popups and
     * events above.
     */
    override fun startObserver() {
        super.startObserver()
        getMViewModel().run {
            errorMsg.observe(this@ChatActivity) { showError(it) }
            // Any re-login signal sends the user to the login flow; the message text is ignored.
            againLoginMsg.observe(this@ChatActivity) { s: String? ->
                ResponseCode.againGoToLoginActivity(
                    this@ChatActivity
                )
            }
            getCommonListData.observe(this@ChatActivity) { response: BaseListResponse<CommonWordsListBean> ->
                if (response.data.isNotEmpty()) {
                    mList.clear()
                    mList.addAll(response.data)
                    chatFragment?.chatView?.inputLayout?.let { showCommonDialog(it) }
                }
            }
            checkSatisfactionData.observe(this@ChatActivity){ response: BaseResponse<Int> ->
                if(response.data == 1){ // The appraisal has not been made.
                    getMViewModel().saveEvaluateMethod(userId.replace("juu", "").toInt(),chooseNum)
                }else if(response.data == 2){ // It was evaluated.
                    showMsg("\u5df2\u7ecf\u8bc4\u4ef7\u8fc7")
                    if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
                        popupWindowVoltage!!.dismiss()
                    }
                }
            }
            // Any save response counts as success here: a message is shown and the rating popup is
            // dismissed.
            saveEvaluateData.observe(this@ChatActivity) { response: BaseResponse<Any> ->
                showMsg("\u8bc4\u4ef7\u6210\u529f\uff01")
                if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
                    popupWindowVoltage!!.dismiss()
                }
            }
        }
    }

    override fun attachVMClass(): Class<ChatViewModel> {
        return ChatViewModel::class.java
    }

    /**
     * The layout must provide empty_view for the chat fragment, plus the include_bar, tv_tips,
     * linear_tips and iv_close_tips views that initView binds.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

}
