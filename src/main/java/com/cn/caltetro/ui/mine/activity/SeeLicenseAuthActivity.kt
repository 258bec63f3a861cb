/*
 * Shows a company's licence verification details and lets the user start verification again.
 * initView reads companyName from the intent extras and wires the back and re-verify buttons. It
 * also closes the screen when an RxBus event arrives with id and sign both 151. onResume asks the
 * view model for licence info each time the screen comes to the front. startObserver binds the
 * image, company name, credit code and legal name into the layout, or shows an error or the login
 * screen.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivitySeeLicenseAuthBinding
import com.cn.caltetro.utils.GlideUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer

/**
 * 查看认证
 */
class SeeLicenseAuthActivity :
    BaseVMActivity<SeeLicenseAuthViewModel, ActivitySeeLicenseAuthBinding>() {

    // 企业名称
    var companyName: String? = ""

    override fun attachVMClass(): Class<SeeLicenseAuthViewModel> =
        SeeLicenseAuthViewModel::class.java


    override fun getLayoutId(): Int = R.layout.activity_see_license_auth

    override fun initView() {

        // extras!! throws if the activity was started without extras; a missing key gives an empty
        // string.
        companyName = intent.extras!!.getString("companyName", "")

        binding.includeBar.tvTopTitle.text = "查看认证"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        binding.tvResetAuth.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("companyName", companyName)
            // The "from" value passes this screen's name on to AuthLicenseActivity.
            bundle.putString("from", "SeeLicenseActivity")
            openActivity(AuthLicenseActivity()::class.java, bundle)
        }

        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 151 && it.sign == 151) {
                    finish()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getLicenseInfoMethod()
    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.errorMsg.observe(this, Observer { showError(it) })
        mViewModel.againLoginMsg.observe(this) { ResponseCode.againGoToLoginActivity(this) }

        mViewModel.getLicenseInfoData.observe(this, Observer {
            GlideUtil.ImageLoad(this, it.data.imgUrl, binding.ivLicense)
            binding.tvBusinessName.text = it.data.companyName
            binding.tvBusinessCode.text = it.data.creditCode
            binding.tvLegalName.text = it.data.legalName
        })
    }
}
