/*
 * Shows one brand's header and a paged list of its devices, which three drop-down popups narrow by
 * region, by sort order, and by device kind, time range and model text. initView reads the brand
 * id from the intent extras, wires the views, and then sends the brand request, the page-1 request
 * and the province-tree request to the view model. startObserver renders each LiveData result.
 * Every filter change sets the page back to 1 and rebuilds the request in getListData from the
 * activity's filter fields. The popups share one callback, getChildView, which binds each layout's
 * views to those same fields, and a location result comes back through RxBus to initView's
 * subscriber, which looks up the region before reloading.
 */
package com.cn.caltetro.ui.home.activity

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bumptech.glide.Glide
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityBrandDetailBinding
import com.cn.caltetro.ui.home.adapter.AreaAdapter
import com.cn.caltetro.ui.home.adapter.CityAdapter
import com.cn.caltetro.ui.home.adapter.HomeDeviceAdapter
import com.cn.caltetro.ui.home.adapter.ProvinceAdapter
import com.cn.caltetro.ui.home.adapter.TimsAdapter
import com.cn.caltetro.ui.home.bean.AddressCodeBean
import com.cn.caltetro.ui.home.bean.AreaCode
import com.cn.caltetro.ui.home.bean.CheckTimeListBean
import com.cn.caltetro.ui.home.bean.Children
import com.cn.caltetro.ui.home.bean.ChildrenX
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.abs

/**
 * Implements CommonPopupWindow.ViewInterface so each of the three popups built in the show methods
 * calls back into getChildView with its view and layout id.
 */
