/*
 * Shows the real name and ID-card number held for the user's face authentication, with a button
 * that opens AuthFaceActivity to authenticate again. The data is fetched in onResume, so returning
 * from re-authentication shows fresh values. Errors are shown as messages, and a re-login reply
 * sends the user to the login screen.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivitySeeFaceAuthBinding
import com.cxz.kotlin.mvvm.base.BaseVMActivity

/**
 *@function 项目描述：查看人脸认证
 */
class SeeFaceAuthActivity : BaseVMActivity<SeeFaceAuthViewModel, ActivitySeeFaceAuthBinding>() {

    override fun attachVMClass(): Class<SeeFaceAuthViewModel> {
        return SeeFaceAuthViewModel::class.java
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "人脸认证"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.tvResetAuth.setOnClickListener {
            val bundle = Bundle()
            // An empty bundle is passed, since AuthFaceActivity is opened here without arguments.
            openActivity(AuthFaceActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume rather than once in initView, so the values update after
        // returning from AuthFaceActivity.
        mViewModel.getFaceInfoMethod()
    }
    override fun startObserver() {
        super.startObserver()
        with(mViewModel){
            errorMsg.observe(this@SeeFaceAuthActivity, Observer{
                showError(it)
            })
            againLoginMsg.observe(this@SeeFaceAuthActivity, Observer {
                ResponseCode.againGoToLoginActivity(this@SeeFaceAuthActivity)
            })
            getFaceInfoData.observe(this@SeeFaceAuthActivity, Observer {
                // The name and ID number come straight from the response's data object.
                binding.tvName.text = it.data.realName
                binding.tvId.text = it.data.idCard
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_see_face_auth
    }

}
