/*
 * Shows verification status and profile details for the id passed in the launching intent.
 * initView reads the id and wires the title bar. Each onResume requests two records from the view
 * model, so the screen refreshes whenever it returns to the foreground. startObserver binds each
 * result separately: four verification icons switch between done and pending images, and the
 * profile sets a user-type badge, avatar, name and an optional company line. Error and re-login
 * signals go to showError and the login redirect.
 */
package com.cn.caltetro.ui.home.activity

import android.text.TextUtils
import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityAuthInfoBinding
import com.cn.caltetro.ui.mine.bean.AuthInfoBean
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean
import com.cn.caltetro.utils.GlideUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity

class AuthInfoActivity : BaseVMActivity<AuthInfoViewModel, ActivityAuthInfoBinding>() {

    var id:Int = 0

    override fun initView() {

        // extras!! throws if the activity was started without extras, and a missing "id" key
        // yields 0.
        id =  intent.extras!!.getInt("id")

        binding.includeBar.tvTopTitle.text = "认证信息"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

    }

    override fun onResume() {
        super.onResume()

        // Both requests run on every resume, and each result is bound by its own observer in
        // startObserver.
        mViewModel.getAuthInfoMethod(id)
        mViewModel.getMerchantsInfoMethod(id)
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) { showError(it) }
        mViewModel.againLoginMsg.observe(this) { ResponseCode.againGoToLoginActivity(this) }

        mViewModel.getAuthInfoData.observe(this) {
            //法人认证
            if (it.data.legalAuth) {
                binding.ivAuthLegalPerson.setImageResource(R.drawable.iv_auth_legal_person_done)
            } else {
                binding.ivAuthLegalPerson.setImageResource(R.drawable.iv_auth_legal_person)
            }
            //营业执照认证
            if (it.data.licenseAuth) {
                binding.ivAuthLicense.setImageResource(R.drawable.iv_auth_license_done)
            } else {
                binding.ivAuthLicense.setImageResource(R.drawable.iv_auth_license)
            }
            //身份证认证
            if (it.data.userCardAuth) {
                binding.ivAuthId.setImageResource(R.drawable.iv_auth_id_done)
            } else {
                binding.ivAuthId.setImageResource(R.drawable.iv_auth_id)
            }
            //人脸认证
            if (it.data.userFaceAuth) {
                binding.ivAuthFace.setImageResource(R.drawable.iv_auth_face_done)
            } else {
                binding.ivAuthFace.setImageResource(R.drawable.iv_auth_face)
            }

        }

        mViewModel.getMerchantsInfoData.observe(this) {
            // Status values outside 1 to 3 match no branch, so the badge keeps whatever image it
            // already shows.
            when (it.data.authStatus) {
                1 ->     binding.userType.setImageResource(R.drawable.iv_user_personal)
                2 -> binding.userType.setImageResource(R.drawable.iv_user_auth)
                3 -> binding.userType.setImageResource(R.drawable.iv_user_vip)
            }

            //头像
            GlideUtil.ImageHeadLoad(
                this,
                it.data.userImgUrl,
                binding.userImgUrl
            )

            //用户名字
            if (TextUtils.isEmpty(it.data.name)) {
                binding.userName.text = it.data.nikeName
            } else {
                binding.userName.text = it.data.name
            }

            //公司名称
            if (it.data.companyName != null && !TextUtils.isEmpty(it.data.companyName)) {
                binding.companyName.text = it.data.companyName
                binding.companyName.visibility = View.VISIBLE
            } else {
                binding.companyName.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_auth_info
    override fun attachVMClass(): Class<AuthInfoViewModel> = AuthInfoViewModel::class.java

}
