/*
 * Shows the audit result of a device listing. initView parses reportId and calls
 * shenheMethodsptest. When shenheMethodspData emits, the observer reveals the product panel, hides
 * the error panel and fills the image, price, names, count and condition. It also captures the
 * listing's id, so tapping the device row opens DeviceDetailActivity for that listing.
 */
package com.cn.caltetro.ui.msg.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityMsgnoticespresultBinding
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.msg.bean.shenheResultspDataBean
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import java.util.HashMap

class MsgNoticeResultSPActivity : BaseVMActivity<MsgNoticeResultViewModel, ActivityMsgnoticespresultBinding>() {
    override fun attachVMClass(): Class<MsgNoticeResultViewModel> {
        return MsgNoticeResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_msgnoticespresult
    }

    var reportId = 0L
    var userid: String by Preference("user_id", "")

    override fun initView() {
        // A missing key gives 0L, while non-numeric text or absent extras throw before any request
        // is made.
        reportId = intent!!.extras!!.getString("reportId", "0").toLong()
        binding!!.bar.tvTopTitle.text = "详情内容"
        binding!!.bar.relativeTopLeft.setOnClickListener { finish() }
        getListData()
    }

    private fun getListData() {
        val params: MutableMap<String, Any> = HashMap()
        params += "reportId" to reportId
        mViewModel.shenheMethodsptest(GsonUtil.mapToJsonStrObj(params))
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
        mViewModel.shenheMethodspData.observe(this) {
            // When data arrives, the screen switches from the error panel to the product panel.
            binding!!.linearProduct.visibility = View.VISIBLE
            binding!!.linearError.visibility = View.GONE
            GlideUtil.ImageLoad(this, it.data!!.firstImgUrl, binding!!.firstImgUrl)

            // The id is copied into a local, so the click listener uses this emission's value. It
            // is passed on as a String extra under productId.
            val productID = it.data!!.id
            binding!!.linearDevice.setOnClickListener {
                val intent = Intent(this, DeviceDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("productId", "" + productID)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            binding!!.price.text = it.data!!.priceThousand
            binding!!.thirdCategoryName.text = it.data.productName
            binding!!.itemSendGoodsTextAddress.text = it.data.typeName
            binding!!.itemNum.text = "" + it.data.deviceNum
            // model values 1 to 5 map to condition labels in descending order. Any other value
            // leaves the label unchanged.
            when (it.data.model) {
                1 -> binding!!.itemSendGoodsTextDate.text = "9成新"
                2 -> binding!!.itemSendGoodsTextDate.text = "8成新"
                3 -> binding!!.itemSendGoodsTextDate.text = "7成新"
                4 -> binding!!.itemSendGoodsTextDate.text = "6成新"
                5 -> binding!!.itemSendGoodsTextDate.text = "5成新及以下"
            }

            // The result is always shown as rejected, with auditReason as the stated reason.
            binding!!.dealResult.text = "拒绝"
            binding!!.dealComment.text = it.data.auditReason

        }
    }


}
