/*
 * Collects a company's unified social credit code, the legal representative's name and ID number,
 * and submits them with the company name for business-licence verification. initView takes
 * companyName and url from the extras, shows the company name read-only, and wires the agreement
 * checkbox, the protocol link, three watched input fields and the submit button. It also
 * subscribes to the RxBus for a close event. startObserver turns a success into AuthResultActivity
 * with authResult 1 and finishes. A legal-verification error opens the same screen with authResult
 * 2 and keeps this one open.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityAuthLegalBinding
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.AlphabetReplaceMethod
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer

class AuthLegalActivity : BaseVMActivity<AuthLegalViewModel, ActivityAuthLegalBinding>() {

    /**
     * One watcher instance is attached to all three input fields and re-checks all of them on each
     * edit.
     */
    val textChange = TextChange()

    /**
     * The submit handler sends a request only while this flag is true, and only the ivCheck click
     * handler flips it.
     */
    var isAgreement = false;
    var companyName: String? = ""
    var url: String? = ""

    override fun getLayoutId() = R.layout.activity_auth_legal

    override fun initView() {

        // The !! throws if the activity was started without extras. A missing key falls back to
        // "".
        val extras = intent.extras!!
        companyName = extras.getString("companyName","")
        url = extras.getString("url","")
        binding.includeBar.tvTopTitle.text = "营业执照法人认证"

        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        // The company name is shown from the extra and later read back from this label, so the
        // request carries exactly what was passed in.
        binding.tvBusinessName.text=companyName
        //添加问号提示
        val spnStr =SpannableString("pics")
        // The image span covers every character of "pics", so the tip icon takes the place of that
        // word.
        spnStr.setSpan(ImageSpan(this,R.drawable.iv_concept_tips), 0,spnStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips.append(spnStr)
        binding.tvTips.append(" 提示：我们将收集你企业法人姓名及身份证号用于账号的企业资质认证。")

        binding.ivCheck.setOnClickListener {
            if(isAgreement){
                binding.ivCheck.setImageResource(R.drawable.iv_uncheck_privacy)
                isAgreement = false
            }else{
                binding.ivCheck.setImageResource(R.drawable.iv_checked_privacy)
                isAgreement = true
            }
        }

        binding.tvProtocol.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", "认证服务协议")
                putString("url", "https://app.example/certificationServicesText/?data=1720766048000&flagSys=wx")
            }
            openActivity(TextWebActivity()::class.java, bundle)
        }

        // AlphabetReplaceMethod only changes how the text is displayed. The submit handler reads
        // the underlying text unchanged.
        binding.etBusinessCode.transformationMethod = AlphabetReplaceMethod()
        binding.etBusinessCode.addTextChangedListener(textChange)
        binding.etLegalId.addTextChangedListener(textChange)
        binding.etLegalName.addTextChangedListener(textChange)

        binding.tvSubmit.setOnClickListener {
            // When the agreement is ticked, the fields are checked in order (credit code, name, ID
            // number). The first empty one shows its prompt, and nothing is sent.
            if (isAgreement){
                if (TextUtils.isEmpty(binding.etBusinessCode.text)) {
                    showMsg("请输入统一社会信用代码")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.etLegalName.text)) {
                    showMsg("请输入法人姓名")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.etLegalId.text)) {
                    showMsg("法人身份证号")
                    return@setOnClickListener
                }

                val map = HashMap<String, Any>()
                map["companyName"] = binding.tvBusinessName.text.toString().trim()
                map["creditCode"] = binding.etBusinessCode.text.toString().trim()
                map["legalName"] = binding.etLegalName.text.toString().trim()
                map["legalIdCard"] = binding.etLegalId.text.toString().trim()
                // url is added only when it is non-empty and is not the literal text "null". For
                // example, with url "" the map holds just the four company and legal fields.
                if (!TextUtils.isEmpty(url)&&url!="null") map["url"] =url.toString()
                mViewModel.authLegalMethod(
                    GsonUtil.mapToJsonStrObj(map)
                )
            }else{
                showMsg("请阅读同意服务协议")
            }
        }

        //监听一些事件
        RxBus.getDefault().toObservable(RxBusBean::class.java).onBackpressureDrop().compose(SchedulerTransformer())
            .subscribe {
                // Only an event whose id and sign are both 146 finishes this screen. The
                // subscription is handed to addDisposable.
                if (it.id != null && it.id == 146 && it.sign == 146){
                    finish()
                }
            }.run { addDisposable(this) }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@AuthLegalActivity) {
                showError(it)
            }
            againLoginMsg.observe(this@AuthLegalActivity) {
                ResponseCode.againGoToLoginActivity(this@AuthLegalActivity)
            }

            authLegalData.observe(this@AuthLegalActivity) {
                val bundle = Bundle().apply {
                    // sign 4 and authResult 1 go to AuthResultActivity, and finish() removes the
                    // form from the back stack.
                    putInt("sign", 4)
                    putInt("authResult", 1)
                }
                openActivity(AuthResultActivity()::class.java, bundle)
                finish()
            }

            errorLegalMsg.observe(this@AuthLegalActivity) {
                // Only code 230 also shows the server message. Every errorLegalMsg opens the
                // result screen with authResult 2 without finishing, so back returns to the filled
                // form.
                if(it.code == 230){
                    showError(it.msg)
                }
                val bundle = Bundle().apply {
                    putInt("sign", 4)
                    putInt("authResult", 2)
                }
                openActivity(AuthResultActivity()::class.java, bundle)
            }
        }
    }

    override fun attachVMClass(): Class<AuthLegalViewModel> {
        return AuthLegalViewModel::class.java
    }

    inner class TextChange : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(s: Editable) {
            // The button is dimmed to 0.5 while any of the three fields is empty and restored to 1
            // once all are filled. This is visual only, and the button still accepts clicks.
            if (TextUtils.isEmpty(binding.etBusinessCode.text)||
                TextUtils.isEmpty(binding.etLegalName.text)||
                TextUtils.isEmpty(binding.etLegalId.text)) {
                binding.tvSubmit.alpha=0.5f
            }else{
                binding.tvSubmit.alpha=1f
            }
        }
    }
}
