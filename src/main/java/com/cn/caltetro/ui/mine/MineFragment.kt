/*
 * Drives the user's personal page. It reads login state and ids from Preference-backed values,
 * asks MineViewModel for the profile, counts, notice flags and two banner lists, and renders each
 * LiveData result as it arrives. onResume and pull-to-refresh trigger the same requests: profile,
 * counts and notices only when isLogin is "1", banners in every case. initView wires the click
 * handlers, and most of them check isLogin and then either open an activity or post RxBusBean(100,
 * 100) on RxBus for a subscriber elsewhere. startObserver ends the refresh spinner on each
 * response and keeps companyName in step with the profile's userState, which the authentication
 * entry and the VIP banner then pass on or test.
 */
package com.cn.caltetro.ui.mine

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.cn.caltetro.R
import com.cn.caltetro.databinding.FragmentMineBinding
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.home.adapter.MyPageBannerListAdapter
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean
import com.cn.caltetro.ui.mine.activity.BlackListActivity
import com.cn.caltetro.ui.mine.activity.MyAuthActivity
import com.cn.caltetro.ui.mine.activity.MyCollectionActivity
import com.cn.caltetro.ui.mine.activity.MyCommentActivity
import com.cn.caltetro.ui.mine.activity.MyFansActivity
import com.cn.caltetro.ui.mine.activity.MyFollowActivity
import com.cn.caltetro.ui.mine.activity.MyForwardActivity
import com.cn.caltetro.ui.mine.activity.MyUpActivity
import com.cn.caltetro.ui.mine.activity.NewFeedbackActivity
import com.cn.caltetro.ui.mine.activity.PayListActivity
import com.cn.caltetro.ui.mine.activity.ScanActivity
import com.cn.caltetro.ui.mine.activity.SetActivity
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.activity.UpgradeVipActivity
import com.cn.caltetro.ui.mine.activity.UserAuthActivity
import com.cn.caltetro.ui.mine.activity.UserBaseInfoActivity
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.dialog.SubDialogComment
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.utils.ApkUtil
import com.cxz.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Uses mViewModel, binding, openActivity, showMsg and showError from BaseVMFragment; attachVMClass
 * tells the base class which view model type to supply.
 */
class MineFragment : BaseVMFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {
    /**
     * Each Preference delegate is keyed by its string and assignments go through the delegate, as
     * the disabled-account branch does. Throughout the class, isLogin == "1" means logged in and
     * any other value means logged out.
     */
    var isLogin by Preference("isLogin", "")
    /**
     * Parsed with toInt when the shop and works pages open, so it must hold a decimal integer
     * whenever isLogin is "1", or toInt throws.
     */
    var userid by Preference("user_id", "")
    var token by Preference("token", "")

    //客服电话
    var customerServicePhone by Preference("customer_service_phone", "")

    //是否有新的草稿
    var isNew by Preference("is_new", "2")

