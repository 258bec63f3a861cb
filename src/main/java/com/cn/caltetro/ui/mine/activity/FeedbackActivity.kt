/*
 * Feedback hub screen that shows how many feedback records the user has and opens the screens for
 * writing feedback and for listing past entries. The count is requested in onResume and shown by
 * the getFeedBackCountData observer.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityFeedbackBinding
import com.cxz.kotlin.mvvm.base.BaseVMActivity

/**
 *  @Description:  意见反馈
 */
class FeedbackActivity : BaseVMActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun attachVMClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        binding?.includeBar?.tvTopTitle?.text = "意见反馈"
        binding?.includeBar?.relativeTopLeft?.setOnClickListener { finish() }
        binding?.tvGoToFeedback?.setOnClickListener {
            ReleaseFeedbackActivity()
            openActivity(ReleaseFeedbackActivity::class.java)
        }
        binding?.tvFeedbackNum?.setOnClickListener {
            MyFeedbackListActivity()
            openActivity(MyFeedbackListActivity::class.java)
        }
    }

    /**
     * Asking for the count again each time the screen resumes keeps it current after the user
     * returns from submitting feedback.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getFeedBackCountMethod()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this){
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this){
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.getFeedBackCountData.observe(this){
            // The value is converted with toInt before it is formatted into the record count
            // label.
            binding?.tvFeedbackNum?.text = "共${it.data.toInt()}条反馈记录"
        }
    }

}
