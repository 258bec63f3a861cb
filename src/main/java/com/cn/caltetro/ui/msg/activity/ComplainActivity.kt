/*
 * Lists the report reasons from the report_reasons string array. When a reason is tapped, it marks
 * that row as selected and opens ComplainSubmitActivity with the reported user's id and the chosen
 * reason text.
 */
package com.cn.caltetro.ui.msg.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityComplainBinding
import com.cn.caltetro.ui.mine.activity.ComplainSubmitActivity
import com.cn.caltetro.ui.msg.adapter.ReasonAdapter
import com.cxz.kotlin.mvvm.base.BaseVMActivity

/**
 *  @Description:  举报用户：选择举报原因后填写举报内容（ComplainSubmitActivity，举报成功后两页一起关闭）
 */
class ComplainActivity : BaseVMActivity<ComplainViewModel, ActivityComplainBinding>() {

    private val mAdapter: ReasonAdapter by lazy { ReasonAdapter() }

    //被举报用户id
    var targetId = ""

    override fun getLayoutId(): Int = R.layout.activity_complain

    override fun attachVMClass(): Class<ComplainViewModel> = ComplainViewModel::class.java

    override fun initView() {
        // A missing extras bundle or key leaves targetId empty rather than null, and the empty
        // value is passed on unchanged.
        targetId = intent.extras?.getString("targetId", "") ?: ""
        binding.includeBar.tvTopTitle.text = "举报"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(resources.getStringArray(R.array.report_reasons).toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectPosition = position
            // The whole list is redrawn so the previously checked row loses its icon too, because
            // ReasonAdapter picks each row's icon in convert by comparing positions.
            mAdapter.notifyDataSetChanged()
            val bundle = Bundle()
            // The key is commentId even though the value is the reported user's id from targetId.
            bundle.putString("commentId", targetId)
            bundle.putString("reason", mAdapter.getItem(position))
            openActivity(ComplainSubmitActivity::class.java, bundle)
        }
    }
}
