/*
 * Shows the user's payment records as a paged list inside a pull-to-refresh layout. initView sets
 * up the views and loads page 1. Pull-to-refresh resets the page counter to 1, and load-more
 * advances it. Either way getListData sends the counter and page size to PayListViewModel.
 * startObserver handles the three LiveData results: data replaces or extends the list, an error
 * winds the counter back, and a re-login message opens the login screen. The counter is read again
 * when a response arrives, so it must not change while a request is in flight.
 */
package com.cn.caltetro.ui.mine.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityListBinding
import com.cn.caltetro.ui.mine.adapter.PayListAdapter
import com.cn.caltetro.ui.mine.bean.OrderPageVo
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 *
 * 支付明细
 */
class PayListActivity : BaseVMActivity<PayListViewModel, ActivityListBinding>() {
    private val mAdapter: PayListAdapter by lazy { PayListAdapter() }
    //定义一个ArrayList集合
    var mList = ArrayList<OrderPageVo>()
    private var notDataView: View? = null


    /**
     * 获取列表数据
     */
    private fun getListData() {
        // The page counter and page size are packed into a map and turned into a JSON string,
        // which is the request body the view model passes on.
        val map = HashMap<String, Any>()
        map["pageNo"] = getPageNo()
        map["pageSize"] = getPageSize()
        mViewModel.getPayListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // Going back to page 1 makes the observer replace the list rather than append to
                // it.
                setPageNo(1)
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The counter moves forward before the request, and the errorMsg observer moves it
                // back if that request fails.
                setPageNo(getPageNo() + 1)
                getListData()

            }
        })
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "支付明细"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            this.finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter

        mAdapter.setNewInstance(mList)

        // The empty view is built once here and attached only when page 1 comes back with no rows.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        initRefreshLayout()
        // The first load runs here, without waiting for the user to pull.
        setPageNo(1)
        getListData()

        binding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Reaching scrollY 0 hides the button; every other scroll event shows it.
                if (scrollY == 0) {
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })


        binding.imgBtnDing.setOnClickListener {
            // The button hides itself right away instead of relying on the scroll listener.
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun startObserver() {
        super.startObserver()

        //获取消息抛出的异常
        mViewModel.errorMsg.observe(this) {
            // After stopping the spinner, a failed later page steps the counter back, so the next
            // load-more asks for the same page again; a failure on page 3 leaves the counter at 2.
            RefreshHelper.finishRefresh(binding.refreshLayout, getPageNo())
            if (getPageNo() > 1) {
                setPageNo(getPageNo() - 1)
            }
            showError(it)
        }

        //跳转登录
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, getPageNo())
            ResponseCode.againGoToLoginActivity(this)
        }

        //返回数据
        mViewModel.getPayListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, getPageNo())

            // Page 1 always replaces the shown rows, so a refresh drops stale entries.
            if (getPageNo() == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // This compares the total with the rows already loaded. With pageSize 10 and total
                // 25, page 3 checks 25 <= 20, which is false, so it appends; page 4 checks 25 <=
                // 30, which is true, so it marks that there is no more data.
                if (it.data.total <= (getPageNo() - 1) * getPageSize()) {
                    //服务器没有更多新数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }


    //页面数据类
    override fun attachVMClass(): Class<PayListViewModel> {
        return PayListViewModel::class.java
    }
}
