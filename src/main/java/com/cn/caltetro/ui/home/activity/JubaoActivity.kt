/*
 * Lets the user report a comment. It reads commentId, commentType and reportComment from the
 * intent, lists the reasons from R.array.report_reasons for a single choice, and takes a
 * description of up to 500 characters. Submitting checks that a reason is chosen, sends the fields
 * as JSON through reportMethod and disables the button. An error or a re-login reply enables the
 * button again, while a successful reportData closes the screen.
 */
package com.cn.caltetro.ui.home.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityJubaoBinding
import com.cn.caltetro.ui.msg.adapter.ReasonAdapter
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity

/**
 *  @Description:  举报留言/问答：选择原因、填写说明后提交
 */
class JubaoActivity : BaseVMActivity<JubaoViewModel, ActivityJubaoBinding>() {

    private val mAdapter: ReasonAdapter by lazy { ReasonAdapter() }

    var commentId = ""
    var commentType = 0
    var reportComment = ""

    override fun getLayoutId(): Int = R.layout.activity_jubao

    override fun attachVMClass(): Class<JubaoViewModel> = JubaoViewModel::class.java

    override fun initView() {
        val bundle = intent.extras
        // Missing extras become an empty string or 0, and these values are sent as they are.
        commentId = bundle?.getString("commentId", "") ?: ""
        commentType = bundle?.getInt("commentType") ?: 0
        reportComment = bundle?.getString("reportComment", "") ?: ""

        binding.includeBar.tvTopTitle.text = "举报"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            hideKeyboard(binding.edDetail)
            finish()
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(resources.getStringArray(R.array.report_reasons).toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectPosition = position
            // Redraws the whole list so the previously selected row loses its mark as well.
            mAdapter.notifyDataSetChanged()
        }

        val custEdInput = CustEdInput(500, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {}
            override fun onAble() {}
        })
        custEdInput.configNumCount()

        binding.tvSubmit.setOnClickListener {
            // A negative selectPosition means no reason has been tapped yet.
            if (mAdapter.selectPosition < 0) {
                showMsg("请选择举报原因")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            // The description is trimmed, and an empty one is still sent; only the reason is
            // required.
            map["reportDescribe"] = binding.edDetail.text.toString().trim()
            map["commentId"] = commentId
            map["commentType"] = commentType
            map["reason"] = mAdapter.getItem(mAdapter.selectPosition)
            map["reportComment"] = reportComment
            // Blocks repeated submits while the request runs; the success path never enables the
            // button again because the activity finishes.
            binding.tvSubmit.isEnabled = false
            mViewModel.reportMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            binding.tvSubmit.isEnabled = true
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.reportData.observe(this) {
            showMsg("举报成功")
            hideKeyboard(binding.edDetail)
            finish()
        }
    }
}
