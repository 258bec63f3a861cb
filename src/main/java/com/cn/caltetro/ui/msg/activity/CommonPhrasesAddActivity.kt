/*
 * Lets the user write a new common phrase or edit an existing one, then saves it through the view
 * model. initView reads the mode from the "signIs" extra: 2 means edit, which preloads "id" and
 * "name", and any other value starts blank with id 0. Saving sends one JSON object holding the
 * trimmed text, plus the id only when it is positive. The commonUpData observer hides the keyboard
 * and closes the screen when the save result arrives.
 */
package com.cn.caltetro.ui.msg.activity

import android.os.Bundle
import android.text.TextUtils
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityCommonPhrasesAddBinding
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity

class CommonPhrasesAddActivity :
    BaseVMActivity<CommonPhrasesListViewModel, ActivityCommonPhrasesAddBinding>() {

    var signIs : Int = 0
    var bundle: Bundle? = null
    var id : Int = 0
    var name : String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_common_phrases_add
    }

    override fun attachVMClass(): Class<CommonPhrasesListViewModel> {
        return CommonPhrasesListViewModel::class.java
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) { msg: String -> showMsg(msg) }
        mViewModel.againLoginMsg.observe(this) { msg: String? ->
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.commonUpData.observe(this) {
            hideKeyboard(binding.edDetail)
            finish()
        }
    }

    override fun initView() {

        binding.relativeTopLeft.setOnClickListener {
            hideKeyboard(binding.edDetail)
            finish()
        }

        bundle = intent.extras

        // The extras must exist or !! throws. A missing "signIs" reads as 0, which means add mode.
        signIs = bundle!!.getInt("signIs")

        if (signIs == 2) {
            id = bundle!!.getInt("id")
            name = bundle!!.getString("name")

            binding.edDetail.setText(name)
        }

        // Set up after any edit text is loaded, with 200 and the counter view tvNumber as
        // arguments.
        val custEdInput = CustEdInput(200, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {

            }

            override fun onAble() {

            }
        })

        custEdInput.configNumCount()

        binding.tvTopRight.setOnClickListener {
            // Only empty text is refused. Whitespace-only text passes and is sent as an empty name
            // after trim.
            if (TextUtils.isEmpty(binding.edDetail.text)) {
                showMsg("常用语不可为空...")
                return@setOnClickListener
            }

            val map = HashMap<String,Any>()
            // id stays 0 outside edit mode, so the key is left out and only name is sent.
            if (id > 0) {
                map["id"] = id
            }
            map["name"] = binding.edDetail.text.toString().trim()
            mViewModel.commonUpMethod(GsonUtil.mapToJsonStrObj(map))
        }

    }

}
