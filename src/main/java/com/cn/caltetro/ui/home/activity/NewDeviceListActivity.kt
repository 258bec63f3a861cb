/*
 * Shows a paged product list (always requested with deviceType 1) with a keyword box,
 * pull-to-refresh and load-more, and three dropdown popups: sort order, brand choice, and a panel
 * for media type, model name and time range. The filters live in activity fields. Every query path
 * sets the inherited page number and then calls getListData, which packs those fields into a JSON
 * request for the view model. Results come back through LiveData observed in startObserver, which
 * replaces or appends rows depending on pageNo. Each popup is built fresh by CommonPopupWindow,
 * which hands the inflated layout back to getChildView to be wired. The panel keeps pending
 * choices that count only once confirmed.
 */
package com.cn.caltetro.ui.home.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityNewDeviceListBinding
import com.cn.caltetro.ui.home.adapter.NewDeviceListAdapter
import com.cn.caltetro.ui.home.adapter.SearchListAdapterSlide
import com.cn.caltetro.ui.home.adapter.TimsAdapter
import com.cn.caltetro.ui.home.bean.CheckTimeListBean
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBeans
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cn.caltetro.utils.view.Sidebar
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Implements CommonPopupWindow.ViewInterface so that every popup built with
 * setViewOnclickListener(this) calls getChildView with its inflated layout.
 */
class NewDeviceListActivity :BaseVMActivity<NewDeviceListViewModel, ActivityNewDeviceListBinding>(), CommonPopupWindow.ViewInterface {
    /**
     * Popup references are kept so the show methods can refuse to open a second copy and the click
     * handlers can dismiss the one on screen.
     */
    private var popupWindowSynthesize: CommonPopupWindow? = null

    private var popupWindowVoltage: CommonPopupWindow? = null
    private var popupWindowPp: CommonPopupWindow? = null

