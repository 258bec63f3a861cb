/*
 * Drives the home screen: a banner, a paged grid of hot categories, two device tabs, a region
 * label and a one-shot Baidu location fix. initView wires the views and issues the first banner
 * and info requests. startObserver reacts to the HomeViewModel LiveData results, and the info
 * result in turn triggers the category request. The browsed region lives in the province/city/area
 * fields and in Preference-backed app* values; the address picker, the location popup and the
 * area-code response all write it, and changes are broadcast as RxBus event 141 with an
 * AddressCodeBean. Location starts at once when permission is held, or else through a delayed
 * Handler message that shows a prompt leading to requestPermission.
 */
package com.cn.caltetro.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.caltetro.R
import com.cn.caltetro.databinding.FragmentHomeBinding
import com.cn.caltetro.ui.guide.adapter.PagerAdapter
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.home.activity.SearchActivity
import com.cn.caltetro.ui.home.activity.SelectAddressActivity
import com.cn.caltetro.ui.home.activity.TypeActivity
import com.cn.caltetro.ui.home.adapter.GridViewAdapterNew
import com.cn.caltetro.ui.home.adapter.MyPageBannerListAdapter
import com.cn.caltetro.ui.home.adapter.ViewPagerAdapter
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean
import com.cn.caltetro.ui.home.bean.AddressCodeBean
import com.cn.caltetro.ui.home.bean.VajraDistrict
import com.cn.caltetro.ui.home.fragment.HomeAllDeviceFragment
import com.cn.caltetro.ui.home.fragment.HomeNearbyDeviceFragment
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.LocationUtils
import com.cn.caltetro.utils.PermissionCheckUtil
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.ApkUtil
import com.cxz.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundViewDelegate
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 首页
 */
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home), OnTabSelectListener,
    CommonPopupWindow.ViewInterface {

    //存放Fragment
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Baidu client for the current fix; startGetLocation replaces it and onDestroyView stops it,
     * each first unregistering myLocationListener.
     */
    var mLocationClient: LocationClient? = null
    var inflater: LayoutInflater? = null
    /**
     * Tab titles for slitab, index-aligned with mFragments; initView clears and refills both.
     */
    var mList: MutableList<String> = ArrayList()
    /**
     * One GridView per category page, handed to ViewPagerAdapter and rebuilt on each category list
     * result.
     */
    var mPagerList: MutableList<View> = ArrayList()
    /**
     * Flat list of every category across all pages; grid adapters and click handlers index into
     * it, so it must be filled before any page is built.
     */
    var mDatas: MutableList<VajraDistrict> = ArrayList()
    var mAdapter: PagerAdapter? = null
    /**
     * Read and written through Preference under "isLogin"; only the value "1" counts as logged in
     * here, and the disabled-account path resets it to empty.
     */
    var isLogin: String by Preference("isLogin", "")
    var userid: String by Preference("user_id", "")
    var token: String by Preference("token", "")
    var customerServicePhone: String by Preference("customer_service_phone", "")
    /**
     * Number of category pages, equal to the outer size of the category list result.
     */
    var pageTypeCount = 0
    /**
     * Hex of System.identityHashCode of the instance that last ran initView, kept through
     * Preference so a newer instance overrides an older one.
     */
    var homeFragment: String by Preference("homeFragment", "")
    private var popupWindowCheckArea: CommonPopupWindow? = null
    private var popupWindowOpenLocation: CommonPopupWindow? = null
    /**
     * Region chosen for browsing, kept through Preference; appAreaCode is compared with each fix's
     * adCode to decide whether to offer a switch.
     */
    var appAreaCode: String by Preference("app_area_code", "")
    var appAreaName: String by Preference("app_area_NAME", "")
    var appCityCode: String by Preference("app_city_code", "")
    var appCityName: String by Preference("app_city_NAME", "")

    /**
     * Created on first use, so requireContext is only called once the fragment is attached.
     */
    private val disableDialog: DisableDialog by lazy {
        DisableDialog(requireContext())
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments; nothing is cached.
         */
        fun getInstance(): HomeFragment {
            val fragment = HomeFragment()
            return fragment
        }
    }

    /**
     * 首页下拉刷新
     */
    private fun initRefreshLayout() {
        // Load-more is disabled in initView, so only the refresh callback does work.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            // Reissues the banner and info requests (the info result then reloads categories) and
            // posts event 139; the spinner is stopped by the banner and error observers, which
            // call finishRefresh.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                //首页Banner
                getBanner()
                //获取"附近设备页面信息"
                mViewModel.getInfoDataMethod()
                //通知所有界面刷新 类型处理
                RxBus.getDefault().post(RxBusBean(139, 139, ""))
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    /**
     * 首页Banner
     */
    private fun getBanner() {
        // The "1,3" argument is passed unchanged to the view model.
        mViewModel.getBannerMethod("1,3")
    }

    override fun initView(view: View) {
        // Marks this instance as the live Home tab, which showOpenLocation checks.
        homeFragment = Integer.toHexString(System.identityHashCode(this))
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        //选择地址按钮
        binding.tvAddress.setOnClickListener {
            // Passes the current region codes to the picker; its answer comes back through
            // requestAddressDataLauncher.
            val it = Intent(requireContext(), SelectAddressActivity::class.java)
            it.putExtra("provinceCode", provinceCode)
            it.putExtra("cityCode", cityCode)
            it.putExtra("areaCode", areaCode)
            it.putExtra("title", " 城市选择 ")
            //用于startActivityForResult处理
            requestAddressDataLauncher.launch(it)
        }
        //搜索按钮
        binding.linearSearch.setOnClickListener {
            val extras = Bundle()
            // SearchActivity() builds an instance only to read its class.
            openActivity(SearchActivity()::class.java, extras)
        }
        //进入发布设备详情
        binding.ivAdd.setOnClickListener {
            // Logged-in users open the release screen; anyone else triggers event 100, the same
            // event posted when the view model reports againLoginMsg.
            if (isLogin == "1") {
                openActivity(ReleaseDeviceActivity()::class.java, Bundle())
            } else {
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }

        //首页Banner
        binding.bannerView.setIndicatorStyle(0)
            .setIndicatorSliderColor(
                CommUtil.getColor(requireActivity(), R.color.color_FF666666),
                CommUtil.getColor(requireActivity(), R.color.white)
            )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)     //显示指示器(默认显示)
            .setIndicatorGravity(4) //指示器在布局中的位置
            .setIndicatorMargin(0, 0, 60, 20)   //设置指示器边距
            .setAutoPlay(true)   //默认支持自动轮播
            .setHolderCreator { MyPageBannerListAdapter(requireActivity()) }
            .setInterval(8000)

        // Shows the back-to-top button once the app bar has moved at all; the offset is negative
        // while collapsing, hence abs.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { it: AppBarLayout?, i: Int ->
            //获取可滑动的总距离
            val totalScroll =
                it!!.totalScrollRange
            //当前滑动的位置
            val verticalOffset =
                Math.abs(i)
            //判断滑动的临界点 当滑动到最顶部的时候，偏移量为0
            if (verticalOffset <= totalScroll) {
                // Only whether the value is above zero matters. Example: range 300 and offset -150
                // give 150/300*255 = 127.5, so the button shows; offset 0 gives 0 and hides it.
                // Range 0 with offset 0 gives NaN, which is not > 0, so the button stays hidden.
                val percent =
                    verticalOffset.toFloat() / totalScroll.toFloat() * 255
                if (percent > 0) {
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = View.GONE
                }
            }
        })

        //置顶
        binding.imgBtnDing.setOnClickListener {
            // Stops the nested scroll, jumps the content to the top and posts event 140 to the
            // rest of the app.
            binding.nestscroll.stopNestedScroll();
            binding.nestscroll.scrollTo(0, 0);
            RxBus.getDefault().post(RxBusBean(140, 140))

            // The app bar offset is reset directly through its behavior and then expanded with
            // animation, but only when it is not already 0; the button is hidden in every case.
            val mAppBarParams = binding.appbar.layoutParams
            val behavior = (mAppBarParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true, true)
                }
                binding.imgBtnDing.visibility = View.GONE
            }
            binding.imgBtnDing.visibility = View.GONE
        }

        // Cleared first because initView runs again whenever the view is recreated, and the
        // retained lists would otherwise gain duplicate tabs.
        mList.clear()
        mList.add("热门设备")
        mList.add("附近设备")
        mFragments.clear()
        mFragments.add(HomeAllDeviceFragment.getInstance())
        mFragments.add(HomeNearbyDeviceFragment.getInstance())
        mAdapter = PagerAdapter(childFragmentManager, mList, mFragments)
        binding.vpType.adapter = mAdapter
        // With two tabs this is 1, so the hidden tab's fragment stays alive while swiping.
        binding.vpType.offscreenPageLimit = mList.size - 1
        binding.slitab.setViewPager(binding.vpType)
        binding.slitab.setOnTabSelectListener(this)
        binding.slitab.setCurrentTab(0)
        // 已有定位权限则直接定位，否则1秒后提示开启定位

        if (PermissionCheckUtil.checkPermissions(requireContext(), permissions)) {
            startGetLocation()
        } else {
            handle.sendEmptyMessageDelayed(1002, 1000)
        }
        //首页下拉刷新
        initRefreshLayout()
        //首页Banner
        getBanner()
        //获取"附近设备页面信息"
        mViewModel.getInfoDataMethod()
        //刷新类型处理
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).onBackpressureDrop()
            .compose(SchedulerTransformer()).subscribe {
                // Relays event 102 with sign 102 into event 139, the same broadcast that a
                // pull-to-refresh sends.
                when (it.id) {
                    102 -> {
                        when (it.sign) {
                            102 -> {
                                //通知所有界面刷新 类型处理
                                RxBus.getDefault().post(RxBusBean(139, 139, ""))
                            }
                        }
                    }
                }
            })

    }

    override fun lazyLoad() {

    }

    override fun startObserver() {
        super.startObserver()
        //Dialog提示信息  账号已被禁用
        mViewModel.errorMsg.observe(this, {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if ("账号已被禁用" == it) {
                userid = ""
                token = ""
                isLogin = ""
                disableDialog.tv_customer_service?.text = customerServicePhone
                disableDialog.show()
            } else {
                showError(it)
            }
        })
        // A re-login signal also ends the refresh and posts event 100.
        mViewModel.againLoginMsg.observe(this, {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            RxBus.getDefault().post(RxBusBean(100, 100))
        })

        //首页功能模块 热门分类
        mViewModel.getVajraDistrictListData.observe(this, {
            // An empty result hides the category block; otherwise both indicator tags are reset so
            // that page 0 is highlighted before the pager is rebuilt.
            if (it.data.isNotEmpty()) {
                binding.vajraDistrictStatus.visibility = View.VISIBLE
                mDatas.clear()
                mPagerList.clear()
                val delegateTag1: RoundViewDelegate = binding.tvTag1.delegate
                delegateTag1.setBackgroundColor(
                    CommUtil.getColor(
                        requireActivity(),
                        R.color.color_FFFFCD30
                    )
                )
                val delegateTag2: RoundViewDelegate = binding.tvTag2.delegate
                delegateTag2.setBackgroundColor(
                    CommUtil.getColor(
                        requireActivity(),
                        R.color.color_FFEEEEEE
                    )
                )
                // Each inner list is one page, and the pages are concatenated in order; the click
                // mapping below relies on every earlier page holding exactly pageSize entries.
                for (i in it.data.indices) {
                    for (j in 0 until it.data[i].size) {
                        mDatas.add(it.data[i][j])
                    }
                }
                inflater = LayoutInflater.from(requireActivity())
                pageTypeCount = it.data.size
                for (i in 0 until pageTypeCount) {
                    // Each grid gets the whole flat list plus its page index and pageSize, and
                    // GridViewAdapterNew picks its own slice.
                    val gridView = inflater!!.inflate(R.layout.gridviewnew, null) as GridView
                    val adapter = GridViewAdapterNew(
                        requireActivity(),
                        mDatas,
                        i,
                        pageSize
                    )
                    gridView.adapter = adapter
                    //添加到数据
                    mPagerList.add(gridView)
                    gridView.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, view, position, id ->
                            var iClickType = position
                            //从第二页开始，每页10个
                            if (i != 0) {
                                // Pages after the first start pageSize entries further on, as
                                // GridViewAdapterNew shows them; i is this grid's own page.
                                iClickType = position + i * pageSize
                            }
                            val extras = Bundle()
                            // Example: with pageSize 10, position 3 on page 1 reads mDatas[13].
                            // The category id, not the index, is sent to TypeActivity under
                            // "position".
                            extras.putInt("position", mDatas[iClickType].categoryId.toInt())
                            openActivity(TypeActivity::class.java, extras)
                        }
                }
                //mPagerList准备好数据然后数据显示到Viewpager上
                binding.viewpager.adapter = ViewPagerAdapter(mPagerList)
                binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(p0: Int) {

                    }

                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                    }

                    // There are only two tags: page 0 highlights tvTag1, and any other page
                    // highlights tvTag2.
                    override fun onPageSelected(p0: Int) {
                        if (p0 == 0) {
                            val delegateTag1: RoundViewDelegate = binding.tvTag1.delegate
                            delegateTag1.setBackgroundColor(
                                CommUtil.getColor(
                                    requireActivity(),
                                    R.color.color_FFFFCD30
                                )
                            )
                            val delegateTag2: RoundViewDelegate = binding.tvTag2.delegate
                            delegateTag2.setBackgroundColor(
                                CommUtil.getColor(
                                    requireActivity(),
                                    R.color.color_FFEEEEEE
                                )
                            )
                        } else {
                            val delegateTag1: RoundViewDelegate = binding.tvTag1.delegate
                            delegateTag1.setBackgroundColor(
                                CommUtil.getColor(
                                    requireActivity(),
                                    R.color.color_FFEEEEEE
                                )
                            )
                            val delegateTag2: RoundViewDelegate = binding.tvTag2.delegate
                            delegateTag2.setBackgroundColor(
                                CommUtil.getColor(
                                    requireActivity(),
                                    R.color.color_FFFFCD30
                                )
                            )
                        }
                    }

                })
            } else {
                binding.vajraDistrictStatus.visibility = View.GONE
            }
        })

        //首页Banner
        mViewModel.getBannerData.observe(this, { data ->
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Copied into a local list that the click lambda captures, so clicks index the list
            // this banner was built from. Empty data leaves the previous banner unchanged.
            val arrayBanner = ArrayList<ActivityImgDataBean>()
            arrayBanner.addAll(data.data)
            if (arrayBanner.size > 0) {
                binding.bannerView.setPageStyle(0)
                    .setOnPageClickListener {
                        // Only the "jzg" url is handled: launch the package if it is installed,
                        // else open its market page; startActivity throws when no app handles the
                        // market link, and the catch shows a message. Other urls do nothing.
                        if (arrayBanner[it].url == "jzg") {
                            if (ApkUtil.checkJzgInstalled(requireContext(), "com.cn.caltetro")) {
                                val packageManager = requireActivity().getPackageManager()
                                val launchIntent =
                                    packageManager.getLaunchIntentForPackage("com.cn.caltetro")
                                launchIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(launchIntent);

                            } else {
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
                    .create(arrayBanner)
            }
        })

        //获取"附近设备页面信息"
        mViewModel.getInfoData.observe(this, { data ->
            if (data.data.vajraDistrictStatus == 1) {
                // Status 1 shows the category block and any other value hides it; the category
                // request is issued either way, and its observer may show or hide the block again.
                binding.vajraDistrictStatus.visibility = View.VISIBLE
            } else {
                binding.vajraDistrictStatus.visibility = View.GONE
            }
            //首页功能模块 热门分类
            mViewModel.getVajraDistrictListMethod()
        })


        //根据区县编码获取省市信息
        mViewModel.getListByAreaCodeData.observe(this, { data ->
            provinceCode = data.data.code.toString()
            provinceName = data.data.name
            cityCode = data.data.children.code.toString()
            cityName = data.data.children.name
            areaCode = appAreaCode
            areaName = district
            binding.tvAddress.text = areaName

            // Saves the city through Preference alongside the previously stored area.
            appCityCode = data.data.children.code.toString()
            appCityName = data.data.children.name

            // address holds whatever the last picker result set, or stays empty if the picker was
            // never used.
            RxBus.getDefault().post(RxBusBean(141, 141,
                AddressCodeBean(address, provinceCode, cityCode, areaCode)))

        })


    }

    //---------------------------------------------------------百度定位 start---------------------------------------------------------
    @SuppressLint("MissingPermission")
    private fun requestPermission() {
        // With system location off, only the settings screen opens, and this call returns without
        // requesting permission.
        if (!LocationUtils.isLocationEnabled(requireContext())) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
            return
        }
        // 申请定位权限
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近设备和发送定位，是否允许？"))
            .request(object : OnPermissionCallback {
                // Location starts only when every requested permission is granted.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    startGetLocation()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // After a permanent denial, the permission settings page is opened so the user
                    // can grant manually.
                    if (doNotAskAgain) {
                        showMsg("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(this@HomeFragment, permissions)
                    } else {
                        showMsg("获取定位权限失败")
                    }
                }
            })
    }

    /**
     * Coarse and fine location together; initView checks the same array.
     */
    val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    // 初始化定位开关选项
    fun startGetLocation() {
        // -----------location config ------------
        mLocationClient?.unRegisterLocationListener(myLocationListener)
        mLocationClient?.stop()
        mLocationClient = LocationClient(requireContext().applicationContext)
        val option = LocationClientOption()
        //开启GPS
        option.isOpenGps = true
        //设置返回的坐标类型
        option.coorType = "bd09ll"
        //可选，设置定位间隔,可设置持续定位
        //默认为0，如果设置非0，需要设置1000ms以上才有效
        option.setScanSpan(0)
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true)
        //只定位一次
        option.setOnceLocation(true)

        // scanSpan 0 with setOnceLocation(true) asks for a single fix; address info is enabled
        // because the listener reads district and adCode.
        mLocationClient?.locOption = option
        mLocationClient?.registerLocationListener(myLocationListener) //注册监听函数
        mLocationClient?.start()
    }

    /**
     * Filled from the last accepted fix: clientCode is its adCode and district its district name;
     * the check-area popup shows and applies them.
     */
    var clientCode = ""                  // 区县级
    var district = ""                 // 区县级

    val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            if ((location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) && location.district != null) {
                district = location.district                            // 区县级
                clientCode = location.adCode
                // A fix outside the stored area offers a switch, so an empty appAreaCode always
                // shows the popup; a matching fix loads province and city for the stored area
                // directly.
                if (location.adCode != appAreaCode) {
                    showCheckArea()
                } else {
                    //根据区县编码获取省市信息
                    mViewModel.getListByAreaCodeMethod(appAreaCode)
                }

            }
        }
    }

    /**
     * Message 1002 shows the location prompt and 1001 dismisses it; initView and showOpenLocation
     * send them with delays.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                //提示开启定位
                1002 -> {
                    showOpenLocation()
                }

                //关闭开启定位的提示
                1001 -> {
                    popupWindowOpenLocation?.dismiss()
                }

            }

        }
    }
//---------------------------------------------------------百度定位 end---------------------------------------------------------


    /**
     * 初始化PopupWindow弹出
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        // CommonPopupWindow calls this with the inflated layout, and the layout id picks which
        // popup's views are wired.
        when (layoutResId) {
            R.layout.dialog_check_area -> {
                val iv_close_check_area: ImageView? = view?.findViewById(R.id.iv_close)
                iv_close_check_area?.setOnClickListener {
                    popupWindowCheckArea?.dismiss()
                }
                val tv_title: TextView? = view?.findViewById(R.id.tv_title)
                tv_title?.text = "定位显示您在" + district
                val tv_check: TextView? = view?.findViewById(R.id.tv_check)
                val tv_un_check: TextView? = view?.findViewById(R.id.tv_un_check)
                tv_check?.text = "切换到" + district
                // The "keep browsing" label falls back from the stored area name to area, city and
                // then province, and to nationwide when all are blank; the tap handler below uses
                // the same order for tvAddress.
                if (appAreaName.isNotBlank()) {
                    tv_un_check?.text = "继续浏览" + appAreaName
                } else if (areaName.isNotBlank()) {
                    tv_un_check?.text = "继续浏览" + areaName
                } else if (cityName.isNotBlank()) {
                    tv_un_check?.text = "继续浏览" + cityName
                } else if (provinceName.isNotBlank()) {
                    tv_un_check?.text = "继续浏览" + provinceName
                } else {
                    tv_un_check?.text = "继续浏览全国"
                }

                tv_check?.setOnClickListener {
                    // Accepting the located area stores it through Preference, updates the label
                    // and loads its province and city, whose observer then broadcasts event 141.
                    appAreaCode = clientCode
                    appAreaName = district

                    areaCode = appAreaCode
                    areaName = appAreaName
                    binding.tvAddress.text = district
                    //根据区县编码获取省市信息
                    mViewModel.getListByAreaCodeMethod(appAreaCode)
                    popupWindowCheckArea?.dismiss()
                }
                tv_un_check?.setOnClickListener {
                    if (appAreaName.isNotBlank()) {
                        binding.tvAddress.text = appAreaName
                    } else if (areaName.isNotBlank()) {
                        binding.tvAddress.text = areaName
                    } else if (cityName.isNotBlank()) {
                        binding.tvAddress.text = cityName
                    } else if (provinceName.isNotBlank()) {
                        binding.tvAddress.text = provinceName
                    } else {
                        binding.tvAddress.text = "全国"
                    }

                    popupWindowCheckArea?.dismiss()
                }
            }
            R.layout.dialog_open_location -> {

                val tv_open_location: TextView? = view?.findViewById(R.id.tv_open_location)
                val iv_close: ImageView? = view?.findViewById(R.id.iv_close)
                iv_close?.setOnClickListener {
                    popupWindowOpenLocation?.dismiss()
                }
                // requestPermission may leave for the settings screen; the prompt is dismissed
                // either way.
                tv_open_location?.setOnClickListener {
                    //定位信息
                    requestPermission()
                    popupWindowOpenLocation?.dismiss()
                }
            }
        }
    }

    private fun showCheckArea() {
        // Keeps repeated fixes from stacking popups while one is visible.
        if (popupWindowCheckArea != null && popupWindowCheckArea!!.isShowing) {
            return
        }
        // Full-screen and not dismissed by outside touches, with the background dimmed to 0.4;
        // dismissal restores it through initBackGround(1.0f).
        popupWindowCheckArea = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_check_area)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        popupWindowCheckArea?.showAsDropDown(binding.bannerView, 0, 0, Gravity.TOP)
        popupWindowCheckArea?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

    private fun showOpenLocation() {
        // Only the instance whose identity matches homeFragment shows the prompt, so a delayed
        // message reaching an older instance does nothing.
        if (homeFragment != Integer.toHexString(System.identityHashCode(this))) {
            return
        }
        if (popupWindowOpenLocation != null && popupWindowOpenLocation!!.isShowing) {
            return
        }

        // The layout is inflated once only to measure its height, because the popup is given an
        // explicit height.
        val contentView: View? =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_open_location, null)
        CommonUtil.measureWidthAndHeight(contentView)
        val height = contentView?.measuredHeight

        popupWindowOpenLocation = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_open_location)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height!!)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        popupWindowOpenLocation?.showAsDropDown(binding.tvAddress, 0, 0, Gravity.TOP)
        // The prompt closes itself after 60 s through message 1001 unless it is dismissed earlier.
        handle.sendEmptyMessageDelayed(1001, 1000 * 60)

    }

    override fun attachVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Drops the pending prompt message and stops location, so that no fix arrives after the view
     * is gone.
     */
    override fun onDestroyView() {
        handle.removeMessages(1002)
        mLocationClient?.unRegisterLocationListener(myLocationListener)
        mLocationClient?.stop()
        super.onDestroyView()
    }

    /**
     * Called when a tab enters the selected state.
     *
     * @param position The position of the tab that was selected
     */
    override fun onTabSelect(position: Int) {
    }

    /**
     * Called when a tab that is already selected is chosen again.
     *
     * @param position The position of the tab that was reselected
     */
    override fun onTabReselect(position: Int) {
    }

    /**
     * Opens TypeActivity with the given value under "position", the same key the category grid
     * uses.
     */
    fun goType(position: Int) {
        val extras = Bundle().apply {
            putInt("position", position)
        }
        openActivity(TypeActivity::class.java, extras)
    }

    /**
     * Currently browsed region; the picker result, the area-code response and the check-area popup
     * write it, and opening the picker reads it.
     */
    var address = ""
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""                  // 区县级
    var provinceName = ""
    var cityName = ""
    var areaName = ""                 // 区县级

    /**
     * Registered at construction, as registerForActivityResult requires this before the fragment
     * is started.
     */
    private val requestAddressDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // A canceled result or null data leaves every field unchanged.
                    address = data.getStringExtra("address").toString()
                    provinceCode = data.getStringExtra("provinceCode").toString()
                    cityCode = data.getStringExtra("cityCode").toString()
                    areaCode = data.getStringExtra("areaCode").toString()
                    provinceName = data.getStringExtra("provinceName").toString()
                    cityName = data.getStringExtra("cityName").toString()
                    areaName = data.getStringExtra("areaName").toString()  // 区县级

                    // An empty address shows nationwide; the region fields are then broadcast as
                    // event 141.
                    if (TextUtils.isEmpty(address)) {
                        binding.tvAddress.text = "全国"
                    } else {
                        binding.tvAddress.text = address
                    }

                    //通知地址变更
                    RxBus.getDefault()
                        .post(
                            RxBusBean(
                                141, 141,
                                AddressCodeBean(address, provinceCode, cityCode, areaCode)
                            )
                        )
                }
            }
        }


}
