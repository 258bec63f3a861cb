/*
 * Shows a two-column staggered list of nearby products, which can be narrowed by a province, city
 * and area code, loads more pages as the user pulls up and opens the detail screen on tap.
 * initView sets up the list, asks HomeViewModel for page 1 and listens on the RxBus, where a
 * location event replaces the three codes and reloads from page 1. getListData turns pageNo,
 * pageSize and every code that is not blank into the JSON request. startObserver applies each
 * getProductNearbyPageData result by pageNo, replacing the list on page 1 and appending after it.
 */
package com.cn.caltetro.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.databinding.FragmentListBinding
import com.cn.caltetro.ui.home.HomeViewModel
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.home.adapter.DeviceAdapter
import com.cn.caltetro.ui.home.bean.AddressCodeBean
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeNearbyDeviceFragment :
    BaseVMFragment<HomeViewModel, FragmentListBinding>(R.layout.fragment_list) {
    companion object {
        fun getInstance(): HomeNearbyDeviceFragment {
            val fragment = HomeNearbyDeviceFragment()
            return fragment
        }
    }
    /**
     * Set in initView before any request is made; the page 1 handler unwraps it with !! when no
     * rows come back.
     */
    var notDataView: View? = null
    /**
     * The three codes start blank, which keeps them out of the request; only the 141 bus event
     * changes them.
     */
    var provinceCode: String = ""//省
    var areaCode: String = ""//区
    var cityCode: String = ""//市

    val mAdapter: DeviceAdapter by lazy { DeviceAdapter() }
    val mList = arrayListOf<PageHotDataBeans>()

    override fun lazyLoad() {

    }

    /**
     * Blank codes are skipped, so with only a province set the body holds pageSize, pageNo,
     * provineceCode and recommend.
     */
    private fun getListData() {
        val params = hashMapOf<String, Any>()
        params["pageSize"] = pageSize
        params["pageNo"] = pageNo
        if (provinceCode.isNotBlank()){
            params["provineceCode"] = provinceCode
        }
        if (cityCode.isNotBlank()){
            params["cityCode"] = cityCode
        }
        if (areaCode.isNotBlank()){
            params["areaCode"] = areaCode
        }
        // Sent with the same value on every request, whatever codes are set.
        params["recommend"] = 2
        mViewModel.getProductNearbyPageMethod(
            GsonUtil.mapToJsonStrObj(params)
        )
    }

    private fun initRefreshLayout() {
        //初始化刷新布局
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Raised before the fetch and lowered again by the errorMsg observer if the
                // request fails.
                pageNo++
                getListData()
            }
        })
    }

    override fun initView(view: View) {
        // Refresh is off, so page 1 is reloaded only at start and by bus events 139 and 141.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        notDataView  = EmptyDataView.emptyDataView1(requireActivity(), binding.rvList,binding.refreshLayout, "暂无数据，请稍后再来~")
        binding.rvList.setHasFixedSize(true)
        //瀑布流
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Takes the id and category name of the tapped row from the adapter's current data.
        mAdapter.setOnItemClickListener { _, _, position ->
            var bundle = Bundle()
            bundle.putString("productId", mAdapter.data[position].id.toString())
            bundle.putString("productname", mAdapter.data[position].thirdCategoryName)
            DeviceDetailActivity()
            openActivity(DeviceDetailActivity::class.java, bundle)

        }
        initRefreshLayout()
        // Set to 1 first so that the initial result replaces the list.
        pageNo = 1
        getListData()
        // Kept with addDisposable; events are matched only when id and sign are equal, 139
        // reloads, 140 scrolls back to the top, and 141 carries new location codes.
        addDisposable(RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 139 && it.sign == 139){
                    //刷新
                    pageNo = 1
                    getListData()
                }
                else if (it.id == 140 && it.sign == 140){
                    binding.rvList.scrollToPosition(0)
                    binding.scrollView.scrollTo(0, 0)
                }
                else if (it.id == 141 && it.sign == 141){
                    //城市选择返回数据
                    val reGetBookingBean = (it.anyBean as AddressCodeBean)
                    // A null bean field becomes an empty code, so that level is not sent.
                    provinceCode = reGetBookingBean.provineceCode?.toString() ?: ""
                    cityCode = reGetBookingBean.cityCode?.toString() ?: ""
                    areaCode = reGetBookingBean.areaCode?.toString() ?: ""
                    // New codes restart at page 1, so the rows for the old location are replaced
                    // rather than having new rows appended to them.
                    pageNo = 1
                    getListData()
                }
            })
    }

    override fun attachVMClass() = HomeViewModel::class.java

    override fun startObserver() {
        super.startObserver()
        // Ends loading, steps back a page unless already on page 1, and shows the message.
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo > 1) {
                pageNo--
            }
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            // Ends loading and posts a bus event with id and sign 100 for other listeners.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            RxBus.getDefault().post(RxBusBean(100,100))
        }
        mViewModel.getProductNearbyPageData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1, whether from start, a reload or a new location, replaces every row shown.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // For example, with pageSize 10 and pageNo 3, a total of 20 or less stops loading more,
                // and this page's rows are not added.
                if (it.data.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }
}
