/*
 * Shows a paged, searchable list of purchase posts, filtered by keyword, a province/city/district
 * picker and an industry picker. The filter state lives in fields (provinceCode, cityCode,
 * areaCode, tid, contrast) that the pop-up click handlers write and getListData reads to build the
 * JSON request it sends to the view model. initView wires the listeners and loads page 1. It
 * fetches province and industry data only while those lists are still empty. startObserver sends
 * the view model's results back into the adapters, the paging state and the picker lists. Each
 * pop-up is built fresh when opened, and getChildView fills it from the current lists and filters,
 * so a picker shows rows only after its data has arrived.
 */
package com.cn.caltetro.ui.buy

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cn.caltetro.R
import com.cn.caltetro.databinding.FragmentBuyListBinding
import com.cn.caltetro.ui.buy.adapter.SelTypeAdapter
import com.cn.caltetro.ui.home.activity.BuyDetailActivity
import com.cn.caltetro.ui.home.adapter.AreaAdapter
import com.cn.caltetro.ui.home.adapter.BuyListAdapter
import com.cn.caltetro.ui.home.adapter.CityAdapter
import com.cn.caltetro.ui.home.adapter.ProvinceAdapter
import com.cn.caltetro.ui.home.bean.AreaCode
import com.cn.caltetro.ui.home.bean.Children
import com.cn.caltetro.ui.home.bean.ChildrenX
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.util.ArrayList
import java.util.HashMap

