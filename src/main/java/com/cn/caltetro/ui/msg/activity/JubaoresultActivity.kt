/*
 * Shows the outcome of a report the user made. It reads reportId from the intent and asks
 * JubaoresultViewModel for the record. Once jubaoResultData arrives, it fills the date, reason,
 * report text, handler's comment and a coloured status label. Errors appear through showMsg, and a
 * re-login response opens the login screen.
 */
package com.cn.caltetro.ui.msg.activity

import android.graphics.Color
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityJubaoresultBinding
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity

/**
 *  @Description:  举报结果（系统消息详情，extra reportId）
 */
class JubaoresultActivity : BaseVMActivity<JubaoresultViewModel, ActivityJubaoresultBinding>() {

    var reportId = 0L

    override fun getLayoutId(): Int = R.layout.activity_jubaoresult

    override fun attachVMClass(): Class<JubaoresultViewModel> = JubaoresultViewModel::class.java

    override fun initView() {
        // Parsed the same way as on the notice detail screen: a missing or unparsable extra
        // becomes 0, e.g. "42" gives 42 and "abc" gives 0.
        reportId = intent.extras?.getString("reportId", "0")?.toLongOrNull() ?: 0L
        binding.includeBar.tvTopTitle.text = "详情内容"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        val params = HashMap<String, Any>()
        params["reportId"] = reportId
        mViewModel.jubaoResultMethod(GsonUtil.mapToJsonStrObj(params))
    }

    override fun startObserver() {
        super.startObserver()
        // Both errorMsg and againLoginMsg carry the server's msg text, but only errorMsg's text is
        // shown; the re-login observer ignores its value.
        mViewModel.errorMsg.observe(this) {
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.jubaoResultData.observe(this) {
            val data = it.data
            binding.createDate.text = data.createDate
            binding.reason.text = data.reason
            binding.reportComment.text = data.reportComment
            binding.dealComment.text = data.dealComment
            // as on the audit-result screens: 3 is a rejection, 0 not handled yet, anything else passed
            if (data.dealResult == 0) {
                binding.dealResult.text = "待处理"
                binding.dealResult.setTextColor(CommUtil.getColor(this, R.color.color_FF999999))
            } else if (data.dealResult == 3) {
                binding.dealResult.text = "拒绝"
                binding.dealResult.setTextColor(CommUtil.getColor(this, R.color.color_FFDC451D))
            } else {
                binding.dealResult.text = "通过"
                // The green is a literal colour, while the other two states take theirs from
                // colour resources.
                binding.dealResult.setTextColor(Color.parseColor("#FF179A4B"))
            }
        }
    }
}
