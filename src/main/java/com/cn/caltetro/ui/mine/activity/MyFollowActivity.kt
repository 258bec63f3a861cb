/*
 * Shows a paged list of the users someone follows, plus a horizontal strip of suggested users, and
 * lets the viewer follow, unfollow or open a user's shop page. initView sets up both adapters, the
 * refresh layout and the back-to-top button, then requests page 1 and the suggestions. The view
 * model sends results back through LiveData, and startObserver replaces or appends rows depending
 * on pageNo. pageNo is shared state: a refresh resets it to 1, load-more raises it, and a failed
 * load-more lowers it again. Any follow or unfollow success reloads both lists from page 1.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityMyFollowBinding
import com.cn.caltetro.ui.mine.adapter.InterestedAdapter
import com.cn.caltetro.ui.mine.adapter.MyFollowAdapter
import com.cn.caltetro.ui.mine.bean.GuanzhuDataBeans
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVo
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的关注
 */
class MyFollowActivity :
    BaseVMActivity<MyFollowViewModel, ActivityMyFollowBinding>() {

    /**
     * Built once in initView and attached only when page 1 comes back empty; startObserver unwraps
     * it with !!, so it must be set before any list result arrives.
     */
    private var notDataView: View? = null
    /**
     * Backed by Preference with an empty-string default; selfUser reads it to decide whether the
     * shown list is the viewer's own.
     */
    var userid by Preference("user_id", "")
    override fun attachVMClass(): Class<MyFollowViewModel> = MyFollowViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_my_follow

    private val mAdapter: MyFollowAdapter by lazy { MyFollowAdapter() }
    var mList: ArrayList<GuanzhuDataBeans> = arrayListOf()
    private val mAdapterInterested: InterestedAdapter by lazy { InterestedAdapter() }
    var mListInterested: ArrayList<MyInterestedUserVo> = arrayListOf()
    /**
     * User whose follows are listed; 0 leaves userId out of the list request.
     */
    var beUserid = 0
    override fun initView() {
        // getInt yields 0 when the key is absent, but the !! still needs the intent to carry some
        // extras.
        beUserid = intent.extras!!.getInt("userId")
        if(beUserid == 0){
            binding.includeBar.tvTopTitle.text = "我的关注"
        }else{
            // Example: stored user_id "42" with beUserid 42 keeps the own-list title; beUserid 7
            // shows the other-user title.
            if(selfUser(beUserid)){
                binding.includeBar.tvTopTitle.text = "我的关注"
            }else{
                binding.includeBar.tvTopTitle.text = "TA的关注"
            }
        }
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerFollow,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.recyclerFollow.layoutManager = LinearLayoutManager(this)
        binding.recyclerFollow.adapter = mAdapter
        // The adapter takes mList as its backing list, which replaceData and addData later change.
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(
            R.id.tv_follow,
            R.id.iv_user_head
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_head -> {
                    val bundle = Bundle()
                    bundle.putInt("id",mAdapter.data[position].focusUserId)
                    openActivity(ShopActivity::class.java,bundle)
                }
                R.id.tv_follow -> {
                    // focusStatus 1 or 2 opens an unfollow confirmation; any other value sends a
                    // follow request at once.
                    if(mAdapter.data[position].focusStatus == 1 || mAdapter.data[position].focusStatus == 2){
                        val okButtonInfo = TextInfo()
                        okButtonInfo.fontColor = Color.parseColor("#ffcd30")
                        val cancelButtonInfo = TextInfo()
                        cancelButtonInfo.fontColor = Color.parseColor("#333333")
                        // Only the confirm button calls cancelFollowMethod; the cancel handler
                        // does nothing, so dismissing leaves the row as it was.
                        SelectDialog.build(this,
                            "提示",
                            "确定要取消关注吗？",
                            "确定",
                            { dialogInterface: DialogInterface, i: Int ->
                                mViewModel.cancelFollowMethod(mAdapter.getItem(position).focusUserId)
                            },
                            "取消", { dialogInterface: DialogInterface, i: Int ->
                            }).setOkButtonTextInfo(okButtonInfo).setButtonTextInfo(cancelButtonInfo).showDialog()
                    }else{
                        mViewModel.followUserMethod(mAdapter.getItem(position).focusUserId)
                    }

                }
            }
        }
        binding.recyclerInterested.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerInterested.adapter = mAdapterInterested
        mAdapterInterested.setNewInstance(mListInterested)
        mAdapterInterested.addChildClickViewIds(
            R.id.tv_follow,
            R.id.iv_user_head
        )
        // Suggested users have no status check: the follow button always sends a follow request.
        mAdapterInterested.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_head -> {
                    val bundle = Bundle()
                    bundle.putInt("id",mAdapterInterested.data[position].userId)
                    openActivity(ShopActivity::class.java,bundle)
                }
                R.id.tv_follow -> {
                    mViewModel.followUserMethod(mAdapterInterested.data[position].userId)
                }
            }
        }
        binding.tvLookMore.setOnClickListener {
            openActivity(MoreInterestedActivity::class.java)
        }

        initRefreshLayout()
        // Starting at 1 makes the first followListData result take the replace branch, not the
        // append branch.
        pageNo = 1
        getListData()
        getInterested()
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // An event with scrollY 0 hides the button. Every other event shows it.
                if (scrollY == 0) {
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            // The explicit hide covers the case where the jump produces no scroll event with
            // scrollY 0.
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MyFollowActivity, Observer {
                // Read before RefreshHelper.finishRefresh runs, so the check reflects the request
                // that just failed.
                val loadingMore = binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // A failed load-more rolls the page back. Example: the page 3 request fails,
                // pageNo returns to 2, and the next load-more asks for page 3 again. A failed
                // refresh leaves pageNo at 1.
                if (loadingMore && pageNo > 1) pageNo--
                showError(it)
            })
            againLoginMsg.observe(this@MyFollowActivity, Observer {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@MyFollowActivity)
            })
            // Reloading from page 1 refreshes each row's focusStatus and the suggestion strip
            // after an unfollow.
            cancelFollowData.observe(this@MyFollowActivity, Observer{
                showMsg("已取消关注！")
                pageNo = 1
                getListData()
                getInterested()
            })
            followUserData.observe(this@MyFollowActivity, Observer{
                showMsg("关注成功")
                pageNo = 1
                getListData()
                getInterested()
            })
            followListData.observe(this@MyFollowActivity, Observer{
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 comes from initView, a pull-to-refresh or a follow change, and always
                // replaces the whole list.
                if (pageNo == 1) {
                    //如果是加载刷新则清空列表所有数据
                    binding.refreshLayout.resetNoMoreData()
                    if (it.data!!.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data!!.list)
                    } else {
                        //空布局
                        mAdapter.replaceData(it.data!!.list)
                        // The empty view is set only here. With data present the adapter shows
                        // rows instead, so it has no effect then.
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // With pageSize 10, the request for page 3 stops loading more once total is
                    // 20 or less. In that case the returned list is not appended.
                    if (it.data!!.total <= (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        //成功获取更多数据
                        mAdapter.addData(it.data!!.list)
                    }
                }
            })
            interestedListData.observe(this@MyFollowActivity, Observer{
                // Ends the refresh directly, not through RefreshHelper, so whichever of the two
                // responses comes first ends the spinner.
                binding.refreshLayout.finishRefresh()
                if(it.data!!.list.isNotEmpty()){
                    binding.linearInterested.visibility = View.VISIBLE
                    mAdapterInterested.replaceData(it.data!!.list)
                }else{
                    // An empty result hides the whole section but leaves the old rows in the
                    // adapter.
                    binding.linearInterested.visibility = View.GONE
                }
            })
        }
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
                getInterested()
            }
            // Load-more fetches only the next follow page; the suggestions are fetched again only
            // on refresh.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                getListData()
            }
        })
    }
    private fun getInterested(){
        val map = HashMap<String, Any>()
        // The suggestion request is fixed at the first page of 10, whatever pageNo is.
        map["pageNo"] = 1
        map["pageSize"] = 10
        mViewModel.interestedListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // Without userId in the request, the list requested is the viewer's own.
        if(beUserid != 0){
            map["userId"] = beUserid
        }
        // The map is sent as a JSON string built by GsonUtil.mapToJsonStrObj.
        mViewModel.followListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun selfUser(sid: Int): Boolean {
        // The empty check stops toInt from running on the empty default. A stored value that is
        // not a number still makes toInt throw NumberFormatException.
        return !TextUtils.isEmpty(userid) && userid.toInt() == sid
    }
}
