/*
 * Shows a paged list of fans, either the signed-in user's or another user's, chosen by the integer
 * "userId" extra. initView reads that extra, sets up the adapter and row taps, wires
 * pull-to-refresh and load-more, and then asks for page 1. Every request goes through getListData
 * to the view model, and the LiveData observers in startObserver apply each result to the adapter.
 * The inherited pageNo counter is shared by the refresh callbacks, the request builder and the
 * observers. A follow or unfollow that succeeds resets pageNo to 1 and reloads the list.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityListWhiteBinding
import com.cn.caltetro.ui.mine.adapter.MyFansAdapter
import com.cn.caltetro.ui.mine.bean.FansDataBeans
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyFansActivity : BaseVMActivity<MyFansViewModel, ActivityListWhiteBinding>() {

    /**
     * Read through the Preference delegate under the key "user_id" with an empty-string default;
     * selfUser parses it as an integer.
     */
    var userid by Preference("user_id", "")

    var bundle: Bundle? = null
    /**
     * 0 means no user was named, so getListData leaves userId out of the request.
     */
    var beUserid: Int = 0

    private val mAdapter: MyFansAdapter by lazy { MyFansAdapter() }

    private var notDataView: View? = null

    private fun getListData() {
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        // The request's page size is the literal 15, not the inherited pageSize that the
        // fansListData observer multiplies by.
        map["pageSize"] = 15
        // Example: with beUserid at 0 the JSON holds only pageNo and pageSize.
        if (beUserid != 0){
            map["userId"] = beUserid
        }
        // The outcome comes back through fansListData, errorMsg or againLoginMsg, not as a return
        // value.
        mViewModel.fansListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    var mList = arrayListOf<FansDataBeans>()

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is raised before the request; the errorMsg observer lowers it again if
                // this load-more fails.
                pageNo = pageNo + 1
                getListData()
            }
        })
    }

    private fun selfUser(sid: Int): Boolean {

        // With no stored id the shown user is never treated as the signed-in one.
        return if (TextUtils.isEmpty(userid)) {
            false
        } else Integer.parseInt(userid) == sid


    }

    override fun initView() {
        bundle = intent.extras
        // Bundle.getInt returns 0 when "userId" is absent, which takes the same path as the user's
        // own list.
        beUserid = bundle!!.getInt("userId")

        if (beUserid == 0) {
            binding.includeBar.tvTopTitle.text = "我的粉丝"
        } else {
            // A userId equal to the stored id gets the same title as no userId.
            if (selfUser(beUserid)) {
                binding.includeBar.tvTopTitle.text = "我的粉丝"
            } else {
                binding.includeBar.tvTopTitle.text = "TA的粉丝"
            }
        }

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Kept for the fansListData observer, which installs it only when page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        // Child views must be registered here before setOnItemChildClickListener receives their
        // taps.
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.addChildClickViewIds(R.id.iv_user_head)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_user_head -> {
                    val bundle: Bundle = Bundle()
                    // The row's userId is passed under the key "id".
                    bundle.putInt("id", mAdapter.data[position].userId)
                    openActivity(ShopActivity()::class.java, bundle)
                }
                R.id.tv_follow -> {
                    // Status 1 or 2 asks for confirmation before cancelFollowMethod, status 3
                    // follows at once, and any other status does nothing.
                    if (mAdapter.getItem(position).focusStatus == 1 || mAdapter.getItem(position).focusStatus == 2) {
                        val ti: TextInfo = TextInfo()
                        ti.fontColor = Color.parseColor("#ffcd30")
                        val ti2: TextInfo = TextInfo()
                        ti2.fontColor = Color.parseColor("#333333")
                        SelectDialog.build(
                            this,
                            "提示",
                            "确定要取消关注吗？", "确定",
                            { dialogInterface: DialogInterface, i: Int ->
                                mViewModel.cancelFollowMethod(
                                    mAdapter.getItem(position).userId
                                )
                            }, "取消", { dialogInterface: DialogInterface, i: Int ->

                            }).setOkButtonTextInfo(ti).setButtonTextInfo(ti2).showDialog()


                    } else if (mAdapter.getItem(position).focusStatus == 3) {
                        mViewModel.followUserMethod(mAdapter.getItem(position).userId)
                    }
                }
            }
        }
        // The refresh listeners are attached before the first load.
        initRefreshLayout()
        // pageNo = 1 must come before getListData(), which reads pageNo when building the request.
        pageNo = 1
        getListData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_white
    }

    override fun attachVMClass(): Class<MyFansViewModel> {
        return MyFansViewModel::class.java
    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.errorMsg.observe(this) {
            // Read before finishRefresh is called, so it reflects the request that just failed.
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Example: if a load-more of page 3 fails, pageNo drops to 2 and the next load-more
            // asks for 3 again. A failed refresh leaves pageNo at 1.
            if (loadingMore && pageNo > 1) pageNo = pageNo - 1
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // The refresh indicator is stopped before the login screen is opened.
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.cancelFollowData.observe(this) {
            showMsg("已取消关注！")
            // After a follow change the whole list reloads from pageNo = 1, so every row's focusStatus
            // is refreshed by the fansListData observer.
            pageNo = 1
            getListData()
        }
        mViewModel.followUserData.observe(this) {
            // A successful follow reloads the list the same way as a cancelled follow.
            showMsg("关注成功")
            pageNo = 1
            getListData()
        }
        mViewModel.fansListData.observe(this) {
            // The indicator is stopped before the adapter changes, on every page.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // When pageNo is 1 the adapter data is replaced, dropping earlier pages. An empty result
            // also installs the empty view.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    // An empty page 1 still replaces the data, which clears rows from earlier
                    // pages.
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Example: with pageNo at 3 and pageSize at 15, loading stops once total is 30 or less.
                // Otherwise the rows are appended.
                if (it.data.total <= (pageNo - 1) * pageSize) {
                    // Rows that arrive with this response are not appended.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }
}
