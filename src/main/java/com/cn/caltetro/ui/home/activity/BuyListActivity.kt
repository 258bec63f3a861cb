/*
 * Shows a paged list of buy requests that can be filtered by keyword, industry and province, city
 * and area. Every user action that changes a filter sets the matching field, resets pageNo and
 * calls getListData, which sends the whole current filter state to the view model. The observers
 * in startObserver take the replies and fill the list adapter, the industry list or the province
 * tree. The two drop-down popups come from CommonPopupWindow, which calls back into getChildView
 * with the inflated layout. That method wires the popup rows to the same shared filter fields, so
 * choices persist between openings.
 */
package com.cn.caltetro.ui.home.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityBuyListBinding
import com.cn.caltetro.ui.buy.BuyListViewModel
import com.cn.caltetro.ui.buy.adapter.SelTypeAdapter
import com.cn.caltetro.ui.home.adapter.AreaAdapter
import com.cn.caltetro.ui.home.adapter.BuyListAdapter
import com.cn.caltetro.ui.home.adapter.CityAdapter
import com.cn.caltetro.ui.home.adapter.ProvinceAdapter
import com.cn.caltetro.ui.home.bean.AreaCode
import com.cn.caltetro.ui.home.bean.Children
import com.cn.caltetro.ui.home.bean.ChildrenX
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BuyListActivity : BaseVMActivity<BuyListViewModel, ActivityBuyListBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Name of the chosen industry, "" until one is picked; it is stamped onto every industry bean
     * before the type popup is bound, so the adapter can mark the current choice.
     */
    var contrast: String = ""
    private var popupWindowType: CommonPopupWindow? = null
    /**
     * Selected industry id; 0 means no industry filter and is also the id of the "全部" entry added
     * in startObserver.
     */
    var tid: Int = 0
    private val mAdapter: BuyListAdapter by lazy { BuyListAdapter() }
    private var notDataView: View? = null
    /**
     * Backing list handed to the adapter with setNewInstance in initView.
     */
    var mList = arrayListOf<PageForSendBuyDataBeans>()
    var mTypeList = arrayListOf<IndustryListDataBean>()

    //位置
    private var popupWindowArea: CommonPopupWindow? = null
    /**
     * Region filter state. provinceCode "" means no province filter; cityCode and areaCode are
     * either "" (nothing chosen), "不限" (first row chosen) or a real code, and only a real code is
     * sent.
     */
    var provinceCode: String = ""
    var areaCode: String = ""
    var cityCode: String = ""
    /**
     * Labels put on the location tab when the user stops at a less specific level: provinceName
     * for city "不限", cityName for area "不限".
     */
    var provinceName: String = ""
    var cityName: String = ""
    private val mAdapterAddressSheng: ProvinceAdapter by lazy { ProvinceAdapter() }
    /**
     * Province tree with nested city and area children, refilled in place by the
     * getAddressListData observer.
     */
    var mListAddressSheng = arrayListOf<AreaCode>()
    private val mAdapterAddressShi: CityAdapter by lazy { CityAdapter() }
    var mListAddressShi = arrayListOf<Children>()
    private val mAdapterAddressQu: AreaAdapter by lazy { AreaAdapter() }
    var mListAddressQu = arrayListOf<ChildrenX>()

    private val mTypeAdapter: SelTypeAdapter by lazy { SelTypeAdapter() }

    //获取求购列表
    private fun getListData() {
        hideKeyboard(binding.etSearch)
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // Trimming means input made only of whitespace sends no keyword at all.
        if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
            map["keyword"] = binding.etSearch.text.toString().trim()
        }
        if (tid != 0) {
            map["industry"] = tid
        }
        if (provinceCode.isNotBlank()) {
            map["provineceCode"] = provinceCode
        }
        if (cityCode.isNotBlank() && "不限" != cityCode) {
            map["cityCode"] = cityCode
        }
        if (areaCode.isNotBlank() && "不限" != areaCode) {
            map["areaCode"] = areaCode
        }
        // The reply comes back through getBuyListData, or through errorMsg on failure, both
        // observed in startObserver.
        mViewModel.getBuyListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //获取行业列表
    private fun initMylist() {
        val map: MutableMap<String, Any> = HashMap()
        mViewModel.getIndustryMethod(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * Pull-to-refresh restarts at page 1, and load-more moves pageNo forward before requesting,
     * which is why the error observer moves it back again.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }

        })
    }

    /**
     * A tap while the popup is open returns early, so windows do not stack. Otherwise a new window
     * is built each time and getChildView rebinds it to the current codes. Its height is the list
     * plus the filter bar plus 48.
     */
    private fun showAreaDialog() {
        if (popupWindowArea != null) {
            if (popupWindowArea!!.isShowing) {//检测是否显示
                return
            }
        }
        popupWindowArea = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_check_area)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.refreshLayout.height + binding.linearScreen.height + 48
            )
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()

        popupWindowArea?.showAsDropDown(binding.refreshLayout, 0, 0, 48)
        // The tab stays bold with the close icon only while the popup is open; the dismiss
        // listener puts back the normal style and icon.
        binding.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivLocation.setImageResource(R.drawable.iv_screen_close)
        popupWindowArea?.setOnDismissListener {
            binding.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivLocation.setImageResource(R.drawable.iv_screen_open)
        }
    }

    /**
     * Works like showAreaDialog, but for the industry popup.
     */
    private fun showTypeDialog() {
        if (popupWindowType != null) {
            if (popupWindowType!!.isShowing) {//检测是否显示
                return
            }
        }
        popupWindowType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_type)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.refreshLayout.height + binding.linearScreen.height + 48
            )
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()

        popupWindowType?.showAsDropDown(binding.refreshLayout, 0, 0, 48)
        binding.tvType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivType.setImageResource(R.drawable.iv_screen_close)
        popupWindowType?.setOnDismissListener {
            binding.tvType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivType.setImageResource(R.drawable.iv_screen_open)
        }
    }

    override fun initView() {
        val bundle = intent.extras
        // The banner image is loaded only when the "imgBanner" extra is present and not blank.
        bundle?.getString("imgBanner")?.let {
            if (it.isNotBlank()) {
                GlideUtil.ImageLoad(this, it, binding.ivBgTop)
            }
        }

        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        // Returning false leaves normal touch handling to the EditText; performClick on ACTION_UP
        // keeps the click event reported.
        binding.etSearch.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            return@setOnTouchListener false
        }
        // The search key reloads from page 1. Returning false lets the keyboard's default action
        // run as well.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearch)
                pageNo = 1
                getListData()
            }
            return@setOnEditorActionListener false
        }
        binding.tvSearch.setOnClickListener {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
            pageNo = 1
            getListData()
        }

        //位置
        binding.linearLocation.setOnClickListener {
            // While the search box has focus, the first tap only drops focus and the keyboard; the
            // next tap opens the popup.
            if (binding.etSearch.isFocused) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                showAreaDialog()
            }
        }
        //分类
        binding.linearType.setOnClickListener {
            if (binding.etSearch.isFocused) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                showTypeDialog()
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The detail screen gets the tapped item's id under the key "id".
            bundle.putString("id", mAdapter.getItem(position).id)
            openActivity(BuyDetailActivity().javaClass, bundle)
        }

        // The empty view is built once here and is attached only when page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.rvList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.imgBtnDing1.setOnClickListener {
            val bundle = Bundle()
            // The release screen is opened with "sign" set to 1.
            bundle.putInt("sign", 1)
            openActivity(ReleaseBuyActivity().javaClass, bundle)
        }
        binding.rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearManager =
                    recyclerView.layoutManager as LinearLayoutManager
                linearManager.findLastVisibleItemPosition()
                // Each time the scroll state changes, the back-to-top button is shown only if the
                // first visible row is past position 0.
                if (linearManager.findFirstVisibleItemPosition() > 0) {
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = View.GONE
                }
            }
        })

        binding.imgBtnDing.setOnClickListener {
            binding.rvList.scrollToPosition(0)
            binding.imgBtnDing.visibility = View.GONE
        }
        initRefreshLayout()
        // The first page always loads; the province and industry lists are requested only if they
        // are still empty.
        pageNo = 1
        getListData()
        if (mListAddressSheng.isEmpty()) {
            mViewModel.getAddressListMethod(1)
        }
        if (mTypeList.isEmpty()) {
            initMylist()
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, {
            // Worked out before finishRefresh is called, so it reflects whether this failure ended
            // a load-more of page 2 or later.
            val loadMoreFailed = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // A failed load-more steps back so the same page is requested again next time.
            if (loadMoreFailed) {
                pageNo -= 1
            }
            showError(it)
        })
        mViewModel.againLoginMsg.observe(this, {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // When the server asks for a new login, the refresh is finished and an RxBus event
            // carrying 100 and 100 is posted.
            RxBus.getDefault().post(RxBusBean(100, 100))
        })
        mViewModel.getBuyListData.observe(this, {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces the adapter's contents, so a refresh or a new filter never mixes in
            // old rows; an empty page 1 also shows the empty view.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }

            } else {
                // Stop paging once the reported total is at most the rows already requested; this
                // page is then not appended. Example: pageSize 10, pageNo 3 gives 20; a total of 15
                // ends loading, while a total of 25 appends the page.
                if (it.data.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        })
        mViewModel.getAddressListData.observe(this, {
            // Cleared and refilled in place, so the next getChildView call hands the new provinces
            // to mAdapterAddressSheng.
            mListAddressSheng.clear()
            mListAddressSheng.addAll(it.data.areaCodeList)
        })
        mViewModel.getIndustryData.observe(this, {
            mTypeList.clear()
            // "全部" with id 0 is put first, so picking it sets tid to 0 and getListData then sends
            // no industry.
            mTypeList.add(IndustryListDataBean("全部", 0, "全部"))
            mTypeList.addAll(it.data)
        })
    }

    override fun attachVMClass() = BuyListViewModel::class.java
    override fun getLayoutId() = R.layout.activity_buy_list

    /**
     * Called by CommonPopupWindow with the inflated popup view; layoutId decides which popup's
     * rows and listeners get bound.
     */
    override fun getChildView(view: View?, layoutId: Int) {
        when (layoutId) {
            R.layout.dialog_sel_type -> {
                val rvList = view?.findViewById<RecyclerView>(R.id.rv_list)
                // Stamping the current choice onto every bean is done before the adapter gets the
                // list, so the rows show it when first drawn.
                for (bean in mTypeList) {
                    bean.contrast = contrast
                }

                rvList?.layoutManager = LinearLayoutManager(this)
                rvList?.adapter = mTypeAdapter
                mTypeAdapter.setNewInstance(mTypeList)
                mTypeAdapter.setOnItemClickListener { _, _, position ->
                    tid = mTypeAdapter.data[position].id
                    contrast = mTypeAdapter.data[position].name
                    // Choosing "全部" puts the tab back to "选择分类"; any other choice shows the
                    // industry name.
                    if (contrast == "全部") {
                        binding.tvType.text = "选择分类"
                    } else {
                        binding.tvType.text = contrast
                    }
                    pageNo = 1
                    getListData()
                    popupWindowType?.dismiss()
                }
                val viewClose = view?.findViewById<View>(R.id.view_close)
                // view_close is a tap area that closes the type popup without changing the filter.
                viewClose!!.setOnClickListener {
                    popupWindowType?.dismiss()
                }
            }
            R.layout.pw_search_check_area -> {
                val tvAddress = view?.findViewById<TextView>(R.id.tv_address)
                val llLoca = view?.findViewById<LinearLayout>(R.id.ll_loca)
                val viewLine = view?.findViewById<View>(R.id.view_line)
                val rvSheng = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val rvShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val rvQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                val llShi = view?.findViewById<LinearLayout>(R.id.ll_shi)
                val llQu = view?.findViewById<LinearLayout>(R.id.ll_qu)
                val vRv1 = view?.findViewById<View>(R.id.v_rv1)
                val vRv2 = view?.findViewById<View>(R.id.v_rv2)

                // ll_loca and view_line are hidden, so this popup shows only the column lists.
                llLoca?.visibility = View.GONE
                viewLine?.visibility = View.GONE
                val layoutManager = LinearLayoutManager(this)
                rvSheng?.layoutManager = layoutManager
                rvSheng?.adapter = mAdapterAddressSheng
                vRv1?.visibility = View.GONE
                // When the popup reopens with a city or area already chosen, those columns are
                // shown again.
                if (cityCode.isNotBlank()) {
                    llShi?.visibility = View.VISIBLE
                }
                if (areaCode.isNotBlank()) {
                    llQu?.visibility = View.VISIBLE
                }
                mAdapterAddressSheng.replaceData(mListAddressSheng)
                // Only the tapped province row gets isSign. Position 0 clears provinceCode; any
                // other position stores that row's code.
                mAdapterAddressSheng.setOnItemClickListener { _, _, position ->
                    for (i in mAdapterAddressSheng.data.indices) {
                        mAdapterAddressSheng.data[i].isSign = position == i
                    }
                    provinceCode =
                        if (position == 0) "" else mAdapterAddressSheng.data[position].code.toString()
                    vRv1?.visibility = View.VISIBLE
                    mAdapterAddressSheng.notifyDataSetChanged()
                    tvAddress?.text = mAdapterAddressSheng.data[position].name
                    // A "不限" province sets the tab to "全国", clears city and area, reloads and
                    // dismisses. The rest of the handler still runs after that.
                    if (mAdapterAddressSheng.data[position].name == "不限") {
                        binding.tvLocation.text = "全国"
                        cityCode = ""
                        areaCode = ""
                        pageNo = 1
                        getListData()
                        popupWindowArea?.dismiss()
                    } else {
                        provinceName =
                            if (position == 0) "" else mAdapterAddressSheng.data[position].name
                    }
                    // The city column switches to the tapped province's children, with every mark
                    // cleared.
                    mListAddressShi = mAdapterAddressSheng.data[position].children
                    for (i in mListAddressShi.indices) {
                        mListAddressShi[i].isSign = false
                    }
                    // cityCode still holds the previous choice here; if it was "不限", the first row
                    // is marked again before both codes are reset to "".
                    if (cityCode == "不限") {
                        mListAddressShi[0].isSign = true
                    }
                    mAdapterAddressShi.replaceData(mListAddressShi)
                    cityCode = ""
                    areaCode = ""
                    // mListAddressQu is still the previous city's area list; its marks are cleared
                    // and the area column is hidden until a city is tapped.
                    for (i in mListAddressQu.indices) {
                        mListAddressQu[i].isSign = false
                    }
                    mAdapterAddressQu.replaceData(mListAddressQu)
                    mAdapterAddressQu.notifyDataSetChanged()
                    llQu?.visibility = View.INVISIBLE
                    llShi?.visibility = View.VISIBLE
                }
                val layoutManager1 = LinearLayoutManager(this)
                rvShi?.layoutManager = layoutManager1
                rvShi?.adapter = mAdapterAddressShi
                vRv2?.visibility = View.GONE
                // On reopening, a previous city choice of "不限" marks the first row again.
                if (cityCode == "不限") {
                    mListAddressShi[0].isSign = true
                }
                mAdapterAddressShi.replaceData(mListAddressShi)
                mAdapterAddressShi.setOnItemClickListener { _, _, position ->
                    for (i in mAdapterAddressShi.data.indices) {
                        mAdapterAddressShi.data[i].isSign = position == i
                    }
                    // Position 0 stores "不限" rather than a code, and getListData leaves that value
                    // out. For example, tapping row 2 stores that city's code.
                    cityCode =
                        if (position == 0) "不限" else mAdapterAddressShi.data[position].code.toString()
                    vRv2?.visibility = View.VISIBLE
                    mAdapterAddressShi.notifyDataSetChanged()
                    tvAddress!!.text = mAdapterAddressShi.data[position].name
                    // A "不限" city shows provinceName on the tab, drops the area filter, reloads
                    // and dismisses.
                    if (mAdapterAddressShi.data[position].name == "不限") {
                        binding.tvLocation.text = provinceName
                        areaCode = ""
                        pageNo = 1
                        getListData()
                        popupWindowArea?.dismiss()
                    } else {
                        cityName =
                            if (position == 0) "不限" else mAdapterAddressShi.data[position].name
                    }
                    // The area column switches to the tapped city's children, with all marks
                    // cleared before it is shown.
                    mListAddressQu = mAdapterAddressShi.data[position].children
                    for (i in mListAddressQu.indices) {
                        mListAddressQu[i].isSign = false
                    }
                    if (areaCode == "不限") {
                        mListAddressQu[0].isSign = true
                    }
                    mAdapterAddressQu.replaceData(mListAddressQu)
                    llQu?.visibility = View.VISIBLE
                }
                val layoutManager2 = LinearLayoutManager(this)
                rvQu?.layoutManager = layoutManager2
                rvQu?.adapter = mAdapterAddressQu
                mAdapterAddressQu.replaceData(mListAddressQu)
                // Every area tap ends the selection: it reloads from page 1 and closes the popup.
                mAdapterAddressQu.setOnItemClickListener { _, _, position ->
                    for (i in mAdapterAddressQu.data.indices) {
                        mAdapterAddressQu.data[i].isSign = position == i
                    }
                    areaCode =
                        if (position == 0) "不限" else mAdapterAddressQu.data[position].code.toString()
                    mAdapterAddressQu.notifyDataSetChanged()
                    tvAddress!!.text = mAdapterAddressQu.data[position].name
                    if (mAdapterAddressQu.data[position].name == "不限") {
                        // Row "不限" shows the city name on the tab; any other row shows the area's
                        // own name.
                        binding.tvLocation.text = cityName
                    } else {
                        binding.tvLocation.text = mAdapterAddressQu.data[position].name
                    }
                    pageNo = 1
                    getListData()
                    popupWindowArea?.dismiss()//关闭弹窗
                }
                val llBackClose = view?.findViewById<LinearLayout>(R.id.ll_back_close)
                // The back/close row closes the popup and keeps whatever codes were already set.
                llBackClose!!.setOnClickListener { popupWindowArea?.dismiss() }
            }
        }
    }

}
