/*
 * Shows the user's collected items as a paged list inside a pull-to-refresh layout, loading them
 * through MyCollectionViewModel and showing them with CollectionDeviceAdapter. The shared pageNo
 * ties each request to its response: refresh and initial load set it to 1, load-more increments
 * it, and the list observer replaces or appends rows depending on its value. A successful delete
 * triggers a reload from page 1. The error observer rolls pageNo back after a failed load-more. A
 * scroll listener shows or hides a back-to-top button.
 */
package com.cn.caltetro.ui.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityListBinding
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.mine.adapter.CollectionDeviceAdapter
import com.cn.caltetro.ui.mine.bean.CollectionBrowseDataBeans
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的收藏
 */
class MyCollectionActivity : BaseVMActivity<MyCollectionViewModel, ActivityListBinding>() {
    //创建适配器
    private val mAdapter by lazy { CollectionDeviceAdapter() }
    /**
     * Starts empty and is handed to the adapter as its initial data in initView.
     */
    var mList = arrayListOf<CollectionBrowseDataBeans>()
    private var notDataView: View? = null

    /**
     * Sends whatever pageNo holds at call time, so callers set or change pageNo first; the map is
     * turned into a JSON string by GsonUtil with a fixed source of "1".
     */
    private fun getListData() {
        val params: HashMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["source"] = "1"
        mViewModel.collectionListMethod(GsonUtil.mapToJsonStrObj(params))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun attachVMClass(): Class<MyCollectionViewModel> {
        return MyCollectionViewModel::class.java
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Incremented before the request; if it fails, the errorMsg observer undoes this
                // so the same page is asked for again next time.
                pageNo++
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }
        })

    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "收藏"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        //设置上拉加载是否可用
        binding.refreshLayout.setEnableLoadMore(true)
        //设置是否启用越界回弹
        binding.refreshLayout.setEnableOverScrollBounce(true)
        //设置 Adapter
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter

        mAdapter.setNewInstance(mList)

        //添加点击操作
        mAdapter.addChildClickViewIds(R.id.iv_del_collection)
        // The position captured here is used when OK is pressed, so the entry removed is whichever
        // item sits at that position at that moment.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del_collection -> {
                    val ok = TextInfo()
                    ok.setFontColor(Color.parseColor("#ffcd30"))
                    val button1 = TextInfo()
                    button1.setFontColor(Color.parseColor("#666666"))
                    SelectDialog.build(this,
                        "提示",
                        "确定要取消收藏吗？",
                        "确定",
                        { _, _ ->
                            mViewModel.collectionDeleteDataMethod(
                                mAdapter.getItem(position).id.toString()
                            )
                        }, "取消", { _, _ ->
                            //do nothing
                        }).setOkButtonTextInfo(ok).setButtonTextInfo(button1).showDialog()
                }
            }
        }

        //添加点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The detail screen receives the product id as a string under the key "productId".
            bundle.putString("productId", mAdapter.getItem(position).productId.toString())
            openActivity(DeviceDetailActivity::class.java, bundle)
        }

        // Built before the first request so that the empty-list branch in the list observer can
        // rely on notDataView being non-null.
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout, "暂无数据，请稍后再来~")
        //初始化刷新
        initRefreshLayout()
        pageNo = 1
        getListData()
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Reaching scrollY 0 hides the button. Every other scroll event shows it, and the
            // button's own click also hides it.
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    // 滚动到顶部时隐藏回到顶部按钮
                    binding.imgBtnDing.visibility =View.GONE
                } else {
                    // 其他情况显示回到顶部按钮
                    binding.imgBtnDing.visibility =View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility =View.GONE
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, {
            // Read before finishRefresh is called so it reflects the request that just failed; a
            // failed pull-to-refresh leaves pageNo at 1.
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Example: load-more from page 2 to 3 fails, pageNo returns to 2, and the next
            // load-more requests page 3 again.
            if (loadingMore && pageNo > 1) pageNo--
            showError(it)
        })

        mViewModel.againLoginMsg.observe(this, {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        })

        // Any successful delete resets to page 1, so rows that were loaded from later pages are
        // dropped until the user loads more again.
        mViewModel.collectionDeleteData.observe(this, { data ->
            pageNo = 1
            getListData()
        })

        mViewModel.collectionListData.observe(this, { listResult ->
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 always replaces all rows; when it comes back empty, the adapter's empty view
            // is set as well.
            if (pageNo == 1) {
                if (listResult.data.list.isNotEmpty()) {
                    mAdapter.replaceData(listResult.data.list)
                } else {
                    mAdapter.replaceData(listResult.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // With total 25 and pageSize 10, page 3 gives (3-1)*10 = 20 < 25, so its rows are
                // appended; page 4 gives 30 ≥ 25, so loading more is closed and that page's rows
                // are not added.
                if (listResult.data.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(listResult.data.list)
                }
            }
        })

    }
}
