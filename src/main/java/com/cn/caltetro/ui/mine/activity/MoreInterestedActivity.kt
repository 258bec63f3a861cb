/*
 * Shows a paged list of users the account may be interested in, with pull-to-refresh and
 * load-more. initView sets up the list, the refresh callbacks and the back-to-top button, then
 * requests page 1. The refresh callbacks change pageNo and call getListData, which sends the page
 * request through the view model. Replies come back through LiveData observers registered in
 * startObserver, which end the refresh animation and replace or append rows based on pageNo.
 * Follow and avatar taps go through the adapter's child-click listener, and a successful follow
 * reloads from page 1.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityListWhiteBinding
import com.cn.caltetro.ui.mine.adapter.MoreInterestedAdapter
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVo
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 查看更多
 */
class MoreInterestedActivity : BaseVMActivity<MoreInterestedViewModel, ActivityListWhiteBinding>() {
    /**
     * Empty-state view, created in initView and attached to the adapter only when page 1 comes
     * back empty.
     */
    private var notDataView: View? = null
    private val mAdapter: MoreInterestedAdapter by lazy { MoreInterestedAdapter() }
    /**
     * Starting list handed to the adapter by setNewInstance; later pages go through the adapter's
     * replaceData and addData.
     */
    var mList: ArrayList<MyInterestedUserVo> = ArrayList()
    override fun attachVMClass(): Class<MoreInterestedViewModel> = MoreInterestedViewModel::class.java


    override fun getLayoutId(): Int = R.layout.activity_list_white


    override fun initView() {
        binding.includeBar.tvTopTitle.text = "查看更多"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Only views registered here reach the child-click listener below, whose position indexes
        // mAdapter.data.
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.addChildClickViewIds(R.id.iv_user_head)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_follow ->{
                    mViewModel.followUserMethod(mAdapter.data[position].userId)
                }
                R.id.iv_user_head ->{
                    val bundle=Bundle()
                    // The avatar passes the row's userId under the key "id" to ShopActivity.
                    bundle.putInt("id",mAdapter.data[position].userId)
                    ShopActivity()
                    openActivity(ShopActivity::class.java,bundle)
                }
            }
        }
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        initRefreshLayout()
        // pageNo must be 1 before the first request so the observer treats the reply as a fresh
        // list.
        pageNo = 1
        getListData()
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Any callback at the top hides the back-to-top button; any other scroll position
                // shows it.
                if (scrollY == 0) {
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener{
            binding.scrollView.scrollTo(0,0)
            binding.imgBtnDing.visibility = View.GONE
        }
    }

    /**
     * 获取列表
     *
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        // The request body holds pageNo and a fixed pageSize of 10, and GsonUtil turns it into
        // JSON.
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        mViewModel.interestedListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object :
            CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo moves forward before the request, and the errorMsg observer steps it back
                // if this load fails.
                pageNo = pageNo + 1
                getListData()
            }
        }
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@MoreInterestedActivity) {
                val loadingMore = binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // A failed load-more is rolled back so the same page is retried. For example, a
                // failed request for page 3 leaves pageNo at 2, and the next pull asks for 3
                // again. A failed refresh leaves pageNo unchanged.
                if (loadingMore && pageNo > 1) pageNo -= 1
                showError(it)
            }
            againLoginMsg.observe(this@MoreInterestedActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@MoreInterestedActivity)
            }
            followUserData.observe(this@MoreInterestedActivity){
                showMsg("关注成功")
                // Reloads from page 1 so the new follow state shows; rows from later pages are
                // replaced.
                pageNo = 1
                getListData()
            }
            interestedListData.observe( this@MoreInterestedActivity, { t ->
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (pageNo == 1) {
                    if (t.data.list.isNotEmpty()) {
                        mAdapter.replaceData(t.data.list)
                    } else {
                        mAdapter.replaceData(t.data.list)
                        // initView sets notDataView before the first request is sent, so the value
                        // is present when any reply arrives.
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Stops when earlier pages already cover total. With total 20 and pageSize 10,
                    // page 2 gives 20 <= 10, which is false, so its rows are appended. Page 3
                    // gives 20 <= 20, which is true, so no rows are added and load-more is closed.
                    if (t.data.total <= (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(t.data.list)
                    }
                }
            })
        }
    }
}
