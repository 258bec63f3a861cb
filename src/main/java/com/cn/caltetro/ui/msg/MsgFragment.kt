/*
 * Keeps the Msg tab current through one load routine. It runs on every resume, when the tab is
 * shown again, on pull-to-refresh and on RxBus ids 101 and 102. load sets the kicked-offline bar
 * from its preference and refreshes the embedded conversation list. Only when signed in does it
 * ask MsgViewModel for the unread summary, whose observer fills the system-message row and ends
 * the refresh.
 */
package com.cn.caltetro.ui.msg

import android.os.Bundle
import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.FragmentMsgBinding
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.ui.msg.activity.MsgSetActivity
import com.cn.caltetro.ui.msg.activity.SystemMsgActivity
import com.cn.caltetro.ui.msg.bean.MsgNotReadBean
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment

/**
 * The Msg tab: the IM conversations (a tap opens the chat), the system-message entry with its
 * unread mark (notify/first), the kicked-offline bar and, top right, the message settings. Signed
 * out, the entries ask to sign in (RxBus 100).
 */
class MsgFragment : BaseVMFragment<MsgViewModel, FragmentMsgBinding>(R.layout.fragment_msg) {

    /**
     * Only the string "1" counts as signed in or kicked offline; the empty default and any other
     * value count as not.
     */
    var isLogin: String by Preference("isLogin", "")
    var isKickedOffline: String by Preference("kicked_offline", "")

    val conversationFragment: TUIConversationFragment
        get() = childFragmentManager.findFragmentById(R.id.frame_conversation) as TUIConversationFragment

    override fun attachVMClass() = MsgViewModel::class.java

    override fun initView(view: View) {
        // The null check keeps a fragment the child manager has restored instead of adding a
        // second one. commitNow makes it findable by the getter on the next line.
        if (childFragmentManager.findFragmentById(R.id.frame_conversation) == null) {
            childFragmentManager.beginTransaction().add(R.id.frame_conversation, TUIConversationFragment()).commitNow()
        }
        conversationFragment.setOnConversationClickListener { conversation: V2TIMConversation ->
            val bundle = Bundle()
            // One-to-one conversations carry a userID; when it is null, the groupID is used
            // instead.
            bundle.putString("chatId", conversation.userID ?: conversation.groupID)
            bundle.putString("chatName", conversation.showName)
            bundle.putInt("chatType", conversation.type)
            openActivity(ChatActivity::class.java, bundle)
        }
        binding.topRightImage.setOnClickListener { signedIn { openActivity(MsgSetActivity::class.java) } }
        binding.linearSystemMsg.setOnClickListener { signedIn { openActivity(SystemMsgActivity::class.java) } }
        binding.tvKickedOffline.setOnClickListener { RxBus.getDefault().post(RxBusBean(100, 100)) }
        binding.refreshLayout.setOnRefreshListener { load() }
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // 101: kicked offline or the IM signature expired; 102: signed in again
                if (it.id == 101 || it.id == 102) load()
            })
    }

    private fun signedIn(action: () -> Unit) {
        if (isLogin == "1") action() else RxBus.getDefault().post(RxBusBean(100, 100))
    }

    /** Every resume loads again (see onResume). */
    override fun lazyLoad() = Unit

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) load()
    }

    private fun load() {
        binding.tvKickedOffline.visibility = if (isKickedOffline == "1") View.VISIBLE else View.GONE
        conversationFragment.refresh()
        if (isLogin == "1") {
            mViewModel.getDefaultMethod()
        } else {
            // When signed out, no request is made, so the unread dot is hidden and the refresh
            // spinner is stopped here.
            binding.imUnreadBg.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun startObserver() {
        mViewModel.getDefaultData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // Serializing it.data back to JSON and parsing it again turns data, whatever type it
            // arrived as, into a MsgNotReadBean.
            val first = Gson().run { fromJson(toJson(it.data), MsgNotReadBean::class.java) }
            binding.tvSystemMsg.text = first.noticeDescribe
            binding.imUnreadBg.visibility = if (first.notice) View.VISIBLE else View.GONE
        }
        mViewModel.errorMsg.observe(viewLifecycleOwner) {
            // The error path also ends the refresh, so the spinner does not keep running.
            binding.refreshLayout.finishRefresh()
            showError(it)
        }
        mViewModel.againLoginMsg.observe(viewLifecycleOwner) { ResponseCode.againGoToLoginActivity(requireContext()) }
    }
}