    var et_search_model: EditText? =null
    /**
     * Pending media choice in the filter panel: 0 means none, and 1 or 2 is sent as mediaType.
     */
    var selectZjNum:Int=0
    /**
     * Last confirmed media choice, copied back into selectZjNum whenever the filter panel closes.
     */
    private var appliedZjNum: Int = 0
    /**
     * Last confirmed time option, copied back into timeSearchType whenever the filter panel
     * closes.
     */
    private var appliedTimeType: String = ""
    /**
     * Sort choice from 0 to 3, set by the sort popup; 0 keeps searchType out of the request.
     */
    var zongheType:Int=0
    /**
     * Brand name of the last tapped brand row; reset clears it to an empty string.
     */
    var ppchoose:String=""
    /**
     * Ids of the confirmed brands, sent as the deviceBrandId list and used to re-tick rows each
     * time the brand list reloads.
     */
    var deviceBrandId:ArrayList<Long> = ArrayList()
    /**
     * Model text from the filter panel, copied in only on confirm and always sent, even when
     * empty.
     */
    var typeName=""
    /**
     * typeId of the chosen time option, or an empty string when none is chosen.
     */
    var timeSearchType=""
    private var notDataViewPP: View? = null
    /**
     * Main brand list in the brand popup, filled from getPPData (all brands or those under one
     * initial).
     */
    private val mPpAdapter by lazy { SearchListAdapterSlide() }
    /**
     * Keyword suggestion list in the brand popup, filled from getPPData1 while the brand search
     * box has text.
     */
    private val mAdapterLeftPP by lazy { SearchListAdapterSlide() }
    var rvListPP:RecyclerView?=null
    var rvListDt:RecyclerView?=null
    var mListPP = arrayListOf<PpInitListDataBean>()
    private val mAdapterTims by lazy { TimsAdapter() }
    /**
     * The three time options; their isSign flags are the selection the time grid shows.
     */
    var mListTims = arrayListOf<CheckTimeListBean>()
    private val mAdapter by lazy { NewDeviceListAdapter() }
    /**
     * Backing list handed to the product adapter at start; later pages go through the adapter's
     * replaceData and addData.
     */
    var mList = arrayListOf<PageForBusinessDataBeans>()
    private var notDataView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_new_device_list
    }

    /**
     * Wires every control, builds the time options and issues the first page request.
     */
    override fun initView() {
        val bundle = intent.extras
        val imgBanner = bundle?.getString("imgBanner")
        // A missing or blank banner leaves the top image as the layout defines it.
        if (imgBanner!=null&&!imgBanner.isBlank()){
            GlideUtil.ImageLoad(this,imgBanner,binding.ivBgTop)
        }
        binding.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        // performClick on ACTION_UP keeps the click path for accessibility services while the
        // touch still reaches the EditText.
        binding.etSearch.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            // 返回false，表示点击事件可以继续向下分发
            // 返回true，表示取消点击效果
            false
        }
        // The keyboard search action starts again from page 1; returning false leaves the action
        // to the editor's default handling too.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId==EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearch)
                setPageNo(1)
                getListData()
            }
            false
        }
        // The search button does the same as the keyboard action, and also drops focus from the
        // box.
        binding.tvSearch.setOnClickListener {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
            setPageNo(1)
            getListData()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Opens the detail screen with the row's id as a string, its name and a fixed deviceType
        // of "1".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bun= Bundle()
            bun.putString("productId",mAdapter.getItem(position).id.toString())
            bun.putString("productname",mAdapter.getItem(position).name)
            bun.putString("deviceType","1")
            openActivity(DeviceDetailActivity()::class.java, bun)
        }
        binding.linearSynthesize.setOnClickListener {
            hideKeyboard(binding.etSearch)
            showSynthesizeDialog()
        }
        binding.linearBrand.setOnClickListener {
            hideKeyboard(binding.etSearch)
            showPpDialog()
        }
        binding.linearScreen.setOnClickListener {
            hideKeyboard(binding.etSearch)
            showVoltage()
        }
        // Built once here and attached only when page 1 comes back with no rows.
        notDataView = EmptyDataView.emptyDataView(this, binding.rvList, "暂无数据，请稍后再来~")
        // Runs only when the scroll state changes, not on every pixel. The back-to-top button
        // shows once the first visible row is past index 0.
        binding.rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findLastVisibleItemPosition()
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                if (firstVisibleItem > 0) {
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = View.GONE
                }
            }
        })
        // The button is hidden here directly rather than left to the scroll listener.
        binding.imgBtnDing.setOnClickListener {
            binding.rvList.scrollToPosition(0)
            binding.imgBtnDing.visibility = View.GONE
        }
        // The list is cleared first so the options exist once; their typeIds "1", "2" and "5" are
        // what timeSearchType sends.
        mListTims.clear()
        mListTims.add(CheckTimeListBean("一周内", "1",false))
        mListTims.add(CheckTimeListBean("一月内", "2",false))
        mListTims.add(CheckTimeListBean("一年内", "5",false))

        // The refresh listener is set before the first load so its callbacks run against the same
        // page state.
        initRefreshLayout()
        setPageNo(1)
        getListData()
    }
    /**
     * Builds the query from the current filter fields and the inherited pageNo/pageSize; each
     * caller sets the page before calling.
     */
    private fun getListData() {
        hideKeyboard(binding.etSearch)
        val map= hashMapOf<String,Any>()
        map["pageNo"]=pageNo
        map["pageSize"]=pageSize
        // Keyword is added only when its trimmed text is non-empty; for example "  " sends no
        // keyword at all.
        if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim()))map["keyword"]=binding.etSearch.text.toString().trim()
        map["timeSearchType"]=timeSearchType
        map["typeName"]=typeName
        // Default order 0 sends no searchType; 1 to 3 are sent as they are.
        if (zongheType!=0)map["searchType"]=zongheType
        // Sent as a list every time; it is empty when no brand is confirmed.
        map["deviceBrandId"]=deviceBrandId
        map["deviceType"]=1
        // mediaType follows selectZjNum: 1 sends 1, 2 sends 2, and 0 or any other value sends an
        // empty string.
        when(selectZjNum){
            1->{
                map["mediaType"]=1
            }2->{
            map["mediaType"]=2
        }else->{
            map["mediaType"]=""
        }
        }
        mViewModel.getPageForNewMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Requests every brand (empty keyword and initial); the result arrives through getPPData.
     */
    private fun initMyPPlist() {
        val map= hashMapOf<String,Any>()
        map["keyword"]=""
        map["brandInitials"]=""
        mViewModel.getPPListMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Requests the brands under one initial letter; the result arrives through the same getPPData
     * as the full list.
     */
    private fun initMylist(brandInitials:String) {
        val map= hashMapOf<String,Any>()
        map["keyword"]=""
        map["brandInitials"]=brandInitials
        mViewModel.getPPListMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * Refresh goes back to page 1, and load-more moves pageNo up before asking. If that request
     * fails, the errorMsg observer steps the page back.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                setPageNo(1)
                getListData()
            }
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                setPageNo(pageNo + 1)
                getListData()
            }
        })
    }
    /**
     * A new window is built on each open, so getChildView wires fresh views every time. Width -1
     * fills the screen width; the height matches the refresh layout, so the popup covers the list
     * area.
     */
    private fun showPpDialog() {
        if (popupWindowPp != null && popupWindowPp!!.isShowing) {
            return
        }
        popupWindowPp = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_checknew_pp)
            .setWidthAndHeight(-1, binding.refreshLayout.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
//添加并显示view，第一个参数为当前的view，第二个参数为x轴的偏移量，第三个参数为y轴的偏移量，单位为像素
        popupWindowPp?.showAsDropDown(binding.refreshLayout, 0, 0, Gravity.TOP)
        // While the popup is open the header turns bold and shows the close icon; the dismiss
        // listener turns both back.
        binding.tvBrand.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivBrand.setImageResource(R.drawable.iv_screen_close)
        popupWindowPp?.setOnDismissListener {
            binding.tvBrand.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivBrand.setImageResource(R.drawable.iv_screen_open)
        }
    }
    /**
     * Same build-and-guard pattern as the brand popup, for the sort choices.
     */
    private fun showSynthesizeDialog() {
        if (popupWindowSynthesize != null && popupWindowSynthesize!!.isShowing) {
            return
        }
        popupWindowSynthesize = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_synthesize)
            .setWidthAndHeight(-1, binding.refreshLayout.height)
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()
        //添加并显示view，第一个参数为当前的view，第二个参数为x轴的偏移量，第三个参数为y轴的偏移量，单位为像素
        popupWindowSynthesize?.showAsDropDown(binding.refreshLayout, 0, 0, Gravity.TOP)
        binding.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivSynthesize.setImageResource(R.drawable.iv_screen_close)
        popupWindowSynthesize?.setOnDismissListener {
            binding.tvSynthesize.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivSynthesize.setImageResource(R.drawable.iv_screen_open)
        }
    }
    /**
     * Opens the media/model/time panel. Its dismiss listener throws away unconfirmed choices,
     * because the confirm button copies them to the applied fields before it dismisses.
     */
    private fun showVoltage() {
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            return
        }
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_checknew)
            .setWidthAndHeight(-1, binding.refreshLayout.height)
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()
        // Anchored under the refresh layout with no offset or gravity given, unlike the other two
        // popups.
        popupWindowVoltage?.showAsDropDown(binding.refreshLayout)
        binding.tvScreen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivScreen.setImageResource(R.drawable.iv_screen_close)
        popupWindowVoltage?.setOnDismissListener {
            binding.tvScreen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivScreen.setImageResource(R.drawable.iv_screen_open)
            // Example: applied is 1 and the user taps tv_zj2, so selectZjNum is 2; closing via
            // back sets it to 1 again.
            selectZjNum = appliedZjNum
            timeSearchType = appliedTimeType
            // Re-marks the time flags from the applied value so the grid opens on it next time; an
            // empty appliedTimeType leaves all three unmarked.
            for (item in mListTims) {
                item.isSign = item.typeId == timeSearchType
            }
        }
    }

    /**
     * Puts both media buttons back to the grey background and normal weight; callers then
     * highlight one. The !! throws if either view is null.
     */
    private fun zjcheckInit( tv_type1:TextView?, tv_type2:TextView?) {
        tv_type1!!.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_6)
        tv_type1.paint.isFakeBoldText = false

        tv_type2!!.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_6)
        tv_type2.paint.isFakeBoldText = false
    }
    /**
     * Called by CommonPopupWindow with each popup's inflated view; the layout id picks which set
     * of controls to wire.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_screen_synthesize -> {
                val tv_screen = view!!.findViewById<TextView>(R.id.tv_screen)
                val tv_screen1 = view.findViewById<TextView>(R.id.tv_screen1)
                val tv_screen2 = view.findViewById<TextView>(R.id.tv_screen2)
                val tv_screen3 = view.findViewById<TextView>(R.id.tv_screen3)
                // Highlights the current sort in the accent colour; a value outside 0 to 3
                // highlights none.
                when(zongheType){
                    0->{
                        tv_screen.setTextColor(CommUtil.getColor(this@NewDeviceListActivity,R.color.color_FFFFCD30))
                        tv_screen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    1->{
                        tv_screen1.setTextColor(CommUtil.getColor(this@NewDeviceListActivity,R.color.color_FFFFCD30))
                        tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    2->{
                        tv_screen2.setTextColor(CommUtil.getColor(this@NewDeviceListActivity,R.color.color_FFFFCD30))
                        tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    3->{
                        tv_screen3.setTextColor(CommUtil.getColor(this@NewDeviceListActivity,R.color.color_FFFFCD30))
                        tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
                // Each sort option stores its index and bolds only itself. It then reloads from
                // page 1, copies its label to the header and closes the popup.
                tv_screen.setOnClickListener {
                    zongheType=0
                    tv_screen.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setPageNo(1)
                    getListData()
                    binding.tvSynthesize.text=tv_screen.text
                    popupWindowSynthesize?.dismiss()
                }
                tv_screen1.setOnClickListener {
                    zongheType=1
                    tv_screen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setPageNo(1)
                    getListData()
                    binding.tvSynthesize.text=tv_screen1.text
                    popupWindowSynthesize?.dismiss()
                }
                tv_screen2.setOnClickListener {
                    zongheType=2
                    tv_screen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setPageNo(1)
                    getListData()
                    binding.tvSynthesize.text=tv_screen2.text
                    popupWindowSynthesize?.dismiss()
                }
                tv_screen3.setOnClickListener {
                    zongheType=3
                    tv_screen.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_screen3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setPageNo(1)
                    getListData()
                    binding.tvSynthesize.text=tv_screen3.text
                    popupWindowSynthesize?.dismiss()
                }
                // Closes without changing the sort.
                view.findViewById<View>(R.id.view_close) .setOnClickListener {
                    popupWindowSynthesize?.dismiss()
                }
            }
            R.layout.pw_search_checknew_pp->{
                // Kept in a field so the getPPData observer, which runs after the request returns,
                // can reach this list.
                rvListPP=view?.findViewById<RecyclerView>(R.id.rv_list_search_pp)
                notDataViewPP =
                    EmptyDataView.emptyDataView(this, rvListPP!!, "暂无数据，请稍后再来~")
                // The request goes out before the adapter is attached; its rows land later through
                // the getPPData observer.
                initMyPPlist()
                rvListPP?.layoutManager = LinearLayoutManager(this)
                rvListPP?.adapter = mPpAdapter
                mPpAdapter.setNewInstance(mListPP)
                // Toggle for a single brand across both lists: tapping the selected row clears the
                // selection to -1, and any other row becomes the selection. Every flag in both
                // lists is then cleared and only this row is flagged if it is now selected. For
                // example, with row 3 selected, tapping 3 leaves nothing marked and tapping 5
                // marks 5 alone.
                mPpAdapter.setOnItemClickListener { adapter, view, position ->
                    if (mPpAdapter.data[position].isSign) {
                        mPpAdapter.setSelection(-1)
                    } else {
                        mPpAdapter.setSelection(position)
                    }
                    for (i in mPpAdapter.data + mAdapterLeftPP.data) {
                        i.isSign=false
                    }
                    mPpAdapter.data[position].isSign = mPpAdapter.getSelection() == position
                    mAdapterLeftPP.notifyDataSetChanged()

                    ppchoose=mPpAdapter.getItem(position).brandName
                    mPpAdapter.notifyDataSetChanged()
                }
                // The suggestion list starts empty each time the popup opens and fills only from
                // getPPData1.
                rvListDt=view?.findViewById<RecyclerView>(R.id.rv_list_dt)
                rvListDt?.layoutManager = LinearLayoutManager(this)
                rvListDt?.adapter = mAdapterLeftPP
                mAdapterLeftPP.data.clear()
                mAdapterLeftPP.notifyDataSetChanged()
                // Same toggle for suggestion rows; it also clears the main list's flags so only
                // one brand stays marked.
                mAdapterLeftPP.setOnItemClickListener { adapter, view, position ->
                    if (mAdapterLeftPP.data[position].isSign) {
                        mAdapterLeftPP.setSelection(-1)
                    } else {
                        mAdapterLeftPP.setSelection(position)
                    }
                    for (i in mAdapterLeftPP.data) {
                        i.isSign=false
                    }
                    mAdapterLeftPP.data[position].isSign = mAdapterLeftPP.getSelection() == position

                    ppchoose=mAdapterLeftPP.getItem(position).brandName
                    mAdapterLeftPP.notifyDataSetChanged()
                    for (i in mPpAdapter.data) {
                        i.isSign=false
                    }
                    mPpAdapter.notifyDataSetChanged()
                }
                val sidebar: Sidebar = view!!.findViewById(R.id.sidebar)
                sidebar.setAlphabetDefaultColor(CommUtil.getColor(this,R.color.color_FF666666))
                sidebar.setAlphabetSelectedColor(CommUtil.getColor(this,R.color.color_FFFFCD30))
                // Picking a letter reloads the main list for that initial. The observer then
                // re-ticks rows already in deviceBrandId.
                sidebar.setOnAlphabetChangeListener { imageView, s, postion ->
                    initMylist(s)
                }
                val rvDt=view.findViewById<RelativeLayout>(R.id.rv_dt)
                val et_search_pp=view.findViewById<EditText>(R.id.et_search_pp)
                et_search_pp.isFocusable = true
                et_search_pp. isFocusableInTouchMode = true
                // Focus goes to the brand search field so typing filters brands at once.
                et_search_pp.requestFocus() // 设置焦点//
                // The search key only hides the keyboard for non-empty text and otherwise shows a
                // prompt; the text watcher below does the querying.
                et_search_pp.setOnEditorActionListener { v, actionId, event ->
                    if (actionId==EditorInfo.IME_ACTION_SEARCH) {
                        if (!TextUtils.isEmpty(et_search_pp.text.toString().trim())) {
                            et_search_pp.clearFocus()
                            if (!TextUtils.isEmpty(et_search_pp.text.toString().trim())) {
                                hideKeyboard(et_search_pp)
                            }
                        } else {
                            showMsg( "请输入设备名称")
                        }
                    }
                    false
                }
                et_search_pp.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // 输入为空时清空并隐藏联想列表，否则按关键字查询品牌
                        if (TextUtils.isEmpty(s)) {
                            mAdapterLeftPP.data.clear()
                            mAdapterLeftPP.notifyDataSetChanged()
                            rvListDt?.visibility=View.GONE
                            rvDt?.visibility=View.GONE
                        } else {
                            // Each change sends one request with the whole current text as keyword
                            // and no initial.
                            rvListDt?.visibility=View.VISIBLE
                            rvDt?.visibility=View.VISIBLE
                            val map = HashMap<String, Any>()
                            map["brandInitials"] = ""
                            map["keyword"] = s.toString()
                            mViewModel.getPPListMethod1(GsonUtil.mapToJsonStrObj(map))
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                })
                val tv_btn_reset=view.findViewById<TextView>(R.id.tv_btn_reset)
                // Reset reloads the full list and clears the letter, both selections, the brand
                // name and the confirmed ids. Clearing the search text also empties and hides the
                // suggestions through the watcher. Nothing is queried until confirm.
                tv_btn_reset?.setOnClickListener {
                    initMylist("")
                    sidebar.setSelectedPosition(-1)
                    mAdapterLeftPP.setSelection(-1)
                    mPpAdapter.setSelection(-1)
                    et_search_pp.setText("")
                    ppchoose=""
                    mPpAdapter.notifyDataSetChanged()
                    deviceBrandId.clear()
                }
                val tv_btn_next=view.findViewById<TextView>(R.id.tv_btn_next)
                // Confirm closes the popup and then rebuilds deviceBrandId from flagged rows in
                // both lists. Ids already present are skipped, so a brand shown in both lists is
                // sent once. The product list then reloads from page 1.
                tv_btn_next?.setOnClickListener {
                    hideKeyboard(et_search_pp)
                    popupWindowPp?.dismiss()
                    mPpAdapter.notifyDataSetChanged()
                    deviceBrandId.clear()
                        // With an empty list, 0..-1 is an empty range and the loop does not run.
                        for (i in 0..mPpAdapter.data.size-1) {
                            if (deviceBrandId.contains(mPpAdapter.data[i].id)) {

                            }else{
                                if (mPpAdapter.data[i].isSign) {
                                    deviceBrandId.add(mPpAdapter.data[i].id)
                                }
                            }
                        }
                    for (i in 0..mAdapterLeftPP.data.size-1) {
                        if (deviceBrandId.contains(mAdapterLeftPP.data[i].id)) {

                        }else{
                            if (mAdapterLeftPP.data[i].isSign) {
                                deviceBrandId.add(mAdapterLeftPP.data[i].id)
                            }
                        }
                    }
                    setPageNo(1)
                    getListData()
                }
                // Closing here keeps the earlier deviceBrandId, though row flags may already have
                // changed.
                view.findViewById<LinearLayout>(R.id.ll_back_close_pp) .setOnClickListener {
                    hideKeyboard(et_search_pp)
                    popupWindowPp?.dismiss()
                }
            }
            R.layout.pw_search_checknew -> {
                val tv_btn_next = view!!.findViewById<TextView>(R.id.tv_btn_next)
                val tv_zj1 = view.findViewById<TextView>(R.id.tv_zj1)
                val tv_zj2 = view.findViewById<TextView>(R.id.tv_zj2)
                // Both buttons are reset, then the pending choice is highlighted; 0 leaves both
                // grey.
                zjcheckInit(tv_zj1,tv_zj2)
                when(selectZjNum){
                    0->{

                    }
                    1->{
                        tv_zj1.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                        tv_zj1.paint.isFakeBoldText = true
                    }
                    2->{
                        tv_zj2.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                        tv_zj2.paint.isFakeBoldText = true
                    }
                }
                // Taps change only the pending choice; the product list stays as is until confirm.
                tv_zj1.setOnClickListener {
                    selectZjNum=1
                    zjcheckInit( tv_zj1,tv_zj2)
                    tv_zj1.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                    tv_zj1.paint.isFakeBoldText = true
                }
                tv_zj2.setOnClickListener {
                    selectZjNum=2
                    zjcheckInit( tv_zj1,tv_zj2)
                    tv_zj2.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
                    tv_zj2.paint.isFakeBoldText = true
                }
                // Prefilled with the confirmed typeName so the panel reopens showing the model
                // filter in use.
                et_search_model=view.findViewById<EditText>(R.id.et_search_model)
                if (typeName.isNullOrBlank()){

                }else{
                    et_search_model?.setText(typeName)
                }

                val rv_times=view.findViewById<RecyclerView>(R.id.rv_times)
                // Three columns place the three time options in one row.
                val layoutManager = GridLayoutManager(this, 3)
                rv_times?.layoutManager = layoutManager
                rv_times?.adapter = mAdapterTims
                // The grid takes mListTims, whose flags the dismiss listener last set from
                // appliedTimeType.
                mAdapterTims.replaceData(mListTims)
                mAdapterTims.notifyDataSetChanged()
                // Single choice: the tapped option is marked and the rest cleared, so tapping the
                // marked option keeps it marked.
                mAdapterTims.setOnItemClickListener { adapter, view, position ->
                    for (i in 0 until mAdapterTims.data.size) {
                        mAdapterTims.data[i].isSign = position == i
                    }
                    // The time choice, like selectZjNum, is stored at once and applied on confirm;
                    // closing the popup without confirming restores the applied values.
                    timeSearchType=mAdapterTims.getItem(position).typeId
                    mAdapterTims.notifyDataSetChanged()
                }
                val tv_btn_reset=view.findViewById<TextView>(R.id.tv_btn_reset)
                // Clears the pending media, time and model values without querying. Closing
                // without confirm brings the applied media and time back through the dismiss
                // listener.
                tv_btn_reset?.setOnClickListener {
                    selectZjNum=0
                    zjcheckInit( tv_zj1,tv_zj2)
                    for (i in 0 until mAdapterTims.data.size) {
                        mAdapterTims.data[i].isSign = false
                    }
                    timeSearchType=""
                    mAdapterTims.notifyDataSetChanged()



                    et_search_model?.setText("")
                }
                // typeName is taken trimmed. The applied fields are updated before dismiss so the
                // dismiss listener restores the values just confirmed. The list then reloads from
                // page 1.
                tv_btn_next?.setOnClickListener {
                    hideKeyboard(et_search_model!!)
                    typeName=et_search_model!!.text.trim().toString()
                    appliedZjNum = selectZjNum
                    appliedTimeType = timeSearchType
                    popupWindowVoltage?.dismiss()
                    setPageNo(1)
                    getListData()
                }
                // Closes without confirming, so the dismiss listener discards pending media and
                // time choices and typeName keeps its last confirmed value.
                view.findViewById<LinearLayout>(R.id.ll_back_close) .setOnClickListener {
                    hideKeyboard(et_search_model!!)
                    popupWindowVoltage?.dismiss()
                }
            }
        }
    }
    override fun startObserver() {
        super.startObserver()
        // isLoading is read before the refresh is finished so a failed load-more can be told
        // apart. Then pageNo steps back: page 3 failing leaves pageNo at 2, and the next load-more
        // asks for 3 again.
        mViewModel.errorMsg.observe(this) {
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore && pageNo > 1) setPageNo(pageNo - 1)
            showMsg(it)
        }
        // Ends any refresh animation before handing off to the login flow.
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }
        // Each brand result re-attaches the main adapter and the same toggle listener wired in
        // getChildView.
        mViewModel.getPPData.observe(this) { result ->
            rvListPP?.adapter = mPpAdapter
            mPpAdapter.setOnItemClickListener { adapter, view, position ->
                if (mPpAdapter.data[position].isSign) {
                    mPpAdapter.setSelection(-1)
                } else {
                    mPpAdapter.setSelection(position)
                }
                for (i in mPpAdapter.data + mAdapterLeftPP.data) {
                    i.isSign=false
                }
                mPpAdapter.data[position].isSign = mPpAdapter.getSelection() == position
                mAdapterLeftPP.notifyDataSetChanged()

                ppchoose=mPpAdapter.getItem(position).brandName
                mPpAdapter.notifyDataSetChanged()
            }
            // A null data field shows the empty view but keeps the old rows; an empty list
            // replaces the rows and then shows the empty view.
            if (result.data != null) {
                if (result.data?.isNotEmpty()==true){
                    mPpAdapter.replaceData(result.data!!)
                }else{
                    mPpAdapter.replaceData(result.data!!)
                    mPpAdapter.setEmptyView(notDataViewPP!!)
                }
                // Re-ticks rows whose id is in deviceBrandId, so confirmed brands stay marked
                // after switching letters. For example, with id 7 confirmed, id 7 shows ticked
                // under any letter that lists it.
                for (i in 0..mPpAdapter.data.size-1) {
                            if (deviceBrandId.contains(mPpAdapter.data[i].id)) {
                                mPpAdapter.data[i].isSign=true
                            }
                }
                mPpAdapter.notifyDataSetChanged()
            } else {
                mPpAdapter.setEmptyView(notDataViewPP!!)
            }
        }
        // Suggestion results fill the second list; an empty or null result gets a new empty view
        // built on the suggestion RecyclerView.
        mViewModel.getPPData1.observe(this) { result ->
            if (result.data != null) {
                if (result.data?.isNotEmpty()==true){
                    mAdapterLeftPP.replaceData(result.data!!)
                }else{
                    mAdapterLeftPP.replaceData(result.data!!)
                    // The suggestion list gets its own empty view, separate from the letter list.
                    mAdapterLeftPP.setEmptyView(EmptyDataView.emptyDataView(this, rvListDt!!, "暂无数据，请稍后再来~"))
                }
            } else {
                mAdapterLeftPP.setEmptyView(EmptyDataView.emptyDataView(this, rvListDt!!, "暂无数据，请稍后再来~"))
            }
        }
        mViewModel.getPageNewData.observe(this) { result ->
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces every row, so a refresh or new filter drops earlier pages; the !!
            // assertions throw if data or list is null.
            if (pageNo == 1) {
                if (result.data!!.list?.isNotEmpty() == true) {
                    mAdapter.replaceData(result.data!!.list!!)
                } else {
                    mAdapter.replaceData(result.data!!.list!!)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Later pages stop once the server total no longer exceeds the rows already shown.
                // With pageSize 10 and page 3 requested, the first two pages hold 20 rows. A total
                // of 15 or 20 ends loading, and the page is not appended. A total of 25 appends the
                // page.
                if (result.data!!.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(result.data!!.list!!)
                }
            }
        }
    }
    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<NewDeviceListViewModel> {
        return NewDeviceListViewModel::class.java
    }
}
