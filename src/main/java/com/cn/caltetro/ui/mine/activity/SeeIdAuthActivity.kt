/*
 * Shows the user's real-name verification details. initView sets the title bar, a back button and
 * a button to redo verification. onResume asks the view model for the ID info again, so the data
 * is reloaded whenever the screen returns to the foreground, such as after coming back from
 * AuthIdActivity. startObserver then shows the name, ID number and phone, displays errors, or
 * sends the user to login.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivitySeeIdAuthBinding
import com.cxz.kotlin.mvvm.base.BaseVMActivity

class SeeIdAuthActivity : BaseVMActivity<SeeIdAuthViewModel, ActivitySeeIdAuthBinding>() {
    //动态获取ViewModel的Class对象
    override fun attachVMClass(): Class<SeeIdAuthViewModel> = SeeIdAuthViewModel::class.java

    //布局资源
    override fun getLayoutId(): Int = R.layout.activity_see_id_auth

    override fun initView() {
        binding.includeBar.tvTopTitle.text="查看认证"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.tvResetAuth.setOnClickListener {
            val bundle=Bundle()
            // Opens AuthIdActivity with an empty bundle so the user can verify again.
            openActivity(AuthIdActivity()::class.java,bundle)
        }
    }
    override fun onResume() {
        super.onResume()
        mViewModel.getIdInfoMethod()
    }


    //响应
    override fun startObserver() {
        super.startObserver()
        // 监听错误消息
        mViewModel.errorMsg.observe(this) {
            // 显示错误信息
            showError(it)
        }

        // 监听未登录消息
        mViewModel.againLoginMsg.observe(this) {
            // 跳转到登录页面
            ResponseCode.againGoToLoginActivity(this)
        }
        // 监听实名信息
        mViewModel.getIdInfoData.observe(this){
            binding.tvName.text = it.data.realName
            binding.tvId.text = it.data.idCard
            binding.tvPhone.text = it.data.mobile

        }
    }
}
