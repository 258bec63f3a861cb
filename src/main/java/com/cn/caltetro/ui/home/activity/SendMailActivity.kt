/*
 * Shows a compose screen for emailing one recipient whose address and user id come from the intent
 * extras. Tapping send checks the sender, subject and body, then hands a JSON body built from them
 * to SendMailViewModel. The two text watchers and the body counter's listener call isMust, which
 * only dims or brightens the send button. The click handler runs its own checks, so the button's
 * look never blocks a tap. startObserver receives the result from the view model's LiveData; a
 * successful send shows a message and closes the screen.
 */
package com.cn.caltetro.ui.home.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.StringUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cn.caltetro.databinding.ActivitySendMailBinding

class SendMailActivity:BaseVMActivity<SendMailViewModel, ActivitySendMailBinding>() {
    /**
     * One watcher instance is shared by the sender and subject fields, so an edit in either
     * recomputes the send button's look.
     */
    val textChange=TextChange()
    override fun initView() {
        val extras=intent.extras
        // Missing extras become empty strings, so the request map later carries "" rather than
        // null for toEmail and toUserId.
        val myMail= extras?.getString("myMail").orEmpty()
        val mail=extras?.getString("mail").orEmpty()
        val toUserId=extras?.getString("userId").orEmpty()
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // The sender is prefilled before the watchers are attached, so this setText does not
        // trigger isMust.
        if(!TextUtils.isEmpty(myMail))binding.etSender.setText(myMail)
        binding.tvReceiver.setText(mail)
        binding.etSender.addTextChangedListener(textChange)
        binding.etTitle.addTextChangedListener(textChange)
        // Counter for the body, with 2000 passed as its limit and tvNumber as its display; both of
        // its listener callbacks re-run isMust.
        val numList=CustEdInput(2000,binding.edDetail,binding.tvNumber)
        binding.edDetail.addTextChangedListener(numList)
        numList.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {
                isMust()
            }

            override fun onAble() {
                isMust()
            }
        })
        numList.configNumCount()
        binding.tvSend.setOnClickListener {
            hideKeyboard(binding.etTitle)
            if(TextUtils.isEmpty(binding.etSender.text)){
                showMsg("请输入你的邮箱账户")
                return@setOnClickListener
            }
            // The address check uses the trimmed text, while the emptiness check above uses the
            // raw text, so input of only spaces reaches this check.
            if(!StringUtil.isChinaMailLegal(binding.etSender.text.toString().trim())){
                showMsg("请输入正确邮箱")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.etTitle.text)){
                showMsg("请输入主题")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.edDetail.text)){
                showMsg("请输入邮件内容")
                return@setOnClickListener
            }
            // Values typed by the user are trimmed; mail and toUserId are sent exactly as read
            // from the extras.
            val map= HashMap<String,Any>()
            map["fromEmail"]=binding.etSender.text.toString().trim()
            map["toEmail"]=mail
            map["sub"]=binding.etTitle.text.toString().trim()
            map["content"]=binding.edDetail.text.toString().trim()
            map["toUserId"]=toUserId
            mViewModel.sendMailMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    /**
     * Only changes opacity: 1 when the sender, subject and body are all non-empty, 0.8 otherwise.
     * The button stays clickable either way.
     */
    private fun isMust() {
        if (!TextUtils.isEmpty(binding.etSender.text)
            && !TextUtils.isEmpty(binding.etTitle.text)
            && !TextUtils.isEmpty(binding.edDetail.text)
        ) {
            binding.tvSend.alpha = 1f
        } else {
            binding.tvSend.alpha = 0.8f
        }
    }
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            isMust()
        }
    }
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {
            showMsg(it)
        })
        mViewModel.againLoginMsg.observe(this, Observer {
            ResponseCode.againGoToLoginActivity(this)
        })
        // Any value posted to sendMailData shows the success message and closes the screen.
        mViewModel.sendMailData.observe(this, Observer {
            showMsg("发送成功")
            finish()
        })
    }
    override fun attachVMClass(): Class<SendMailViewModel> {
        return SendMailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_send_mail
    }
}
