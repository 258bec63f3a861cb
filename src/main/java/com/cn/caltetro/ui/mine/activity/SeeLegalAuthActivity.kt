/*
 * Shows the stored business-licence legal-person authentication details for a company and lets the
 * user start that authentication again. The company name comes in through the intent extras and is
 * passed on to AuthLegalActivity. On every onResume the activity asks the view model for fresh
 * data. The view model's outputs then fill the four text fields, show an error, or send the user
 * to login.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivitySeeLegalAuthBinding
import com.cxz.kotlin.mvvm.base.BaseVMActivity

class SeeLegalAuthActivity : BaseVMActivity<SeeLegalAuthViewModel, ActivitySeeLegalAuthBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_see_legal_auth

    override fun attachVMClass(): Class<SeeLegalAuthViewModel> = SeeLegalAuthViewModel::class.java

    var companyName: String? = ""
    override fun initView() {
        // The !! throws if the activity is started without extras, and a missing companyName
        // becomes an empty string.
        val extras = intent.extras!!
        companyName = extras.getString("companyName", "")
        binding.includeBar.tvTopTitle.text = "营业执照法人认证"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.tvResetAuth.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("companyName", companyName)
            openActivity(AuthLegalActivity().javaClass, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView also refreshes the fields after coming back from
        // AuthLegalActivity.
        mViewModel.getLegalInfoMethod()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showError(it)
        }
        // The message value is ignored, so any emission triggers the login redirect.
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.getLegalInfoData.observe(this) {
            binding.tvBusinessName.text = it.data.companyName
            binding.tvBusinessCode.text = it.data.creditCode
            binding.tvLegalName.text = it.data.legalName
            binding.tvLegalId.text = it.data.legalIdCard
        }
    }
}