class BrandDetailActivity :
    BaseVMActivity<BrandDetailViewModel, ActivityBrandDetailBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Absolute AppBar offset in pixels, written by the first offset listener in initView; each
     * show method adds it to the popup's height and vertical offset.
     */
    var scrollHeight: Int = 0
    /**
     * Read from the "id" extra, passed as-is to getBrandMethod and turned into a Long by toLong in
     * getListData, so it must parse as a Long there.
     */
    var id: String? = ""
    var bundle: Bundle? = null
    private var popupWindowArea: CommonPopupWindow? = null
    private var popupWindowSynthesize: CommonPopupWindow? = null
    private var popupWindowVoltage: CommonPopupWindow? = null
    var et_search_model: EditText? = null
    var tv_address: TextView? = null
    /**
     * Pending kind chosen in the screen popup; that popup's dismiss listener restores it from
     * appliedZjNum, so only a confirm keeps a new value.
     */
    var selectZjNum: Int = 0//0全部，1、整机，2、配件
    /**
     * Kind last confirmed with the screen popup's tv_btn_next; copied back into selectZjNum on
     * every dismiss.
     */
    private var appliedZjNum: Int = 0
    /**
     * Time type last confirmed with tv_btn_next; copied back into timeSearchType on every dismiss.
     */
    private var appliedTimeType: String = ""
    var typeName: String = ""//自定义搜索
    /**
     * Set from 0 to 3 by the sort popup rows; getListData leaves searchType out at 0, sends 3 as 4
     * and sends 1 or 2 unchanged.
     */
    var zongheType: Int = 0//排序类型
    /**
     * Empty means no time filter, and getListData still sends the key with an empty value.
     */
    var timeSearchType: String = ""//时间搜索类型 1、一周内 2、一个月内 5、一年内
    //地区
    var provinceCode: String = ""//省份code
    /**
     * Holds a district code, "" or the "不限" value that index 0 of the district column stores;
     * getListData drops both blank and "不限".
     */
    var areaCode: String = ""//区code
    /**
     * Holds a city code, "" or "不限" after the first city row is picked; the area popup reads it to
     * decide which rows to mark.
     */
    var cityCode: String = ""//城市code
    /**
     * Shown in tvLocation when a city row named "不限" is picked.
     */
    var provinceName: String = ""//省份名称
    var cityName: String = ""//城市名称
    /**
     * Region snapshot taken in getListData on page 1 and reused for every later page of the same
     * list.
     */
    private var listProvinceCode: String = ""
    private var listCityCode: String = ""
    private var listAreaCode: String = ""

    /**
     * Lazily created once and reused each time the area popup is built; getChildView reloads its
     * rows from mListAddressSheng and sets its click listener again each time.
     */
    private val mAdapterAddressSheng: ProvinceAdapter by lazy { ProvinceAdapter() }
    /**
     * Filled by the getAddressListData observer; initView asks for it only while it is empty, and
     * if it is still empty when the popup opens, the province column shows no rows.
     */
    var mListAddressSheng: ArrayList<AreaCode> = arrayListOf()

    private val mAdapterAddressShi: CityAdapter by lazy { CityAdapter() }
    /**
     * City rows of the last picked province; getChildView reads index 0 of it whenever cityCode is
     * "不限".
     */
    var mListAddressShi: ArrayList<Children> = arrayListOf()

    private val mAdapterAddressQu: AreaAdapter by lazy { AreaAdapter() }
    /**
     * District rows of the last picked city; index 0 is marked when areaCode is "不限".
     */
    var mListAddressQu: ArrayList<ChildrenX> = arrayListOf()

    private val mAdapterTims: TimsAdapter by lazy { TimsAdapter() }
    /**
     * Holds the three fixed time options added in initView; each item's typeId is the value that
     * timeSearchType takes when the item is tapped.
     */
    var mListTims: ArrayList<CheckTimeListBean> = arrayListOf()

    /**
     * Built in initView and set as the adapter's empty view only when page 1 returns no rows.
     */
    var notDataView: View? = null

    val mAdapter: HomeDeviceAdapter by lazy { HomeDeviceAdapter() }
    /**
     * Handed to setNewInstance in initView; later loads change the adapter's rows through
     * replaceData and addData.
     */
    val mList: ArrayList<PageHotDataBeans> = ArrayList()

    /**
     * The result arrives in the getBrandData observer in startObserver, which fills the header
     * image, title and description.
     */
    private fun getBrandData() {
        mViewModel.getBrandMethod(id.toString())
    }

    /**
     * Builds the device-list request from the current page and the filter fields and passes it to
     * getPageMethod as JSON; callers set the page number first, 1 for any filter change and one
     * more for load-more.
     */
    private fun getListData() {
        val map = hashMapOf<String, Any>()
        map["pageSize"] = getPageSize()
        map["pageNo"] = getPageNo()

        // Later pages keep the region that page 1 was loaded with, so a pick left pending in the
        // area popup is not appended to it.
        if (getPageNo() == 1) {
            listProvinceCode = provinceCode
            listCityCode = cityCode
            listAreaCode = areaCode
        }
        // Blank codes are left out of the map, and for city and area "不限" is left out too, so that
        // choice widens the search rather than being sent as a code.
        if (listProvinceCode.isNotBlank()) {
            map["provineceCode"] = listProvinceCode
        }
        if (listCityCode.isNotBlank() && "不限" != listCityCode) {
            map["cityCode"] = listCityCode
        }
        if (listAreaCode.isNotBlank() && "不限" != listAreaCode) {
            map["areaCode"] = listAreaCode
        }
        // thirdCategoryId always goes empty, while timeSearchType and typeName are sent even when
        // empty.
        map["thirdCategoryId"] = ""
        map["timeSearchType"] = timeSearchType
        map["typeName"] = typeName
        // Example: picking tv_screen3 sets zongheType to 3, which is sent as searchType 4;
        // tv_screen2 sets 2 and sends 2; tv_screen sets 0 and sends no searchType.
        if (zongheType != 0) {
            if (zongheType == 3) {
                map["searchType"] = 4
            } else {
                map["searchType"] = zongheType
            }

        }
        // deviceBrandId is a list holding the brand id as a Long, or an empty list when id is
        // null.
        val arrayList = ArrayList<Any>()
        id?.let { arrayList.add(it.toLong()) }
        map["deviceBrandId"] = arrayList

        // mediaType comes from selectZjNum: 1 or 2 is sent as that number, and 0 (all) is sent as
        // an empty string.
        when (selectZjNum) {
            1 -> {
                map["mediaType"] = 1
            }

            2 -> {
                map["mediaType"] = 2
            }

            else -> {
                map["mediaType"] = ""
            }
        }
        // recommend is sent as "2" on every request.
        map["recommend"] = "2"

        mViewModel.getPageMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_brand_detail
    }

    override fun attachVMClass(): Class<BrandDetailViewModel> {
        return BrandDetailViewModel::class.java
    }

    override fun initView() {
        bundle = intent.extras
        // The bundle is dereferenced with !!, so the activity must be started with extras; a
        // missing "id" key falls back to the default.
        id = bundle!!.getString("id", "")
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // This first listener only records how far the header has collapsed, for use in placing
        // the popups.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            scrollHeight = abs(verticalOffset)
        })

        notDataView = EmptyDataView.emptyDataView(this, binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~")
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // The tapped row's id goes as productId and its thirdCategoryName as productname to
        // DeviceDetailActivity.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("productId", mAdapter.data[position].id.toString())
            bundle.putString("productname", mAdapter.data[position].thirdCategoryName)
            openActivity(DeviceDetailActivity().javaClass, bundle)
        }

        binding.linearLocation.setOnClickListener {
            showAreaDialog()
        }
        binding.linearSynthesize.setOnClickListener {
            showSynthesizeDialog()
        }
        binding.linearScreen.setOnClickListener {
            showVoltage()
        }

        //时间列表数据
        mListTims.clear()
        // The typeId values 1, 2 and 5 match the codes listed for timeSearchType.
        mListTims.add(CheckTimeListBean("一周内", "1", false))
        mListTims.add(CheckTimeListBean("一月内", "2", false))
        mListTims.add(CheckTimeListBean("一年内", "5", false))

        // Shows the back-to-top button as soon as the header moves at all: alpha = 255 * |offset|
        // / totalScrollRange, so an offset of -40 with a range of 400 gives 25.5 and VISIBLE,
        // while offset 0 gives 0 and GONE.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absVerticalOffset = appBarLayout.totalScrollRange
            val lat = abs(verticalOffset)
            if (lat <= absVerticalOffset) {
                val scale: Float = lat.toFloat() / absVerticalOffset
                val alpha = 255 * scale
                if (alpha > 0) {
                    binding.imgBtnDing.visibility = android.view.View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = android.view.View.GONE
                }
            }

        })

        // Scrolls the nested scroll view to the top, puts the app bar behavior's offset back to 0
        // and expands the bar, then hides the button.
        binding.imgBtnDing.setOnClickListener {

            binding.nestscroll.stopNestedScroll()
            binding.nestscroll.scrollTo(0, 0)

            val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = behavior
                val topAndBottomOffset = appBarLayoutBehavior.topAndBottomOffset
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true, true)
                }
                binding.imgBtnDing.visibility = android.view.View.GONE
            }

            binding.imgBtnDing.visibility = android.view.View.GONE
        }

        // The refresh listener is installed before the first requests go out; the page is set to 1
        // before getListData so that the region snapshot is taken.
        initRefreshLayout()
        getBrandData()
        setPageNo(1)
        getListData()
        if (mListAddressSheng.isEmpty()) {
            mViewModel.getAddressListMethod(1)
        }

        //接收定位结果
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java).onBackpressureDrop()
                .compose(SchedulerTransformer()).subscribe { it ->
                    val id = it.id
                    // Only events whose id and sign are both 117 are handled, which is the pair
                    // myLocationListener posts; the payload is then cast to AddressCodeBean.
                    if (id != null && id == 117) {
                        val sign = it.sign
                        if (sign != null && sign == 117) {
                            val anyBean = it.anyBean as AddressCodeBean

                            // Only areaCode is set here; the getListByAreaCodeData observer later
                            // fills provinceCode and cityCode and reloads page 1.
                            areaCode = anyBean.areaCode.toString()
                            tv_address?.text = "当前位置：${anyBean.name}"

                            mViewModel.getListByAreaCodeDataMethod(areaCode)

                        }
                    }
                }
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            //失败回调
            errorMsg.observe(this@BrandDetailActivity) { its ->
                val loadingMore = binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, getPageNo())
                if (loadingMore && getPageNo() > 1) {
                    setPageNo(getPageNo() - 1)
                }
                showMsg(its)
            }
            //验证登陆是否失效
            againLoginMsg.observe(this@BrandDetailActivity) {
                // Ends any running refresh or load before handing over to the login flow.
                RefreshHelper.finishRefresh(binding.refreshLayout, getPageNo())
                ResponseCode.againGoToLoginActivity(this@BrandDetailActivity)
            }

            //获取地址分类列表数据
            getAddressListData.observe(this@BrandDetailActivity) {
                // Only the backing list is replaced; the province adapter takes these rows when
                // the area popup is next built.
                mListAddressSheng.clear()
                mListAddressSheng.addAll(it.data.areaCodeList)
            }

            getListByAreaCodeData.observe(this@BrandDetailActivity) {
                // Takes the province code and the code of its nested city from the lookup result,
                // then reloads page 1 with the areaCode that the bus subscriber set.
                provinceCode = it.data.code.toString()
                cityCode = it.data.children.code.toString()
                setPageNo(1)
                getListData()
            }

            //获取品牌详情数据
            getBrandData.observe(this@BrandDetailActivity) {
                Glide.with(this@BrandDetailActivity)
                    .load(it.data.detailImg)
                    .into(binding.topTitle)
                // The title is replaced only by a non-empty brand name; an empty or null
                // description hides both the expand row and the text.
                if (it.data.brandName != null && !TextUtils.isEmpty(it.data.brandName!!)) {
                    binding.includeBar.tvTopTitle.text = it.data.brandName
                }
                if (it.data.brandDesc != null && !TextUtils.isEmpty(it.data.brandDesc!!)) {
                    binding.llexpand.visibility = View.VISIBLE
                    binding.commentContent.visibility = View.VISIBLE
                    binding.commentContent.text = it.data.brandDesc
                } else {
                    binding.llexpand.visibility = View.GONE
                    binding.commentContent.visibility = View.GONE
                }
            }

            // Page 1 always replaces the rows, and the empty view is attached only when that page
            // has none.
            getPageData.observe(this@BrandDetailActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, getPageNo())
                if (getPageNo() == 1) {
                    if (!it.data.list.isEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Past page 1, the list stops growing once the pages before this one already
                    // cover total. Example with pageSize 10 and total 25: page 3 checks 25 <= 20,
                    // which is false, so its rows are appended; page 4 checks 25 <= 30, which is
                    // true, so no-more-data is shown and that response's rows are not added.
                    if (it.data.total <= (getPageNo() - 1) * getPageSize()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the brand and page 1; load-more raises the page before asking, and
     * the errorMsg observer takes that step back if the request fails.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout, object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    getBrandData()
                    setPageNo(1)
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    setPageNo(getPageNo() + 1)
                    getListData()
                }
            }
        )
    }

    /**
     * Created anew on each startGetLocation call.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Asks for coarse and fine location together; a denial shows a dialog that cannot be
     * cancelled, whose confirm button opens this package's application details settings.
     */
    private fun requestPermission() {
        val ss = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        XXPermissions.with(this).permission(ss)
            .interceptor(PermissionInterceptor("用于筛选当前地区等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant returns without starting location.
                    if (!allGranted) {
                        return
                    }
                    startGetLocation()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@BrandDetailActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->
                            val uri = Uri.parse("package:com.cn.caltetro")
                            startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                        }, "取消", { dialog, _ -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * A tap is ignored while the area popup is showing; otherwise a new popup is built. Height and
     * y offset are both relativeList height minus collapsingLayout height plus scrollHeight, e.g.
     * 1800 - 600 + 200 = 1400.
     */
    private fun showAreaDialog() {
        if (popupWindowArea != null && popupWindowArea!!.isShowing) {
            return
        }
        popupWindowArea = CommonPopupWindow.Builder(this).setView(R.layout.pw_search_check_area)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.relativeList.height - binding.collapsingLayout.height + scrollHeight
            )
            .setOutsideTouchable(true).setViewOnclickListener(this).create()
        popupWindowArea?.showAsDropDown(
            binding.relativeList,
            0,
            binding.relativeList.height - binding.collapsingLayout.height + scrollHeight,
            Gravity.BOTTOM
        )

        // The bold label and close icon mark the tab as open, and the dismiss listener sets them
        // back to normal and the open icon.
        binding.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivLocation.setImageResource(R.drawable.iv_screen_close)
        //区域dismiss监听
        popupWindowArea?.setOnDismissListener {
            binding.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivLocation.setImageResource(R.drawable.iv_screen_open)
        }
    }

    /**
     * Follows the same guard, placement and tab restyling as showAreaDialog, using the sort
     * layout.
     */
    private fun showSynthesizeDialog() {
        if (popupWindowSynthesize != null && popupWindowSynthesize!!.isShowing) {
            return
        }
        popupWindowSynthesize =
            CommonPopupWindow.Builder(this).setView(R.layout.dialog_screen_synthesize).setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.relativeList.height - binding.collapsingLayout.height + scrollHeight
            )
                .setOutsideTouchable(true).setViewOnclickListener(this).create()
        popupWindowSynthesize?.showAsDropDown(
            binding.relativeList,
            0,
            binding.relativeList.height - binding.collapsingLayout.height + scrollHeight,
            Gravity.BOTTOM
        )

        binding.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivSynthesize.setImageResource(R.drawable.iv_screen_close)
        //排序dismiss监听
        popupWindowSynthesize?.setOnDismissListener {
            binding.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivSynthesize.setImageResource(R.drawable.iv_screen_open)
        }
    }

    /**
     * Follows the same guard and placement for the screen layout, and its dismiss listener also
     * rolls back choices that were not confirmed.
     */
    private fun showVoltage() {
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            return
        }
        popupWindowVoltage = CommonPopupWindow.Builder(this).setView(R.layout.pw_search_checknew)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.relativeList.height - binding.collapsingLayout.height + scrollHeight
            )
            .setOutsideTouchable(true).setViewOnclickListener(this).create()
        popupWindowVoltage?.showAsDropDown(
            binding.relativeList,
            0,
            binding.relativeList.height - binding.collapsingLayout.height + scrollHeight,
            Gravity.BOTTOM
        )

        binding.tvScreen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivScreen.setImageResource(R.drawable.iv_screen_close)
        //筛选dismiss监听
        popupWindowVoltage?.setOnDismissListener {
            binding.tvScreen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivScreen.setImageResource(R.drawable.iv_screen_open)
            // Runs on every dismiss, including right after confirm, when the applied values
            // already equal the pending ones; otherwise the kind and time revert, and the time
            // chips are marked again by typeId, e.g. an applied "2" marks only the second chip.
            selectZjNum = appliedZjNum
            timeSearchType = appliedTimeType
            for (item in mListTims) {
                item.isSign = item.typeId == timeSearchType
            }
        }
    }

    /**
     * CommonPopupWindow calls this with the popup's view and layout id; each branch reads the
     * current filter fields to show the existing choice, then installs click listeners that write
     * those fields back.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_screen_synthesize -> {
                val tvScreen = view!!.findViewById<TextView>(R.id.tv_screen)
                val tvScreen1 = view.findViewById<TextView>(R.id.tv_screen1)
                val tvScreen2 = view.findViewById<TextView>(R.id.tv_screen2)
                val tvScreen3 = view.findViewById<TextView>(R.id.tv_screen3)
                val viewClose = view.findViewById<View>(R.id.view_close)

                // Only the row for the current zongheType gets the highlight color and bold
                // weight; the taps below change weight only.
                when (zongheType) {
                    0 -> {
                        tvScreen!!.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                        tvScreen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    1 -> {
                        tvScreen1!!.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                        tvScreen1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    2 -> {
                        tvScreen2!!.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                        tvScreen2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    3 -> {
                        tvScreen3!!.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                        tvScreen3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }

                // Each sort row sets zongheType, bolds itself and un-bolds the others, reloads
                // page 1, copies its text to the sort tab and closes the popup.
                tvScreen!!.setOnClickListener {
                    zongheType = 0
                    tvScreen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tvScreen1!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen2!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen3!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setPageNo(1)
                    getListData()

                    binding.tvSynthesize.text = tvScreen.text
                    if (popupWindowSynthesize != null) {
                        popupWindowSynthesize!!.dismiss()
                    }
                }
                tvScreen1!!.setOnClickListener {
                    zongheType = 1
                    tvScreen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tvScreen2!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen3!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setPageNo(1)
                    getListData()
                    binding.tvSynthesize.text = tvScreen1.text

                    if (popupWindowSynthesize != null) {
                        popupWindowSynthesize!!.dismiss()
                    }
                }
                tvScreen2!!.setOnClickListener {
                    zongheType = 2
                    tvScreen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen1!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tvScreen3!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setPageNo(1)
                    getListData()

                    binding.tvSynthesize.text = tvScreen2.text
                    if (popupWindowSynthesize != null) {
                        popupWindowSynthesize!!.dismiss()
                    }
                }
                tvScreen3!!.setOnClickListener {
                    zongheType = 3
                    tvScreen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen1!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen2!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvScreen3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setPageNo(1)
                    getListData()
                    binding.tvSynthesize.text = tvScreen3.text
                    if (popupWindowSynthesize != null) {
                        popupWindowSynthesize!!.dismiss()
                    }
                }
                viewClose!!.setOnClickListener {
                    if (popupWindowSynthesize != null) {
                        popupWindowSynthesize!!.dismiss()
                    }
                }
            }

            R.layout.pw_search_check_area -> {
                // 选择区域
                val tvAddress = view?.findViewById<TextView>(R.id.tv_address)
                val llLoca = view?.findViewById<LinearLayout>(R.id.ll_loca)
                val viewLine = view?.findViewById<View>(R.id.view_line)
                //3级联动
                val rvListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val rvListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val rvListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)

                val llShi = view?.findViewById<LinearLayout>(R.id.ll_shi)
                val llQu = view?.findViewById<LinearLayout>(R.id.ll_qu)

                val vRv1 = view?.findViewById<View>(R.id.v_rv1)
                val vRv2 = view?.findViewById<View>(R.id.v_rv2)


                // The location row and its divider are hidden in this popup.
                llLoca?.visibility = View.GONE
                viewLine?.visibility = View.GONE
                //省市区级联
                val layoutManager = LinearLayoutManager(this)
                rvListShen?.layoutManager = layoutManager
                rvListShen?.adapter = mAdapterAddressSheng
                vRv1?.visibility = View.GONE


                // The city and district columns are made visible here only when a code is already
                // held for them.
                if (cityCode.isNotBlank()) {
                    llShi?.visibility = View.VISIBLE
                }
                if (areaCode.isNotBlank()) {
                    llQu?.visibility = View.VISIBLE
                }

                mAdapterAddressSheng.replaceData(mListAddressSheng)
                // A province pick marks only that row and stores its code, or "" for index 0. A
                // row named "不限" resets to nationwide, clears city and district, reloads and
                // closes; any other row opens the city column without reloading.
                mAdapterAddressSheng.setOnItemClickListener { _, _, position ->
                    for (i in mAdapterAddressSheng.data.indices) {
                        mAdapterAddressSheng.data[i].isSign = position == i
                    }
                    provinceCode =
                        if (position != 0)
                            mAdapterAddressSheng.data[position].code.toString() else ""
                    vRv1?.visibility = View.VISIBLE
                    mAdapterAddressSheng.notifyDataSetChanged()

                    tvAddress?.text = mAdapterAddressSheng.data[position].name
                    if ("不限" == mAdapterAddressSheng.data[position].name) {
                        binding.tvLocation.text = "全国"
                        cityCode = ""
                        areaCode = ""
                        setPageNo(1)
                        getListData()
                        if (popupWindowArea != null) {
                            popupWindowArea!!.dismiss()
                        }
                    } else {
                        provinceName =
                            if (position != 0) mAdapterAddressSheng.data[position].name
                            else ""
                    }
                    // The city column is refilled with the chosen province's children and all
                    // marks are cleared; cityCode is checked before the clear below, so the first
                    // row is marked only if the previous city choice was "不限".
                    mListAddressShi = mAdapterAddressSheng.data[position].children
                    for (i in mListAddressShi.indices) {
                        mListAddressShi[i].isSign = false
                    }
                    if ("不限" == cityCode) {
                        mListAddressShi[0].isSign = true
                    }
                    mAdapterAddressShi.replaceData(mListAddressShi)
                    // With city and district cleared and no reload for a named province, the new
                    // provinceCode is only sent by the next load that starts at page 1.
                    cityCode = ""
                    areaCode = ""
                    for (i in mListAddressQu.indices) {
                        mListAddressQu[i].isSign = false
                    }
                    mAdapterAddressQu.replaceData(mListAddressQu)
                    mAdapterAddressQu.notifyDataSetChanged()
                    llQu?.visibility = View.INVISIBLE
                    llShi?.visibility = View.VISIBLE
                }

                //市
                val layoutManager1 = LinearLayoutManager(this)
                rvListShi?.layoutManager = layoutManager1
                rvListShi?.adapter = mAdapterAddressShi
                vRv2?.visibility = View.GONE

                // This reads index 0, so mListAddressShi must hold rows whenever cityCode is "不限"
                // at popup time.
                if ("不限" == cityCode) {
                    mListAddressShi[0].isSign = true
                }
                mAdapterAddressShi.replaceData(mListAddressShi)
                // A city pick stores its code, or "不限" for index 0, which getListData drops. A row
                // named "不限" shows provinceName, clears the district, reloads and closes;
                // otherwise cityName is kept and the district column opens.
                mAdapterAddressShi.setOnItemClickListener { _, _, position ->
                    for (i in mAdapterAddressShi.data.indices) {
                        mAdapterAddressShi.data[i].isSign = position == i
                    }
                    cityCode =
                        if (position != 0) mAdapterAddressShi.data[position].code.toString()
                        else "不限"
                    vRv2?.visibility = View.VISIBLE
                    mAdapterAddressShi.notifyDataSetChanged()
                    tvAddress!!.text = mAdapterAddressShi.data[position].name
                    if ("不限" == mAdapterAddressShi.data[position].name) {
                        binding.tvLocation.text = provinceName
                        areaCode = ""
                        setPageNo(1)
                        getListData()
                        if (popupWindowArea != null) {
                            popupWindowArea!!.dismiss()
                        }
                    } else {
                        cityName =
                            if (position != 0) mAdapterAddressShi.data[position].name
                            else "不限"
                    }
                    // The district rows come from the chosen city; the first row is marked only
                    // while areaCode is "不限".
                    mListAddressQu = mAdapterAddressShi.data[position].children
                    for (i in mListAddressQu.indices) {
                        mListAddressQu[i].isSign = false
                    }
                    if ("不限" == areaCode) {
                        mListAddressQu[0].isSign = true
                    }
                    mAdapterAddressQu.replaceData(mListAddressQu)
                    llQu?.visibility = View.VISIBLE
                }

                //区
                val layoutManager2 = LinearLayoutManager(this)
                rvListQu?.layoutManager = layoutManager2
                rvListQu?.adapter = mAdapterAddressQu
                mAdapterAddressQu.replaceData(mListAddressQu)
                // A district pick always reloads page 1 and closes the popup; index 0 stores "不限",
                // so only province and city are sent, and the tab shows cityName when the row's
                // name is "不限".
                mAdapterAddressQu.setOnItemClickListener { _, _, position ->
                    for (i in mAdapterAddressQu.data.indices) {
                        mAdapterAddressQu.data[i].isSign = position == i
                    }
                    areaCode =
                        if (position != 0) mAdapterAddressQu.data[position].code.toString()
                        else "不限"
                    mAdapterAddressQu.notifyDataSetChanged()
                    tvAddress!!.text = mAdapterAddressQu.data[position].name
                    if ("不限" == mAdapterAddressQu.data[position].name) {
                        binding.tvLocation.text = cityName
                    } else {
                        binding.tvLocation.text = mAdapterAddressQu.data[position].name
                    }
                    setPageNo(1)
                    getListData()

                    if (popupWindowArea != null) {
                        popupWindowArea!!.dismiss()
                    }
                }

                val llBackClose = view?.findViewById<LinearLayout>(R.id.ll_back_close)

                //关闭弹出框
                llBackClose!!.setOnClickListener { if (popupWindowArea != null) popupWindowArea!!.dismiss() }
            }
            R.layout.pw_search_checknew -> {
                //筛选
                val tvBtnNext = view!!.findViewById<TextView>(R.id.tv_btn_next)
                val tvZj1 = view.findViewById<TextView>(R.id.tv_zj1)//整机
                val tvZj2 = view.findViewById<TextView>(R.id.tv_zj2)//配件

                // Both kind chips are reset, then the one matching selectZjNum is highlighted; 0
                // leaves both plain.
                zjcheckInit(tvZj1, tvZj2)
                if (selectZjNum == 2) {
                    tvZj2!!.setBackgroundResource(com.cn.caltetro.R.drawable.bg_solid_ffffcd30_radius_6)
                    tvZj2.paint.isFakeBoldText = true
                } else if (selectZjNum == 1) {
                    tvZj1!!.setBackgroundResource(com.cn.caltetro.R.drawable.bg_solid_ffffcd30_radius_6)
                    tvZj1.paint.isFakeBoldText = true
                }
                // Taps change only the pending selectZjNum; nothing is sent until confirm, and a
                // dismiss without confirm reverts it.
                tvZj1!!.setOnClickListener {
                    selectZjNum = 1
                    zjcheckInit(tvZj1, tvZj2)
                    tvZj1.setBackgroundResource(com.cn.caltetro.R.drawable.bg_solid_ffffcd30_radius_6)
                    tvZj1.paint.isFakeBoldText = true
                }
                tvZj2!!.setOnClickListener {
                    selectZjNum = 2
                    zjcheckInit(tvZj1, tvZj2)
                    tvZj2.setBackgroundResource(com.cn.caltetro.R.drawable.bg_solid_ffffcd30_radius_6)
                    tvZj2.paint.isFakeBoldText = true
                }

                // Kept in a field so that confirm and close can hide the keyboard and confirm can
                // read its text; filled with the last confirmed typeName.
                et_search_model = view.findViewById(R.id.et_search_model)//机型搜索
                if (typeName.isNotBlank()) {
                    et_search_model?.setText(typeName)
                }
                val rvTimes = view.findViewById<RecyclerView>(R.id.rv_times)//时间列表
                val manager = GridLayoutManager(this, 3)
                rvTimes?.layoutManager = manager
                rvTimes?.adapter = mAdapterTims

                mAdapterTims.replaceData(mListTims)
                mAdapterTims.notifyDataSetChanged()
                // Marks only the tapped chip and sets the pending timeSearchType; only reset
                // clears a chip, since tapping it again keeps it marked.
                mAdapterTims.setOnItemClickListener { _, _, position ->
                    val data = mAdapterTims.data
                    for (i in data.indices) {
                        data[i].isSign = position == i
                    }
                    timeSearchType = mAdapterTims.getItem(position).typeId
                    mAdapterTims.notifyDataSetChanged()
                }

                //重置
                val tvBtnReset = view.findViewById<TextView>(R.id.tv_btn_reset)//重置
                if (tvBtnReset != null) {
                    // Reset clears the pending kind, time and model text without reloading; if the
                    // popup then closes without confirm, the dismiss listener brings back the
                    // applied kind and time.
                    tvBtnReset.setOnClickListener {
                        selectZjNum = 0
                        zjcheckInit(tvZj1, tvZj2)
                        for (i in mAdapterTims.data.indices) {
                            mAdapterTims.data[i].isSign = false
                        }
                        timeSearchType = ""
                        mAdapterTims.notifyDataSetChanged()
                        et_search_model?.setText("")
                    }
                }

                //确定
                if (tvBtnNext != null) {
                    // Confirm trims the model text into typeName, records the applied kind and
                    // time, closes the popup and reloads page 1; the dismiss listener runs before
                    // the reload and writes back the same values just recorded.
                    tvBtnNext.setOnClickListener {
                        hideKeyboard(et_search_model!!)
                        typeName = et_search_model!!.text.trim().toString()
                        appliedZjNum = selectZjNum
                        appliedTimeType = timeSearchType
                        if (popupWindowVoltage != null) {
                            popupWindowVoltage!!.dismiss()
                        }
                        setPageNo(1)
                        getListData()
                    }
                }

                //关闭弹出框
                val llBackClose = view.findViewById<View>(R.id.ll_back_close)
                // Closing without confirm leaves typeName unchanged, and the dismiss listener
                // reverts the kind and time.
                llBackClose!!.setOnClickListener {
                    hideKeyboard(et_search_model!!)
                    if (popupWindowVoltage != null) {
                        popupWindowVoltage!!.dismiss()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Puts both kind chips back to the unselected background and normal weight; both views must be
     * non-null.
     */
    private fun zjcheckInit(tvZj1: TextView?, tvZj2: TextView?) {
        tvZj1!!.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_6)
        tvZj1.paint.isFakeBoldText = false
        tvZj2!!.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_6)
        tvZj2.paint.isFakeBoldText = false
    }

    /**
     * Sets up a one-shot request (scan span 0 and once-location on) with GPS, bd09ll coordinates
     * and address details, then registers myLocationListener and starts.
     */
    fun startGetLocation() {
        mLocationClient = LocationClient(application)
        //声明LocationClientOption对象
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        // 设置坐标类型
        option.setCoorType("bd09ll")
        option.setScanSpan(0)
        // 设置需要地址信息
        option.setIsNeedAddress(true)
        option.setOnceLocation(true)

        if (mLocationClient != null) {
            mLocationClient!!.setLocOption(option)
        }

        //注册监听函数
        if (mLocationClient != null) {
            mLocationClient!!.registerLocationListener(myLocationListener)
        }

        //开始定位
        if (mLocationClient != null) {
            mLocationClient!!.start()
        }
    }

    /**
     * 定位的实时监听器
     */
    val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        // Puts location.city and location.adCode into an AddressCodeBean and posts it with id and
        // sign 117, which the subscriber in initView turns into areaCode and a region lookup.
        override fun onReceiveLocation(location: BDLocation) {
            RxBus.getDefault().post(
                RxBusBean(
                    117,
                    117,
                    AddressCodeBean(
                        location.city, "", "", location.adCode
                    )
                )
            )
        }
    }
}