    /**
     * getInstance only constructs a fragment with no arguments; all state comes from Preference
     * values and the view model.
     */
    companion object {
        fun getInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }
    }

    /**
     * Created on first access; shown when the server reports the account as disabled.
     */
    private val disableDialog by lazy {
        DisableDialog(requireContext())
    }

    /**
     * Built lazily from the host activity; its button listeners are set anew on every click of
     * linearMineGivePraise.
     */
    val subDialogComment by lazy {
        SubDialogComment(requireActivity())
    }

    override fun attachVMClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    /**
     * Does nothing; loading happens in onResume and on pull-to-refresh instead.
     */
    override fun lazyLoad() {

    }

    /**
     * Two independent requests with type arguments "4" and "9"; their replies arrive through
     * getBannerData and getBanner1Data respectively, feeding bannerView and bannerView1.
     */
    private fun getBanner() {
        mViewModel.getBannerMethod("4")
        mViewModel.getBanner1Method("9")
    }

    /**
     * Holds the company name from the latest profile reply. It is empty until then and reset for
     * userState 0 or 1. The my-authentication entry passes it on, and the VIP banner treats a
     * blank value as the cue to ask for authentication first.
     */
    var companyName = ""
    /**
     * Fires four separate requests; each answer lands in its own observer, so they can complete in
     * any order and each one ends the refresh.
     */
    private fun getNumMethod() {
        mViewModel.getFansNumMethod()
        mViewModel.getFollowNumMethod()
        mViewModel.getScanMethod()
        mViewModel.noticeUserMethod()//消息通知-用户
    }

    private fun getUserBaseInfo() {
        mViewModel.getUserMethod()
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh mirrors onResume's logged-in branch, but it does not reset the views for
        // a logged-out user; only the banners reload then.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                if (isLogin == "1") {
                    getUserBaseInfo()
                    getNumMethod()
                }
                getBanner()
            }

            // Load-more is switched off in initView, so this callback stays empty.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }
        })
    }
    override fun initView(view: View) {
        // Only pull-to-refresh is used; load-more and over-scroll bounce are turned off before the
        // listener is attached.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        initRefreshLayout()

        // 设置
        binding.ivMineSet.setOnClickListener {
            SetActivity()
            openActivity(SetActivity::class.java)
        }
        // 设置
        binding.ivMineSet1.setOnClickListener {
            SetActivity()
            openActivity(SetActivity::class.java)
        }
        // 企业认证
        binding.linearUserInfo.setOnClickListener {
            // Pattern shared by most handlers below: with isLogin "1" the page opens; otherwise
            // RxBusBean(100, 100) is posted on RxBus and whatever subscribes decides what happens.
            if (isLogin=="1"){
                UserAuthActivity()
                openActivity(UserAuthActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }

        }
        // 查看个人信息
        binding.ivUserHead.setOnClickListener {
            if (isLogin=="1"){
                UserBaseInfoActivity()
                openActivity(UserBaseInfoActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }

        }
        // 跳转粉丝列表
        binding.linearFans.setOnClickListener {
            if (isLogin=="1"){
                // The bundle stays empty; it only goes through the openActivity overload that
                // takes one.
                val mBundle = Bundle()
                MyFansActivity()
                openActivity(MyFansActivity::class.java, mBundle)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 跳转关注列表
        binding.linearFollow.setOnClickListener {
            if (isLogin=="1"){
                val mBundle = Bundle()
                MyFollowActivity()
                openActivity(MyFollowActivity::class.java, mBundle)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 跳转浏览列表
        binding.linearScan.setOnClickListener {
            if (isLogin=="1"){
                ScanActivity()
                openActivity(ScanActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 跳转收藏
        binding.llBtnColl.setOnClickListener {
            if (isLogin=="1"){
                MyCollectionActivity()
                openActivity(MyCollectionActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 跳转点赞
        binding.llBtnZan.setOnClickListener {
            if (isLogin=="1"){
                MyUpActivity()
                openActivity(MyUpActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 跳转评论
        binding.llBtnComment.setOnClickListener {
            if (isLogin=="1"){
                MyCommentActivity()
                openActivity(MyCommentActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 跳转转发
        binding.llBtnShare.setOnClickListener {
            if (isLogin=="1"){
                MyForwardActivity()
                openActivity(MyForwardActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 跳转店铺
        binding.linearMyShop.setOnClickListener {
            if (isLogin=="1"){
                val mBundle = Bundle()
                // Both this entry and the works entry below open ShopActivity with the stored user
                // id; sign is 0 here and 1 there, and that is the only difference between the two.
                mBundle.putInt("id", userid.toInt())
                mBundle.putInt("sign", 0)
                ShopActivity()
                openActivity(ShopActivity::class.java, mBundle)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }

        }
        // 跳转作品
        binding.linearMyShop1.setOnClickListener {
            if (isLogin=="1"){
                val mBundle = Bundle()
                mBundle.putInt("id", userid.toInt())
                mBundle.putInt("sign", 1)
                ShopActivity()
                openActivity(ShopActivity::class.java, mBundle)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }

        }
        // 跳转草稿
        binding.linearMyDraft.setOnClickListener {
            if (isLogin=="1"){
                val mBundle = Bundle()
                mBundle.putInt("sign", 1)
                // isNew defaults to "2" when never stored and is parsed with toInt, so it has to
                // stay numeric.
                mBundle.putInt("isNew",isNew.toInt())
                ReleaseDeviceActivity()
                openActivity(ReleaseDeviceActivity::class.java,mBundle)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }

        }

        // 轮播图
        binding.bannerView
            .setIndicatorStyle(0)
            .setIndicatorSliderColor(
                CommUtil.getColor(requireActivity(), R.color.white),
                CommUtil.getColor(requireActivity(), R.color.color_FF07BEBD)
            )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(4)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true) // 广告画轮播
            .setHolderCreator { MyPageBannerListAdapter(requireActivity()) }
            .setInterval(8000) // 广告画轮播 8秒跳转

        // 轮播图
        binding.bannerView1
            .setIndicatorStyle(0)
            .setIndicatorSliderColor(
                CommUtil.getColor(requireActivity(), R.color.white),
                CommUtil.getColor(requireActivity(), R.color.color_FF07BEBD)
            )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(4)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true) // 广告画轮播
            .setHolderCreator { MyPageBannerListAdapter(requireActivity()) }
            .setInterval(8000) // 广告画轮播 8秒跳转

        // 关于我们
        binding.linearAboutUs.setOnClickListener {
            // Open to logged-out users, like the privacy and customer-service entries; the web
            // page receives its title and URL through the bundle.
            val mBundle = Bundle()
            mBundle.putString("title", "关于我们")
            mBundle.putString("url", "https://app.example/aboutUsText/")
            TextWebActivity()
            openActivity(TextWebActivity::class.java, mBundle)
        }
        // 意见反馈
        binding.linearFeedBack.setOnClickListener {
            if (isLogin=="1"){
                NewFeedbackActivity()
                openActivity(NewFeedbackActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }

        }
        // 我的认证
        binding.llBtnMyAuth.setOnClickListener {
            if (isLogin=="1"){
                val mBundle = Bundle()
                // Passes the current companyName, which stays empty until a profile reply with
                // userState 2 or 3 has arrived.
                mBundle.putString("companyName", companyName)
                MyAuthActivity()
                openActivity(MyAuthActivity::class.java, mBundle)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 我的订单
        binding.llBtnPayList.setOnClickListener {
            if (isLogin=="1"){
                PayListActivity()
                openActivity(PayListActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 我的黑名单
        binding.linearBlackList.setOnClickListener {
            if (isLogin=="1"){
                BlackListActivity()
                openActivity(BlackListActivity::class.java)
            }else{
//                中转事件
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        // 隐私政策
        binding.linearPrivacy.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putString("title", "隐私政策")
            mBundle.putString("url", "https://app.example/privacyPolicyText/")
            TextWebActivity()
            openActivity(TextWebActivity::class.java, mBundle)
        }

        // 我的客服
        binding.llBtnBrowse.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is involved; the number comes from the customer_service_phone
            // preference.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + customerServicePhone)
            intent.data = data
            startActivity(intent)
        }

        // 根据滚动位置切换顶部栏的显示
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            // Flag kept only inside this listener object, across its callbacks.
            var firstZeroPassed = false

            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // At scrollY 0 with the flag clear, llTop1 is hidden and the flag set; the next
                // callback of any kind, even another 0, shows it and clears the flag. Example: 0 →
                // hidden, 40 → visible, 0 → hidden, 0 → visible.
                if (scrollY == 0 && !firstZeroPassed) {
                    firstZeroPassed = true
                    binding.llTop1.visibility = View.GONE
                }else{
                    firstZeroPassed = false
                    binding.llTop1.visibility = View.VISIBLE
                }

            }
        })

        binding.linearMineGivePraise.setOnClickListener {
            // Listeners are reassigned on each click, replacing those from earlier clicks, before
            // the dialog is shown.
            subDialogComment?.tv_go_comment?.setOnClickListener {
                // 直接跳转应用商店
                try {
                    val uri = Uri.parse("market://details?id=" + requireContext().packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    showMsg("您的手机没有安装Android应用市场")
                    e.printStackTrace()
                }
                subDialogComment.dismiss()
            }
            subDialogComment?.iv_close?.setOnClickListener {
                subDialogComment.dismiss()
            }
            subDialogComment?.tv_close?.setOnClickListener {
                subDialogComment.dismiss()
            }
            // 打开对话框
            subDialogComment.show()
        }
    }

    override fun onDestroy() {
        // Reading the lazy properties here creates the dialogs if they were never used, then
        // cancels both before the base class handles its own destroy.
        disableDialog.cancel()
        subDialogComment.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        // Runs every time the page becomes visible, so data is fetched again after returning from
        // any page opened above.
        super.onResume()
        // 登录校验
        if (isLogin=="1"){
            getUserBaseInfo()
            getNumMethod()
        }else{
            // Logged-out branch resets the count, avatar, name, phone and badge views. companyName
            // and the notice markers are left as they were.
            binding.tvScan.text = "--"
            binding.tvFansNum.text = "--"
            binding.tvFollowNum.text = "--"

            binding.ivUserType.visibility = View.GONE
            binding.tvUserAuthInfo.visibility = View.GONE
            binding.ivUserHead.setImageResource(R.drawable.iv_mine_not_login_user_head)
            binding.ivUserHead1.setImageResource(R.drawable.iv_mine_not_login_user_head)
            binding.tvUserName.text = "目前暂未登录"
            binding.tvUserName1.text = "目前暂未登录"
            binding.tvUserPhone.text = "登录可查看更多"
            binding.ivMine.visibility = View.GONE
        }
        // Banners load whether or not the user is logged in.
        getBanner()
    }

    /**
     * 显示企业认证提示弹框
     */
    private fun showAuthDialog() {
        // Confirm text is dark grey and cancel text lighter grey; confirm opens UserAuthActivity,
        // and cancel only closes the dialog.
        val okTextInfo = TextInfo()
        okTextInfo.setFontColor(Color.parseColor("#333333"))
        val cancelTextInfo = TextInfo()
        cancelTextInfo.setFontColor(Color.parseColor("#999999"))
        SelectDialog.build(
            requireContext(),
            "提示", "\n升级VIP请先进行企业认证",
            "去认证",
            { dialog, which ->
                // 去认证
                UserAuthActivity()
                openActivity(UserAuthActivity::class.java)
            },
            "再想想",
            { dialog, which ->
            }
        ).setOkButtonTextInfo(okTextInfo)
            .setButtonTextInfo(cancelTextInfo)
            .showDialog()
    }
    override fun startObserver() {
        super.startObserver()
        // Every observer calls finishRefresh first, because any reply, including an error, ends
        // the pull-to-refresh spinner; with several requests in flight the first reply stops it.
        mViewModel.errorMsg?.observe(this) {
            binding.refreshLayout.finishRefresh()
            // On the account-disabled message, the stored id, token and login flag are cleared, so
            // the next onResume shows the logged-out page, and DisableDialog appears with the
            // service phone. Any other message goes to showError.
            if ("账号已被禁用" == it) {
                userid = ""
                token = ""
                isLogin = ""
                disableDialog?.tv_customer_service?.text = customerServicePhone
                disableDialog.show()
            } else {
                showError(it)
            }

        }
        // A re-login signal is forwarded as the same RxBusBean(100, 100) that logged-out clicks
        // post.
        mViewModel.againLoginMsg?.observe(this) {
            binding.refreshLayout.finishRefresh()
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
        // 轮播图
        mViewModel.getBannerData?.observe(this) {
            binding.refreshLayout.finishRefresh()
            // Copies the reply into a list the click listener captures, so a tapped position
            // indexes the data the banner was created with. An empty reply skips create and leaves
            // the banner as it was.
            val bannerList = arrayListOf<ActivityImgDataBean>()
            bannerList.addAll(it.data)
            if (bannerList.size > 0) {
                binding.bannerView
                    .setPageStyle(0)
                    .setOnPageClickListener { position ->
                        // 对轮播图进行的操作
                        if (bannerList[position].url == "jzg") {
                            // If the package is installed, its launch intent starts in a new task.
                            // Otherwise its store page opens, with the same message when no store
                            // app can handle it.
                            val isInstalled = ApkUtil.checkJzgInstalled(requireContext(), "com.cn.caltetro")
                            if (isInstalled){
                                //即为已安装此应用
                                val packageManager: PackageManager =
                                    requireActivity().packageManager
                                val intent =
                                    packageManager.getLaunchIntentForPackage("com.cn.caltetro")
                                // getLaunchIntentForPackage may return null, hence the safe call
                                // when setting flags.
                                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }else{
                                //未安装应用
                                try {
                                    val uri = Uri.parse("market://details?id=com.cn.caltetro")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    showMsg("您的手机没有安装Android应用市场")
                                    e.printStackTrace()
                                }

                            }

                        }
                    }
                    .create(bannerList)
            }
        }
        // 轮播图
        mViewModel.getBanner1Data?.observe(this) {
            binding.refreshLayout.finishRefresh()
            // Same copy-then-create flow as the first banner, applied to the second list and
            // bannerView1.
            val bannerList = arrayListOf<ActivityImgDataBean>()
            bannerList.addAll(it.data)
            if (bannerList.size > 0) {
                binding.bannerView1
                    .setPageStyle(0)
                    .setOnPageClickListener { position ->
                        // 对轮播图进行的操作
                        if (bannerList[position].url == "vip") {

                            if (isLogin == "1") {
                                if (companyName.isNullOrBlank()){
                                    // 去认证
                                    showAuthDialog()
                                }else{
                                    val mBundle = Bundle()
                                    mBundle.putString("companyName", companyName)
                                    UpgradeVipActivity()
                                    openActivity(UpgradeVipActivity::class.java, mBundle)
                                }

                            } else {
                                RxBus.getDefault().post(
                                    RxBusBean(
                                        100,
                                        100
                                    )
                                )
                            }
                        }
                    }
                    .create(bannerList)
            }
        }
        // 用户信息
        mViewModel.getUserData?.observe(this) {
            binding.refreshLayout.finishRefresh()
            // Both header variants get the same avatar and name, matching the two pairs of views
            // that onResume resets when logged out.
            GlideUtil.ImageHeadLoad(requireActivity(), it.data.userImgUrl, binding.ivUserHead)
            GlideUtil.ImageHeadLoad(requireActivity(), it.data.userImgUrl, binding.ivUserHead1)
            binding.tvUserName.text = it.data.name
            binding.tvUserName1.text = it.data.name
            binding.tvUserPhone.text = it.data.mobile
            binding.tvUserAuthInfo.visibility = View.VISIBLE
            binding.ivMine.visibility = View.VISIBLE

            // userState decides the badge and companyName; a value outside 0..3 leaves both as
            // they were. State 0 leaves ivUserType and the text of tvUserAuthInfo untouched, even
            // though tvUserAuthInfo was just made visible.
            when (it.data.userState) {
                0 -> { // 未认证
                    companyName = ""
                }
                1 -> {// 个人
                    companyName = ""
                    binding.ivUserType.setImageResource(R.drawable.iv_user_personal)
                    binding.ivUserType.visibility = View.VISIBLE
                    binding.tvUserAuthInfo.text = "企业信息未完善，点击立即完善"
                }
                2 -> {// 企业
                    binding.ivUserType.setImageResource(R.drawable.iv_user_auth)
                    binding.ivUserType.visibility = View.VISIBLE
                    // companyName is cleared for states 0 or 1, so a value from an earlier
                    // response does not survive a reply for an unauthenticated user.
                    companyName = it.data.companyName
                    binding.tvUserAuthInfo.text = it.data.companyName
                }
                3 -> {// 会员
                    binding.ivUserType.setImageResource(R.drawable.iv_user_vip)
                    binding.ivUserType.visibility = View.VISIBLE
                    // Members get the VIP badge but carry companyName just as state 2 does, so the
                    // VIP banner opens UpgradeVipActivity for them too.
                    companyName = it.data.companyName
                    binding.tvUserAuthInfo.text = it.data.companyName
                }
            }
        }
        // 浏览数量
        mViewModel.getScanData?.observe(this){
            binding.refreshLayout.finishRefresh()
            // A value whose toString is "12.0" is shown as "12", because the ".0" text is removed.
            val text = it.data.toString().replace(".0","")
            binding.tvScan.text = text
        }
        // 关注数量
        mViewModel.getFollowNumData?.observe(this){
            binding.refreshLayout.finishRefresh()
            // Same formatting as the view count.
            val text = it.data.toString().replace(".0","")
            binding.tvFollowNum.text = text
        }
        // 粉丝数量
        mViewModel.getFansNumData?.observe(this){
            binding.refreshLayout.finishRefresh()
            val text = it.data.toString().replace(".0","")
            binding.tvFansNum.text = text
        }
        // 消息通知-用户
        mViewModel.noticeUserData?.observe(this){
            binding.refreshLayout.finishRefresh()
            // The three flags are independent; a false flag hides its view, so a marker disappears
            // once a reply stops reporting it.
            binding.tvZan.visibility = if (it.data.productUp) View.VISIBLE else View.GONE
            binding.tvComment.visibility = if (it.data.productComment) View.VISIBLE else View.GONE
            binding.tvShare.visibility = if (it.data.productShare) View.VISIBLE else View.GONE
        }
    }
}
