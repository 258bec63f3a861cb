package com.cn.caltetro.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.base.ext.openBrowser
import com.cn.caltetro.databinding.ActivityMainBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.buy.BuyListFragment
import com.cn.caltetro.ui.home.HomeFragment
import com.cn.caltetro.ui.home.activity.ReleaseBuyActivity
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.mine.MineFragment
import com.cn.caltetro.ui.msg.MsgFragment
import com.cn.caltetro.ui.msg.MsgViewModel
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.ApkUtil
import com.cxz.kotlin.mvvm.utils.Preference
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The tab host: Home / Buy / Msg / Mine and the release button; the Msg tab's unread badge (tvCount)
 * counts the IM's unread messages and unread notices. On start it checks for a new version,
 * fetches the IM app id and the customer-service phone, and signs the stored user in to IM.
 */
class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>() {

    private var isFirstStart: String by Preference("is_first_start", "")
    private var isLogin: String by Preference("isLogin", "")
    private var userId: String by Preference("user_id", "")
    private var imAppId: String by Preference("tx_im_app_id", "")
    private var customerServicePhone: String by Preference("customer_service_phone", "")

    private val fragments = arrayOfNulls<Fragment>(4)
    private val msgViewModel by lazy { ViewModelProvider(this).get(MsgViewModel::class.java) }
    private val tabs by lazy { listOf(binding.linearHome, binding.linearBuy, binding.linearMsg, binding.linearMine) }

    override fun getLayoutId() = R.layout.activity_main

    override fun attachVMClass() = MainViewModel::class.java

    override fun initView() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(0)
        binding.ivShowRelease.setOnClickListener { showRelease() }
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 100) {
                    openActivity(LoginActivity::class.java)
                }
            })
        TencentIM.handleOfflinePushExt(this, TencentIM.getOfflinePushExt(intent))
    }

    override fun initData() {
        if (isFirstStart != "1") {
            mViewModel.loginActiveMethod("{}")
        }
        // The first start ends here: the next one goes from the splash straight to this screen.
        isFirstStart = "1"
        mViewModel.getUpdateVersionMethod("1")
        mViewModel.getAppIdMethod()
        mViewModel.getCustomerTelMethod()
        if (isLogin == "1") {
            mViewModel.getUserMethod()
        }
    }

    override fun startObserver() {
        mViewModel.getUpdateVersionData.observe(this) {
            if (it.code == ResponseCode.SUCCESS && isNewer(it.data.editNo, ApkUtil.getVersionName(this))) {
                AlertDialog.Builder(this)
                    .setTitle("发现新版本 V${it.data.editNo}")
                    .setMessage(it.data.editContent)
                    .setPositiveButton("立即更新") { _, _ -> openBrowser(it.data.editUrl) }
                    .setNegativeButton("以后再说", null)
                    .show()
            }
        }
        mViewModel.getAppIdData.observe(this) {
            if (it.code == ResponseCode.SUCCESS) imAppId = it.data
        }
        mViewModel.getCustomerTelData.observe(this) {
            if (it.code == ResponseCode.SUCCESS) customerServicePhone = it.data
        }
        mViewModel.getUserData.observe(this) {
            when (it.code) {
                ResponseCode.SUCCESS -> if (!TencentIM.isUserLogined()) mViewModel.getUserSigMethod()
                ResponseCode.HTTP_AGAIN_LOGIN_1, ResponseCode.HTTP_AGAIN_LOGIN_3 -> ResponseCode.againGoToLoginActivity(this)
            }
        }
        mViewModel.getUserSigData.observe(this) {
            if (it.code == ResponseCode.SUCCESS) TencentIM.login(this, "juu$userId", it.data, null)
        }
        mViewModel.errorMsg.observe(this) { showError(it) }
        msgViewModel.getDefaultData.observe(this) { showUnread(if ((it.data as? Map<*, *>)?.get("notice") == true) 1 else 0) }
    }

    override fun onResume() {
        super.onResume()
        if (isLogin == "1") msgViewModel.getDefaultMethod() else binding.tvCount.visibility = View.GONE
    }

    /** The badge: the IM's unread messages plus one for unread notices, hidden at zero. */
    private fun showUnread(notices: Int) {
        var count = notices.toLong()
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long) {
                count += t
            }

            override fun onError(code: Int, desc: String?) = Unit
        })
        binding.tvCount.text = count.toString()
        binding.tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Publishing needs a signed-in user: a device for sale or a buy request, as the shop screen offers. */
    private fun showRelease() {
        if (isLogin != "1") {
            RxBus.getDefault().post(RxBusBean(100, 100))
            return
        }
        AlertDialog.Builder(this)
            .setItems(arrayOf("发布设备", "发布求购")) { _, which ->
                if (which == 0) {
                    openActivity(ReleaseDeviceActivity::class.java, Bundle().apply { putInt("sign", 3); putInt("isNew", 2) })
                } else {
                    openActivity(ReleaseBuyActivity::class.java, Bundle().apply { putInt("sign", 1) })
                }
            }
            .show()
    }

    /** Compares dotted version numbers part by part: 1.0.10 is newer than 1.0.9. */
    private fun isNewer(remote: String, local: String): Boolean {
        val r = remote.split(".").map { it.toIntOrNull() ?: 0 }
        val l = local.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, l.size)) {
            val diff = r.getOrElse(i) { 0 } - l.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    private fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        val transaction = supportFragmentManager.beginTransaction()
        fragments.filterNotNull().forEach { transaction.hide(it) }
        val fragment = fragments[index] ?: createTab(index)?.also {
            fragments[index] = it
            transaction.add(R.id.frameLayout, it)
        }
        fragment?.let { transaction.show(it) }
        transaction.commit()
    }

    /** The fragment of each tab, created the first time the tab is opened. */
    private fun createTab(index: Int): Fragment? = when (index) {
        0 -> HomeFragment.getInstance()
        1 -> BuyListFragment.getInstance()
        2 -> MsgFragment()
        3 -> MineFragment.getInstance()
        else -> null
    }
}
