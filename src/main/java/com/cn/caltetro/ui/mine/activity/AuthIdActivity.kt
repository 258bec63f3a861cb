/*
 * Collects a real name and ID-card number, shows the account's phone number, and submits all three
 * for identity verification once the agreement box is ticked. initView reads the "url" extra and
 * wires the checkbox, the protocol link, the text watchers and the submit button, then listens on
 * the RxBus for a close event. Each onResume asks the view model for the user so that tvPhone is
 * filled. startObserver routes the replies: success opens AuthResultActivity with authResult 1 and
 * finishes, while a verification error opens it with authResult 2 and leaves this screen in the
 * back stack.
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
import com.cn.caltetro.databinding.ActivityAuthIdBinding
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer

class AuthIdActivity : BaseVMActivity<AuthIdViewModel, ActivityAuthIdBinding>() {

    /**
     * Both input fields share this one watcher, so its check reads both fields rather than only
     * the edited text.
     */
    val textChange = TextChange()


    /**
     * Only the ivCheck click handler flips this flag, and the submit handler sends nothing while
     * it is false.
     */
    var isAgreement = false;
    var url: String? = ""

    override fun getLayoutId() = R.layout.activity_auth_id

    override fun initView() {

        // The !! throws if the activity was started without any extras.
        val extras = intent.extras!!
        url = extras.getString("url", "")

        binding.includeBar.tvTopTitle.text = "身份认证"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        //添加问号提示
        val spnStr =SpannableString("pics")
        // The image span covers all four placeholder characters, so the tip icon replaces the text
        // "pics" completely.
        spnStr.setSpan(ImageSpan(this,R.drawable.iv_concept_tips), 0,spnStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips.append(spnStr)
        binding.tvTips.append(" 提示：我们将收集您的姓名、身份证号和本机号码用于账号的实名认证")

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

        binding.etName.addTextChangedListener(textChange)
        binding.etId.addTextChangedListener(textChange)

        binding.tvSubmit.setOnClickListener {
            // The checks run in order (agreement, then name, then ID number), and the first one
            // that fails shows its message and ends the click without a request.
            if (!isAgreement){
                showMsg("请阅读同意服务协议")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etName.text)) {
                showMsg("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etId.text)) {
                showMsg("请输入身份证号")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map["idCard"] = binding.etId.text.toString().trim()
            // The mobile value is read from the tvPhone label, which the getUserData observer
            // fills in. It is not read from user input.
            map["mobile"] = binding.tvPhone.text.toString().trim()
            map["realName"] = binding.etName.text.toString().trim()
            // The url key is added only when the extra is non-empty and is not the literal text
            // "null". For example, "" or "null" leaves the map with just idCard, mobile and
            // realName.
            url?.let { if (!TextUtils.isEmpty(url)&&url!="null") map["url"] =it }
            mViewModel.authIdMethod(
                GsonUtil.mapToJsonStrObj(map)
            )
        }

        //监听一些事件
        RxBus.getDefault().toObservable(RxBusBean::class.java).onBackpressureDrop().compose(SchedulerTransformer())
            .subscribe {
                // Only an event whose id and sign are both 144 closes this screen. The
                // subscription is handed to addDisposable.
                if (it.id != null && it.id == 144 && it.sign == 144){
                    finish()
                }
            }.run { addDisposable(this) }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen fetches the user again and refreshes
        // the phone label.
        mViewModel.getUserMethod()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {

            errorMsg.observe(this@AuthIdActivity) {
                binding.tvSubmit.isClickable = true
                showError(it)
            }
            againLoginMsg.observe(this@AuthIdActivity) {
                ResponseCode.againGoToLoginActivity(this@AuthIdActivity)
            }

            getUserData.observe(this@AuthIdActivity) {
                // The cast throws a ClassCastException if the reply's data is not a MyDataBean.
                binding.tvPhone.text = (it.data as MyDataBean).mobile
            }
            authIdData.observe(this@AuthIdActivity) {
                val bundle = Bundle().apply {
                    putInt("sign", 2)
                    putInt("authResult", 1)
                }
                // finish() after opening the result screen keeps this form out of the back stack
                // on success.
                openActivity(AuthResultActivity()::class.java, bundle)
                finish()
            }

            errorIdMsg.observe(this@AuthIdActivity) {
                binding.tvSubmit.isClickable = true
                // Only code 230 shows the server message. Every errorIdMsg still opens the result
                // screen with authResult 2, and this activity stays open behind it.
                if(it.code == 230){
                    showError(it.msg)
                }
                val bundle = Bundle().apply {
                    putInt("sign", 2)
                    putInt("authResult", 2)
                }
                openActivity(AuthResultActivity()::class.java, bundle)
            }
        }
    }

    override fun attachVMClass(): Class<AuthIdViewModel> {
        return AuthIdViewModel::class.java
    }
    inner class TextChange : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(s: Editable) {
            // Only the opacity changes: 0.8 while either field is empty, 1 otherwise. The button
            // stays clickable, and the submit handler does the real check.
            if (TextUtils.isEmpty(binding.etName.text) || TextUtils.isEmpty(binding.etId.text)) {
                binding.tvSubmit.alpha=0.8f
            }else{
                binding.tvSubmit.alpha=1f
            }
        }
    }
}
