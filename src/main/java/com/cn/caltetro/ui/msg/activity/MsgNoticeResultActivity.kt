/*
 * Shows the audit result for one shop-content report. initView reads reportId from the launching
 * intent and asks the shared view model for the result. startObserver fills the labels when
 * shenheMethodData emits. Error and re-login LiveData are observed too, so a failed request shows
 * a message or sends the user to login.
 */
package com.cn.caltetro.ui.msg.activity

import android.graphics.Color
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityNoticeResultBinding
import com.cn.caltetro.ui.msg.bean.shenheResultDataBean
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import java.util.HashMap

class MsgNoticeResultActivity : BaseVMActivity<MsgNoticeResultViewModel, ActivityNoticeResultBinding>() {
    override fun attachVMClass(): Class<MsgNoticeResultViewModel> {
        return MsgNoticeResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_result
    }


    var reportId = 0L


    override fun initView() {
        // reportId arrives as a String extra. A missing key gives "0" and so 0L, a missing extras
        // bundle throws, and non-numeric text makes toLong throw NumberFormatException.
        reportId = intent!!.extras!!.getString("reportId", "0").toLong()
        binding!!.bar.tvTopTitle.text = "详情内容"
        binding!!.bar.relativeTopLeft.setOnClickListener { finish() }
        getData()
    }

    private fun getData() {
        val params: MutableMap<String, Any> = HashMap()
        params += "reportId" to reportId
        mViewModel.shenheMethodMethod(GsonUtil.mapToJsonStrObj(params))
    }

    override fun startObserver() {
        super.startObserver()
        // 网络请求是否出现错误
        mViewModel.errorMsg.observe(this) {
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.shenheMethodData.observe(this) {
            // homeType picks the heading, and only type 1 also shows homeDesc. Values outside 1 to
            // 3 leave the heading as the layout set it.
            when (it.data!!.homeType) {
                1 -> {
                    binding!!.reportUserId.text = "审核店铺介绍 :"
                    binding!!.reportComment.text = it.data.homeDesc
                }
                2 -> binding!!.reportUserId.text = "审核店铺图片 :"
                3 -> binding!!.reportUserId.text = "审核店铺视频 :"
            }

            // Only homeStatus 3 counts as a rejection, shown in the resource color. Every other
            // status, unknown ones included, is shown as passed in a fixed green.
            if (it.data!!.homeStatus == 3){
                binding!!.dealResult.text = "拒绝"
                binding!!.dealResult.setTextColor(CommUtil.getColor(this,R.color.color_FFDC451D))
            }else{
                binding!!.dealResult.text = "通过"
                binding!!.dealResult.setTextColor(Color.parseColor("#FF179A4B"))
            }
            binding!!.dealComment.text = it.data.homeReason

        }
    }
}
