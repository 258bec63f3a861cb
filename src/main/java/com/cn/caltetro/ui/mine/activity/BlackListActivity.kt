/*
 * Shows the user's blacklist as a paged pull-to-refresh list, with requests sent through
 * BlackListViewModel and results handled by the LiveData observers in startObserver. The pageNo
 * counter is the state everything shares: onResume and pull-to-refresh set it to 1, load-more
 * raises it, and a failed load-more lowers it again. Removing a row sends the row id to the view
 * model, and when the deletion result arrives the list reloads from page 1 and the same user is
 * also removed from the Tencent IM blacklist. Tapping an avatar opens ShopActivity for the blocked
 * user.
 */
package com.cn.caltetro.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityListWhiteBinding
import com.cn.caltetro.ui.mine.adapter.BlackListAdapter
import com.cn.caltetro.ui.mine.bean.BlackListDataBeans
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class BlackListActivity  : BaseVMActivity<BlackListViewModel, ActivityListWhiteBinding>() {
    private val mAdapter by lazy { BlackListAdapter() }
    /**
     * Handed to the adapter as its starting data in initView.
     */
    var mList = arrayListOf<BlackListDataBeans>()
    private var notDataView: View? = null
    /**
     * Blocked user's id, saved when remove is tapped and read later by the deleteBlackListData
     * observer to build the IM user id.
     */
    var userId=""
    override fun getLayoutId(): Int = R.layout.activity_list_white

    override fun attachVMClass(): Class<BlackListViewModel> = BlackListViewModel::class.java

    /**
     * The page size is sent as a fixed 15 and the map is serialized to JSON by GsonUtil; the page
     * comes back through getBlackListData.
     */
    private fun getListData(){
        val parms = hashMapOf<String, Any>()
        parms["pageNo"] = pageNo
        parms["pageSize"] = 15
        getMViewModel().getBlackListMethod(GsonUtil.mapToJsonStrObj(parms))
    }
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page advances before the request, so a failed load-more is rolled back in
                // the errorMsg observer.
                pageNo = pageNo + 1
                getListData()
            }
        })
    }
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "黑名单"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Child views must be registered here before setOnItemChildClickListener reports taps on
        // them.
        mAdapter.addChildClickViewIds(R.id.tv_remove_black_list)
        mAdapter.addChildClickViewIds(R.id.iv_user_head)
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            when (v.id) {
                R.id.tv_remove_black_list -> {
                    // The IM call needs blackUserId, while the server deletion below uses the
                    // row's own id, so the two ids differ.
                    userId=(mAdapter.data[position] as BlackListDataBeans).blackUserId.toString()
                    getMViewModel().deleteBlackListMethod(mAdapter.getItem(position).id.toString())
                }
                R.id.iv_user_head -> {
                    val bundle = Bundle()
                    bundle.putInt("id",(mAdapter.data[position] as BlackListDataBeans).blackUserId)
                    openActivity(ShopActivity()::class.java,bundle)
                }
            }
        }
        // Built once and attached only when page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            this@BlackListActivity, binding.recyclerList, binding.refreshLayout, "暂无数据，请稍后再来～")
        val scrollView = binding.scrollView
        scrollView.setOnScrollChangeListener( object : NestedScrollView.OnScrollChangeListener{
            // A scroll event at the top hides the button. Every other event shows it.
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    binding.imgBtnDing.visibility= View.GONE
                }else{
                    binding.imgBtnDing.visibility= View.VISIBLE
                }
            }

        })
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0,0)
            binding.imgBtnDing.visibility= View.GONE
        }
        initRefreshLayout()
    }
    /**
     * Runs on first show and on every return to the foreground, so the list always restarts from
     * page 1.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        getListData()
    }
    override fun startObserver() {
        super.startObserver()
        getMViewModel().apply {
            errorMsg.observe(this@BlackListActivity) {
                // Read before finishRefresh runs. Example: a failed load-more of page 3 sets
                // pageNo back to 2, so the next pull-up asks for page 3 again.
                val loadingMore = binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore && pageNo > 1) pageNo -= 1
                showError(it)
            }
            againLoginMsg.observe(this@BlackListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivityCanBack(this@BlackListActivity)
            }
            deleteBlackListData.observe(this@BlackListActivity) {
                pageNo = 1
                getListData()
                // IM user ids are the server id with "juu" in front, so userId 42 becomes "juu42".
                // Success is ignored, and an error with a null description shows empty text.
                V2TIMManager.getFriendshipManager().deleteFromBlackList(arrayListOf("juu"+userId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                    override fun onError(code: Int, desc: String?) {
                        showError(desc ?: "")
                    }

                    override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                    }
                })
            }
            getBlackListData.observe(this@BlackListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 always replaces the whole list. An empty result also clears the old rows
                // before the empty view is set.
                if (pageNo == 1) {//刷新
                    if(it.data.list.isNotEmpty()){
                        mAdapter.replaceData(it.data.list)
                    }else{
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {//加载
                    // Once the rows already covered by earlier pages reach total, load-more is
                    // closed and this page is not appended. For example, with total 20 and
                    // pageSize 15, page 3 checks 20 <= 30 and stops.
                    if(it.data.total<=(pageNo-1)*pageSize){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        // Later pages are appended after the rows already shown.
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }
}
