/*
 * Shows a paged list of scan records with pull-to-refresh and load-more, and lets the user open a
 * record's device detail, delete one record, or clear them all. initView wires the listeners and
 * requests page 1. getListData sends the current pageNo and pageSize to the view model, and the
 * observers in startObserver handle the replies. pageNo is the shared cursor: refresh, delete and
 * clear reset it to 1, and load-more increments it. The list observer then reads pageNo to choose
 * between replacing and appending rows. A delete or a clear reloads page 1 rather than removing
 * rows locally.
 */
package com.cn.caltetro.ui.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityScanBinding
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.mine.adapter.ScanAdapter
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
 *@function 项目描述：扫描
 */
class ScanActivity : BaseVMActivity<ScanViewModel, ActivityScanBinding>() {

    private val mAdapter by lazy { ScanAdapter() }
    /**
     * Empty-state view, null until initRecyclerView builds it; the list observer force-unwraps it
     * when page 1 comes back empty.
     */
    private var notDataView :View?=null

    /**
     * Confirm-button text colour shared by the clear dialog and the delete dialog.
     */
    private val textInfoOK by lazy {
        TextInfo().apply {
            fontColor = Color.parseColor("#ffcd30")
        }
    }
    private val textInfoCancel by lazy {
        TextInfo().apply {
            fontColor = Color.parseColor("#666666")
        }
    }
    override fun attachVMClass(): Class<ScanViewModel> {
        return ScanViewModel::class.java
    }
    override fun initView() {

        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.tvTopRight.setOnClickListener {
            showClearDialog()
        }

        initRecyclerView()
        initRefreshLayout()
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        with(mViewModel) {
            errorMsg.observe(this@ScanActivity) {
                // Read before finishRefresh runs, so it reflects the request that just failed.
                val loadingMore = binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // A failed load-more did not fetch its page, so step back to let the next attempt
                // request it again.
                if (loadingMore && pageNo > 1) pageNo--
                showError(it)
            }
            againLoginMsg.observe(this@ScanActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Also ends the spinner first, so the refresh layout is not left loading while the
                // login screen opens.
                ResponseCode.againGoToLoginActivityCanBack(this@ScanActivity)
            }
            deleteScanData.observe(this@ScanActivity, Observer {
                pageNo = 1
                getListData()
            })

            clearScanData.observe(this@ScanActivity, Observer {
                pageNo = 1
                getListData()
            })
            getScanListData.observe(this@ScanActivity, Observer {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 replaces all rows. Later pages append to the rows already shown.
                if (pageNo == 1) {
                    mAdapter.replaceData(it.data.list)
                    if (it.data.list.isNotEmpty()){
                        // The clear-all button is shown only while the first page has records.
                        binding.tvTopRight.visibility = View.VISIBLE
                    }else{
                        mAdapter.setEmptyView(notDataView!!)
                        binding.tvTopRight.visibility = View.GONE
                    }
                } else {
                    // Ends load-more once the rows received reach the server total. Example: total
                    // 25, pageSize 10, pageNo 3, 5 rows gives 2*10+5 = 25 ≤ 25, so there is no
                    // more data.
                    if ((it.data.total <= (pageNo - 1) * pageSize + it.data.list.size)) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    mAdapter.addData(it.data.list)
                }
            })
        }
    }

    /**
     * Both paging values are serialised into one JSON body for the list request.
     */
    private fun getListData() {
        val data = hashMapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        mViewModel.getScanListMethod(GsonUtil.mapToJsonStrObj(data))
    }

    private fun initRecyclerView() {
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter

        // The delete icon's id must be registered, or the child-click listener below never fires
        // for it.
        mAdapter.addChildClickViewIds(R.id.iv_del_scan)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del_scan -> {
                    showDeleteDialog(mAdapter.getItem(position))
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The detail screen receives productId as a string under the key "productId".
            bundle.putString("productId",mAdapter.getItem(position).productId.toString())
            openActivity(DeviceDetailActivity::class.java,bundle)
        }



        // The empty view is built once here and reused each time page 1 returns no rows.
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout,"暂无数据，请稍后再来～")
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Incremented before the request. If the request fails, the error observer steps
                // pageNo back.
                pageNo++
                getListData()
            }
        })
    }

    /**
     * On confirm, the clear call's result arrives through clearScanData, which reloads page 1.
     */
    private fun showClearDialog() {
        SelectDialog.build(
            this,
            "提示",
            "确定一键清空浏览记录？",
            "确定",
            { dialog, which ->
                mViewModel.clearScanMethod()
            },
            "取消",
            { dialog, which -> }
        )
            .setOkButtonTextInfo(textInfoOK)
            .setButtonTextInfo(textInfoCancel)
            .showDialog()
    }

    /**
     * Deletes by the item's productId. The result arrives through deleteScanData, which reloads
     * page 1.
     */
    private fun showDeleteDialog(item: CollectionBrowseDataBeans) {
        SelectDialog.build(
            this,
            "提示",
            "确定删除？",
            "确定",
            { dialog, which ->
                mViewModel.deleteScanMethod(item.productId.toString())
            },
            "取消",
            { dialog, which -> }
        )
            .setOkButtonTextInfo(textInfoOK)
            .setButtonTextInfo(textInfoCancel)
            .showDialog()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

}
