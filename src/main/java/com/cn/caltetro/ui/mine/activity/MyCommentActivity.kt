/*
 * Shows the user's comments as a paged list that can be pulled down to refresh or pulled up to
 * load more, and opens a shop or device screen when a row is tapped. initView sets up the adapter,
 * the empty view and the refresh layout, then asks the ViewModel for page 1. The refresh listener
 * changes the shared pageNo counter and calls getListData again. startObserver handles the
 * replies: page 1 replaces the list, later pages are appended, and a failure undoes the page step.
 * A floating button scrolls back to the top and is hidden whenever the scroll position is zero.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityListBinding
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.mine.adapter.CommentDeviceAdapter
import com.cn.caltetro.ui.mine.bean.CommentMyListDataBeans
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * * 新增评论
 */
class MyCommentActivity : BaseVMActivity<MyCommentViewModel, ActivityListBinding>(){

    /**
     * Built in initView and force-unwrapped when an empty first page arrives, so initView must run
     * before any list data is observed.
     */
    private var notDataView: View? = null
    private val mAdapter by lazy { CommentDeviceAdapter() }

    /**
     * Given to the adapter through setNewInstance, so this list backs the rows until replaceData
     * or addData changes the adapter's data.
     */
    var mList: ArrayList<CommentMyListDataBeans> = arrayListOf()

    /**
     * 获取我的评论列表
     */
    private fun getListData() {
        // The request body is the current pageNo and pageSize plus a fixed source value, converted
        // to JSON before it is handed to the ViewModel.
        val uHashMap = HashMap<String, Any>()
        uHashMap["pageNo"] = pageNo
        uHashMap["pageSize"] = pageSize
        uHashMap["source"] = "1"
        mViewModel.commentMyListMethod(GsonUtil.mapToJsonStrObj(uHashMap))
    }

    /* * 初始化界面 */
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "新增评论"
        binding.includeBar.relativeTopLeft.setOnClickListener({ finish() })
        binding.refreshLayout.setEnableLoadMore(true) //是否启用上拉加载功能
        binding.refreshLayout.setEnableOverScrollBounce(true) //是否启用越界回弹
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter

        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_head)
        mAdapter.addChildClickViewIds(R.id.linear_device)
        // position indexes mAdapter.data, so the tapped row's own userId or productListVo is what
        // goes into the Bundle for the next screen.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_user_head -> {
                    val bundle = Bundle()
                    bundle.putInt(
                        "id",
                        mAdapter.data[position].userId
                    )
                    openActivity(ShopActivity::class.java,
                        bundle
                    )
                }
                R.id.linear_device -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "productId",
                        mAdapter.data[position].productListVo.id.toString()
                    )
                    bundle.putString(
                        "productname",
                        mAdapter.data[position].productListVo.name
                    )
                    openActivity(DeviceDetailActivity::class.java,
                        bundle
                    )
                }
            }
        }
        binding.run {
            notDataView = EmptyDataView.emptyDataView(
                this@MyCommentActivity,
                recyclerList,
                refreshLayout,
                "暂无数据，请稍后再来～"
            )
        }
        // The refresh listener is registered before the first request, so a pull gesture that
        // starts while page 1 is loading already goes through pageNo.
        initRefreshLayout()
        //设置下拉刷新参数
        pageNo = 1
        //请求数据
        getListData()

        mViewModel.commentMyIsUpMethod()
        //置顶按钮点击之后要消失
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 滑动距离为零时，使按钮消失
            if (scrollY == 0) {
                // Runs on every scroll change, so the button stays visible at any offset other
                // than exactly zero.
                binding.imgBtnDing.visibility = View.GONE
            } else {
                // 其他情况下，使按钮可见
                binding.imgBtnDing.visibility = View.VISIBLE
            }
        })
        binding.imgBtnDing.setOnClickListener {
            // 一键置顶的操作
            binding.scrollView.scrollTo(0, 0)
            // Hidden right away, without waiting for the scroll event.
            binding.imgBtnDing.visibility = View.GONE
        }
    }

    /**
     * 初始化RefreshLayout刷新控件
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.let {
            RefreshHelper.initRefreshLayout(it, object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    // Resetting to page 1 makes the observer replace the list, so items from
                    // earlier pages are dropped.
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // The page is incremented before the request; if the request fails, the
                    // errorMsg observer steps it back.
                    pageNo++
                    getListData()
                }
            })
        }
    }

    /**
     * 开始观察ViewModel
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MyCommentActivity) {
                // Each observer stops the refresh or load-more animation first, so the spinner
                // ends whatever the outcome.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Undoing the increment makes the next load-more ask for the same page again. For
                // example, a failed load of page 3 leaves pageNo at 2. A failure on page 1 leaves
                // it at 1.
                if (pageNo > 1) pageNo--
                showError(it)
            }
            againLoginMsg.observe(this@MyCommentActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@MyCommentActivity)
            }
            commentMyListData.observe(this@MyCommentActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Only a first-page reply replaces the adapter data, and only an empty first page
                // installs the empty view.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Treats the list as exhausted once total is at most the count of all earlier
                    // pages. For example, if pageSize were 10 and pageNo were 3, a total of 15 is
                    // below 20, so this page is not appended; a total of 25 would be.
                    if (it.data.total <= ((pageNo - 1) * pageSize)) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // The page is appended without a total check of its own, so the
                        // no-more-data state only shows after one more load-more request.
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

    override fun attachVMClass(): Class<MyCommentViewModel> {
        // The base class uses this class object to create the ViewModel whose LiveData
        // startObserver watches.
        return MyCommentViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

}
