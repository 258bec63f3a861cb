/*
 * Shows and edits the chat settings for one IM peer, whose ID comes from the "chatId" intent
 * extra. initView reads that ID, wires the switches and asks for the peer's profile. initData
 * relies on that ID to load the current do-not-notify option, pin state and blacklist membership
 * from the Tencent IM SDK into three switches. Mute and pin changes go straight to the SDK.
 * Blacklisting first goes to the server through the view model, and the startObserver observers
 * then apply it to the SDK, using the full ID there and the ID with "juu" removed for the server.
 */
package com.cn.caltetro.ui.msg.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityChatSetBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.utils.GlideUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatSetActivity :
    BaseVMActivity<ChatSetViewModel, ActivityChatSetBinding>() {

    var userid: String by Preference("user_id", "")

    /**
     * Peer ID in the form the IM SDK uses. It stays empty until initView reads it, and every SDK
     * call and server request in this class builds on it.
     */
    var userId: String = ""

    /**
     * Copy of the blacklist switch's state, kept by its checked-change listener so the click
     * listener can tell which way the user just toggled it.
     */
    var isChecked: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_set
    }


    override fun initData() {
        super.initData()
        // Asks only for this peer's option, but the result is walked as a list, so if several
        // entries come back the last one decides the switch.
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(
            arrayListOf(userId),
            object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> {
                override fun onSuccess(v2TIMReceiveMessageOptInfos: List<V2TIMReceiveMessageOptInfo>?) {
                    // 获取接收选项成功
                    if (v2TIMReceiveMessageOptInfos != null) {
                        for (info in v2TIMReceiveMessageOptInfos) {
                            // On means messages still arrive but without notification; any other
                            // option turns the switch off.
                            binding.sN1.isChecked = info.c2CReceiveMessageOpt == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE
                        }
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // 获取接收选项失败
                }
            })
        // A one-to-one conversation ID is the peer ID with "c2c_" in front, e.g. peer "u1" gives
        // "c2c_u1".
        V2TIMManager.getConversationManager().getConversation(String.format("c2c_%s", userId),
            object : V2TIMValueCallback<V2TIMConversation?> {
                override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                    // 获取成功, 其中 v2TIMConversation 为单聊会话对象
                    binding.swZhiding.isChecked = v2TIMConversation?.isPinned ?: false
                }

                override fun onError(code: Int, desc: String?) {
                    // 获取失败
                }
            })
        // 获取黑名单
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            // The SDK returns the whole account blacklist, so it is scanned for an exact match on
            // this peer's ID.
            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>?) {
                // 该用户是否在黑名单中
                var isSelect = false
                if (v2TIMFriendInfos != null) {
                    for (userInfo in v2TIMFriendInfos) {
                        if (userInfo.userID == userId) {
                            isSelect = true
                        }
                    }
                }
                // Set once after the scan, so a null or empty list leaves the switch off.
                binding.swBlacklist.isChecked = isSelect
            }

            override fun onError(code: Int, desc: String?) {

            }
        })
    }

    override fun attachVMClass(): Class<ChatSetViewModel> {
        return ChatSetViewModel::class.java
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) { msg: String -> showError(msg) }
        mViewModel.againLoginMsg.observe(this) {
            // Fired when the server says the session must log in again; hands off to the login
            // flow.
            ResponseCode.againGoToLoginActivity(this)
        }

        // 添加黑名单
        mViewModel.saveBlackListData.observe(this) {
            // Runs after the server accepts the blacklist request, so the IM SDK blacklist follows
            // the server. If the IM add fails, the server request is undone.
            V2TIMManager.getFriendshipManager().addToBlackList(arrayListOf(userId),
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>> {
                    // Nothing to do here, because the switch already shows the blacklisted state
                    // from the user's toggle.
                    override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {

                    }

                    override fun onError(code: Int, desc: String?) {
                        // Removes the server-side entry that saveBlackListMethod made, using the
                        // same stripped ID.
                        mViewModel.removeBlackListMethod(userId.replace("juu", ""))
                        // Setting the switch in code fires only its checked-change listener, not
                        // the click listener, so no second server request is sent.
                        binding.swBlacklist.isChecked = false
                        showError(desc ?: "")
                    }
                })
        }
        // 移除黑名单
        mViewModel.removeBlackListData.observe(this) {
            // Applies a successful server removal to the SDK blacklist. A failure here is not
            // reported, and the switch stays off.
            V2TIMManager.getFriendshipManager().deleteFromBlackList(arrayListOf(userId),
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>> {
                    override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {

                    }

                    override fun onError(code: Int, desc: String?) {

                    }
                })
        }

        // Fills the header from the profile response.
        mViewModel.getMerchantsInfoData.observe(this) {
            GlideUtil.ImageHeadLoad(
                this,
                it.data.userImgUrl,
                binding.ivUserHead
            )
            // The shown name falls back from name to nikeName when name is empty.
            if (TextUtils.isEmpty(it.data.name)) {
                binding.tvUserName.text = it.data.nikeName
            } else {
                binding.tvUserName.text = it.data.name
            }
            // authStatus 1, 2 and 3 each pick a badge. Any other value leaves the image as the
            // layout set it.
            when (it.data.authStatus) {
                1 -> {
                    binding.imgIsStart.setImageResource(R.drawable.iv_user_personal)
                }

                2 -> {
                    binding.imgIsStart.setImageResource(R.drawable.iv_user_auth)
                }

                3 -> {
                    binding.imgIsStart.setImageResource(R.drawable.iv_user_vip)
                }
            }

            // The company line is hidden when there is no company name.
            if (TextUtils.isEmpty(it.data.companyName)) {
                binding.tvCompanyName.visibility = View.GONE
            } else {
                binding.tvCompanyName.visibility = View.VISIBLE
                binding.tvCompanyName.text = it.data.companyName
            }

            binding.ivUserHead.setOnClickListener {
                val bundle = Bundle()
                // The shop screen takes a number, so "juu" is removed and the rest is parsed.
                // toInt throws if anything non-numeric remains.
                bundle.putInt("id", userId.replace("juu","").toInt())
                openActivity(ShopActivity::class.java, bundle)
            }
        }
    }

    override fun initView() {

        // The extras must exist or !! throws. A missing "chatId" key leaves userId empty.
        userId = intent.extras!!.getString("chatId","")
        binding.includeBar.tvTopTitle.text = "消息设置"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // Setting the switch in code also reaches this listener, so each revert below sends a
        // request of its own.
        binding.sN1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(
                    arrayListOf(userId),
                    V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            // 接收选项设置成功
                        }

                        override fun onError(code: Int, desc: String?) {
                            // 接收选项设置失败
                            binding.sN1.isChecked = false
                            showError(desc ?: "")
                        }
                    })
            } else {
                V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(
                    arrayListOf(userId),
                    V2TIMMessage.V2TIM_RECEIVE_MESSAGE,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            // 接收选项设置成功
                        }

                        // A failed unmute is not reported, and the switch stays off.
                        override fun onError(code: Int, desc: String?) {
                            // 接收选项设置失败
                        }
                    })
            }
        }

        binding.swZhiding.setOnCheckedChangeListener { _, isChecked ->
            V2TIMManager.getConversationManager().pinConversation(String.format("c2c_%s", userId),
                isChecked,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        // 设置成功
                    }

                    override fun onError(code: Int, desc: String?) {
                        // 设置失败
                        if (isChecked) {
                            binding.swZhiding.isChecked = false
                            showError(desc ?: "")
                        }
                    }
                })
        }

        // A CompoundButton changes its checked state before it calls the click listener, so
        // isChecked already holds the new state here. True means the user is turning the blacklist
        // on.
        binding.swBlacklist.setOnClickListener {
            if (isChecked) {
                val infoCancel = TextInfo()
                infoCancel.fontColor = Color.parseColor("#ffcd30")
                val infoTxt = TextInfo()
                infoTxt.fontColor = Color.parseColor("#15171A")
                SelectDialog.build(
                    this,
                    "确定将该用户加入黑名单吗？",
                    "加入黑名单后,您将看不到对方发布的相关内容。",
                    "确定",
                    { dialog: DialogInterface, which: Int ->
                        mViewModel.saveBlackListMethod(userId.replace("juu", ""))
                        dialog.dismiss()
                    },
                    "取消",
                    { dialog: DialogInterface?, which: Int -> binding.swBlacklist.isChecked = false }).setOkButtonTextInfo(infoCancel)
                    .setButtonTextInfo(infoTxt).showDialog()
            } else {
                // Turning it off asks for no confirmation. The server removal goes out at once,
                // and the SDK removal follows in the removeBlackListData observer.
                mViewModel.removeBlackListMethod(userId.replace("juu", ""))
            }
        }

        binding.swBlacklist.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
        }

        // 举报
        binding.llJubao.setOnClickListener {
            val bundle = Bundle()
            // The report screen gets the ID without "juu".
            bundle.putString("targetId", userId.replace("juu", ""))
            openActivity(ComplainActivity::class.java, bundle)
        }

        // 语音通话
        binding.llAudioCall.setOnClickListener {
            // Calls use the full SDK ID, not the stripped one.
            TencentIM.callAudio(this,userId)
        }

        // 视频通话
        binding.llVideoCall.setOnClickListener {
            TencentIM.callVideo(this,userId)
        }
        // Requests the profile that getMerchantsInfoData shows. Parsing the ID fails here just as
        // it does for the shop link.
        mViewModel.getMerchantsInfoMethod(userId.replace("juu","").toInt())

    }
}
