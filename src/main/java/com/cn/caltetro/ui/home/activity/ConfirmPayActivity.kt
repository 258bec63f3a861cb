/*
 * Confirmation screen that pays an order through Alipay or WeChat. initView reads orderType, an
 * info JSON string and payType from the intent, requests the price for that order type, and on
 * confirm sends the info map with payType to one of two save calls on the view model. The
 * observers of those save results either run Alipay auth on a worker thread and hand the result to
 * mHandler, or build a WeChat PayReq sent through JuuApplication.mWxApi; a null result counts as
 * already paid and is broadcast over RxBus. An RxBus event 142 and the Alipay path both end by
 * opening OrderResultActivity or finishing.
 */
package com.cn.caltetro.ui.home.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.alipay.sdk.app.AuthTask
import com.cn.caltetro.R
import com.cn.caltetro.application.JuuApplication
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityConfirmPayBinding
import com.cn.caltetro.ui.home.bean.PayDataBeans
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.VersionUtils
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ConfirmPayActivity : BaseVMActivity<ConfirmPayViewModel,ActivityConfirmPayBinding>(){
    /**
     * Chooses the price request in initView, and which save call and which RxBus success event
     * (135 or 136) are used.
     */
    var orderType : Int? = 1//1：旧机回收订单支付 2：购机订单支付 3：上新订单支付
    /**
     * Parsed in initView into the map that confirm submits; its productName entry becomes the
     * shown name.
     */
    var info : String? = ""
    //1：支付宝 2：微信
    var payType = 2

    /**
     * Created during construction on the main thread, so Alipay results posted from the worker
     * thread are handled here, where UI calls and finish are allowed.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 1) {
                val map: MutableMap<String, Any> = HashMap()
                // Round-trips msg.obj through JSON so it can be read as a plain string-keyed map
                // whatever type authV2 returned.
                val resultMap = Gson().fromJson(Gson().toJson(msg.obj), map.javaClass)!!
                val resultStatus = resultMap["resultStatus"] as String
                // Success needs both resultStatus "9000" and a result containing "10000"; every
                // other outcome goes to OrderResultActivity with the raw result JSON.
                if (resultStatus == "9000"){
                    val result = resultMap["result"] as String
                    if (result.contains("10000")){
                        // orderType 2 posts event 135, while any other type, including null, posts
                        // 136.
                        if (orderType != null && orderType == 2){
                            //购机 支付成功
                            RxBus.getDefault().post(RxBusBean(135, 135))
                        }else{
                            //旧机和上新 支付成功
                            RxBus.getDefault().post(RxBusBean(136, 136))
                        }
                        finish()
                    }else{
                        val bundle = Bundle()
                        bundle.putString("result",Gson().toJson(msg.obj))
                        bundle.putInt("orderType", orderType!!)
                        openActivity(OrderResultActivity()::class.java, bundle)
                        finish()
                    }
                }else{
                    val bundle = Bundle()
                    bundle.putString("result",Gson().toJson(msg.obj))
                    bundle.putInt("orderType", orderType!!)
                    openActivity(OrderResultActivity()::class.java, bundle)
                    finish()
                }
            }
        }
    }

    override fun initView() {
        // getInt yields 0 when the extra is absent, and 0 matches no price branch below.
        orderType = intent.extras!!.getInt("orderType")
        info = intent.extras!!.getString("info", "")
        payType = intent.extras!!.getInt("payType", 2)
        // A stored 0 falls back to WeChat; the default of 2 only covers a missing extra.
        if (payType == 0){
            payType = 2
        }
        binding.includeBar.tvTopTitle.text = "支付"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        // Each request fills its own LiveData, but all three observers write the same two price
        // views.
        when (orderType) {
            1 -> {
                //旧机回收
                mViewModel.getPriceOldMethod()
            }
            2 -> {
                //购机
                mViewModel.getPriceBuyMethod()
            }
            3 -> {
                //上新
                mViewModel.getPriceNewMethod()
            }
        }

        // Stored app-wide because the save observers later send the WeChat request through it with
        // !!, so this must run before any payment is confirmed.
        JuuApplication.mWxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        // Sets the initial check marks; a payType other than 1 or 2 leaves the layout's images as
        // they are.
        when (payType) {
            1 -> {
                binding.ivPayZfb.setImageResource(R.drawable.iv_pay_checked)
                binding.ivPayWx.setImageResource(R.drawable.iv_pay_uncheck)
            }
            2 -> {
                binding.ivPayZfb.setImageResource(R.drawable.iv_pay_uncheck)
                binding.ivPayWx.setImageResource(R.drawable.iv_pay_checked)
            }
        }
        binding.linearPayZfb.setOnClickListener {
            payType = 1
            binding.ivPayZfb.setImageResource(R.drawable.iv_pay_checked)
            binding.ivPayWx.setImageResource(R.drawable.iv_pay_uncheck)
        }
        binding.linearPayWx.setOnClickListener {
            payType = 2
            binding.ivPayZfb.setImageResource(R.drawable.iv_pay_uncheck)
            binding.ivPayWx.setImageResource(R.drawable.iv_pay_checked)
        }
        // map.javaClass is HashMap, so Gson parses info into a HashMap and JSON numbers come back
        // as Double.
        val map: MutableMap<String, Any> = HashMap()
        val infoMap = Gson().fromJson(info, map.javaClass).toMutableMap()
        binding.tvName.text = infoMap["productName"].toString()
        // Adds payType to the map, and for WeChat also tradeType 2 once the app is found
        // installed; without it a message is shown and the button stays enabled.
        binding.tvConfirmPay.setOnClickListener {
            infoMap["payType"] = payType
            if (payType == 2){
                if (!VersionUtils.isWxInstall(this)) {
                    showMsg("请安装微信")
                    return@setOnClickListener
                }else{
                    infoMap["tradeType"] = 2
                }
            }
            // Blocks repeat submissions; only the errorMsg and againLoginMsg observers enable the
            // button again.
            binding.tvConfirmPay.isEnabled = false
            // orderType 2 goes to saveBuyInfoMethod, any other to saveDeviceInfoMethod; their
            // observers handle results the same way.
            if (orderType != null && orderType == 2){
                //购机
                mViewModel.saveBuyInfoMethod(GsonUtil.mapToJsonStrObj(infoMap))
            }else{
                //旧机和上新
                mViewModel.saveDeviceInfoMethod(GsonUtil.mapToJsonStrObj(infoMap))
            }
        }

        // Registered through addDisposable so the subscription is tied to the base activity rather
        // than left running.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer<RxBusBean>())
            .subscribe { t: RxBusBean ->
                if (t.id == 142  && t.sign == 142){
                    val result = t.anyBean as Int
                    // A result of 0 opens the result screen with "success", any other value with
                    // "fail", passing orderType and payType along.
                    if (result == 0){
                        val bundle = Bundle()
                        bundle.putString("result","success")
                        bundle.putInt("orderType", orderType!!)
                        bundle.putInt("payType",payType)
                        openActivity(OrderResultActivity()::class.java, bundle)
                        finish()
                    }else{
                        val bundle = Bundle()
                        bundle.putString("result","fail")
                        bundle.putInt("orderType", orderType!!)
                        bundle.putInt("payType",payType)
                        openActivity(OrderResultActivity()::class.java, bundle)
                        finish()
                    }
                }
            })
    }

    override fun startObserver() {
        super.startObserver()
        // Both error and re-login paths re-enable the confirm button disabled on submit so the
        // user can retry.
        mViewModel.errorMsg.observe(this, {
            binding.tvConfirmPay.isEnabled = true
            showError(it)
        })
        mViewModel.againLoginMsg.observe(this, {
            binding.tvConfirmPay.isEnabled = true
            ResponseCode.againGoToLoginActivity(this)
        })
        // Shows the returned price string with the 元 suffix in both price views.
        mViewModel.getPriceBuyData.observe(this, {
            binding.tvPrice.text = it.data + "元"
            binding.tvPrice1.text = it.data + "元"
        })
        mViewModel.getPriceNewData.observe(this, {
            binding.tvPrice.text = it.data + "元"
            binding.tvPrice1.text = it.data + "元"
        })
        mViewModel.getPriceOldData.observe(this, {
            binding.tvPrice.text = it.data + "元"
            binding.tvPrice1.text = it.data + "元"
        })
        mViewModel.saveDeviceInfoData.observe(this, {
            // Non-null data means a payment step is still needed; null data is taken as paid, so
            // success is broadcast and the screen closes.
            if (it.data != null){
                val data = it.data
                if (this.payType == 1){
                    // authV2 blocks, so it runs on a new thread; data must be the order string,
                    // and the result returns with what = 1, the only code mHandler acts on.
                    Thread {
                        val alipay = AuthTask(this)
                        val result = alipay.authV2(data as String, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }.start()
                }else{
                    // Re-serializes data so its fields map onto PayDataBeans, then copies them
                    // into a PayReq whose packageValue is the fixed "Sign=WXPay".
                    val payData = Gson().fromJson<PayDataBeans>(Gson().toJson(data), PayDataBeans::class.java)
                    val request = PayReq()
                    request.appId = payData.appid
                    request.partnerId = payData.partnerid
                    request.prepayId = payData.prepayid
                    request.packageValue = "Sign=WXPay"
                    request.nonceStr = payData.noncestr
                    request.timeStamp = payData.timestamp
                    request.sign = payData.sign
                    // Hands the request to WeChat; no result comes back here, and the outcome is
                    // handled by the RxBus 142 subscription.
                    JuuApplication.mWxApi!!.sendReq(request)
                }
            }else{
                if (orderType != null && orderType == 2){
                    //购机 支付成功
                    RxBus.getDefault().post(RxBusBean(135, 135))
                }else{
                    //旧机和上新 支付成功
                    RxBus.getDefault().post(RxBusBean(136, 136))
                }
                finish()
            }
        })
        // Same handling as saveDeviceInfoData, used when orderType is 2.
        mViewModel.saveBuyInfoData.observe(this, {
            if (it.data != null){
                val data = it.data
                if (this.payType == 1){
                    Thread {
                        val alipay = AuthTask(this)
                        val result = alipay.authV2(data as String, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }.start()
                }else{
                    val payData = Gson().fromJson<PayDataBeans>(Gson().toJson(data), PayDataBeans::class.java)
                    val request = PayReq()
                    request.appId = payData.appid
                    request.partnerId = payData.partnerid
                    request.prepayId = payData.prepayid
                    request.packageValue = "Sign=WXPay"
                    request.nonceStr = payData.noncestr
                    request.timeStamp = payData.timestamp
                    request.sign = payData.sign
                    JuuApplication.mWxApi!!.sendReq(request)
                }
            }else{
                if (orderType != null && orderType == 2){
                    //购机 支付成功
                    RxBus.getDefault().post(RxBusBean(135, 135))
                }else{
                    //旧机和上新 支付成功
                    RxBus.getDefault().post(RxBusBean(136, 136))
                }
                finish()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_pay
    }

    /**
     * Tells the base activity which view model class to create as mViewModel.
     */
    override fun attachVMClass(): Class<ConfirmPayViewModel> {
        return ConfirmPayViewModel::class.java
    }
}
