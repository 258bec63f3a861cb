/*
 * Drives a search screen for devices: a keyword or category search fills a paged result list, with
 * saved search history, hot-key suggestions and a paged recommendation list beside it. Four
 * drop-down popups (region, sort, brand and a filter popup) edit shared fields such as
 * provinceCode, zongheType, deviceBrandId, selectZjNum and timeSearchType. Both getSearch
 * overloads read those fields when they build the request, so a choice takes effect only once
 * pageNo is reset to 1 and a search is issued. The view-model answers through LiveData handled in
 * startObserver, which swaps or appends pages. Region codes can also arrive from an RxBus event,
 * which leads to a second lookup and then a fresh search.
 */
package com.cn.caltetro.ui.home.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.caltetro.R
import com.cn.caltetro.base.database.bean.SearchHistoryBean
import com.cn.caltetro.base.database.dao.DaoSearchHistory
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivitySearchBinding
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.home.adapter.AreaAdapter
import com.cn.caltetro.ui.home.adapter.CityAdapter
import com.cn.caltetro.ui.home.adapter.DeviceAdapter
import com.cn.caltetro.ui.home.adapter.HomeDeviceAdapter
import com.cn.caltetro.ui.home.adapter.ProvinceAdapter
import com.cn.caltetro.ui.home.adapter.SearchHistoryListAdapter
import com.cn.caltetro.ui.home.adapter.SearchHotkeyListAdapter
import com.cn.caltetro.ui.home.adapter.SearchListAdapterSlide
import com.cn.caltetro.ui.home.adapter.TimsAdapter
import com.cn.caltetro.ui.home.bean.AddressCodeBean
import com.cn.caltetro.ui.home.bean.AreaCode
import com.cn.caltetro.ui.home.bean.CheckTimeListBean
import com.cn.caltetro.ui.home.bean.Children
import com.cn.caltetro.ui.home.bean.ChildrenX
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cn.caltetro.utils.view.Sidebar
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.config.AppConfig
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchActivity :
    BaseVMActivity<SearchViewModel, ActivitySearchBinding>(), CommonPopupWindow.ViewInterface {

    /**
     * Empty view shown by the brand list (mPpAdapter) when getPPData brings no data; it is built
     * in initView against recyclerRecommend.
     */
    private var notDataViewPP: View? = null
    private var popupWindowPp: CommonPopupWindow? = null
    /**
     * Set only when the filter popup is wired in getChildView; its Next button reads typeName from
     * it.
     */
    var et_search_model: EditText? = null
    private var popupWindowSynthesize: CommonPopupWindow? = null
    private var popupWindowVoltage: CommonPopupWindow? = null
    private var popupWindowArea: CommonPopupWindow? = null
    /**
     * Holds the keyword-matched brand list inside the brand popup; getPPData1 needs it set before
     * it can attach an empty view.
     */
    var rvListDt: RecyclerView? = null
    var rvListPP: RecyclerView? = null
    /**
     * Search history store; initView and the click handlers call queryisExist, update and addData
     * on the calling thread, while deleteAll runs on a worker thread in celanHistory.
     */
    private val dao = DaoSearchHistory()
    val mAdapter: SearchHistoryListAdapter by lazy { SearchHistoryListAdapter() }
    var mList: ArrayList<SearchHistoryBean> = ArrayList()
    private val mSAdapter: HomeDeviceAdapter by lazy { HomeDeviceAdapter() }
    var mSList: ArrayList<PageHotDataBeans> = ArrayList()
    private val pbadapter: DeviceAdapter by lazy { DeviceAdapter() }
    var mpbList: ArrayList<PageHotDataBeans> = ArrayList()
    val mAdapterlike: SearchHotkeyListAdapter by lazy { SearchHotkeyListAdapter() }
    var msearchhotkeyList: ArrayList<HotKeyListDataBean> = ArrayList()
    /**
     * Extras read in initView: keyword, secondCategoryId and thirdCategoryId; a non-zero id makes
     * the keyword be sent empty in getSearch(keyWord).
     */
    var bundlekey: String = ""
    var bundlekey2: Int = 0
    var bundlekey3: Int = 0
    /**
     * True once any page of search results has arrived; pageInit uses it to show the result area
     * and the filter bar.
     */
    var searchDataShow: Boolean = false
    /**
     * True when page 1 of a search came back empty; pull-to-refresh and load-more then page the
     * recommendation list (likePageNo) instead of the results (pageNo).
     */
    var searchDataShowNoData: Boolean = false
    var likePageNo: Int = 1

    /**
     * Pending choice in the filter popup: 1 and 2 are sent as mediaType 1 and 2, any other value
     * as an empty mediaType.
     */
    var selectZjNum: Int = 0
    /**
     * Committed values that the filter popup's dismiss listener restores, so picks made without
     * pressing Next are dropped when the popup closes.
     */
    private var appliedZjNum: Int = 0
    private var appliedTimeType: String = ""
    var deviceBrandId = ArrayList<Long>() //设备品牌ID

    var typeName: String = ""      //输入框名字

    /**
     * Holds the typeId of the picked time option in mListTims ("1", "2" or "5"), or an empty
     * string when none is picked.
     */
    var timeSearchType: String = ""   //时间类型 1周 2月 5年

    //省市区
    var provinceCode: String = ""
    /**
     * Edited live by the region popup; a "不限" value is left out of the request by getSearch, so it
     * means no city or area filter.
     */
    var areaCode: String = ""
    var cityCode: String = ""
    private var listProvinceCode: String = ""
    /**
     * Snapshot of the three region codes used in the request; keepRegion refreshes it only for
     * page 1.
     */
    private var listAreaCode: String = ""
    private var listCityCode: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var tv_address: TextView? = null

    /**
     * Province, city and district adapters of the region popup; their lists are replaced as a row
     * is picked one level up.
     */
    private val mAdapterAddressSheng: ProvinceAdapter by lazy { ProvinceAdapter() }
    var mListAddressSheng: ArrayList<AreaCode> = ArrayList()
    private val mAdapterAddressShi: CityAdapter by lazy { CityAdapter() }
    var mListAddressShi: ArrayList<Children> = ArrayList()
    private val mAdapterAddressQu: AreaAdapter by lazy { AreaAdapter() }
    var mListAddressQu: ArrayList<ChildrenX> = ArrayList()

    //品牌
    private val mPpAdapter: SearchListAdapterSlide by lazy { SearchListAdapterSlide() }
    /**
     * Brand list filtered by the typed keyword (getPPListMethod1), shown beside the full list
     * mPpAdapter, which is filtered by initial letter.
     */
    private val mAdapterLeftPP: SearchListAdapterSlide by lazy { SearchListAdapterSlide() }
    var mListPP: ArrayList<PpInitListDataBean> = ArrayList()

    private val mAdapterTims: TimsAdapter by lazy { TimsAdapter() }
    /**
     * Filled in initView with three fixed time options; it is shared by the filter popup grid and
     * the dismiss listener that resets its marks.
     */
    var mListTims: ArrayList<CheckTimeListBean> = ArrayList()

    /**
     * Sort choice 0 to 3 from the sort popup; 0 leaves searchType out of the request, 3 is sent as
     * searchType 4, and 1 or 2 are sent as they are.
     */
    var zongheType: Int = 0

    var mLocationClient: LocationClient? = null

    val myLocationListener: BDAbstractLocationListener = SearchActivityMyLocationListener()

    //权限
    val permissions: Array<String> = arrayOf(
        Permission.ACCESS_COARSE_LOCATION,
        Permission.ACCESS_FINE_LOCATION
    )

    /**
     * Stored login flag backed by Preference; only the value "1" counts as logged in for loading
     * recommendations.
     */
    var isLogin: String by Preference("isLogin", "")

    //清空历史
    private fun celanHistory() {
        // deleteAll runs on a new thread; getSearchHistory is then called from that thread, and
        // its Observable moves the query to the io scheduler and the UI update to the main thread.
        Thread {
            dao.deleteAll()
            getSearchHistory()
        }.start()
    }

    //获取热门搜索
    private fun getHotKey() {
        val map = HashMap<String, Any?>()
        // Sends an empty JSON object; the result arrives in the getHotKeyListData observer.
        mViewModel.getHotKeyListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //猜那喜欢
    private fun getLikeData() {
        // When the user is not logged in, no request is sent; the refresh and load-more spinners
        // are still stopped so they do not hang.
        if (isLogin == "1") {
            val map = HashMap<String, Any?>()
            map["pageSize"] = pageSize
            map["pageNo"] = likePageNo
            mViewModel.getYouLikePageMethod(GsonUtil.mapToJsonStrObj(map))
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    //添加搜索数据
    private fun getSearch(
        keyWord: String, second: Int, thiidr: Int
    ) {
        // Category search used when initView gets a second or third category id; it reads the same
        // shared filter fields as the keyword overload.
        val map = HashMap<String, Any?>()
        map["pageSize"] = pageSize
        map["pageNo"] = pageNo

        keepRegion()
        if (listAreaCode.isNotBlank() && listAreaCode != "不限") {
            map["areaCode"] = listAreaCode
        }
        if (listCityCode.isNotBlank() && listCityCode != "不限") {
            map["cityCode"] = listCityCode
        }
        // keyword is always sent empty here; the category ids and the other filters narrow the
        // results.
        map["keyword"] = ""
        map["provineceCode"] = listProvinceCode
        // A zero id leaves thirdCategoryId and secondCategoryId out of the request entirely;
        // secondCategoryId is sent as a string and thirdCategoryId as a number.
        if (thiidr != 0) {
            map["thirdCategoryId"] = thiidr
        }
        map["timeSearchType"] = timeSearchType
        map["typeName"] = typeName

        if (second != 0) {
            map["secondCategoryId"] = "" + second
        }

        // Example: zongheType 3 is sent as searchType 4, zongheType 2 as searchType 2, and
        // zongheType 0 adds no searchType key.
        if (zongheType != 0) {
            if (zongheType == 3) {
                map["searchType"] = 4
            } else {
                map["searchType"] = zongheType
            }
        }
        // The whole list is sent; an empty list means no brand filter, and ids come from the brand
        // popup's Next button.
        map["deviceBrandId"] = deviceBrandId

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

        // Results come back through getPageData; the observer replaces the list when pageNo is 1
        // and appends otherwise, so pageNo must be set before this call.
        mViewModel.getPageMethod(GsonUtil.mapToJsonStrObj(map))
    }

    // Later pages keep the region that page 1 was searched with, so a pick left pending in the
    // area popup is not appended to it.
    private fun keepRegion() {
        if (pageNo == 1) {
            listProvinceCode = provinceCode
            listAreaCode = areaCode
            listCityCode = cityCode
        }
    }

    //按关键字搜索
    private fun getSearch(keyWord: String) {
        // Keyword search used by the search box, history, hot keys, popups and paging; it hides
        // the keyboard first.
        hideKeyboard(binding.etSearch)
        val map = HashMap<String, Any?>()
        map["pageSize"] = pageSize
        map["pageNo"] = pageNo

        keepRegion()
        if (listAreaCode.isNotBlank() && listAreaCode != "不限") {
            map["areaCode"] = listAreaCode
        }
        if (listCityCode.isNotBlank() && listCityCode != "不限") {
            map["cityCode"] = listCityCode
        }
        // Rule: a non-zero bundlekey2 or bundlekey3 overrides the keyword with an empty string, so
        // a category entry keeps searching by category even after the box text changes.
        map["keyword"] = keyWord
        map["provineceCode"] = listProvinceCode
        // thirdCategoryId is sent as an empty string by default and replaced by the id when
        // bundlekey3 is non-zero.
        map["thirdCategoryId"] = ""
        map["timeSearchType"] = timeSearchType
        map["typeName"] = typeName

        //带二级分类时不传关键字
        if (bundlekey2 != 0) {
            map["secondCategoryId"] = "" + bundlekey2
            map["keyword"] = ""
        }
        if (bundlekey3 != 0) {
            map["thirdCategoryId"] = bundlekey3
            map["keyword"] = ""
        }

        if (zongheType != 0) {
            if (zongheType == 3) {
                map["searchType"] = 4
            } else {
                map["searchType"] = zongheType
            }
        }
        map["deviceBrandId"] = deviceBrandId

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

        mViewModel.getPageMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //加载历史搜索
    @SuppressLint("CheckResult")
    private fun getSearchHistory() {
        // Reads the whole history table on the io scheduler and hands the list to the main thread;
        // the subscription is not kept, so it runs until the single emission.
        Observable.create { emitter: ObservableEmitter<List<SearchHistoryBean>> ->
            val list = dao.queryAll()
            emitter.onNext(list)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                mAdapter.replaceData(list)
                // An empty history hides both the history header row and the tag list; any entry
                // shows them again.
                if (list.isEmpty()) {
                    binding.llT.visibility = View.GONE
                    binding.rvTags.visibility = View.GONE
                } else {
                    binding.llT.visibility = View.VISIBLE
                    binding.rvTags.visibility = View.VISIBLE
                }
            }
    }

    //品牌
    private fun initMyPPlist() {
        // Loads the full brand list with no initial letter; getPPData fills mListPP and
        // mPpAdapter.
        val map = HashMap<String, Any?>()
        map["keyword"] = ""
        map["brandInitials"] = ""
        mViewModel.getPPListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //品牌名称
    private fun initMylist(brandInitials: String) {
        // Same request filtered by the letter picked on the sidebar; an empty letter reloads the
        // full list (used by Reset).
        val map = HashMap<String, Any?>()
        map["keyword"] = ""
        map["brandInitials"] = brandInitials
        mViewModel.getPPListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        // Which list pages depends on searchDataShowNoData: false pages the search results with
        // pageNo, true pages recommendations with likePageNo.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // Refresh restarts at page 1 of whichever list is active and reruns the search
                // with the current box text.
                if (searchDataShowNoData) {
                    likePageNo = 1
                    getLikeData()
                } else {
                    pageNo = 1
                    getSearch(binding.etSearch.text.toString().trim())
                }
            }

            // Load-more raises the page first; if the request fails, the errorMsg observer lowers
            // pageNo back so the same page is asked for again.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                if (searchDataShowNoData) {
                    likePageNo++
                    getLikeData()
                } else {
                    pageNo++
                    getSearch(binding.etSearch.text.toString().trim())
                }
            }
        })
    }

    //搜索后数据页面显示
    private fun pageInit(searchDataShow: Boolean) {
        // Shows or hides the result area, the filter bar and its divider together.
        if (searchDataShow) {
            binding.relativeList.visibility = View.VISIBLE
            binding.linearSearchScreen.visibility = View.VISIBLE
            binding.viewScreenDivider.visibility = View.VISIBLE
        } else {
            binding.relativeList.visibility = View.GONE
            binding.linearSearchScreen.visibility = View.GONE
            binding.viewScreenDivider.visibility = View.GONE
        }
    }

    /**
     * 申请定位权限
     */
    private fun requestPermission() {
        // Requests coarse and fine location through XXPermissions; PermissionInterceptor receives
        // the explanation text shown to the user.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于筛选当前地区等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Location starts only when every requested permission is granted; a partial
                    // grant does nothing.
                    if (!allGranted) {
                        return
                    }
                    startGetLocation()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // On denial a non-cancelable dialog offers to open this app's system settings
                    // page, built from a package: URI.
                    SelectDialog.show(
                        this@SearchActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置",
                        { dialog: DialogInterface, which: Int ->
                            //同意执行操作
                            //下面部分是开启APP权限设置界面
                            val uri = Uri.parse("package:com.cn.caltetro")
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                        }, "取消"
                    ) { dialog, which ->
                        //拒绝取消操作
                        dialog.dismiss()
                    }.setCanCancel(false)
                }
            }
            )
    }

    private fun showAreaDialog() {
        // Returns early while the popup is showing; otherwise a new popup is built each time, and
        // getChildView wires its views again.
        if (popupWindowArea != null) {
            if (popupWindowArea!!.isShowing) {
                return
            }
        }
        // Height matches the result area so the popup covers the list below the filter bar.
        popupWindowArea = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_check_area)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()
        // The bold label and closed icon mark the open filter; the dismiss listener below turns
        // both back to normal.
        popupWindowArea?.showAsDropDown(binding.relativeList, 0, 0, Gravity.TOP)
        binding.tvLocation.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        binding.ivLocation.setImageResource(R.drawable.iv_screen_close)
        popupWindowArea?.setOnDismissListener {
            binding.tvLocation.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.ivLocation.setImageResource(R.drawable.iv_screen_open)
        }
    }

    private fun showPpDialog() {
        if (popupWindowPp != null) {
            if (popupWindowPp!!.isShowing) {
                return
            }
        }
        // Opens the brand popup; getChildView then requests the full brand list and marks brands
        // already in deviceBrandId.
        popupWindowPp = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_checknew_pp)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        popupWindowPp?.showAsDropDown(binding.relativeList, 0, 0, Gravity.TOP)
        binding.tvBrand.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        binding.ivBrand.setImageResource(R.drawable.iv_screen_close)
        popupWindowPp?.setOnDismissListener {
            binding.tvBrand.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.ivBrand.setImageResource(R.drawable.iv_screen_open)
        }
    }

    private fun showSynthesizeDialog() {
        if (popupWindowSynthesize != null) {
            if (popupWindowSynthesize!!.isShowing) {
                return
            }
        }
        // Sort popup: a tap on any option in getChildView sets zongheType, searches from page 1
        // and closes it.
        popupWindowSynthesize = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_synthesize)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()
        popupWindowSynthesize?.showAsDropDown(binding.relativeList, 0, 0, Gravity.TOP)
        binding.tvSynthesize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        binding.ivSynthesize.setImageResource(R.drawable.iv_screen_close)
        popupWindowSynthesize?.setOnDismissListener {
            binding.tvSynthesize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.ivSynthesize.setImageResource(R.drawable.iv_screen_open)
        }
    }

    private fun showVoltage() {
        if (popupWindowVoltage != null) {
            if (popupWindowVoltage!!.isShowing) {
                return
            }
        }

        // Filter popup for selectZjNum, the time range and the typeName model text; unlike the
        // others it drops down without a gravity argument.
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_checknew)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.showAsDropDown(binding.relativeList)
        binding.tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        binding.ivScreen.setImageResource(R.drawable.iv_screen_close)
        popupWindowVoltage?.setOnDismissListener {
            binding.tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.ivScreen.setImageResource(R.drawable.iv_screen_open)
            // Restores the last applied choices, so a pick made and then dismissed without Next is
            // not sent; the time marks are rebuilt to match. Example: appliedTimeType "2" marks
            // only the second option.
            selectZjNum = appliedZjNum
            timeSearchType = appliedTimeType
            for (item in mListTims) {
                item.isSign = item.typeId == timeSearchType
            }
        }
    }

    /**
     * Puts both buttons in their unselected style; callers then highlight the chosen one. Both
     * views must be non-null.
     */
    private fun zjcheckInit(tv_type1: TextView?, tv_type2: TextView?) {
        tv_type1!!.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_6)
        tv_type1.paint.isFakeBoldText = false
        tv_type2!!.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_6)
        tv_type2.paint.isFakeBoldText = false
    }

    /**
     * Starts a one-time Baidu location request with GPS, bd09ll coordinates and address lookup;
     * results go to myLocationListener.
     */
    fun startGetLocation() {
        //声明LocationClient类
        mLocationClient = LocationClient(application)
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setCoorType("bd09ll")
        // A scan span of 0 together with setOnceLocation asks for a single fix rather than
        // periodic updates.
        option.setScanSpan(0)
        option.setIsNeedAddress(true)
        option.setOnceLocation(true)
        mLocationClient?.setLocOption(option)
        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start()
    }

    /**
     * Callback used by CommonPopupWindow to wire a popup's views; the branch is chosen by the
     * layout id given to the builder.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_screen_synthesize) {

            val tv_screen = view!!.findViewById<TextView>(R.id.tv_screen)
            val tv_screen1 = view.findViewById<TextView>(R.id.tv_screen1)
            val tv_screen2 = view.findViewById<TextView>(R.id.tv_screen2)
            val tv_screen3 = view.findViewById<TextView>(R.id.tv_screen3)
            // Highlights the current zongheType when the sort popup opens; a value outside 0 to 3
            // highlights nothing.
            when (zongheType) {
                0 -> {
                    tv_screen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_screen.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                }

                1 -> {
                    tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_screen1.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                }

                2 -> {
                    tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_screen2.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                }

                3 -> {
                    tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_screen3.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                }
            }

            // Each option sets zongheType, restyles all four labels so only it is highlighted,
            // searches from page 1 and copies its text onto the sort label.
            tv_screen.setOnClickListener {
                zongheType = 0
                tv_screen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_screen.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen1.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen2.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen3.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
                binding.tvSynthesize.text = tv_screen.text
                popupWindowSynthesize?.dismiss()
            }
            tv_screen1.setOnClickListener {
                zongheType = 1
                tv_screen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_screen1.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen2.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen3.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
                binding.tvSynthesize.text = tv_screen1.text
                popupWindowSynthesize?.dismiss()
            }
            tv_screen2.setOnClickListener {
                zongheType = 2
                tv_screen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen1.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_screen2.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen3.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
                binding.tvSynthesize.text = tv_screen2.text
                popupWindowSynthesize?.dismiss()
            }
            tv_screen3.setOnClickListener {
                zongheType = 3
                tv_screen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen1.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_screen2.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_screen3.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
                binding.tvSynthesize.text = tv_screen3.text
                popupWindowSynthesize?.dismiss()
            }

            val imagRemove = view.findViewById<View>(R.id.view_close)
            imagRemove.setOnClickListener {
                popupWindowSynthesize?.dismiss()
            }
        } else if (layoutResId == R.layout.pw_search_checknew_pp) {
            // Asks for the full brand list; until it returns, the list shows what mListPP already
            // holds.
            initMyPPlist()
            rvListPP = view?.findViewById(R.id.rv_list_search_pp)
            rvListPP?.layoutManager = LinearLayoutManager(this)
            rvListPP?.adapter = mPpAdapter
            mPpAdapter.setNewInstance(mListPP)
            // Brands already chosen are marked again so the popup reflects deviceBrandId when
            // reopened.
            for (i in 0..<mPpAdapter.data.size) {
                if (deviceBrandId.contains(mPpAdapter.data[i].id)) {
                    mPpAdapter.data[i].isSign = true
                }
            }
            mPpAdapter.notifyDataSetChanged()
            // Clicking a marked row sets selection -1, so after the reset below it stays unmarked.
            // Example: row 2 marked, click row 2, selection -1, row 2 isSign becomes false.
            mPpAdapter.setOnItemClickListener { adapter, view, position ->
                if (mPpAdapter.data[position].isSign) {
                    mPpAdapter.setSelection(-1)
                } else {
                    mPpAdapter.setSelection(position)
                }
                // A click clears the marks in both brand lists before marking the clicked row, so
                // at most one brand is marked right after a click.
                for (bean in mAdapterLeftPP.data) {
                    bean.isSign = false
                }
                for (bean in mPpAdapter.data) {
                    bean.isSign = false
                }
                mPpAdapter.data[position].isSign = mPpAdapter.getSelection() == position
                mPpAdapter.notifyDataSetChanged()
            }
            //左侧列表
            rvListDt = view?.findViewById(R.id.rv_list_dt)
            rvListDt?.layoutManager = LinearLayoutManager(this)
            rvListDt?.adapter = mAdapterLeftPP
            // Same toggle for the keyword-matched list; a click there also clears marks in the
            // full list.
            mAdapterLeftPP.setOnItemClickListener { adapter, view, position ->
                if (mAdapterLeftPP.data[position].isSign) {
                    mAdapterLeftPP.setSelection(-1)
                } else {
                    mAdapterLeftPP.setSelection(position)
                }
                for (bean in mPpAdapter.data) {
                    bean.isSign = false
                }
                for (bean in mAdapterLeftPP.data) {
                    bean.isSign = false
                }
                mAdapterLeftPP.data[position].isSign = mAdapterLeftPP.getSelection() == position
                mAdapterLeftPP.notifyDataSetChanged()
            }
            val sidebar = view!!.findViewById<Sidebar>(R.id.sidebar)
            sidebar.setAlphabetDefaultColor(CommUtil.getColor(this, R.color.color_FF666666))
            sidebar.setAlphabetSelectedColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            // Each letter picked on the sidebar reloads the full list filtered by that initial.
            val alphabetChangeListener = Sidebar.OnAlphabetChangeListener { view, alphabet, index ->
                initMylist(alphabet)
            }
            sidebar.setOnAlphabetChangeListener(alphabetChangeListener)
            val rv_dt = view.findViewById<RelativeLayout>(R.id.rv_dt)
            val et_search_pp = view.findViewById<EditText>(R.id.et_search_pp)
            et_search_pp.isFocusable = true
            et_search_pp.isFocusableInTouchMode = true
            et_search_pp.requestFocus()
            // The IME search action only hides the keyboard or warns on empty input; the brand
            // lookup itself is driven by the text watcher. Returning false lets the IME action be
            // handled as usual.
            et_search_pp.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search_pp.text.toString().trim())) {
                        et_search_pp.clearFocus()
                        if (!TextUtils.isEmpty(et_search_pp.text.toString().trim())) {
                            hideKeyboard(et_search_pp)
                        }
                    } else {
                        showMsg("请输入设备名称")
                    }
                }
                false
            }
            et_search_pp.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Every text change sends a keyword lookup through getPPListMethod1; clearing the
                // text empties and hides the keyword list instead of sending a request.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty(s)) {
                        mAdapterLeftPP.data.clear()
                        mAdapterLeftPP.notifyDataSetChanged()
                        rvListDt?.visibility = View.GONE
                        rv_dt?.visibility = View.GONE
                    } else {
                        rvListDt?.visibility = View.VISIBLE
                        rv_dt?.visibility = View.VISIBLE
                        val map = HashMap<String, Any?>()
                        map["brandInitials"] = ""
                        map["keyword"] = s.toString()
                        mViewModel.getPPListMethod1(GsonUtil.mapToJsonStrObj(map))
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // Reset reloads the full list, clears both selections, the sidebar letter and the
            // typed text, and empties deviceBrandId without running a search.
            val tv_btn_reset = view.findViewById<TextView>(R.id.tv_btn_reset)
            tv_btn_reset?.setOnClickListener {
                initMylist("")
                sidebar.setSelectedPosition(-1)
                mAdapterLeftPP.setSelection(-1)
                mPpAdapter.setSelection(-1)
                et_search_pp?.setText("")
                mPpAdapter.notifyDataSetChanged()
                deviceBrandId.clear()
            }
            val tv_btn_next = (view.findViewById<TextView>(R.id.tv_btn_next))
            // Next rebuilds deviceBrandId from the rows marked in both lists, then searches from
            // page 1.
            tv_btn_next?.setOnClickListener {
                popupWindowPp?.dismiss()
                mPpAdapter.notifyDataSetChanged()
                deviceBrandId.clear()
                for (i in 0..<mPpAdapter.data.size) {
                    if ((mPpAdapter.data[i].isSign)) {
                        deviceBrandId.add(mPpAdapter.data[i].id)
                    }
                }
                // Ids already taken from the full list are skipped, so a brand marked in both
                // lists is added once.
                for (i in 0..<mAdapterLeftPP.data.size) {
                    if (!deviceBrandId.contains(mAdapterLeftPP.data[i].id)) {
                        if ((mAdapterLeftPP.data[i].isSign)) {
                            deviceBrandId.add(mAdapterLeftPP.data[i].id)
                        }
                    }

                }
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
            }
            val imagRemove = view.findViewById<LinearLayout>(R.id.ll_back_close_pp)
            imagRemove.setOnClickListener {
                popupWindowPp?.dismiss()
            }
        } else if (layoutResId == R.layout.pw_search_checknew) {
            // Wires the filter popup: two media buttons, a model text box, a time grid and Reset
            // and Next buttons.
            val tv_btn_next = view!!.findViewById<TextView>(R.id.tv_btn_next)
            val tv_zj1 = (view.findViewById<TextView>(R.id.tv_zj1))
            val tv_zj2 = (view.findViewById<TextView>(R.id.tv_zj2))
            zjcheckInit(tv_zj1, tv_zj2)
            // Restores the highlight from selectZjNum; 0 leaves both buttons plain.
            if (selectZjNum == 2) {
                tv_zj2!!.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                tv_zj2.paint.isFakeBoldText = true
            } else if (selectZjNum == 1) {
                tv_zj1!!.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                tv_zj1.paint.isFakeBoldText = true
            }
            tv_zj1!!.setOnClickListener {
                selectZjNum = 1
                zjcheckInit(tv_zj1, tv_zj2)
                tv_zj1.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                tv_zj1.paint.isFakeBoldText = true
            }

            tv_zj2!!.setOnClickListener {
                selectZjNum = 2
                zjcheckInit(tv_zj1, tv_zj2)
                tv_zj2.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                tv_zj2.paint.isFakeBoldText = true
            }


            //设备型号
            et_search_model = view.findViewById(R.id.et_search_model)
            // The model text box is refilled with the applied typeName when the popup opens again.
            if (typeName.isNotBlank()) {
                et_search_model?.setText(typeName)
            }

            val rv_times = view.findViewById<RecyclerView>(R.id.rv_times)
            // The three time options are laid out in a 3-column grid from the shared mListTims.
            rv_times?.layoutManager = GridLayoutManager(this, 3)
            rv_times?.adapter = mAdapterTims
            mAdapterTims.replaceData(mListTims)
            mAdapterTims.notifyDataSetChanged()
            // Marks only the tapped option and takes its typeId as the pending timeSearchType; the
            // dismiss listener undoes this unless Next is pressed.
            mAdapterTims.setOnItemClickListener { adapter, view, position ->
                for (i in 0..<mAdapterTims.data.size) {
                    mAdapterTims.data[i].isSign = position == i
                }
                timeSearchType = mAdapterTims.getItem(position).typeId.toString()
                mAdapterTims.notifyDataSetChanged()
            }


            // Reset clears the pending media choice, the time marks, timeSearchType and the model
            // text; without Next, the dismiss listener brings back the applied values.
            val tv_btn_reset = view.findViewById<TextView>(R.id.tv_btn_reset)
            tv_btn_reset?.setOnClickListener {
                selectZjNum = 0
                zjcheckInit(tv_zj1, tv_zj2)
                for (i in 0..<mAdapterTims.data.size) {
                    mAdapterTims.data[i].isSign = false
                }
                timeSearchType = ""
                mAdapterTims.notifyDataSetChanged()
                et_search_model?.setText("")
            }

            // Order matters: the applied values must be saved before dismiss, because the dismiss
            // listener copies them back into selectZjNum and timeSearchType.
            tv_btn_next?.setOnClickListener {
                hideKeyboard(et_search_model!!)
                typeName = et_search_model!!.text.toString().trim()
                appliedZjNum = selectZjNum
                appliedTimeType = timeSearchType
                popupWindowVoltage?.dismiss()
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
            }

            val imagRemove = view.findViewById<LinearLayout>(R.id.ll_back_close)
            imagRemove.setOnClickListener {
                popupWindowVoltage?.dismiss()
            }
        } else if (layoutResId == R.layout.pw_search_check_area) {
            // Region popup: province, city and district columns; picking a district, or "不限" at
            // the city or district level, runs a search and closes it.
            tv_address = view!!.findViewById<TextView>(R.id.tv_address)
            val tv_relocation = view.findViewById<TextView>(R.id.tv_relocation)
            val rv_shen = view.findViewById<RecyclerView>(R.id.rv_list_shen)
            val rv_shi = view.findViewById<RecyclerView>(R.id.rv_list_shi)
            val rv_qu = view.findViewById<RecyclerView>(R.id.rv_list_qu)
            val ll_shi = view.findViewById<LinearLayout>(R.id.ll_shi)
            val ll_qu = view.findViewById<LinearLayout>(R.id.ll_qu)
            val v_rv1 = view.findViewById<View>(R.id.v_rv1)
            val v_rv2 = view.findViewById<View>(R.id.v_rv2)
            //省
            rv_shen?.layoutManager = LinearLayoutManager(this)
            rv_shen?.adapter = mAdapterAddressSheng
            v_rv1.visibility = View.GONE
            // Columns for city and district are reopened if a city or area code is still set from
            // a previous pick.
            if (cityCode.isNotBlank()) {
                if (ll_shi != null) {
                    ll_shi?.visibility = View.VISIBLE
                }
            }
            if (areaCode.isNotBlank()) {
                if (ll_qu != null) {
                    ll_qu?.visibility = View.VISIBLE
                }
            }

            mAdapterAddressSheng.replaceData(mListAddressSheng)
            // Only the tapped province is marked; position 0 clears provinceCode, and any other
            // row takes its code.
            mAdapterAddressSheng.setOnItemClickListener { adapter, view, position ->
                for (i in 0..<mAdapterAddressSheng.data.size) {
                    mAdapterAddressSheng.data[i].isSign = position == i
                }
                if (position != 0) {
                    provinceCode = mAdapterAddressSheng.data[position].code.toString()
                } else {
                    provinceCode = ""
                }
                v_rv1.visibility = View.VISIBLE
                mAdapterAddressSheng.notifyDataSetChanged()
                // A "不限" row resets the location label, clears city and area, searches from page 1
                // and closes the popup.
                if (mAdapterAddressSheng.data[position].name != "不限") {
                    tv_address!!.text = mAdapterAddressSheng.data[position].name
                    provinceName = mAdapterAddressSheng.data[position].name
                } else {
                    binding.tvLocation.text = "区域"
                    cityCode = ""
                    areaCode = ""
                    ll_qu?.visibility = View.INVISIBLE
                    ll_shi?.visibility = View.INVISIBLE
                    pageNo = 1
                    getSearch(binding.etSearch.text.toString().trim())
                    popupWindowArea?.dismiss()
                }
                // Any province pick clears the city and area codes and hides both lower columns
                // until a city list is loaded.
                cityCode = ""
                areaCode = ""
                ll_shi?.visibility = View.INVISIBLE
                ll_qu?.visibility = View.INVISIBLE
                // A province with children shows its cities with marks cleared, and the district
                // column is emptied of marks and hidden until a city is picked.
                if (mAdapterAddressSheng.data[position].children.size > 0) {
                    mListAddressShi =
                        mAdapterAddressSheng.data[position].children
                    for (i in 0..<mListAddressShi.size) {
                        mListAddressShi[i].isSign = false
                    }
                    mAdapterAddressShi.replaceData(mListAddressShi)
                    cityCode = ""
                    areaCode = ""
                    for (i in mListAddressQu) {
                        i.isSign = false
                    }
                    mAdapterAddressQu.replaceData(mListAddressQu)
                    mAdapterAddressQu.notifyDataSetChanged()
                    ll_qu?.visibility = View.INVISIBLE
                    ll_shi?.visibility = View.VISIBLE
                }
            }

            //市
            rv_shi?.layoutManager = LinearLayoutManager(this)
            rv_shi?.adapter = mAdapterAddressShi
            v_rv2.visibility = View.GONE
            mAdapterAddressShi.replaceData(mListAddressShi)
            mAdapterAddressShi.setOnItemClickListener { adapter, view, position ->
                for (i in 0..<mAdapterAddressShi.data.size) {
                    mAdapterAddressShi.data[i].isSign = position == i
                }
                // Position 0 stores "不限", which getSearch drops. Example: picking it sends
                // provineceCode without cityCode.
                if (position != 0) {
                    cityCode = mAdapterAddressShi.data[position].code.toString()
                } else {
                    cityCode = "不限"
                }
                v_rv2.visibility = View.VISIBLE
                mAdapterAddressShi.notifyDataSetChanged()
                // A real city only updates the popup label and loads districts; "不限" labels the
                // filter with the province name, searches and closes.
                if (mAdapterAddressShi.data[position].name != "不限") {
                    tv_address!!.text = mAdapterAddressShi.data[position].name
                    cityName = mAdapterAddressShi.data[position].name
                } else {
                    tv_address!!.text = provinceName
                    binding.tvLocation.text = provinceName
                    ll_qu?.visibility = View.INVISIBLE
                    pageNo = 1
                    getSearch(binding.etSearch.text.toString().trim())
                    popupWindowArea?.dismiss()
                }
                // Any city pick clears the area code; the district column shows only when the city
                // has children.
                areaCode = ""
                ll_qu?.visibility = View.INVISIBLE
                if (mAdapterAddressShi.data[position].children.size > 0) {
                    mListAddressQu =
                        mAdapterAddressShi.data[position].children
                    mAdapterAddressQu.replaceData(mListAddressQu)
                    ll_qu?.visibility = View.VISIBLE
                }
            }

            //区
            rv_qu?.layoutManager = LinearLayoutManager(this)
            rv_qu?.adapter = mAdapterAddressQu
            mAdapterAddressQu.replaceData(mListAddressQu)
            mAdapterAddressQu.setOnItemClickListener { adapter, view, position ->
                for (i in 0..<mAdapterAddressQu.data.size) {
                    mAdapterAddressQu.data[i].isSign = position == i
                }
                // Position 0 stores "不限" as areaCode, so the request keeps province and city but
                // no areaCode.
                if (position != 0) {
                    areaCode = mAdapterAddressQu.data[position].code.toString()
                } else {
                    areaCode = "不限"
                }
                mAdapterAddressQu.notifyDataSetChanged()
                // A real district becomes the filter label; "不限" falls back to the city name.
                if (mAdapterAddressQu.data[position].name != "不限") {
                    tv_address!!.text = mAdapterAddressQu.data[position].name
                    binding.tvLocation.text = mAdapterAddressQu.data[position].name
                } else {
                    tv_address!!.text = cityName
                    binding.tvLocation.text = cityName
                    pageNo = 1
                    getSearch(binding.etSearch.text.toString().trim())
                    popupWindowArea?.dismiss()
                }
                // A district pick always ends with a page 1 search and closes the popup;
                // keepRegion copies the new codes for that page.
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
                popupWindowArea?.dismiss()
            }

            //定位
            tv_relocation.setOnClickListener {
                // Relocate asks for location permission; a full grant starts a single location
                // fix.
                requestPermission()
            }

            //返回
            val imagRemove = view.findViewById<LinearLayout>(R.id.ll_back_close)
            imagRemove.setOnClickListener {
                popupWindowArea?.dismiss()
            }
        }
    }

    override fun attachVMClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun getLayoutId() = R.layout.activity_search

    override fun initView() {
        // The intent must carry extras; a missing bundle throws here.
        val extras = intent.extras!!
        bundlekey = extras.getString("keyword", "")
        bundlekey2 = extras.getInt("secondCategoryId", 0)
        bundlekey3 = extras.getInt("thirdCategoryId", 0)
        /** 点击事件 */

        binding.ivBack.setOnClickListener {
            hideKeyboard(binding.etSearch)
            finish()
        }
        // Recommendations need login, so their title is hidden for a user who is not logged in.
        if (isLogin != "1") {
            binding.tvRecommend.visibility = View.GONE
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // With neither category id set, a search runs only when a keyword was passed. With either
        // id set, the category overload runs and a non-empty keyword is recorded in history.
        if (bundlekey2 == 0 && bundlekey3 == 0) {
            // The keyword is written into the box and recorded: an existing entry gets its time
            // updated, a new one is added.
            if (!bundlekey.isNullOrEmpty()) {
                binding.etSearch.setText(bundlekey)
                //1、先判断数据库中是否存在
                if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                    //有则更新修改时间
                    dao.update(binding.etSearch.text.toString().trim())
                } else {
                    //无则新增
                    dao.addData(binding.etSearch.text.toString().trim())
                }
                getSearchHistory()
                pageNo = 1
                getSearch(bundlekey)
            }
        } else {
            // The category path always searches, even with an empty keyword, through the overload
            // that sends keyword empty.
            binding.etSearch.setText(bundlekey)
            if (!bundlekey.isNullOrEmpty()) {
                if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                    //有则更新修改时间
                    dao.update(binding.etSearch.text.toString().trim())
                } else {
                    //无则新增
                    dao.addData(binding.etSearch.text.toString().trim())
                }
            }
            getSearchHistory()
            pageNo = 1
            getSearch(bundlekey, bundlekey2, bundlekey3)
        }

        // Clicking the box after results are shown hides the result area and filter bar so history
        // and suggestions are visible again.
        binding.etSearch.clearFocus()
        binding.etSearch.setOnClickListener {
            //点击输入框时收起搜索结果筛选栏
            if (searchDataShow) {
                searchDataShow = false
                pageInit(searchDataShow)
            }
        }
        // Touch-up is turned into a click so the click listener above runs; returning false keeps
        // the normal EditText touch handling.
        binding.etSearch.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            false
        }
        // The IME search action with non-empty text records history, reloads it and searches from
        // page 1; empty text shows a message.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    binding.etSearch.clearFocus()
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        hideKeyboard(binding.etSearch)

                        // Rule for every history write: queryisExist decides between update, which
                        // refreshes the time, and addData, which adds a new entry, so a keyword is
                        // stored once.
                        if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                            //有则更新修改时间
                            dao.update(binding.etSearch.text.toString().trim())
                        } else {
                            //无则新增
                            dao.addData(binding.etSearch.text.toString().trim())
                        }
                        getSearchHistory()
                        pageNo = 1
                        getSearch(binding.etSearch.text.toString().trim())
                    }
                } else {
                    showMsg("请输入名称")
                }
            }
            false
        }

        //搜索结果列表
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mSAdapter
        mSAdapter.setNewInstance(mSList)
        // A result tap opens the detail screen with the product id as a string and the product
        // name.
        mSAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("productId", mSAdapter.getItem(position).id.toString()) //产品id
            bundle.putString("productname", mSAdapter.getItem(position).name) //产品名称
            openActivity(DeviceDetailActivity().javaClass, bundle)
        }
        //猜那喜欢列表
        binding.recyclerRecommend.setHasFixedSize(true)
        binding.recyclerRecommend.layoutManager = StaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL)
        binding.recyclerRecommend.adapter = pbadapter
        pbadapter.setNewInstance(mpbList)
        pbadapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("productId", pbadapter.getItem(position).id.toString()) //产品id
            bundle.putString("productname", pbadapter.getItem(position).name) //产品名称
            openActivity(DeviceDetailActivity().javaClass, bundle)
        }
        //搜索记录
        binding.rvTags.layoutManager = FlowLayoutManager()
        binding.rvTags.addItemDecoration(SpaceItemDecoration(12))
        binding.rvTags.adapter = mAdapter
        mAdapter.replaceData(mList)
        // A history tap fills the box, empties the shown results and searches page 1; it does not
        // touch the history record.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            binding.etSearch.setText(mAdapter.getItem(position).keyWord)
            mSAdapter.replaceData(listOf())
            mSAdapter.notifyDataSetChanged()
            pageNo = 1
            getSearch(mAdapter.getItem(position).keyWord!!)
        }
        //猜你想搜
        binding.rvLike.layoutManager = FlowLayoutManager()
        binding.rvLike.addItemDecoration(SpaceItemDecoration(12))
        binding.rvLike.adapter = mAdapterlike
        mAdapterlike.replaceData(msearchhotkeyList)
        // A suggestion uses its thirdCategoryName as the keyword, records it in history and
        // searches page 1.
        mAdapterlike.setOnItemClickListener { adapter, view, position ->
            binding.etSearch.setText(mAdapterlike.getItem(position).thirdCategoryName)
            hideKeyboard(binding.etSearch)
            if (dao.queryisExist(mAdapterlike.getItem(position).thirdCategoryName)) {
                //有则更新修改时间
                dao.update(mAdapterlike.getItem(position).thirdCategoryName)
            } else {
                //无则新增
                dao.addData(mAdapterlike.getItem(position).thirdCategoryName)
            }
            getSearchHistory()
            pageNo = 1
            getSearch(mAdapterlike.getItem(position).thirdCategoryName)
        }


        //弹框
        mListTims.clear()
        // The typeIds "1", "2" and "5" are the values sent as timeSearchType.
        mListTims.add(CheckTimeListBean("一周内", "1", false))
        mListTims.add(CheckTimeListBean("一月内", "2", false))
        mListTims.add(CheckTimeListBean("一年内", "5", false))

        initRefreshLayout()
        //无数据
        val recyclerRecommend = binding.recyclerRecommend
        notDataViewPP = EmptyDataView.emptyDataView(
            this,
            recyclerRecommend,
            "暂无数据，请稍后再来~"
        )

        //获取地址
        if (mListAddressSheng.isEmpty()) {
            // Province data is requested only while the list is empty; the getAddressListData
            // observer fills it.
            mViewModel.getAddressListMethod(1)
        }

        binding.tvGoMain.setOnClickListener {
            hideKeyboard(binding.etSearch)
            openActivity(MainActivity().javaClass)
            AppConfig.activityManager?.popAllActivityExceptOne(null)
        }

        binding.linearLocation.setOnClickListener {
            showAreaDialog()
        }

        binding.linearSynthesize.setOnClickListener {
            showSynthesizeDialog()
        }

        binding.linearBrand.setOnClickListener {
            showPpDialog()
        }

        binding.linearScreen.setOnClickListener {
            showVoltage()
        }


        /*获取scrollview 滑动的距离 */
        binding.nsview.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            )
            {
                // scrollY 0 hides the top button; every other scroll event shows it.
                if (scrollY == 0) {
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })

        //回到顶部
        binding.imgBtnDing.setOnClickListener {
            binding.nsview.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
        // Listens on RxBus for RxBusBean events; only id 117 with sign 117 is handled, and its
        // anyBean must be an AddressCodeBean or the cast throws.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe {
                when (it.id) {
                    117 -> {
                        when (it.sign) {
                            117 -> {
                                // The event sets areaCode and the popup label, then asks for the
                                // province and city of that area; the getListByAreaCodeData
                                // observer finishes with a search.
                                val anyBean = it.anyBean as AddressCodeBean
                                areaCode = anyBean.areaCode.toString()
                                tv_address?.text =
                                    "当前位置：" + anyBean.name
                                mViewModel.getListByAreaCodeDataMethod(areaCode)
                            }
                        }
                    }
                }
            })
    }

    override fun initData() {
        super.initData()
        // Recommendations load at start; getLikeData does nothing but stop the spinners when not
        // logged in.
        getLikeData()

        binding.imgBtnDelete.setOnClickListener {
            celanHistory()
        }

        // The search button follows the same path as the IME search action: record history, reload
        // it, search page 1.
        binding.tvSearch.setOnClickListener {
            if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                hideKeyboard(binding.etSearch)

                if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                    //有则更新修改时间
                    dao.update(binding.etSearch.text.toString().trim())
                } else {
                    //无则新增
                    dao.addData(binding.etSearch.text.toString().trim())
                }
                getSearchHistory()
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
            } else {
                showMsg("请输入名称")
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etSearch.setFocusable(View.FOCUSABLE)
        }
        binding.etSearch.requestFocus()
        // The keyboard is shown after a 300 ms delay only when no keyword came in; with a keyword,
        // results are shown instead.
        if (TextUtils.isEmpty(bundlekey)) {
            Handler().postDelayed( //执行输入法界面弹出
                {
                    showKeyboard(binding.etSearch)
                }, 300
            )
        }
    }

    override fun onResume() {
        // History and hot keys are reloaded on every resume, so changes made elsewhere show up on
        // return.
        super.onResume()
        //获取搜索记录
        getSearchHistory()
        //热门搜索
        getHotKey()
    }

    override fun startObserver() {
        super.startObserver()

        // isLoading is read before finishing the refresh; only a failed load-more beyond page 1
        // lowers pageNo. Example: page 3 fails, pageNo becomes 2, next load-more asks for page 3
        // again.
        mViewModel.errorMsg.observe(this, Observer {
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore && pageNo > 1) pageNo--
            showMsg(it)
        })
        // A request that needs a new login stops the spinners and sends the user to log in.
        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        })

        //热门搜索
        mViewModel.getHotKeyListData.observe(this, Observer {
            // Both branches replace the suggestions, so an empty result clears them.
            if (it.data.isNotEmpty()) {
                mAdapterlike.replaceData(it.data)
            } else {
                mAdapterlike.replaceData(it.data)
            }
            mAdapterlike.notifyDataSetChanged()
        })
        //搜索列表
        mViewModel.getPageData.observe(this, Observer {
            // Any result page shows the result area; page 1 decides between the list and the
            // no-data view and sets searchDataShowNoData.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            searchDataShow = true
            pageInit(searchDataShow)
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    searchDataShowNoData = false
                    binding.rvList.visibility = View.VISIBLE
                    binding.llNodata.visibility = View.GONE
                    mSAdapter.replaceData(it.data.list)
                } else {
                    // An empty first page switches paging to the recommendations below the no-data
                    // view.
                    searchDataShowNoData = true
                    mSAdapter.replaceData(it.data.list)
                    binding.rvList.visibility = View.GONE
                    binding.llNodata.visibility = View.VISIBLE
                }
                mSAdapter.notifyDataSetChanged()
            } else {
                // Later pages are appended only while total is more than (pageNo - 1) * pageSize.
                // For example, with a pageSize of 10, page 3 is added when total is more than 20;
                // otherwise the list is marked as having no more data and this page's items are
                // dropped.
                if (it.data.total <= ((pageNo - 1) * pageSize)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mSAdapter.addData(it.data.list)
                }
            }
        })

        mViewModel.getYouLikePageData.observe(this, Observer {
            //猜那喜欢
            RefreshHelper.finishRefresh(binding.refreshLayout, likePageNo)
            // An empty first page of recommendations hides their title and list; later pages
            // follow the same total check as the search results.
            if (likePageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    pbadapter.replaceData(it.data.list)
                } else {
                    pbadapter.replaceData(it.data.list)
                    binding.tvRecommend.visibility = View.GONE
                    binding.recyclerRecommend.visibility = View.GONE
                }
                pbadapter.notifyDataSetChanged()

            } else {
                if (it.data.total <= ((likePageNo - 1) * pageSize)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pbadapter.addData(it.data.list)
                }
            }

            // This check runs only while the recommendations drive paging. Once the adapter holds as many
            // items as total reports (for example, 8 loaded of 8), load-more is switched off.
            if (searchDataShowNoData && it.data.total <= pbadapter.data.size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })

        //品牌
        mViewModel.getPPData.observe(this, Observer {
            // A non-empty list replaces mListPP and the adapter; marks are then set again for
            // every brand in deviceBrandId so choices survive a reload.
            if (it.data != null) {
                if (it.data.isNotEmpty()) {
                    mListPP.clear()
                    mListPP.addAll(it.data)
                    mPpAdapter.replaceData(mListPP)
                } else {
                    mPpAdapter.replaceData(it.data)
                    mPpAdapter.setEmptyView(notDataViewPP!!)
                }
                for (i in 0..<mPpAdapter.data.size) {
                    if (deviceBrandId.contains(mPpAdapter.data[i].id)) {
                        mPpAdapter.data[i].isSign = true
                    }
                }
                mPpAdapter.notifyDataSetChanged()
            } else {
                mPpAdapter.setEmptyView(notDataViewPP!!)
            }


        })

        //品牌左边数据
        mViewModel.getPPData1.observe(this, Observer {
            // Keyword matches replace the side list and are marked from deviceBrandId; empty or
            // null data shows an empty view built on rvListDt, which the brand popup must have
            // set.
            if (it.data != null) {
                if (it.data.isNotEmpty()) {
                    mAdapterLeftPP.replaceData(it.data)
                    for (i in 0..<mAdapterLeftPP.data.size) {
                        if (deviceBrandId.contains(mAdapterLeftPP.data[i].id)) {
                            mAdapterLeftPP.data[i].isSign = true
                        }
                    }
                    mAdapterLeftPP.notifyDataSetChanged()
                } else {
                    mAdapterLeftPP.replaceData(it.data)
                    mAdapterLeftPP.setEmptyView(EmptyDataView.emptyDataView(this, rvListDt!!, "暂无数据，请稍后再来~"))
                }
            } else {
                mAdapterLeftPP.setEmptyView(EmptyDataView.emptyDataView(this, rvListDt!!, "暂无数据，请稍后再来~"))
            }
        })

        //获取省
        mViewModel.getAddressListData.observe(this, Observer {
            // The province list is replaced in place, so the region popup shows the new provinces
            // the next time it opens.
            mListAddressSheng.clear()
            mListAddressSheng.addAll(it.data.areaCodeList)
        })

        //当前定位值
        mViewModel.getListByAreaCodeData.observe(this, Observer {
            // The located area's province and city codes become the filters, and a page 1 search
            // uses them together with the areaCode set by the RxBus event.
            provinceCode = it.data.code.toString()
            cityCode = it.data.children.code.toString()
            pageNo = 1
            getSearch(binding.etSearch.text.toString().trim())
        })
    }
}
