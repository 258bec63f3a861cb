/*
 * Shows a paged list of the items the user has liked, with pull-to-refresh and load-more. initView
 * sets up the adapter, the refresh listener and the scroll-to-top button, then asks for page 1.
 * getListData sends pageNo, pageSize and a fixed source value through the view model. The
 * zanListData observer then replaces the list on page 1 or appends later pages. pageNo is the
 * shared state: refresh resets it, load-more advances it, and the error observer rolls it back so
 * the same page is requested again.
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
import com.cn.caltetro.ui.mine.adapter.UpDeviceAdapter
import com.cn.caltetro.ui.mine.bean.ZanListDataBeans
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的喜欢
 */
class MyUpActivity : BaseVMActivity<MyUpViewModel, ActivityListBinding>() {

    /**
     * Built lazily on first access; initView first touches it when binding it to the RecyclerView.
     */
    private val mAdapter: UpDeviceAdapter by lazy { UpDeviceAdapter() }
    /**
     * Given to the adapter as its starting data; later pages arrive only through replaceData and
     * addData.
     */
    var mList = arrayListOf<ZanListDataBeans>()
    private var notDataView: View? = null//空视图

    /**
     * Sends pageNo, pageSize and source "1" to zanListMethod, converted by
     * GsonUtil.mapToJsonStrObj; the result is handled by the zanListData observer.
     */
    private fun getListData() {
        val reqParams: Map<String, Any> = HashMap()
        (reqParams as HashMap).put("pageNo", pageNo)
        (reqParams as HashMap).put("pageSize", pageSize)
        (reqParams as HashMap).put("source", "1")
        getMViewModel().zanListMethod(GsonUtil.mapToJsonStrObj(reqParams));
    }

    /**
     * 初始化刷新形式
     */
    private fun initRefreshLayout() {
        val refreshLayout=
            getBinding().refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            // Incrementing first makes the observer see pageNo > 1 and take the append branch.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }

            // Back to page 1, so the next response replaces every row already shown.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }
        })
    }

    override fun initView() {
        getBinding().includeBar.tvTopTitle.text = "点赞"//标题
        getBinding().includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        getBinding().refreshLayout.setEnableLoadMore(true)//启用上拉加载更多
        getBinding().refreshLayout.setEnableOverScrollBounce(true)//开启越界回弹
        getBinding().recyclerList.setLayoutManager(LinearLayoutManager(this))//展示正排
        getBinding().recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList as MutableList<ZanListDataBeans>?)
        mAdapter.addChildClickViewIds(R.id.iv_user_head)
        mAdapter.addChildClickViewIds(R.id.linear_device)
        // mAdapter.data[position] is the tapped row. The avatar passes upUserId as "id" to
        // ShopActivity. The device area passes the product id as a string, plus the product name,
        // to DeviceDetailActivity.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_head -> {
                    val bundle = Bundle()
                    bundle.putInt("id", mAdapter.data[position].upUserId)
                    openActivity(ShopActivity()::class.java, bundle)
                }
                R.id.linear_device -> {
                    val bundle = Bundle()
                    bundle.putString("productId",mAdapter.data[position].productListVo.id.toString())
                    bundle.putString("productname",mAdapter.data[position].productListVo.name)//点击之后进入详情传过去标题
                    openActivity(DeviceDetailActivity()::class.java,bundle)
                }
            }
        }
        //空数据视图
        notDataView = EmptyDataView.emptyDataView(
            this, getBinding().recyclerList,
            getBinding().refreshLayout, "暂无数据，请稍后再来～"
        )//没有数据

        // The listener is set and pageNo reset to 1 before the first request, so the first
        // response goes down the replace branch.
        initRefreshLayout()
        pageNo = 1
        getListData()
        // Sent once with the first list request; no result of it is observed in this class.
        getMViewModel().zanIsUpMethod();

        //回弹到顶部
        getBinding().scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Reaching scrollY 0 hides the button; every other change shows it.
                if (scrollY == 0) {
                    getBinding().imgBtnDing.visibility = View.GONE
                } else {
                    getBinding().imgBtnDing.visibility = View.VISIBLE
                }
            }
        })

        // Jumps to the top and hides the button directly, rather than waiting for the scroll
        // listener to report scrollY 0.
        getBinding().imgBtnDing.setOnClickListener {
            getBinding().scrollView.scrollTo(0, 0)
            getBinding().imgBtnDing.setVisibility(View.GONE)
        }
    }

    /**
     * Each observer first calls RefreshHelper.finishRefresh with the current pageNo, so the layout
     * stops refreshing whether the request succeeded, failed or needs a new login.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@MyUpActivity){
                RefreshHelper.finishRefresh(getBinding().refreshLayout, pageNo)
                // Undoes the increment made by _onLoadMore, so the next load-more asks for the
                // same page; page 1 stays at 1.
                if (pageNo > 1) pageNo -= 1
                showError(it)
            }
            againLoginMsg.observe(this@MyUpActivity) {
                RefreshHelper.finishRefresh(getBinding().refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@MyUpActivity)
            }

            zanListData.observe(this@MyUpActivity) {
                //防止报错不段刷新
                RefreshHelper.finishRefresh(getBinding().refreshLayout, pageNo)
                // Page 1 replaces the list; later pages append unless total shows that the earlier
                // pages already cover everything.
                if (pageNo == 1) {
                    if (it.data.list?.isEmpty() == false) {
                        mAdapter.replaceData(it.data.list!!)
                    } else {
                        // An empty or null list clears the data and shows the empty view.
                        mAdapter.replaceData(it.data.list.orEmpty())
                        // The non-null assertion depends on initView having set notDataView before
                        // its first request.
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    //最后一页不足pageSize时
                    if (it.data.total <= (pageNo - 1) * pageSize) {
                        // Rows already loaded equal (pageNo - 1) * pageSize. With pageSize 10 and
                        // total 25, page 4 gives 25 <= 30 and stops, while page 3 gives 25 <= 20,
                        // false, and appends. When stopping, this response's list is not added.
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // Reached only when total exceeds the rows from earlier pages; the list is
                        // asserted non-null.
                        mAdapter.addData(it.data.list!!)
                    }
                }
            }

        }
    }

    override fun attachVMClass(): Class<MyUpViewModel> {
        return MyUpViewModel::class.java
    }

    /**
     * The same layout as MyForwardActivity; it must contain every view this class reads through
     * getBinding().
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }
}
