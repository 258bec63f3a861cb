/*
 * Shows a paged, searchable product list that can be filtered by a two-level category picker.
 * Paging uses the inherited pageNo and pageSize. Every query, whether from refresh, load-more,
 * search or a category pick, goes through getListData. getListData reads the shared sid, tid and
 * keyword into one request to the view model. Observers in startObserver then replace or extend
 * the list, or roll pageNo back on failure. The category popup edits sid and tid through the left
 * and right adapters, and its left list is filled by the category request sent at the end of
 * initView.
 */
package com.cn.caltetro.ui.home.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityJgListBinding
import com.cn.caltetro.ui.home.adapter.JGListAdapter
import com.cn.caltetro.ui.home.adapter.ScreenTypeLeft
import com.cn.caltetro.ui.home.adapter.ScreenTypeRight
import com.cn.caltetro.ui.home.bean.GoodsCategoryBo
import com.cn.caltetro.ui.home.bean.GoodsCategoryVo
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBeans
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import java.util.HashMap

class JGListActivity : BaseVMActivity<JGListViewModel, ActivityJgListBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Only one popup instance is kept; showTypeDialog builds a new one each time the old one is
     * not showing.
     */
    private var popupWindowType: CommonPopupWindow? = null

    var sid = 0//0:全部；其他：二级分类ID
    var tid = 0//0:全部，-1:只传入二级标签id，其他：三级分类ID
    var sName = ""//二级分类名称

    //筛选
    private val mLeftAdapter: ScreenTypeLeft by lazy {
        ScreenTypeLeft()
    }

    /**
     * Second-level categories with a leading synthetic "全部" entry, rebuilt whenever category data
     * arrives.
     */
    var mLeftList: ArrayList<GoodsCategoryBo> = ArrayList()

    private val mRightAdapter: ScreenTypeRight by lazy {
        ScreenTypeRight()
    }

    /**
     * Right-column entries for the currently picked left category, always starting with a
     * synthetic "全部" entry whose id is -1.
     */
    var mRightList: ArrayList<GoodsCategoryVo> = ArrayList()

    private val mAdapter: JGListAdapter by lazy {
        JGListAdapter()
    }

    var mList: ArrayList<PageForBusinessDataBeans> = ArrayList()

    private var notDataView: View? = null
    override fun attachVMClass(): Class<JGListViewModel> {
        return JGListViewModel::class.java
    }

    override fun getLayoutId(): Int =
        R.layout.activity_jg_list

    /**
     * Builds the request for the current page; callers set pageNo first (1 for a fresh query, +1
     * for load-more).
     */
    private fun getListData() {
        hideKeyboard(binding.etSearch)

        val param: HashMap<String, Any> = HashMap()
        param["pageNo"] = pageNo
        param["pageSize"] = pageSize

        // tid picks which category ids are sent: for example, sid 7 with tid -1 sends only
        // secondCategoryId 7, tid 0 sends neither, and tid 12 sends both 7 and 12.
        when (tid) {
            -1 -> {//只传入二级标签id
                param["secondCategoryId"] = sid
            }
            0 -> {}//0:全部
            else -> {//其他：三级分类ID
                param["secondCategoryId"] = sid
                param["thirdCategoryId"] = tid
            }
        }

        // The keyword is sent only when the trimmed text is non-empty, so a search box holding
        // only spaces lists everything.
        if (binding.etSearch.text.toString().trim().isNotEmpty()) {
            param["keyword"] = binding.etSearch.text.toString().trim()
        }
        // The map is converted by GsonUtil and passed to the view model; results come back through
        // getPageJGData or errorMsg.
        mViewModel.getPageForJGMethod(GsonUtil.mapToJsonStrObj(param))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    // A pull-down refresh always restarts from the first page, and the observer
                    // then replaces the list.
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
     * 分组
     */

    private fun showTypeDialog() {
        // Returning here keeps a second tap from stacking another popup over the open one.
        if (popupWindowType != null) {
            if (popupWindowType!!.isShowing) {
                return
            }
        }
        popupWindowType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_type)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.refreshLayout.height)
            .setOutsideTouchable(true)
            .setViewOnclickListener(this)
            .create()

        popupWindowType?.showAsDropDown(binding.refreshLayout, 0, 0, Gravity.TOP)

        binding.tvType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.ivType.setImageResource(R.drawable.iv_screen_close)

        // The BOLD style and close icon set just above are undone here whenever the popup is
        // dismissed, including outside touches.
        popupWindowType?.setOnDismissListener {
            binding.tvType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.ivType.setImageResource(R.drawable.iv_screen_open)
        }
    }

    /**
     * For the filter layout, the left and right columns are wired to their adapters, and their
     * highlights are re-synced from sid and tid each time the popup's view arrives.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_screen_type -> {//分组
                val recyclerLeft = view?.findViewById<RecyclerView>(R.id.recycler_left)
                val recyclerRight = view?.findViewById<RecyclerView>(R.id.recycler_right)
                //左分类
                mLeftList.forEach {
                    // Highlights come from the current filter, not from the last tap, so the marks
                    // always match the filter that is applied.
                    it.isSign = sid == it.id
                }
                //右分类
                mRightList.forEach {
                    it.isSign = tid == it.id
                }

                //二级分类，左侧分类
                recyclerLeft?.layoutManager = LinearLayoutManager(this)
                recyclerLeft?.adapter = mLeftAdapter
                mLeftAdapter.setNewInstance(mLeftList)
                // Tapping a left item only fills the right column; the filter changes when a right
                // item is tapped, except for "全部", which applies at once.
                mLeftAdapter.setOnItemClickListener { adapter, view, position ->
                    for (i in 0..mLeftAdapter.data.size-1) {
                        mLeftAdapter.data[i].isSign = i==position
                    }
                    mLeftAdapter.notifyDataSetChanged()
                    // Choosing "全部" on the left clears both category ids and reloads immediately,
                    // so no right-column choice is needed.
                    if (mLeftAdapter.data[position].name.equals("全部")){
                        binding.tvType.text = "选择分类"
                        sid = 0
                        tid = 0
                        pageNo = 1
                        getListData()//执行搜索，请求数据刷新列表
                        mRightAdapter.data.clear()
                        mRightAdapter.notifyDataSetChanged()
                        //关闭窗口
                        if (popupWindowType != null) {
                            popupWindowType!!.dismiss()
                        }
                        return@setOnItemClickListener
                    }
                    // The name is kept so that picking the right column's "全部" can show the
                    // second-level name as the label.
                    sName = mLeftAdapter.data[position].name
                    mRightList.clear()
                    // The synthetic entry has id -1; picking it sets tid to -1, which getListData
                    // treats as "second-level id only".
                    val allGoodType = GoodsCategoryVo(-1, "", 0, "全部", mLeftAdapter.data[position].id, false)
                    mRightList.add(allGoodType)
                    for (i in 0..mLeftAdapter.data[position].categoryVoList.size-1) {
                        mRightList.add(mLeftAdapter.data[position].categoryVoList[i])
                    }
                    mRightList.forEach {
                        it.isSign=false
                    }
                    // The new right list starts with "全部" highlighted, since nothing more specific
                    // has been chosen yet.
                    mRightList[0].isSign=true
                    mRightAdapter.setNewInstance(mRightList)
                    mRightAdapter.notifyDataSetChanged()
                }

                //三级分类，右侧分类
                recyclerRight?.layoutManager = LinearLayoutManager(this)
                recyclerRight?.adapter = mRightAdapter
                mRightAdapter.setOnItemClickListener { adapter, view, position ->
                    for (i in 0..mRightAdapter.data.size-1) {
                        mRightAdapter.data[i].isSign = i==position
                    }
                    mRightAdapter.notifyDataSetChanged()
                    // Both ids come from the tapped right item; for the synthetic entry, tid
                    // becomes -1.
                    sid = mRightAdapter.data[position].parentId
                    tid = mRightAdapter.data[position].id
                    if (mRightAdapter.data[position].name != "全部") {
                        binding.tvType.text = mRightAdapter.data[position].name
                    } else {
                        binding.tvType.text = sName
                    }

                    //执行搜索，请求数据刷新列表
                    pageNo = 1
                    getListData()
                    //关闭窗口
                    if (popupWindowType != null) {
                        popupWindowType!!.dismiss()
                    }
                }

                //关闭窗口监听
                view?.findViewById<View>(R.id.view_close)!!
                    .setOnClickListener {
                        if (popupWindowType != null) {
                            popupWindowType!!.dismiss()
                        }
                    }
            }
        }
    }

    override fun initView() {
        val bundle = intent.extras
        val imgB = bundle?.getString("imgBanner")
        if (imgB != null && imgB.isNotBlank()) {
            //加载
            GlideUtil.ImageLoad(
                this, "${imgB}",
                binding.ivBgTop
            )
        }

        //标题左边图片--返回
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        // Returning false lets the EditText still handle the touch (focus, cursor) after
        // performClick.
        binding.etSearch.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            false
        }

        // Only the IME search action triggers a query; returning false leaves the default editor
        // handling in place.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearch)
                pageNo = 1
                getListData()
            }
            false
        }

        binding.tvSearch.setOnClickListener {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
            pageNo = 1
            getListData()
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val b = Bundle()
            // The detail screen receives the id as a string under "productId" and the name under
            // "productname".
            b.putString("productId", "${mAdapter.getItem(position).id}")
            b.putString("productname", mAdapter.getItem(position).name)
            openActivity(DeviceDetailActivity()::class.java, b)
        }

        binding.linearType.setOnClickListener {
            // While the search box has focus, the first tap only drops focus and the keyboard; a
            // second tap opens the popup.
            if (binding.etSearch.isFocused) {//EditText-关焦点
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                showTypeDialog()//分组
            }
        }

        //设置空布局的view
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.rvList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        //监听RecyclerView是否在顶部
        binding.rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                // The cast holds because rvList is given a LinearLayoutManager above; any other
                // manager would throw here.
                layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                //第一个可见条目>0时显示回到顶部按钮
                if (firstVisibleItem > 0) {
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
        //刷新
        initRefreshLayout()

        // The initial list load and the category request both run once, at the end of setup.
        pageNo = 1
        //请求
        getListData()

        //一级分类
        val param: MutableMap<String, String> = HashMap()
        // Sent as a fixed first-level id; its reply fills mLeftList through
        // commuseEquipListByData.
        param["firstParentId"] = "43"//一级分类ID
        mViewModel.commuseEquipListByMethod(param)//获取分类列表

    }

    override fun startObserver() {
        super.startObserver()
        //请求失败
        mViewModel.errorMsg.observe(this) {
            //结束刷新
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Undoing the increment from a failed load-more makes the next load-more ask for the
            // same page again.
            if (pageNo > 1) {
                pageNo -= 1
            }
            showMsg(it)
        }
        //在其他设备登录/登录到期,未登录
        mViewModel.againLoginMsg.observe(this) {
            //结束刷新
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        //列表数据
        mViewModel.getPageJGData.observe(this) {
            //加载结束
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces the whole list; later pages are appended unless the total is already
            // reached.
            if (pageNo == 1) {
                if (it.data.list.isEmpty()) {
                    //这里传递一个空布局，将会展示这个空布局
                    mAdapter.replaceData(it.data.list)
                    // The empty view is attached only when the first page is empty.
                    mAdapter.setEmptyView(notDataView!!)
                } else {
                    //这里调用，不但达到清空数据，也起到了和 mAdapter.setNewInstance 一样的作用
                    mAdapter.replaceData(it.data.list)
                }
            } else {
                // For example, with pageSize 10 on pageNo 3, a total of 20 gives 20 <= 20, so
                // loading stops and nothing is appended, while a total of 25 appends the page.
                if (it.data.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()//没有更多的了。。。。
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }

        //二级分类
        mViewModel.commuseEquipListByData.observe(this) {
            // The left list is rebuilt in place, putting a pre-highlighted "全部" entry ahead of the
            // server's categories.
            mLeftList.clear()
            mLeftList.add(0, GoodsCategoryBo(ArrayList(), "", 0, "全部", 0, 0, true))
            mLeftList.addAll(it.data.categoryBoList)
        }

    }
}
