/*
 * Shows one system notice. On start it sends the reportId from the intent to
 * GonggaodetailViewModel. When gonggaoDetailData arrives, it fills the title and open time and
 * loads the HTML body into the web view. Errors are shown with showMsg, and a re-login response
 * opens the login screen.
 */
package com.cn.caltetro.ui.msg.activity

import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityGonggaodetailBinding
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity

/**
 *  @Description:  公告详情（系统消息详情，extra reportId）
 */
class GonggaodetailActivity : BaseVMActivity<GonggaodetailViewModel, ActivityGonggaodetailBinding>() {

    var reportId = 0L

    override fun getLayoutId(): Int = R.layout.activity_gonggaodetail

    override fun attachVMClass(): Class<GonggaodetailViewModel> = GonggaodetailViewModel::class.java

    override fun initView() {
        // The id arrives as a string extra. A missing or non-numeric value becomes 0 and is still
        // sent, e.g. "42" gives 42 and "abc" gives 0.
        reportId = intent.extras?.getString("reportId", "0")?.toLongOrNull() ?: 0L
        binding.bar.tvTopTitle.text = "公告详情"
        binding.bar.relativeTopLeft.setOnClickListener { finish() }
        val params = HashMap<String, Any>()
        params["reportId"] = reportId
        // The request body is a JSON object such as {"reportId":42}.
        mViewModel.gonggaoDetailMethod(GsonUtil.mapToJsonStrObj(params))
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.gonggaoDetailData.observe(this) {
            binding.reportUserId.text = it.data.name
            binding.openTime.text = it.data.openTime
            // the notice body is HTML
            binding.reportComment.loadDataWithBaseURL(null, it.data.message, "text/html", "utf-8", null)
        }
    }
}
