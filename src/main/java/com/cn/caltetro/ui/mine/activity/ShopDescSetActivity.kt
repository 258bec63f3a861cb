/*
 * Lets the user edit a shop introduction. The screen takes an id and the existing text from the
 * launching intent, caps input at 200 characters with CustEdInput, and, on the top-right tap,
 * builds a JSON body for ShopDescSetViewModel. Results come back through LiveData observed in
 * startObserver: success shows a message and closes the screen, a relogin signal goes to the login
 * screen, and errors are shown.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityShopdescsetBinding
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.ext.showToast

/**
 *
 *  @desc: 编辑店铺信息
 *
 */
class ShopDescSetActivity : BaseVMActivity<ShopDescSetViewModel, ActivityShopdescsetBinding>() {
    var bundle: Bundle? = null
    var mid: Long = 0

    override fun getLayoutId(): Int =R.layout.activity_shopdescset

    override fun initView() {

        // The !! throws if the activity is started without any extras.
        val extras = intent.extras!!
        // getLong returns 0 when "id" is absent, and 0 later means no id is sent.
        mid=extras.getLong("id")
        //设置toolbar
        binding.includeBar.tvTopTitle.text = "编辑店铺信息"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.etHeight.setText(extras.getString("msg") ?: "")


        var custEdInput= CustEdInput(200,binding.etHeight,binding.tvNumber)
        binding.etHeight.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {

            }

            override fun onListener() {

            }
        })
        custEdInput.configNumCount()

        binding.topRightText.setOnClickListener {
            // The emptiness check runs on the untrimmed text, before the trim on the next lines.
            if(TextUtils.isEmpty(binding.etHeight.text.toString())){
                showToast(this,"请输入店铺介绍")
                return@setOnClickListener
            }

            var map = HashMap<String, Any>()
            map.put("info", binding.etHeight.text.trim().toString())
            map.put("homeType", 1)
            // The id is included only when it is nonzero, so a missing extra (mid 0) sends the
            // body without "id".
            if(mid!=0L) {
                map.put("id", mid)
            }
            mViewModel.saveShopInfoMethod(GsonUtil.mapToJsonStrObj(map))

        }


    }

    override fun attachVMClass(): Class<ShopDescSetViewModel> = ShopDescSetViewModel::class.java

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {

            showMsg(it)
        })

        mViewModel.againLoginMsg.observe(this, Observer {
            ResponseCode.againGoToLoginActivity(this)
        })


        mViewModel.saveShopInfoData.observe(this, Observer {
            showMsg("提交成功！")
            finish()
        })
    }
}
