/*
 * Shows the outcome of a payment passed in the intent extras, then leaves after a three-second
 * countdown, a title-bar click or a back press. initView picks the success or failure display, and
 * backMethod repeats the same check on resultMap or result. backMethod then posts an RxBus event
 * chosen by orderType and either just finishes or goes to ShopActivity through payFailBask.
 * resultMap is only filled when payType is not 2, and backMethod depends on that same branch.
 */
package com.cn.caltetro.ui.home.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityOrderResultBinding
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.utils.Preference
import com.google.gson.Gson

class OrderResultActivity : BaseVMActivity<OrderResultViewModel, ActivityOrderResultBinding>() {
    var userid: String by Preference("user_id", "")
    var resultMap: Map<String, Any>? = null
    override fun attachVMClass(): Class<OrderResultViewModel> {
        return OrderResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_result
    }

    var start: CountDownTimer? = null
    var result: String? = ""
    var orderType: Int? = 1
    var payType: Int? = 1
    override fun initView() {
        // The extras must be present. A missing int key yields 0, so orderType and payType then
        // take their "not 2" branches.
        val bundle = this.intent.extras!!
        result = bundle.getString("result")
        orderType = bundle.getInt("orderType")
        payType = bundle.getInt("payType")
        binding.includeBar.tvTopTitle.text = "支付"
        binding.includeBar.linearBar.setOnClickListener {
            backMethod()
        }
        // The timer runs for 3000 ms with 1000 ms ticks, and its onFinish calls backMethod.
        start = MyCountDownTimer(3000, 1000).start()
        if (payType != 2) {
            val json = result
            val map = HashMap<String, Any>()
            val gson = Gson()

            // This parses result as a JSON object into a map. resultStatus and result must both be
            // strings, or the casts below throw.
            resultMap = gson.fromJson(json, map.javaClass)
            val result1 = resultMap!!["resultStatus"] as String
            // Success needs resultStatus "9000" and a result string containing "10000". Any other
            // combination shows the failure texts.
            if (result1 == "9000") {
                val resultStr = resultMap!!["result"] as String
                if (resultStr.contains("10000")) {
                    binding.ivPayResult.setImageResource(R.drawable.iv_pay_success)
                    binding.tvPayResult.text = "支付成功"
                    binding.tvPayResultContent.text = "支付完成，商品发布成功～"
                } else {
                    binding.ivPayResult.setImageResource(R.drawable.iv_pay_fail)
                    binding.tvPayResult.text = "支付失败"
                    binding.tvPayResultContent.text = "支付未完成，请重新下单支付～"
                }
            } else {
                binding.ivPayResult.setImageResource(R.drawable.iv_pay_fail)
                binding.tvPayResult.text = "支付失败"
                binding.tvPayResultContent.text = "支付未完成，请重新下单支付～"
            }
        } else {
            // When payType is 2, the raw result string is itself the status, and only the exact
            // "success" counts.
            if (result == "success") {
                binding.ivPayResult.setImageResource(R.drawable.iv_pay_success)
                binding.tvPayResult.text = "支付成功"
                binding.tvPayResultContent.text = "支付完成，商品发布成功～"
            } else {
                binding.ivPayResult.setImageResource(R.drawable.iv_pay_fail)
                binding.tvPayResult.text = "支付失败"
                binding.tvPayResultContent.text = "支付未完成，请重新下单支付～"
            }
        }
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            backMethod()
        }

        override fun onTick(p0: Long) {
            // Integer division floors the remaining milliseconds, so 2400 ms shows "2 s".
            binding.tvCountDown.text = "${p0 / 1000} s"
        }
    }

    private fun backMethod() {
        // Cancelling first stops the timer from calling backMethod again after a manual exit.
        start?.cancel()
        // An orderType of 2 posts event 135, and every other value posts 136.
        if (orderType != 2) {
            RxBus.getDefault().post(RxBusBean(136, 136))
        } else {
            RxBus.getDefault().post(RxBusBean(135, 135))
        }
        if (payType != 2) {
            val result1 = resultMap!!["resultStatus"] as String
            if (result1 == "9000") {
                val resultStr = resultMap!!["result"] as String
                if (resultStr.contains("10000")) {
                    finish()
                } else {
                    payFailBask()
                }
            } else {
                payFailBask()
            }
        } else {
            if (result == "success") {
                finish()
            } else {
                payFailBask()

            }

        }

    }

    /**
     * The default back handling runs first, then backMethod, so the event post and any
     * ShopActivity launch still happen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backMethod()
    }

    fun payFailBask() {
        finish()
        val bundle1 = Bundle()
        // userid comes from the user_id preference, and toInt throws if it is empty or not
        // numeric.
        bundle1.putInt("id", userid.toInt())
        if (orderType == 2) {
            bundle1.putInt("sign", 1)
        }
        openActivity(ShopActivity()::class.java, bundle1)
    }
}
