/*
 * Shows one purchase request, loaded by the "id" intent extra, and wires every action on that
 * screen. initView sets up listeners and calls refreshData. The view model then answers through
 * LiveData observers, and the getBuyDetailInfoData observer redraws the whole page on each
 * response: image banner, seller card, follow state and contact buttons. For signed-in users that
 * same observer also restarts paging of the recommended list. Chat opens in a chain:
 * ensureIMLoggedIn, then the IM signature and login if needed, then saveUserImMethod, and finally
 * openPendingChat. isPreparingChat and the two pending fields carry state between those steps.
 */
package com.cn.caltetro.ui.home.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.application.JuuApplication
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityBuyDetailBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.home.adapter.BuyListAdapter
import com.cn.caltetro.ui.home.adapter.DeviceDetailBannerAdapter
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.utils.AppShareHelper
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.VersionUtils
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.google.android.material.appbar.AppBarLayout
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter
import java.util.HashMap
import kotlin.math.abs

//求购详情
class BuyDetailActivity : BaseVMActivity<BuyDetailViewModel, ActivityBuyDetailBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Backed by Preference under "user_id" with a default of "". An empty value is treated
     * everywhere as guest mode: actions redirect to LoginActivity, and no recommended list is
     * requested.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Stored through Preference. The value "1" makes the chat button show a notice dialog instead
     * of starting chat. A successful IM login resets it to "".
     */
    var isKickedOffline: String by Preference("kicked_offline", "")
    /**
     * Filled from the intent extras in initView. It is sent as id.toString() with the detail and
     * recommended-list requests.
     */
    var id: String? = ""
    /**
     * Set by the getUserData observer, with "" when the user has no mail. It is passed to
     * SendMailActivity as "myMail".
     */
    var myMail: String = ""
    /**
     * Set when the send-mail row is tapped. It is shown in the popup title, copied by the copy
     * button, and passed to SendMailActivity.
     */
    var mail: String = ""
    /**
     * True from showChatPreparing until clearPendingChat. While true, further chat taps are
     * ignored, and the error and re-login observers dismiss the wait dialog.
     */
    private var isPreparingChat = false
    /**
     * A copy of the chat extras, held until the saveUserImData response arrives. openPendingChat
     * reads it and then clears it.
     */
    private var pendingChatBundle: android.os.Bundle? = null
    /**
     * Work deferred by ensureIMLoggedIn until IM login finishes. It runs at most once and is set
     * to null on both login success and login failure.
     */
    private var pendingIMAction: (() -> Unit)? = null
    /**
     * The most recent detail response. The mail popup reads its userId.
     */
    var beanDetails: PageForSendBuyDataBeans? = null
    var bundle: Bundle? = null
    /**
     * Image URLs split from the detail's comma-separated img field. Entry 0 becomes "firstImgUrl"
     * in the chat extras.
     */
    var mListold: ArrayList<String> = ArrayList<String>()
    /**
     * Holds the same URLs, in the same order, as LocalMedia entries, because the full-screen
     * preview needs that type.
     */
    var selectList = ArrayList<LocalMedia>()
    private var popupWindowSelSendMail: CommonPopupWindow? = null
    private var popupWindowShare: CommonPopupWindow? = null
    /**
     * Remembers the registered offset listener. Each detail response with images removes the old
     * one before adding a new one, so only one listener stays attached.
     */
    private var appbarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun getLayoutId(): Int = R.layout.activity_buy_detail

    override fun attachVMClass(): Class<BuyDetailViewModel> = BuyDetailViewModel::class.java

    /**
     * Built on first use. initView gives it mList as its backing list.
     */
    val mAdapter: BuyListAdapter by lazy { BuyListAdapter() }

    //商品列表填充数据
    var mList = ArrayList<PageForSendBuyDataBeans>()


    /**
     * Binds the static listeners, the banner, the recommended list and the back-to-top button. It
     * ends with refreshData, so everything that depends on the data is set up later by the detail
     * observer.
     */
    override fun initView() {
        // The `!!` throws if the activity is started with no extras at all. If extras exist but
        // lack "id", id becomes "".
        val extras = intent.extras!!
        id = extras.getString("id", "")

        // Each of the three back views finishes the activity. Each of the three top-right views
        // opens the same share popup.
        binding.topLeftView.setOnClickListener {
            finish()
        }
        binding.topLeftView1.setOnClickListener {
            finish()
        }
        binding.topLeftImage11.setOnClickListener {
            finish()
        }
        binding.topRightView.setOnClickListener {
            showShare()
        }
        binding.topRightView1.setOnClickListener {
            showShare()
        }
        binding.topRightImage11.setOnClickListener {
            showShare()
        }

        // Load-more starts disabled. The detail observer enables it only for signed-in users.
        binding.refreshLayout.setEnableLoadMore(false)//禁止上拉加载
        binding.refreshLayout.setEnableOverScrollBounce(true)//开启越界回弹
        //推荐品牌的banner
        binding.bannerViewtjpp.setIndicatorVisibility(View.GONE)
            .setAutoPlay(false)
            .setHolderCreator { DeviceDetailBannerAdapter(this) }
            .setInterval(4000)
            .setOnPageChangeListener(object : OnPageChangeListenerAdapter() {
                // The counter is 1-based over the banner list: position 0 of a 5-image list shows
                // "1/5".
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tvTjppNum.text =
                        ((position + 1).toString() + "/" + binding.bannerViewtjpp.list.size)
                }
            })
            .setOnPageClickListener { position ->
                PictureSelector.create(this@BuyDetailActivity)
                    .openPreview()//大图预览
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // The preview opens at the tapped banner position within selectList. The
                        // detail observer fills selectList from the same URL list it gives the
                        // banner, so the indices match.
                        override fun onPreviewDelete(position: Int) {}
                        override fun onLongPressDownload(media: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, false, selectList)
            }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // The adapter now uses mList as its data. Later updates go through replaceData and
        // addData.
        mAdapter.setNewInstance(mList)
        // Tapping a recommended item opens another instance of this same activity with that item's
        // id, so detail screens stack on each other.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle().apply {
                putString("id", mAdapter.getItem(position).id)
            }
            openActivity(BuyDetailActivity::class.java, bundle)//跳转到商品详情
        }

        // Back-to-top. It stops any fling, scrolls the content to 0, re-expands the app bar if it
        // is collapsed, and hides itself.
        binding.imgBtnDing.setOnClickListener {
            // 1. 停止 ScrollView 的所有滚动操作
            binding.scrollView.stopNestedScroll()
            // 2. 滚动到 ScrollView 顶部
            binding.scrollView.scrollTo(0, 0)
            // 3. 强制展开 AppBarLayout
            val appBarLayout = binding.appbar
            // This cast assumes the app bar's parent is a CoordinatorLayout. Any other parent
            // throws a ClassCastException here.
            val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                // 直接重置 AppBarLayout 和 behavior 状态
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                    appBarLayout.setExpanded(true, true)
                }
                // 隐藏按钮
                binding.imgBtnDing.visibility = View.GONE
            }
            // 额外保障：无论behavior是否存在，都强制隐藏按钮
            binding.imgBtnDing.visibility = View.GONE
        }
        initRefreshLayout()

        refreshData()
    }

    /**
     * Every response arrives through one of these observers. Several of them call
     * RefreshHelper.finishRefresh so the pull or load-more animation stops whichever request
     * finished.
     */
    override fun startObserver() {
        super.startObserver()
        // Runs for any failed request. It drops a pending chat, stops the refresh animation, and
        // rolls pageNo back after a failed load-more so the next pull asks for the same page
        // again. Example: a load-more raises pageNo to 3 and fails, pageNo returns to 2, and the
        // next pull requests 3 again.
        getMViewModel().errorMsg.observe(this) {
            if (isPreparingChat) {
                clearPendingChat()
            }
            // Captured before finishRefresh runs, so the rollback reflects whether a load-more was
            // in progress when the error arrived.
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore && pageNo > 1) pageNo--
            showError(it)
        }

        // The session is no longer valid. Any chat in preparation is dropped, and the user is sent
        // to log in again.
        getMViewModel().againLoginMsg.observe(this) {
            if (isPreparingChat) {
                clearPendingChat()
            }
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        //im登录
        getMViewModel().getUserSigData.observe(this@BuyDetailActivity) {
            // The IM account id is "juu" followed by userid, the same prefix used for the chat
            // target below. it.data is the signature from getUserSigMethod.
            TencentIM.login(applicationContext, "juu" + userid, it.data,
                object : TUICallback() {
                    // The pending action is read and cleared before it is invoked, so it cannot
                    // run twice even if login succeeds again later.
                    override fun onSuccess() {
                        isKickedOffline = ""
                        val action = pendingIMAction
                        pendingIMAction = null
                        action?.invoke()
                    }

                    // The action is discarded here first. clearPendingChat is then told to keep
                    // pendingIMAction, so it only drops the chat bundle and the wait dialog.
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        pendingIMAction = null
                        clearPendingChat(keepImAction = true)
                        showMsg(errorMessage ?: "IM登录失败，请重试")
                    }
                })
        }

        //保存用户信息 im
        getMViewModel().saveUserImData.observe(this@BuyDetailActivity) {
            // This is the last step of the chat chain. It opens ChatActivity only if a bundle is
            // still pending.
            openPendingChat()
        }

        //item 对应的推荐商品
        getMViewModel().getRecommendBuyListData.observe(this@BuyDetailActivity) {
            // On page 1 the list is replaced. If page 1 is empty, the section is hidden and the
            // adapter keeps its previous items. Later pages either append or stop.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()){
                    binding.linearRecommend.visibility =View.VISIBLE
                    mAdapter.replaceData(it.data.list)
                }else{
                    binding.linearRecommend.visibility=View.GONE
                }
                mAdapter.notifyDataSetChanged()
            } else {
                // Paging stop rule. With pageSize 10 and total 25: pageNo 3 gives 25 <= 20, which
                // is false, so the page is appended; pageNo 4 gives 25 <= 30, so no-more-data is
                // shown. This check runs after pageNo was already incremented for the request.
                if (it.data.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }

        //求购详情数据
        getMViewModel().getBuyDetailInfoData.observe(this@BuyDetailActivity) {
            // Runs for the first load, every pull-to-refresh, and after follow or unfollow. Each
            // run re-registers the click listeners, so they capture the latest response.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            beanDetails = it.data
            //获取用户id是否为空
            if (TextUtils.isEmpty(userid)) {
                //游客模式
                binding.linearBottom.visibility = View.VISIBLE
                // Guest mode leaves load-more disabled and sends no recommended-list request.
                binding.linearRecommend.visibility = View.GONE
            } else {
                if (userid == it.data.userId) {
                    //自己发布的 不需要显示此功能
                    binding.linearBottom.visibility = View.GONE
                    binding.linearRecommend.visibility = View.VISIBLE
                } else {
                    //不是自己 是其它人可以看
                    binding.linearBottom.visibility = View.VISIBLE
                }
                // For every signed-in response, recommended paging restarts from page 1, whether
                // or not the post is the user's own.
                binding.refreshLayout.setEnableLoadMore(true)
                pageNo = 1
                getLikeData()
            }

            // Both lists are cleared first, so a refresh does not duplicate images.
            mListold.clear()
            selectList.clear()
            if (!it.data.img.isNullOrBlank()) {
                if (it.data.img.contains(",")) {
                    // With several URLs, mListold is replaced by the split result. For example,
                    // "a,b,c" gives three entries.
                    mListold = it.data.img.split(",") as ArrayList<String>
                } else {
                    // A single URL with no comma becomes one entry.
                    mListold.add(it.data.img)
                }

                (0..(mListold.size - 1)).forEach { i ->
                    val localMedia = LocalMedia()
                    // Each URL becomes a LocalMedia path in the same order, so preview index i
                    // shows banner image i.
                    localMedia.path = mListold[i]
                    selectList.add(localMedia)
                }

                //推荐品牌设置数据
                binding.tvTjppNum.text = "1/${mListold.size}"
                // Page style 0, with the full URL list. The counter starts at "1/n" before any
                // page change fires.
                binding.bannerViewtjpp.setPageStyle(0).create(mListold)
                // 标志位，初始为false，表示还没有经过第一个0
                var firstZeroPassed = false
                // 监听ScrollView的滚动
                binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        // The first time scrollY is 0, the toolbar and back-to-top button are
                        // hidden and the method returns. Every other callback shows them,
                        // including later returns to 0. For example, scrolling to 0, then 200,
                        // then 0 gives hidden, shown, shown.
                        if (scrollY == 0) {
                            // 当滚动位置为0时
                            if (!firstZeroPassed) {
                                // 第一次经过0，设置标志位为true
                                firstZeroPassed = true
                                // 第一次经过0时隐藏
                                binding.toolbar.visibility = View.GONE
                                binding.imgBtnDing.visibility = View.GONE
                                return
                            }
                        }
                        // 非第一次0，执行操作
                        binding.toolbar.visibility = View.VISIBLE
                        binding.imgBtnDing.visibility = View.VISIBLE
                    }
                })
                // With images, the banner header replaces the plain header llTop1.
                binding.relativeBar.visibility = View.VISIBLE
                binding.llTop1.visibility = View.GONE
                // 监听AppBarLayout滚动变化，动态显示或隐藏toolbar
                appbarOffsetListener?.let { l -> binding.appbar.removeOnOffsetChangedListener(l) }
                // The offset listener is stored via also, so the next detail response can remove
                // it before adding its own.
                binding.appbar.addOnOffsetChangedListener(
                    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        val alpha = 255
                        val totalScrollRange = appBarLayout.totalScrollRange
                        val currentScroll = abs(verticalOffset)// 滚动偏移量的绝对值
                        // The background is always opaque white, because alpha is fixed at 255.
                        // Only the toolbar visibility depends on scroll. With a range of 300 and
                        // an offset of -150, scrollAlpha is 150/300*255 = 127.5, so the toolbar
                        // shows; at offset 0 it hides.
                        if (currentScroll <= totalScrollRange) {
                            binding.llTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                            val scrollAlpha = (currentScroll / totalScrollRange.toFloat()) * 255
                            if (scrollAlpha > 0) {
                                binding.toolbar.visibility = View.VISIBLE
                                binding.imgBtnDing.visibility = View.VISIBLE
                            } else {
                                binding.toolbar.visibility = View.GONE
                                binding.imgBtnDing.visibility = View.GONE
                            }
                        }
                    }.also { l -> appbarOffsetListener = l })
            } else {
                // Without images, the plain header is shown and only the scroll listener is
                // registered; this branch adds no app-bar listener.
                binding.relativeBar.visibility = View.GONE
                binding.llTop1.visibility = View.VISIBLE
                // 标志位，初始为false，表示还没有经过第一个0
                var firstZeroPassed = false
                // 监听ScrollView的滚动
                binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        if (scrollY == 0) {
                            // 当滚动位置为0时
                            if (!firstZeroPassed) {
                                // 第一次经过0，设置标志位为true
                                firstZeroPassed = true
                                // 第一次经过0时隐藏
                                binding.toolbar.visibility = View.GONE
                                binding.imgBtnDing.visibility = View.GONE
                                return
                            }
                        }
                        // 非第一次0，执行操作
                        binding.toolbar.visibility = View.VISIBLE
                        binding.imgBtnDing.visibility = View.VISIBLE
                    }
                })
            }
            binding.tvProductName.text = it.data.productName//机器名称
            binding.tvProductNum.text = "想买" + it.data.productNum + "台"//机器数量
            //显示品牌预算等属性
            var emptyInfoCount: Int
            if (!TextUtils.isEmpty(it.data.brandName)) {
                //计算两个属性是否都为空 都为空 隐藏线性布局linear_info
                binding.linearBrandName.visibility = View.VISIBLE
                binding.tvBrandName.text = it.data.brandName//品牌名称
                emptyInfoCount = 0
            } else {
                binding.linearBrandName.visibility = View.GONE
                emptyInfoCount = 1
            }

            if (!TextUtils.isEmpty(it.data.budgetLowStr)) {
                binding.linearBudget.visibility = View.VISIBLE
                // The high budget is appended only if it is non-empty and not the literal text
                // "null". For example, low "5" with high "10" shows "5~10", and with high "null"
                // shows "5".
                if (!TextUtils.isEmpty(it.data.budgetHighStr) && "null" != it.data.budgetHighStr) {
                    binding.tvBudget.text = it.data.budgetLowStr + "~" + it.data.budgetHighStr//预算
                } else {
                    binding.tvBudget.text = it.data.budgetLowStr
                }
            } else {
                binding.linearBudget.visibility = View.GONE
                emptyInfoCount++
            }
            if (emptyInfoCount == 2) {
                binding.linearInfo.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(it.data.productContent)) {
                binding.tvProductContent.visibility = View.VISIBLE
                binding.tvProductContent.text = "详细描述：" + it.data.productContent//设备描述
            } else {
                binding.tvProductContent.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(it.data.address)) {
                binding.tvAddress.visibility = View.VISIBLE
                binding.tvAddress.text = it.data.address//地址
            } else {
                binding.tvAddress.visibility = View.GONE
            }

            GlideUtil.ImageHeadLoad(this@BuyDetailActivity, it.data.userImgUrl, binding.userImgUrl)//头像
            binding.userImgUrl.setOnClickListener { _ ->
                val bundle = Bundle()
                // The user id arrives as a string and is sent as an Int extra under "id" to the
                // seller's page.
                bundle.putInt("id", it.data.userId.toInt())
                openActivity(ShopActivity::class.java, bundle)//进入用户中心
            }
            binding.linearShop.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putInt("id", it.data.userId.toInt())
                openActivity(ShopActivity::class.java, bundle)//进入用户中心
            }
            binding.linearGoShop.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putInt("id", it.data.userId.toInt())
                openActivity(ShopActivity::class.java, bundle)//进入用户中心
            }
            binding.linearAuthInfo.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putInt("id", it.data.userId.toInt())
                openActivity(AuthInfoActivity::class.java, bundle)
            }
            binding.userName.text = it.data.userName//昵称

            // Any authStatus other than 1, 2 or 3 leaves the badge image unchanged.
            when (it.data.authStatus) {
                1 -> binding.userType.setImageResource(R.drawable.iv_user_personal)//个人
                2 -> binding.userType.setImageResource(R.drawable.iv_user_auth)//企业
                3 -> binding.userType.setImageResource(R.drawable.iv_user_vip)//vip
            }

            //公司名
            if (it.data.companyName != null && !TextUtils.isEmpty(it.data.companyName)) {
                // The company row and its details are shown only when companyName is non-empty.
                // Missing capital or time falls back to "--".
                binding.companyName.text = it.data.companyName
                binding.companyName.visibility = View.VISIBLE
                binding.linearCompanyInfo.visibility = View.VISIBLE

                if (it.data.registeredCapital != null && !TextUtils.isEmpty(it.data.registeredCapital)) {
                    binding.tvRegisteredCapital.text = it.data.registeredCapital + "万"
                } else {
                    binding.tvRegisteredCapital.text = "--"
                }

                binding.tvStaffNum.text = it.data.staffNum.toString()
                if (it.data.upTime != null && !TextUtils.isEmpty(it.data.upTime)) {
                    binding.tvCreateDate1.text = it.data.upTime
                } else {
                    binding.tvCreateDate1.text = "--"
                }
            } else {
                binding.companyName.visibility = View.GONE
                binding.linearCompanyInfo.visibility = View.GONE
            }

            // Per the code comments, 2 means not following. Any other value shows the "followed"
            // label.
            if (it.data.beFocus == 2) {
                //没有关注
                binding.ivType2.visibility = View.VISIBLE
                binding.tvType2.visibility = View.GONE
            } else {
                //已关注
                binding.tvType2.visibility = View.VISIBLE
                binding.ivType2.visibility = View.GONE
            }
            // Both follow views share this logic. Guests are sent to log in. beFocus 1 asks for
            // confirmation before unfollowing, beFocus 2 follows at once, and other values do
            // nothing. Either result triggers refreshData, which redraws this state.
            binding.ivType2.setOnClickListener { _ ->
                if (TextUtils.isEmpty(userid)) {
                    openActivity(LoginActivity::class.java)//打开登录界面
                    return@setOnClickListener
                }
                if (it.data.beFocus == 1) {
                    val confirmInfo = TextInfo()
                    confirmInfo.fontColor = Color.parseColor("#ffcd30")//设置字体颜色
                    val cancelInfo = TextInfo()
                    cancelInfo.fontColor = Color.parseColor("#333333")//设置字体颜色
                    SelectDialog.build(this, "提示", "确定要取消关注吗？", "确定", { _, _ ->
                        getMViewModel().cancelFollowMethod(it.data.userId.toInt())//取消关注
                    }, "取消") { _, _ ->

                    }.setOkButtonTextInfo(confirmInfo).setButtonTextInfo(cancelInfo).showDialog()
                } else if (it.data.beFocus == 2) {
                    getMViewModel().followUserMethod(it.data.userId.toInt())//关注用户
                }
            }
            binding.tvType2.setOnClickListener { _ ->
                if (TextUtils.isEmpty(userid)) {
                    openActivity(LoginActivity::class.java)//打开登录界面
                    return@setOnClickListener
                }
                if (it.data.beFocus == 1) {
                    val confirmInfo = TextInfo()
                    confirmInfo.fontColor = Color.parseColor("#ffcd30")//设置字体颜色
                    val cancelInfo = TextInfo()
                    cancelInfo.fontColor = Color.parseColor("#333333")//设置字体颜色
                    SelectDialog.build(this, "提示", "确定要取消关注吗？", "确定", { _, _ ->
                        getMViewModel().cancelFollowMethod(it.data.userId.toInt())//取消关注
                    }, "取消") { _, _ ->

                    }.setOkButtonTextInfo(confirmInfo).setButtonTextInfo(cancelInfo).showDialog()
                } else if (it.data.beFocus == 2) {
                    getMViewModel().followUserMethod(it.data.userId.toInt())//关注用户
                }
            }
            //是自己不显示关注按钮
            if(!TextUtils.isEmpty(userid)){
                // On the user's own post, both follow views are hidden, overriding the beFocus
                // choice made above.
                if(userid == it.data.userId){
                    binding.tvType2.visibility = View.GONE
                    binding.ivType2.visibility = View.GONE
                }
            }

            // Chat starts here. Guests are sent to log in, and a second tap is ignored while a
            // chat is being prepared. If kicked_offline is "1", only a notice dialog is shown.
            binding.linearFindHe.setOnClickListener { _ ->
                if (TextUtils.isEmpty(userid)) {
                    openActivity(LoginActivity::class.java)//打开登录界面
                    return@setOnClickListener
                }
                if (isPreparingChat) {
                    return@setOnClickListener
                }
                if (isKickedOffline == "1") {
                    //显示需要被踢下线
                    val messageInfo = TextInfo()
                    messageInfo.fontColor = Color.parseColor("#000000")
                    messageInfo.isBold = true
                    val buttonInfo = TextInfo()
                    buttonInfo.fontColor = Color.parseColor("#ffcd30")
                    buttonInfo.isBold = true
                    MessageDialog.build(this, "提示", "其他设备登录", "确定")
                        { dialog, _ ->
                            dialog.dismiss()
                        }.setTitleTextInfo(messageInfo).setOkButtonTextInfo(buttonInfo)
                        .showDialog()
                } else {
                    // A JSON description of the post's author for the IM side, with fromAccount
                    // using the same "juu" prefix as chatId.
                    val chatUserImToken = HashMap<String, Any>()
                    chatUserImToken["fromAccount"] = "juu" + it.data.userId
                    chatUserImToken["nike"] = it.data.userName
                    chatUserImToken["faceUrl"] = it.data.userImgUrl
                    val imTokenStr =
                        GsonUtil.mapToJsonStrObj(chatUserImToken)
                    val bundle1 = Bundle()
                    bundle1.putString("chatId", "juu" + it.data.userId)//发布者 id
                    bundle1.putString("chatName", it.data.userName)
                    bundle1.putInt("chatType", 1)
                    bundle1.putString("idStr", it.data.id)//求购id
                    // firstImgUrl is set only when the post has images; otherwise the extra is
                    // absent.
                    if (mListold.size > 0) {
                        bundle1.putString("firstImgUrl", mListold[0])//首图
                    }
                    bundle1.putString("fullName", it.data.productName)//机器名称
                    bundle1.putString("deviceNum", it.data.productNum.toString())//机器数量
                    bundle1.putString("address", it.data.address.toString())//地址
                    bundle1.putString("goodtype", "1")

                    // Sends event flag "12" before the chat setup begins.
                    submitBack("12")

                    // Order matters. The flag and wait dialog are set first. ensureIMLoggedIn then
                    // runs prepareChatLaunch either at once or after the getUserSigData login.
                    // prepareChatLaunch stores the bundle and requests saveUserIm, and that
                    // observer opens the chat.
                    showChatPreparing()

                    ensureIMLoggedIn {
                        prepareChatLaunch(imTokenStr, bundle1)
                    }
                }
            }

            //发送邮箱
            if (it.data.mail != null && !TextUtils.isEmpty(it.data.mail)) {
                // The click listener and the coloured icon are set only when the author has a mail
                // address; otherwise only the gray icon is set.
                binding.linearSendMail.setOnClickListener { _ ->
                    if (TextUtils.isEmpty(userid)) {
                        openActivity(LoginActivity::class.java)//打开登录界面
                        return@setOnClickListener
                    }
                    // Requests the current user, whose mail reaches myMail asynchronously through
                    // the getUserData observer.
                    getMViewModel().getUserMethod()
                    mail = it.data.mail
                    showSelSendMail()
                }
                binding.ivSendMail.setImageResource(R.drawable.iv_send_mail)
            } else {
                binding.ivSendMail.setImageResource(R.drawable.iv_send_mail_gray)
            }

            //发送微信 二维码
            if ((it.data.weChat != null && !TextUtils.isEmpty(it.data.weChat)) || (it.data.wxImg != null && !TextUtils.isEmpty(
                    it.data.wxImg
                ))
            ) {
                // The row is enabled when either a WeChat id or a QR image exists. Whichever value
                // is blank is passed as "".
                binding.linearSendWx.setOnClickListener { _ ->
                    if (TextUtils.isEmpty(userid)) {
                        openActivity(LoginActivity::class.java)//打开登录界面
                        return@setOnClickListener
                    }
                    val bundle = Bundle()
                    if (it.data.weChat.isNullOrBlank()) {
                        bundle.putString("weChat", "")
                    } else {
                        bundle.putString("weChat", it.data.weChat)
                    }
                    if (it.data.wxImg.isNullOrBlank()) {
                        bundle.putString("wxImg", "")
                    } else {
                        bundle.putString("wxImg", it.data.wxImg)
                    }
                    openActivity(ShowWxActivity::class.java, bundle)
                }
                binding.ivSendWx.setImageResource(R.drawable.iv_send_wx)
            } else {
                binding.ivSendWx.setImageResource(R.drawable.iv_send_wx_gray)
            }

            //打电话
            if (it.data.phone != null && !TextUtils.isEmpty(it.data.phone)) {
                // ACTION_DIAL only pre-fills the dialer with the number. Event flag "15" is sent
                // first.
                binding.linearSendCall.setOnClickListener { _ ->
                    if (TextUtils.isEmpty(userid)) {
                        openActivity(LoginActivity::class.java)//打开登录界面
                        return@setOnClickListener
                    }
                    submitBack("15")
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data: Uri = Uri.parse("tel:" + it.data.phone)
                    intent.data = data
                    startActivity(intent)
                }
                binding.ivSendCall.setImageResource(R.drawable.iv_send_call)
            } else {
                binding.ivSendCall.setImageResource(R.drawable.iv_send_call_gray)
            }
        }

        getMViewModel().getUserData.observe(this@BuyDetailActivity) {
            // A missing or empty mail becomes "".
            myMail = if (it.data.mail != null && !TextUtils.isEmpty(it.data.mail)) {
                it.data.mail
            } else {
                ""
            }
        }
        //关注用户
        getMViewModel().followUserData.observe(this@BuyDetailActivity) {
            // The follow succeeded. refreshData reloads the detail so the follow views switch.
            showMsg("关注成功")
            refreshData()//刷新列表
        }

        //取消关注用户
        getMViewModel().cancelFollowData.observe(this@BuyDetailActivity) {
            showMsg("已取消关注！")
            refreshData()//刷新列表
        }
    }

    /**
     * Load-more raises pageNo before getLikeData, so the request asks for the next page. Refresh
     * reloads the detail, which resets pageNo to 1 for signed-in users.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    pageNo++
                    getLikeData()
                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    refreshData()
                }
            })
    }

    private fun refreshData() {
        // Only the detail is requested here. The recommended list is loaded by the detail
        // observer.
        getMViewModel().getBuyDetailInfoMethod(id.toString())
    }

    private fun getLikeData() {
        // Sent as one JSON string: page size, page number, the signed-in user and the current post
        // id.
        val params = HashMap<String, Any>()
        params["pageSize"] = pageSize
        params["pageNo"] = pageNo
        params["userId"] = userid
        params["currentId"] = id.toString()
        getMViewModel().getRecommendBuyListMethod(GsonUtil.mapToJsonStrObj(params))
    }

    /**
     * CommonPopupWindow calls this for the layout it inflates, so each popup's buttons are wired
     * by layout id here.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_sel_send_mail -> {
                val tv_copy = view?.findViewById<TextView>(R.id.tv_copy)
                val tv_send_title = view?.findViewById<TextView>(R.id.tv_send_title)
                val tv_default = view?.findViewById<TextView>(R.id.tv_default)
                // The title is "向" followed by the author's mail address.
                tv_send_title?.text = "向$mail"
                tv_default?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("myMail", myMail)
                    bundle.putString("mail", mail)
                    // Passes the user's own mail, the author's mail and the author's id to the
                    // compose screen.
                    bundle.putString("userId", beanDetails?.userId!!.toString())
                    openActivity(SendMailActivity::class.java, bundle)
                    popupWindowSelSendMail?.dismiss()
                }
                tv_copy?.setOnClickListener {
                    // Copies the author's mail, sends event flag "13", and restores full
                    // background brightness.
                    CopyToClipboard(applicationContext, mail)
                    submitBack("13")
                    popupWindowSelSendMail?.dismiss()
                    initBackGround(1f)
                }
                view?.findViewById<TextView>(R.id.tv_btn_close)?.setOnClickListener {
                    popupWindowSelSendMail?.dismiss()
                    initBackGround(1f)
                }
            }

            R.layout.dialog_share -> {
                val tv_btn_share_wx = view?.findViewById<TextView>(R.id.tv_btn_share_wx)
                val tv_btn_share_wx_ = view?.findViewById<TextView>(R.id.tv_btn_share_wx_)
                val tv_btn_share_wb = view?.findViewById<TextView>(R.id.tv_btn_share_wb)
                val tv_btn_share_qq = view?.findViewById<TextView>(R.id.tv_btn_share_qq)
                val tv_cancel = view?.findViewById<TextView>(R.id.tv_cancel)
                // The first WeChat button calls shareType(1) and the second calls shareType(2).
                // Each one closes the popup only if WeChat is detected as installed.
                tv_btn_share_wx?.setOnClickListener {
                    //微信分享
                    if (VersionUtils.isWxInstall(this)) {
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                tv_btn_share_wx_?.setOnClickListener {
                    //微信分享
                    if (VersionUtils.isWxInstall(this)) {
                        shareType(2)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                tv_btn_share_wb?.setOnClickListener {
                    //微博分享
                    if (shareToWeibo()) {
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微博")
                    }
                }
                tv_btn_share_qq?.setOnClickListener {
                    //qq分享
                    shareQQ()
                }
                tv_cancel?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }
            }
        }
    }

    //微信分享网页
    fun shareType(index: Int) {
        // index 1 selects the chat-session scene. Any other value selects the timeline, so 2 is
        // the timeline.
        val webpage = WXWebpageObject()
        var webShareUrl = shareUrl()
        webpage.webpageUrl = webShareUrl

        val msg = WXMediaMessage(webpage)
        val shareTitle = "中国专业的二手设备交易平台。"//分享标题
        val shangnr = "星拓专注于中国制造业设备交易。"//分享内容
        msg.title = shareTitle
        msg.description = shangnr

        // The launcher icon is used as the link thumbnail.
        val thumb =
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)//图片 在 mipmap 文件夹中
        msg.setThumbImage(thumb)

        val req = SendMessageToWX.Req()
        // The current time in milliseconds is used as the request's transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene =
            if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        // If wxApi is null, nothing is sent and no message is shown.
        JuuApplication.wxApi?.sendReq(req)
    }


    private fun showSelSendMail() {
        //弹窗
        if (popupWindowSelSendMail == null || !popupWindowSelSendMail!!.isShowing) {
            popupWindowSelSendMail = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_sel_send_mail)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
            popupWindowSelSendMail?.showAtLocation(
                this.findViewById<View>(android.R.id.content),
                Gravity.BOTTOM,
                0,
                0
            )

            //弹窗消失默认值变为原背景色
            popupWindowSelSendMail?.setOnDismissListener {
                // Restores the background dimmed by setBackGroundLevel(0.4f) when the popup closes
                // in any way.
                initBackGround(1.0f)
            }
        }
    }

    private fun showShare() {
        //弹窗
        if (popupWindowShare == null || !popupWindowShare!!.isShowing) {
            var view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null)
            CommonUtil.measureWidthAndHeight(view)

            popupWindowShare = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()

            popupWindowShare?.showAtLocation(
                this.findViewById<View>(android.R.id.content),
                Gravity.BOTTOM,
                0,
                0
            )

            //弹窗消失默认值变为原背景色
            popupWindowShare?.setOnDismissListener {
                // Restores the dimmed background when the share popup closes.
                initBackGround(1.0f)
            }
        }
    }

    fun shareQQ() {
        // The popup closes only when AppShareHelper reports success; otherwise an install prompt
        // is shown.
        if (AppShareHelper.shareToQQ(this, "中国专业的二手设备交易平台。", "星拓专注于中国制造业设备交易。", shareUrl())) {
            popupWindowShare?.dismiss()
        } else {
            showMsg("请安装QQ")
        }
    }

    private fun shareToWeibo(): Boolean {
        return AppShareHelper.shareToWeibo(
            this,
            "中国专业的二手设备交易平台。",
            "星拓专注于中国制造业设备交易。",
            shareUrl()
        )
    }

    private fun shareUrl(): String {
        // The shared link carries the current userid as inviterId, which is empty for guests.
        return "https://share.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1"
    }

    private fun ensureIMLoggedIn(action: () -> Unit) {
        // If the IM user is already logged in, the action runs immediately. Otherwise it is stored
        // and a signature is requested, and the getUserSigData observer logs in and runs it. There
        // is a single slot, so a later call replaces an earlier pending action.
        if (TencentIM.isUserLogined()) {
            action()
            return
        }
        pendingIMAction = action
        getMViewModel().getUserSigMethod()
    }

    private fun prepareChatLaunch(imTokenStr: String, bundle1: Bundle) {
        // Stores a copy of the extras, then asks the server to save the author's IM profile. The
        // saveUserImData observer opens the chat.
        pendingChatBundle = Bundle(bundle1)
        getMViewModel().saveUserImMethod(imTokenStr)
    }

    private fun showChatPreparing() {
        // Idempotent: a second call neither resets the flag nor shows a second wait dialog.
        if (isPreparingChat) {
            return
        }
        isPreparingChat = true
        WaitDialog.show(this, "正在连接...")
    }

    private fun clearPendingChat(keepImAction: Boolean = false) {
        // Always drops the bundle. It keeps pendingIMAction only when asked to, and dismisses the
        // wait dialog only if one was shown by showChatPreparing.
        pendingChatBundle = null
        if (!keepImAction) {
            pendingIMAction = null
        }
        if (isPreparingChat) {
            WaitDialog.dismiss()
            isPreparingChat = false
        }
    }

    private fun openPendingChat() {
        val chatBundle = pendingChatBundle
        // A saveUserIm response with no bundle pending, for example after an error already cleared
        // it, only resets state.
        if (chatBundle == null) {
            clearPendingChat()
            return
        }
        // State is cleared before the activity opens, using the local copy of the bundle.
        clearPendingChat()
        openActivity(ChatActivity::class.java, chatBundle)
    }

    fun submitBack(eventFlag: String) {
        // Reports an event flag with os 2: "12" from chat, "13" from copying mail, and "15" from
        // calling.
        val params = HashMap<String, Any>()
        params["eventFlag"] = eventFlag
        params["os"] = 2
        getMViewModel().submitBackMethod(GsonUtil.mapToJsonStrObj(params))
    }
}