class BuyListFragment : BaseVMFragment<BuyListViewModel, FragmentBuyListBinding>(R.layout.fragment_buy_list),
    CommonPopupWindow.ViewInterface {
    //城市选择弹窗参数
    private var notDataView: View? = null
    /**
     * Kept so the show methods can refuse to stack a second pop-up, and so the picker handlers can
     * close it after a final choice.
     */
    private var popupWindowArea: CommonPopupWindow? = null
    private var popupWindowType: CommonPopupWindow? = null
    /**
     * Industry id from the type pop-up. 0 means no industry filter, and it is also the id of the
     * synthetic "全部" row, so picking that row drops the "industry" key from the request.
     */
    var tid = 0
    /**
     * Empty means no province filter. Picking row 0 of the province list sets it back to empty.
     */
    var provinceCode = ""
    /**
     * Like cityCode, this holds a real code, empty, or "不限" for "row 0 picked". getListData sends
     * neither empty nor "不限", while the picker uses "不限" to mark row 0 again when it reopens.
     */
    var areaCode = ""
    var cityCode = ""
    var provinceName = ""
    var cityName = ""
    /**
     * Name of the chosen industry. It is copied onto every item's contrast before the type list is
     * shown, so each row carries the current choice.
     */
    var contrast = ""
    private val mAdapterAddressSheng by lazy { ProvinceAdapter() }
    /**
     * Filled in place by the getAddressListData observer. The same list object is handed to the
     * province adapter each time the area pop-up is built.
     */
    var mListAddressSheng = ArrayList<AreaCode>()
    private val mAdapterAddressShi by lazy { CityAdapter() }
    /**
     * Reassigned to the children of the clicked province, so a reopened pop-up shows the cities of
     * the last province picked.
     */
    var mListAddressShi = ArrayList<Children>()
    private val mAdapterAddressQu by lazy { AreaAdapter() }
    var mListAddressQu = ArrayList<ChildrenX>()
    private val mTypeAdapter by lazy { SelTypeAdapter() }
    /**
     * Starts with a synthetic "全部" row with id 0, followed by the industries returned by the
     * server.
     */
    var mTypeList = ArrayList<IndustryListDataBean>()
    companion object {
        // Returns a fragment with no arguments, so every filter starts empty and the first load is
        // unfiltered.
        fun getInstance(
        ): BuyListFragment {
            return BuyListFragment()
        }
    }
    /**
     * Called with the inflated pop-up view because this fragment is passed to
     * setViewOnclickListener. It branches on the layout id to set up either the three-level area
     * picker or the industry list. Each call attaches fresh listeners to the shared, lazily
     * created adapters.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
                when (layoutResId) {
                    R.layout.pw_search_check_area -> {
                        val tvAddress: TextView? = view?.findViewById(R.id.tv_address)
                        val llLoca: LinearLayout? = view?.findViewById(R.id.ll_loca)
                        val viewLine: View? = view?.findViewById(R.id.view_line)
                        val rvListShen: RecyclerView? = view?.findViewById(R.id.rv_list_shen)
                        val rvListShi: RecyclerView? = view?.findViewById(R.id.rv_list_shi)
                        val rvListQu: RecyclerView? = view?.findViewById(R.id.rv_list_qu)
                        val llShi: LinearLayout? = view?.findViewById(R.id.ll_shi)
                        val llQu: LinearLayout? = view?.findViewById(R.id.ll_qu)
                        val vRv1: View? = view?.findViewById(R.id.v_rv1)
                        val vRv2: View? = view?.findViewById(R.id.v_rv2)
                        // The location row and its divider are hidden, so only the cascading lists
                        // show.
                        llLoca?.visibility = View.GONE
                        viewLine?.visibility = View.GONE
                        rvListShen?.layoutManager = LinearLayoutManager(requireContext())
                        rvListShen?.adapter = mAdapterAddressSheng
                        vRv1?.visibility = View.GONE
                        // On reopen, the city and district columns come back when a choice was
                        // already made at that level.
                        if (cityCode.isNotBlank()) {
                            //省市县默认加载情况
                            llShi?.visibility = View.VISIBLE}
                        if (areaCode.isNotBlank()) {
                            llQu?.visibility = View.VISIBLE
                        }
                        mAdapterAddressSheng.replaceData(mListAddressSheng)
                        mAdapterAddressSheng.setOnItemClickListener { _, _, position ->
                            //省的点击监听
                            for (j in mAdapterAddressSheng.data.indices) {
                                mAdapterAddressSheng.data[j].isSign = position == j
                            }
                            // Row 0 stands for "no province". Position 0 gives provinceCode "" and
                            // getListData leaves the province key out; position 3 gives that row's
                            // code.
                            provinceCode = when(position == 0){
                                true -> {
                                    ""
                                }
                                false -> {
                                    ((mAdapterAddressSheng.data[position])).code.toString()
                                }
                            }
                            vRv1?.visibility = View.VISIBLE
                            mAdapterAddressSheng.notifyDataSetChanged()
                            tvAddress?.text = mAdapterAddressSheng.data[position].name
                            // Picking "不限" switches to nationwide and reloads page 1 at once. Any
                            // other province keeps the pop-up open so a city can be picked.
                            if (mAdapterAddressSheng.data[position].name == "不限") {
                                binding.tvLocation.text = "全国"
                                cityCode = ""
                                areaCode = ""
                                pageNo = 1
                                getListData()
                                popupWindowArea?.dismiss()
                            } else {
                                provinceName = when(position == 0){
                                    true -> {
                                        ""
                                    }
                                    false -> {
                                        ((mAdapterAddressSheng.data[position])).name.toString()
                                    }
                                }
                            }
                            // The city column switches to the clicked province's children, and all
                            // flags are cleared so no earlier selection shows.
                            mListAddressShi = mAdapterAddressSheng.data[position].children
                            for (j in mListAddressShi.indices) {
                                mListAddressShi[j].isSign = false
                            }
                            // This runs before cityCode is cleared below, so an earlier "不限" city
                            // choice keeps row 0 marked.
                            if (cityCode == "不限"){
                                (mListAddressShi[0]).isSign = true
                            }
                            mAdapterAddressShi.replaceData(mListAddressShi)
                            // A new province makes the old city and district invalid. The district
                            // column is emptied and made INVISIBLE, which keeps its space in the
                            // layout.
                            cityCode = ""
                            areaCode = ""
                            for (j in mListAddressQu) {
                                j.isSign = false
                            }
                            mAdapterAddressQu.replaceData(mListAddressQu)
                            mAdapterAddressQu.notifyDataSetChanged()
                            llQu?.visibility = View.INVISIBLE
                            llShi?.visibility = View.VISIBLE
                        }

                        //市
                        rvListShi?.layoutManager = LinearLayoutManager(requireContext())
                        rvListShi?.adapter = mAdapterAddressShi
                        vRv2?.visibility = View.GONE

                        // When the pop-up is rebuilt, row 0 is marked again if the last city
                        // choice was "不限".
                        if (cityCode == "不限"){
                            (mListAddressShi[0]).isSign = true
                        }
                        mAdapterAddressShi.replaceData(mListAddressShi)
                        mAdapterAddressShi.setOnItemClickListener { _, _, position ->
                            for (j in mAdapterAddressShi.data.indices) {
                                mAdapterAddressShi.data[j].isSign = position == j
                            }
                            // Row 0 stores "不限" rather than "". getListData skips that value, and
                            // the rebuilt pop-up uses it to restore the row-0 highlight.
                            cityCode = when(position == 0){
                                true -> {
                                    "不限"
                                }
                                false -> {
                                    ((mAdapterAddressShi.data[position])).code.toString()
                                }
                            }
                            vRv2?.visibility = View.VISIBLE
                            mAdapterAddressShi.notifyDataSetChanged()
                            tvAddress!!.text = mAdapterAddressShi.data[position].name
                            // A "不限" city shows the province name as the label, clears any
                            // district and reloads. A real city opens the district column instead.
                            if (mAdapterAddressShi.data[position].name == "不限") {
                                binding.tvLocation.text = provinceName
                                areaCode = ""
                                pageNo = 1
                                getListData()
                                popupWindowArea?.dismiss()
                            } else {
                                cityName = when(position == 0){
                                    true -> {
                                        "不限"
                                    }
                                    false -> {
                                        ((mAdapterAddressShi.data[position])).name.toString()
                                    }
                                }

                            }
                            // The district column switches to the clicked city's children, and all
                            // flags are cleared before display.
                            mListAddressQu = mAdapterAddressShi.data[position].children
                            for (j in mListAddressQu) {
                                j.isSign = false
                            }
                            if (areaCode == "不限"){
                                (mListAddressQu[0]).isSign = true
                            }
                            mAdapterAddressQu.replaceData(mListAddressQu)
                            llQu?.visibility = View.VISIBLE

                        }

                        rvListQu?.layoutManager = LinearLayoutManager(requireContext())
                        rvListQu?.adapter = mAdapterAddressQu
                        mAdapterAddressQu.replaceData(mListAddressQu)
                        // Any district pick is final: the handler always reloads page 1 and closes
                        // the pop-up.
                        mAdapterAddressQu.setOnItemClickListener { _, _, position ->
                            for (j in mAdapterAddressQu.data.indices) {
                                mAdapterAddressQu.data[j].isSign = position == j
                            }
                            // Same row-0 rule as the city column: "不限" is stored and later left
                            // out of the request.
                            areaCode = when(position == 0){
                                true -> {
                                    "不限"
                                }
                                false -> {
                                    ((mAdapterAddressQu.data[position])).code.toString()
                                }
                            }
                            mAdapterAddressQu.notifyDataSetChanged()
                            tvAddress!!.text = mAdapterAddressQu.data[position].name
                            // A "不限" district shows the city name as the label; otherwise the
                            // label shows the district's own name.
                            if (mAdapterAddressQu.data[position].name == "不限") {
                                binding.tvLocation.text = cityName
                            } else {
                                binding.tvLocation.text = mAdapterAddressQu.data[position].name
                            }

                            pageNo = 1
                            getListData()
                            popupWindowArea?.dismiss()
                        }
                        // Closing this way leaves every filter as it was and starts no reload.
                        val llBackClose: LinearLayout = view?.findViewById(R.id.ll_back_close)!!
                        llBackClose.setOnClickListener {
                            popupWindowArea?.dismiss()
                        }

                    }
                    R.layout.dialog_sel_type -> {
                        val rvList: RecyclerView? = view?.findViewById(R.id.rv_list)
                        // Every item gets the current choice before display, so a reopened list
                        // reflects the last pick.
                        for (type in mTypeList) {
                            type.contrast = contrast
                        }
                        rvList?.layoutManager = LinearLayoutManager(requireContext())
                        rvList?.adapter = mTypeAdapter
                        mTypeAdapter.setNewInstance(mTypeList)
                        // A pick updates tid and contrast, then reloads page 1. "全部" has id 0,
                        // which clears the industry filter, and the label goes back to "选择分类".
                        mTypeAdapter.setOnItemClickListener { _, _, position ->
                            tid = mTypeAdapter.data[position].id
                            contrast = mTypeAdapter.data[position].name
                            if (contrast == "全部") {
                                binding.tvType.text = "选择分类"
                            } else {
                                binding.tvType.text = contrast
                            }
                            pageNo = 1
                            getListData()
                            popupWindowType?.dismiss()
                        }
                        val viewClose: View = view!!.findViewById(R.id.view_close)
                        viewClose.setOnClickListener {
                            popupWindowType?.dismiss()
                        }
                    }

                }
            }



    /**
     * Adapter for the main result list. Page 1 results replace its data and later pages are
     * appended.
     */
    private val mAdapter by lazy { BuyListAdapter() }
    /**
     * Initial backing list given to setNewInstance. Later results reach the adapter through
     * replaceData and addData.
     */
    var mList = ArrayList<PageForSendBuyDataBeans>()

    //获取购列表
    private fun getListData() {
        // Each filter is added only when it is active (non-empty, non-zero, not "不限"). For
        // example, keyword " pump ", tid 5 and cityCode "不限" give pageNo, pageSize, keyword "pump"
        // and industry 5, with no city key.
        val p = HashMap<String, Any>()
        p["pageNo"] = pageNo
        p["pageSize"] = pageSize
        if(!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
            p["keyword"] = binding.etSearch.text.toString().trim()
        }
        if (tid != 0) {
            p["industry"] = tid
        }
        if (provinceCode.isNotBlank()) {
            p["provineceCode"] = provinceCode
        }
        if (cityCode.isNotBlank()) {
            if ("不限" != cityCode)
                p["cityCode"] = cityCode
        }
        if (areaCode.isNotBlank()) {
            if ("不限" != areaCode)
                p["areaCode"] = areaCode
        }
        // The reply comes back through the getBuyListData or errorMsg observer in startObserver.
        mViewModel.getBuyListMethod(GsonUtil.mapToJsonStrObj(p))

    }

    //获取所属行业数据
    private fun initMylist() {
        val p = HashMap<String, Any>()
        // Sends an empty JSON object. The industries arrive in the getIndustryData observer, which
        // rebuilds mTypeList.
        mViewModel.getIndustryMethod(GsonUtil.mapToJsonStrObj(p))
    }

    override fun attachVMClass(): Class<BuyListViewModel> = BuyListViewModel::class.java

    /**
     * Wires the search box, the pickers, the list, the back-to-top button and paging, then starts
     * the first load.
     */
    override fun initView(view: View) {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        // Searches on the keyboard's search action. It returns false, so the editor action is not
        // consumed.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
                pageNo = 1
                getListData()
            }
            false
        }
        // Calls performClick on ACTION_UP and returns false, so the EditText still handles the
        // touch for focus and cursor placement.
        binding.etSearch.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            false
        }
        binding.tvSearch.setOnClickListener {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
            pageNo = 1
            getListData()
        }
        //地址选择
        binding.linearLocation.setOnClickListener {
            // While the search box has focus, the first tap only hides the keyboard. A second tap
            // opens the area pop-up.
            if (binding.etSearch.isFocused) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                showAreaDialog()
            }

        }
        //分类选择
        binding.linearType.setOnClickListener {
            if (binding.etSearch.isFocused) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                showTypeDialog()
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Opens the detail screen, passing the tapped item's id under the key "id".
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("id", mAdapter.getItem(position).id)
            openActivity(BuyDetailActivity()::class.java, bundle)
        }
        // The empty view is built once here and attached only when page 1 comes back empty.
        notDataView = this.let {
            EmptyDataView.emptyDataView(
                requireActivity(), binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~"
            )
        }

        // 添加滚动监听
        binding.rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                val manager = layoutManager as LinearLayoutManager
                val lastItemPosition = manager.findLastVisibleItemPosition()
                val firstItemPosition = manager.findFirstVisibleItemPosition()
                if (firstItemPosition > 0) {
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
        // Page 1 loads on every view creation. Province and industry data are fetched only if not
        // already held, so a recreated view reuses them.
        pageNo = 1
        getListData()
        if (mListAddressSheng.isEmpty()) {
            mViewModel.getAddressListMethod(1)
        }
        if (mTypeList.isEmpty()) {
            initMylist()
        }

    }

    /**
     * A new pop-up is built on each open, so getChildView runs again with the current filters. Its
     * height is the list height plus the filter bar plus 10 pixels; for example 1500 + 120 + 10 =
     * 1630. Dismissing restores the normal label style and the open icon.
     */
    @SuppressLint("SetTextI18n")
    private fun showAreaDialog() {
        //地址显示
        if (popupWindowArea != null && popupWindowArea!!.isShowing) { //如果不为空&&正在显示则退出代码
            return
        }
        popupWindowArea = CommonPopupWindow.Builder(requireContext())
                .setView(R.layout.pw_search_check_area)
                .setWidthAndHeight(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    binding.refreshLayout.height + binding.linearScreen.height + 10
                )
                .setOutsideTouchable(true)
                .setViewOnclickListener(this)
                .create()
        popupWindowArea?.showAsDropDown(binding.refreshLayout, 0, 0, Gravity.TOP.toInt())
        binding.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivLocation.setImageResource(R.drawable.iv_screen_close)
        popupWindowArea?.setOnDismissListener {
            binding.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivLocation.setImageResource(R.drawable.iv_screen_open)
        }

    }

    /**
     * Same build-on-open pattern as the area picker, using the industry layout and the type label
     * and icon.
     */
    @SuppressLint("SetTextI18n")
    private fun showTypeDialog() {
        //类型
        if (popupWindowType != null && popupWindowType!!.isShowing) { //如果不为空&&正在显示则退出代码
            return
        }
        popupWindowType = CommonPopupWindow.Builder(requireContext())
                .setView(R.layout.dialog_sel_type)
                .setWidthAndHeight(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    binding.refreshLayout.height + binding.linearScreen.height + 10
                )
                .setOutsideTouchable(true)
                .setViewOnclickListener(this)
                .create()
        popupWindowType?.showAsDropDown(binding.refreshLayout, 0, 0, Gravity.TOP.toInt())
        binding.tvType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivType.setImageResource(R.drawable.iv_screen_close)
        popupWindowType?.setOnDismissListener {
            binding.tvType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivType.setImageResource(R.drawable.iv_screen_open)
        }
    }

    /**
     * Load-more increments pageNo before requesting. Pull-to-refresh resets pageNo to 1, so the
     * observer replaces the list rather than appending.
     */
    private fun initRefreshLayout() {

        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }
        })
    }

    /**
     * Left empty because initView already starts the first load.
     */
    override fun lazyLoad() {

    }

    /**
     * Every observer first stops the refresh or load-more indicator for the current page, then
     * applies its result.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // A failed load-more gives its page back, so the next attempt asks for it again.
            if (pageNo > 1) {
                pageNo -= 1
            }
            showError(it)
        }
        // Stops the indicators and posts an RxBus event with code 100 for whoever listens for it.
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
        //获取我发布的购
        mViewModel.getBuyListData.observe(this) {
            // Page 1 replaces the list and shows the empty view when nothing came back. A later
            // page is dropped once total <= (pageNo-1)*pageSize. With total 25 and pageSize 10,
            // page 3 checks 25 <= 20 and appends; page 4 checks 25 <= 30 and ends paging.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                if (it.data.total <= ((pageNo - 1) * pageSize)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }

        }
        //获取地址--省数据
        mViewModel.getAddressListData.observe(this) {
            // The list is refilled in place, keeping the same object, so the next area pop-up sees
            // the new provinces.
            mListAddressSheng.clear()
            mListAddressSheng.addAll(it.data.areaCodeList)
        }
        //获取所属行业数据

        mViewModel.getIndustryData.observe(this) {
            // A synthetic "全部" row with id 0 is put first, matching the "no filter" value of tid.
            mTypeList.clear()
            mTypeList.add(IndustryListDataBean("全部", 0, "全部"))
            mTypeList.addAll(it.data)

        }

    }


}
