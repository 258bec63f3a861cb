/*
 * Shows the result of one verification step, setting the title, image and buttons from three
 * intent extras. Closing the screen posts an RxBus event tied to the step. sign picks the title
 * and the event. authResult picks the success or failure layout. from adds one more event when
 * step 1 fails.
 */
package com.cn.caltetro.ui.mine.activity

import android.view.View
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityAuthResultBinding
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean

class AuthResultActivity : BaseVMActivity<AuthResultViewModel, ActivityAuthResultBinding>() {
    var sign = 1
    var authResult = 1
    var from = ""

    override fun initView() {
        // The extras bundle must be present, or the !! throws. A missing sign or authResult key
        // reads as 0, which gives the fourth title and the failure layout.
        sign = intent.extras!!.getInt("sign")
        authResult = intent.extras!!.getInt("authResult")
        from = intent.extras!!.getString("from", "")
        binding.includeBar.tvTopTitle.text = if (sign == 1) {
            "营业执照认证"
        } else if (sign == 2) {
            "身份认证"
        } else if (sign == 3) {
            "人脸认证"
        } else {
            "营业执照法人认证"
        }
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        if (authResult == 1) {
            binding.ivAuthResult.setImageResource(R.drawable.iv_auth_success)
            binding.tvAuth.text = "完成认证"
            binding.tvCloseAuth.visibility = View.GONE
            binding.tvAuthResult.text = "恭喜你，认证完成"
            binding.tvAuth.setOnClickListener {
                // A sign outside 1 to 4 posts no event and only closes the screen.
                when (sign) {
                    1 -> RxBus.getDefault().post(RxBusBean(143, 143))
                    2 -> RxBus.getDefault().post(RxBusBean(144, 144))
                    3 -> RxBus.getDefault().post(RxBusBean(145, 145))
                    4 -> RxBus.getDefault().post(RxBusBean(146, 146))
                }
                finish()
            }
        } else {
            binding.ivAuthResult.setImageResource(R.drawable.iv_auth_fail)
            binding.tvAuth.text = "重新认证"
            binding.tvCloseAuth.visibility = View.VISIBLE
            binding.tvAuthResult.text = "认证失败"
            // On failure, only tvCloseAuth posts the step's event. tvAuth, labelled for retrying,
            // just finishes without posting.
            binding.tvCloseAuth.setOnClickListener {
                when (sign) {
                    1 -> {
                        RxBus.getDefault().post(RxBusBean(143, 143))
                        // Only a failed step 1 opened from UserAuthActivity posts this second
                        // event, after the first one.
                        if (from == "UserAuthActivity") {
                            RxBus.getDefault().post(RxBusBean(149, 149))
                        }
                    }
                    2 -> RxBus.getDefault().post(RxBusBean(144, 144))
                    3 -> RxBus.getDefault().post(RxBusBean(145, 145))
                    4 -> RxBus.getDefault().post(RxBusBean(146, 146))
                }
                finish()
            }
            binding.tvAuth.setOnClickListener {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_auth_result

    override fun attachVMClass(): Class<AuthResultViewModel> = AuthResultViewModel::class.java
}
