/*
 * Lets the user turn system message notifications on or off. On start it fetches the saved state
 * for the stored user id and sets the switch from it. After that, each toggle sends sysMsgStatus 1
 * or 0 to the server.
 */
package com.cn.caltetro.ui.msg.activity

import android.text.TextUtils
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityMsgSetBinding
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference

/**
 *  @Description:  消息设置：系统消息通知开关（1 开 0 关）
 */
class MsgSetActivity : BaseVMActivity<MsgSetViewModel, ActivityMsgSetBinding>() {

    /**
     * Backed by preferences under user_id. When it is empty no fetch is made, so loaded stays
     * false and toggles send nothing.
     */
    var userid: String by Preference("user_id", "")

    // the switch is set from the server before its listener sends anything
    private var loaded = false

    override fun getLayoutId(): Int = R.layout.activity_msg_set

    override fun attachVMClass(): Class<MsgSetViewModel> = MsgSetViewModel::class.java

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "消息设置"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.sN1.setOnCheckedChangeListener { _, isChecked ->
            if (!loaded) return@setOnCheckedChangeListener
            val map = HashMap<String, Any>()
            map["sysMsgStatus"] = if (isChecked) 1 else 0
            mViewModel.setMsgFlagMethod(GsonUtil.mapToJsonStrObj(map))
        }
        if (!TextUtils.isEmpty(userid)) {
            // The stored id must be an integer string, because toInt throws on anything else, e.g.
            // "12a".
            mViewModel.getMsgFlagMethod(userid.toInt())
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.getMsgFlagData.observe(this) {
            // loaded is cleared so the listener ignores this programmatic change and does not send
            // the server's own value back. Setting it true afterwards lets later user toggles be
            // sent.
            loaded = false
            binding.sN1.isChecked = it.data.sysMsgStatus == 1
            loaded = true
        }
    }
}
