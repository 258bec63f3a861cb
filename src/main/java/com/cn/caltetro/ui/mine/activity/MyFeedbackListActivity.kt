package com.cn.caltetro.ui.mine.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityListBinding
import com.cn.caltetro.ui.mine.adapter.MyFeedbackAdapter
import com.cn.caltetro.ui.mine.bean.FeedbackBean
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyFeedbackListActivity : BaseVMActivity<MyFeedbackListViewModel, ActivityListBinding>() {

    private val mAdapter: MyFeedbackAdapter by lazy { MyFeedbackAdapter() }

    private var notDataView: View? = null


    private fun getListData() {
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        // pageSize is the same value the observer's no-more-data check multiplies by.
        map["pageSize"] = pageSize
        mViewModel.getFeedbackMethod(GsonUtil.mapToJsonStrObj(map))
    }

    var mList = arrayListOf<FeedbackBean>()

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo = pageNo + 1
                getListData()
            }
        })
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "反馈记录"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来～"
        )

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Position 0 hides the back-to-top button; every other position shows it.
                if (scrollY == 0) {
                    binding.imgBtnDing.visibility = View.GONE
                    return
                }
                binding.imgBtnDing.visibility = View.VISIBLE
            }
        })

        binding.imgBtnDing.setOnClickListener {
            // The button is hidden right away, without waiting for the scroll callback.
            binding.scrollView.scrollTo(0,0)
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()
        // pageNo = 1 must come before getListData(), which reads pageNo when building the request.
        pageNo = 1
        getListData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun attachVMClass(): Class<MyFeedbackListViewModel> {
        return MyFeedbackListViewModel::class.java
    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.errorMsg.observe(this) {
            // Failure paths call finishRefresh with pageNo just as the success path does.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo > 1) pageNo = pageNo - 1
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.getFeedbackData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // When pageNo is 1 the adapter data is replaced, so a pull-to-refresh drops earlier
            // pages. An empty result also installs the empty view.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Example: with pageNo at 4 and pageSize at 10, loading stops once total is 30 or less.
                // Otherwise the page is appended.
                if (it.data.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }
}
