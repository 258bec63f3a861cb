/*
 * Shows the user's saved common phrases in a pull-to-refresh list and lets them edit, delete or
 * reorder them by dragging. The list is reloaded through the view model on every resume and on
 * every pull-to-refresh, and results come back through the LiveData observers registered in
 * startObserver. The top-right button switches the adapter between normal mode and sort mode. In
 * sort mode, each finished drag sends one request that moves the selected phrase relative to a
 * target phrase. A delete confirmed in the dialog records the row position, and the row is removed
 * only once the delete result arrives.
 */
package com.cn.caltetro.ui.msg.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityCommonPhrasesBinding
import com.cn.caltetro.ui.msg.adapter.CommonPhrasesListAdapter
import com.cn.caltetro.ui.msg.bean.CommonWordsListBean
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.ext.showToast
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 常用短语
 */
class CommonPhrasesListActivity :
    BaseVMActivity<CommonPhrasesListViewModel, ActivityCommonPhrasesBinding>() {
    /**
     * Built once in initView and set as the adapter's empty view whenever a load or delete leaves
     * no rows.
     */
    private var notDataView: View? = null
    private val mAdapter: CommonPhrasesListAdapter by lazy { CommonPhrasesListAdapter() }
    /**
     * Given to the adapter through setNewInstance as its starting data; later loads go through
     * replaceData.
     */
    var mList: ArrayList<CommonWordsListBean> = ArrayList()//列表
    /**
     * A copy of the adapter's order taken before a drag moves any rows, so drag positions can be
     * turned back into the ids that were there.
     */
    var mSortList: ArrayList<CommonWordsListBean> = ArrayList()//排序列表

    //0 未排序  1是可以排序
    var isVisibleSort = 0
    /**
     * Row position of the last confirmed delete, read by the commonDeleteData observer; -1 means
     * no delete has been confirmed yet.
     */
    var itemPo = -1

    //开始拖动位置
    var fromPosition = 0

    //结束拖动位置
    var toPosition = 0

    /**
     * Positions index mSortList, the copy of the adapter order taken when the drag started. If
     * either end is a system entry (beSystem == 1), a toast is shown, no sort request is sent and
     * the list is reloaded.
     */
    private fun commonSortMethod(fromPosition: Int, toPosition: Int) {
        if (mSortList.get(fromPosition).beSystem == 1) {
            showMsg("系统配置不支持排序")
            getListData()
            return
        }
        if (mSortList.get(toPosition).beSystem == 1) {
            showMsg("系统配置不支持排序")
            getListData()
            return
        }
        // For example, dragging row 0 onto row 2 sends selectId of the item that was at 0 and
        // targetId of the item that was at 2 before the drag.
        val map = HashMap<String, Any>()
        map["selectId"] = mSortList.get(fromPosition).id
        map["targetId"] = mSortList.get(toPosition).id
        mViewModel.commonSortMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun getListData() {
        mViewModel.getCommonListMethod()
    }

    override fun initView() {
        val myTextInfo = TextInfo()
        myTextInfo.setFontColor(Color.parseColor("#ffcd30"))
        val myTextInfo1 = TextInfo()
        myTextInfo1.setFontColor(Color.parseColor("#666666"))
        binding.relativeTopLeft.setOnClickListener { finish() }
        // Each press toggles isVisibleSort between 0 and 1, together with the button label, the
        // sort handles and drag. Leaving sort mode sends nothing, because every drag already sent
        // its own request.
        binding.relativeTopRight.setOnClickListener {
            if (isVisibleSort == 0) {
                isVisibleSort = 1
                binding.tvTopRight.setText("确定")
                mAdapter.setVisibleSort()
                mAdapter.draggableModule.isDragEnabled = true
            } else {
                isVisibleSort = 0
                binding.tvTopRight.setText("排序")
                mAdapter.setGoneSort()
                mAdapter.draggableModule.isDragEnabled = false
            }
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        mAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                fromPosition = pos
                // This snapshot is needed because the adapter reorders its data while the drag
                // moves. Without it, the item at toPosition would be the dragged item itself.
                mSortList.clear()
                mSortList.addAll(mAdapter.data)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                toPosition = pos
                commonSortMethod(fromPosition, toPosition)
            }
        })

        notDataView = EmptyDataView.emptyDataView(
            this, binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~"
        )

        //定义点击事件
        mAdapter.addChildClickViewIds(R.id.tv_up1)
        mAdapter.addChildClickViewIds(R.id.im_del) //删除
        // i is the adapter position of the tapped row, used for both the delete and the edit
        // branch.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.im_del -> {
                    SelectDialog.build(
                        this, "提示", "确定要删除吗？", "确定", { di, which ->
                            itemPo = i
                            mViewModel.commonDeleteMethod(mAdapter.getItem(i).id)
                        }, "取消", { di, which ->
                        }).setOkButtonTextInfo(myTextInfo).setButtonTextInfo(myTextInfo1)
                        .showDialog()
                }
                R.id.tv_up1 -> {
                    val b = Bundle()
                    // Opens the add screen with signIs 2 plus the row's id and name, which puts
                    // that screen into editing the existing phrase.
                    b.putInt("signIs", 2)
                    b.putInt("id", mAdapter.getItem(i).id)
                    b.putString("name", mAdapter.getItem(i).name)
                    openActivity(CommonPhrasesAddActivity().javaClass, b)
                }
            }
        }
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // Pull-to-refresh resets pageNo to 1 and reloads. getListData passes no page to
                // the view model, and load-more is turned off in initView.
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                getListData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means edits made on the add screen show up when the user comes
        // back.
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@CommonPhrasesListActivity, Observer {
                // Errors and forced re-login both stop the refresh spinner so it does not keep
                // spinning after a failed request.
                binding.refreshLayout.finishRefresh()
                showMsg(it)
            })
            againLoginMsg.observe(this@CommonPhrasesListActivity, Observer {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@CommonPhrasesListActivity)
            })
            commonDeleteData.observe(this@CommonPhrasesListActivity, Observer {
                // The row is removed only after the server reports success. When the last row
                // goes, the empty placeholder is shown.
                if (itemPo > -1) {
                    mAdapter.removeAt(itemPo)
                    mAdapter.notifyDataSetChanged()
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(notDataView!!)
                    }
                }
            })
            getCommonListData.observe(this@CommonPhrasesListActivity, Observer {
                binding.refreshLayout.finishRefresh()
                // A non-empty result replaces the rows and refreshes the sort snapshot. An empty
                // result clears the rows and shows the placeholder.
                if (it.data.isNotEmpty()) {
                    mAdapter.replaceData(it.data)
                    mSortList.clear()
                    mSortList.addAll(it.data)
                } else {
                    mAdapter.replaceData(it.data)
                    mAdapter.setEmptyView(notDataView!!)
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_common_phrases

    override fun attachVMClass(): Class<CommonPhrasesListViewModel> {
        return CommonPhrasesListViewModel::class.java
    }
}
