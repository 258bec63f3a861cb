/*
 * Shows a launch screen whose flow depends on a stored agreement flag: if it is already "1", a
 * three-second countdown starts, and otherwise the privacy dialog blocks until the user accepts or
 * refuses. Accepting and the countdown both end in skipSplash, which opens MainActivity or
 * GuideActivity based on the first-start flag and then finishes this screen. Both flags are
 * persisted strings read through Preference delegates. The timer and the dialog are kept as fields
 * so onDestroy can cancel them.
 */
package com.cn.caltetro.ui.splash

import android.content.Intent
import android.os.CountDownTimer
import com.cn.caltetro.R
import com.cn.caltetro.application.JuuApplication
import com.cn.caltetro.databinding.ActivitySplashBinding
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.guide.GuideActivity
import com.cn.caltetro.utils.dialog.AgreementDialog
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference

class SplashActivity : BaseVMActivity<SplashViewModel, ActivitySplashBinding>(){

    /**
     * Only compared with "1" in skipSplash, and any other value routes to GuideActivity.
     */
    private var isFirstStart : String by Preference("is_first_start", "")
    private var isAgreed : String by Preference("is_agreed", "0")// 默认为未同意

    private var countDownTimer: CountDownTimer? = null

    // 隐私协议弹窗实例
    private val agreementDialog by lazy {
        AgreementDialog(this)
    }

    private fun showAgreementDialog() {
        agreementDialog.apply {
            setCancelable(false)
            webView?.loadUrl("https://privacy.example/reminderText/")

            tv_btn_agree?.setOnClickListener {
                (application as? JuuApplication)?.onPrivacyAgreementAccepted()

                isAgreed = "1"// 存储为同意状态
                dismiss()
                // Storing "1" first means later launches skip the dialog and go straight to the
                // countdown.
                skipSplash()
            }

            tv_btn_disagree?.setOnClickListener {
                isAgreed = "0"// 用户拒绝，退出应用
                dismiss()
                finish()
            }
            show()
        }
    }
    private fun startSplashCountDown() {
        // The timer is kept in a field so onDestroy can cancel it if the screen closes before it
        // finishes.
        val countDown = MyCountDownTimer(3000, 1000).start()
        countDownTimer = countDown
        binding.tvCountDown.setOnClickListener {
            // Cancelling first stops onFinish from calling skipSplash a second time.
            countDown.cancel()
            skipSplash()
        }
    }

    override fun initView() {
        if (isAgreed == "1") {// 已同意，直接进入倒计时
            startSplashCountDown()
        } else {
            showAgreementDialog()// 未同意，显示弹窗
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null

        // 清理弹窗资源
        agreementDialog.run {
            cancel()
            webView?.destroy()
        }
    }
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval){
        override fun onFinish() {
            skipSplash()
        }
        override fun onTick(l: Long) {
            // Integer division truncates, so 2500 ms left shows 2 s.
            binding.tvCountDown.text = "跳过 ${l / 1000} s"
        }

    }

    override fun onStart() {
        super.onStart()
        // 不是任务栈根且由启动器再次启动时，直接结束本页面
        if (!isTaskRoot) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
            }
        }
    }

    fun skipSplash() {
        if (isFirstStart =="1") {
            // Only this route forwards the launching intent's extras.
            openActivity(MainActivity::class.java, intent.extras)
            finish()
        } else {
            openActivity(GuideActivity::class.java)
            finish()
        }
    }

    override fun attachVMClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }


}
