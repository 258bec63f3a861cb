/*
 * Shows the user's four verification states and wires each card's button to either a view screen
 * or a verification flow. initView reads companyName and url from the launching intent and
 * subscribes to RxBus; onResume then asks MyAuthViewModel for the user's company and the
 * verification info on every return to the screen. The getUserData observer may replace
 * companyName, and the getAuthInfoData observer repaints all four cards, replacing their click
 * listeners each time it fires. The click handlers read companyName and url when tapped, so they
 * use whatever values the observers last stored.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityMyAuthBinding
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference

class MyAuthActivity : BaseVMActivity<MyAuthViewModel, ActivityMyAuthBinding>() {
    /**
     * Delegated to Preference under the key "user_id"; onResume calls toInt on it, so it must hold
     * a numeric string or toInt throws.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Starts from the intent extra and is overwritten only by a non-empty company name from
     * getUserData; the license and legal buttons branch on whether it is empty.
     */
    var companyName: String? = ""
    var url: String? = ""

    override fun attachVMClass(): Class<MyAuthViewModel> {
        return MyAuthViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_auth
    }

    override fun initView() {
        // The non-null assertion requires the activity to be started with an extras Bundle;
        // missing keys fall back to an empty string.
        val bundle = intent.extras!!
        companyName = bundle.getString("companyName","")
        url = bundle.getString("url","")

        binding.includeBar.tvTopTitle.text = "我的认证"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        //收到 id 与 sign 均为 150 的 RxBus 消息时关闭页面
        addDisposable(RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Both checks must pass, so an event with id 150 and any other sign is ignored.
                if (it.id == 150){
                    if (it.sign == 150){
                        finish()
                    }
                }
            })
    }

    /**
     * Runs on every return to the screen, so statuses refresh after the user finishes a
     * verification flow and comes back.
     */
    override fun onResume() {
        super.onResume()
        //1、查询所属公司
        mViewModel.getUserMethod()
        //2、获取认证信息
        mViewModel.getAuthInfoMethod(userid.toInt())
    }

    /**
     * Each LiveData is observed with this activity as owner, so callbacks stop when the activity
     * is destroyed.
     */
    override fun startObserver() {
        super.startObserver()
        //错误返回
        mViewModel.errorMsg.observe(this){
            showError(it)
        }
        //信息过期
        mViewModel.againLoginMsg.observe(this){
            ResponseCode.againGoToLoginActivity(this)
        }
        //获取查询用户所属公司返回结果
        mViewModel.getUserData.observe(this){
            // An empty or null company name leaves the existing value in place rather than
            // clearing it.
            if (!TextUtils.isEmpty(it.data.companyName)){
                companyName = it.data.companyName
            }
        }
        //获取认证信息返回结果
        mViewModel.getAuthInfoData.observe(this){
            //是否企业认证
            if (it.data.licenseAuth == true){
                // Comparing with == true sends both false and null to the pending branch, so
                // missing data shows the card as not yet verified.
                binding.ivAuthLicense.setImageResource(R.drawable.iv_auth_license_done)
                binding.tvGoLicenseAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoLicenseAuth.text = "查看"
                // setOnClickListener replaces the previous listener, so repeated emissions leave
                // exactly one handler per button.
                binding.tvGoLicenseAuth.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("companyName",companyName)
                    openActivity(SeeLicenseAuthActivity::class.java,bundle)
                }
            }else{
                binding.ivAuthLicense.setImageResource(R.drawable.iv_auth_license)
                binding.tvGoLicenseAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoLicenseAuth.text = "去认证"
                binding.tvGoLicenseAuth.setOnClickListener {
                    // companyName is read at tap time, so a name that arrived from getUserData
                    // after this emission is still used.
                    if (!TextUtils.isEmpty(companyName)){
                        val bundle = Bundle()
                        bundle.putString("companyName",companyName)
                        bundle.putString("url",url)
                        // The legal-person flow does not receive this "from" extra; only the
                        // license flow does.
                        bundle.putString("from","MyAuthActivity")
                        openActivity(AuthLicenseActivity::class.java,bundle)
                    }else{
                        // With no company known, the user is sent to UserAuthActivity with just
                        // url, for example when both the intent extra and getUserData gave an
                        // empty name.
                        showMsg("请先选择企业全称")
                        val bundle = Bundle()
                        bundle.putString("url",url)
                        openActivity(UserAuthActivity::class.java,bundle)
                    }
                }
            }
            //是否企业法人认证
            if (it.data.legalAuth == true){
                binding.ivAuthLegalPerson.setImageResource(R.drawable.iv_auth_legal_person_done)
                binding.tvGoLegalAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoLegalAuth.text = "查看"
                binding.tvGoLegalAuth.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("companyName",companyName)
                    openActivity(SeeLegalAuthActivity::class.java,bundle)
                }
            }else{
                binding.ivAuthLegalPerson.setImageResource(R.drawable.iv_auth_legal_person)
                binding.tvGoLegalAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoLegalAuth.text = "去认证"
                binding.tvGoLegalAuth.setOnClickListener {
                    if (!TextUtils.isEmpty(companyName)){
                        val bundle = Bundle()
                        bundle.putString("companyName",companyName)
                        bundle.putString("url",url)
                        openActivity(AuthLegalActivity::class.java,bundle)
                    }else{
                        showMsg("请先选择企业全称")
                        val bundle = Bundle()
                        bundle.putString("url",url)
                        openActivity(UserAuthActivity::class.java,bundle)
                    }
                }
            }
            //是否身份证认证
            if (it.data.userCardAuth == true){
                // The ID and face cards need no company name, so their handlers open their screens
                // without the empty check.
                binding.ivAuthId.setImageResource(R.drawable.iv_auth_id_done)
                binding.tvGoIdAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoIdAuth.text = "查看"
                binding.tvGoIdAuth.setOnClickListener {
                    openActivity(SeeIdAuthActivity::class.java)
                }
            }else{
                binding.ivAuthId.setImageResource(R.drawable.iv_auth_id)
                binding.tvGoIdAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoIdAuth.text = "去认证"
                // Only url is passed on; the ID verification screen gets no company name.
                binding.tvGoIdAuth.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url",url)
                    openActivity(AuthIdActivity::class.java,bundle)
                }
            }
            //是否人脸认证
            if (it.data.userFaceAuth == true){
                binding.ivAuthFace.setImageResource(R.drawable.iv_auth_face_done)
                binding.tvGoFaceAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoFaceAuth.text = "查看"
                binding.tvGoFaceAuth.setOnClickListener {
                    openActivity(SeeFaceAuthActivity::class.java)
                }
            }else{
                binding.ivAuthFace.setImageResource(R.drawable.iv_auth_face)
                binding.tvGoFaceAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoFaceAuth.text = "去认证"
                binding.tvGoFaceAuth.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url",url)
                    openActivity(AuthFaceActivity::class.java,bundle)
                }
            }
        }
    }
}
