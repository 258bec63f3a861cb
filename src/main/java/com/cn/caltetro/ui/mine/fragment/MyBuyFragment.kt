/*
 * Shows one user's buy-request entries as a paged list. It loads pages through ShopViewModel and
 * handles the results in startObserver: page 1 replaces the adapter data, and later pages are
 * added or end paging. Tapping an item opens BuyDetailActivity. Tapping an entry's edit icon
 * stores its id and audit status in opid and optype and opens a popup. The popup's handlers read
 * opid and optype to relist, delist, edit or delete that entry. Each successful action reloads the
 * list from page 1.
 */
package com.cn.caltetro.ui.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.FragmentMyBuyBinding
import com.cn.caltetro.ui.home.activity.BuyDetailActivity
import com.cn.caltetro.ui.home.activity.ReleaseBuyActivity
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.ui.mine.activity.ShopViewModel
import com.cn.caltetro.ui.mine.adapter.ShopBuyAdapter
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import java.util.HashMap

class MyBuyFragment : BaseVMFragment<ShopViewModel, FragmentMyBuyBinding>(R.layout.fragment_my_buy),
    CommonPopupWindow.ViewInterface {
    /**
     * The user whose list is shown, defaulting to 0. getInstance sets it, and initView reads it
     * again from arguments, so the value comes back when the fragment is recreated from its
     * Bundle.
     */
    var userId = 0
    /**
     * The stored logged-in user id string. selfUser compares it with userId, and an empty value
     * means no user matches.
     */
    var userid by Preference("user_id", "")
    private var notDataView: View? = null

    /**
     * opid and optype hold the id and auditStatus of the entry whose edit icon was tapped last.
     * The popup handlers in getChildView act on them.
     */
    var opid = ""
    var optype = 0 //操作分类
    private val mAdapter by lazy {
        ShopBuyAdapter()
    }
    private var popupWindowEdit: CommonPopupWindow? = null
    /**
     * The initial backing list given to setNewInstance. Later pages change the adapter data
     * through replaceData and addData.
     */
    var mList = ArrayList<PageForSendBuyDataBeans>()
    override fun initView(view: View) {
        // Only load-more is enabled, and the _onRefresh handler is empty. A reload happens only
        // through getListData with pageNo reset to 1.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        userId = arguments?.getInt("userId", userId) ?: userId
        // Lets the adapter know whether the logged-in user owns this list.
        mAdapter.setSelfUser(selfUser(userId))
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_buy_edit)
        mAdapter.setOnItemChildClickListener { adapter, view1, position ->
            if (view1.id == R.id.iv_buy_edit) {
                // Both fields must be set before showEdit, because the popup's button label and
                // actions depend on them.
                opid = mAdapter.getItem(position).id
                optype = mAdapter.getItem(position).auditStatus
                showEdit()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view1, position ->
            val bundle = Bundle()
            bundle.putString("id", mAdapter.getItem(position).id)
            openActivity(BuyDetailActivity()::class.java, bundle)
        }
        // Built once here and attached only when page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            requireActivity(),
            binding.rvList,
            binding.refreshLayout,
            "暂无数据，请稍后再来～"
        )
        binding.rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Checked only when the scroll state changes. The back-to-top button shows while
                // the first visible item is past position 0.
                if (firstItemPosition > 0) {
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = View.GONE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            binding.rvList.scrollToPosition(0)
            binding.imgBtnDing.visibility = View.GONE
        }
        initRefreshLayout()
        pageNo = 1
        getListData()
        // The subscription is passed to addDisposable. An event whose id and sign are both 134
        // reloads from page 1. An event whose id and sign are both 147 scrolls both the list and
        // scrollView to the top.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe({
                    if (it.id == 134 && it.sign == 134) {
                        pageNo = 1
                        getListData()
                    } else if (it.id == 147 && it.sign == 147) {
                        binding.rvList.scrollToPosition(0)
                        binding.scrollView.scrollTo(0, 0)
                    }
                })

        )
    }

    override fun lazyLoad() {}
    override fun attachVMClass() = ShopViewModel::class.java
    /**
     * Wires the popup content only for dialog_device_edit. Any other layout id is ignored.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_device_edit) {
            val tvShare = view?.findViewById<TextView>(R.id.ll_btn_share)
            val tvJuBao = view?.findViewById<TextView>(R.id.ll_btn_jubao)
            val tvLaHei = view?.findViewById<TextView>(R.id.ll_btn_lahei)
            view?.findViewById<TextView>(R.id.ll_btn_cancel)?.setOnClickListener {
                popupWindowEdit?.dismiss()
            }
            // Statuses 7, 4, 0 and 6 label the button "上架". Every other status labels it "下架".
            when (optype) {
                7, 4, 0, 6 -> tvShare?.text = "上架"
                1 -> tvShare?.text = "下架"
                else -> tvShare?.text = "下架"
            }
            // Status 5 hides the share button together with its view_share separator, so no relist
            // or delist action is offered.
            if (optype == 5) {
                view?.findViewById<View>(R.id.view_share)?.visibility = View.GONE
                tvShare?.visibility = View.GONE
            }

            val infoOk =
                TextInfo().apply { setFontColor(Color.parseColor("#ffcd30")) }
            val infoCancel =
                TextInfo().apply { setFontColor(Color.parseColor("#333333")) }
            tvShare?.setOnClickListener {
                // Statuses 7, 4, 0 and 6 call buygoodMethod, and 1, 2, 3 and 5 call offTheBuyMethod.
                // Any other status only closes the popup.
                if (optype == 7 || optype == 4 || optype == 0 || optype == 6) {//重新上架
                    mViewModel.buygoodMethod(opid)
                } else if (optype == 1 || optype == 2 || optype == 3 || optype == 5) {
                    mViewModel.offTheBuyMethod(opid)
                }
                popupWindowEdit?.dismiss()
            }
            // Opens ReleaseBuyActivity with sign 2 and the selected entry's id.
            tvJuBao?.setOnClickListener {
                popupWindowEdit?.dismiss()
                val bundle = Bundle()
                bundle.putInt("sign", 2)
                bundle.putString("id", opid)
                openActivity(ReleaseBuyActivity()::class.java, bundle)
            }
            // Deletion runs only when the dialog is confirmed. The result arrives through the
            // deleteByIdBuyData observer, which reloads the list.
            tvLaHei?.setOnClickListener {
                popupWindowEdit?.dismiss()
                SelectDialog.build(requireContext(), "提示", "确认删除求购？",
                    "确定",
                    { dialog, which ->
                        mViewModel.deleteByIdBuyDataMethod(opid)
                    }, "取消", { dialog, which ->
                    }
                ).setOkButtonTextInfo(infoOk).setButtonTextInfo(infoCancel)
                    .showDialog()
            }
        }
    }

    companion object {
        /**
         * Sets both the field and the arguments Bundle. Only the Bundle value comes back after the
         * fragment is recreated.
         */
        fun getInstance(userId: Int): MyBuyFragment {
            val fragment = MyBuyFragment()
            fragment.userId = userId
            fragment.arguments = Bundle().apply { putInt("userId", userId) }
            return fragment
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // isLoading is read before finishRefresh. A failed load-more rolls pageNo back, so the
            // next load-more asks for the same page. For example, if page 3 fails, pageNo goes
            // back to 2, and the next load-more asks for page 3 again.
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore && pageNo > 1) pageNo--
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(requireActivity())
        }
        // The three action observers show a message and reload from page 1, so the list reflects
        // the changed status or the removal.
        mViewModel.buygoodData.observe(this) {
            showMsg("上架成功")
            pageNo = 1
            getListData()
        }
        mViewModel.offTheBuyData.observe(this) {
            showMsg("下架成功")
            pageNo = 1
            getListData()
        }
        mViewModel.deleteByIdBuyData.observe(this) {
            showMsg("删除成功")
            pageNo = 1
            getListData()
        }
        mViewModel.getBuyListData.observe(this) {
            // Ends the refresh or load-more indicator before the data is applied.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo == 1) {
                // Both branches replace the data, so an empty first page clears old rows before
                // the empty view is set.
                if (it.data.list.isNotEmpty())
                    mAdapter.replaceData(it.data.list)
                else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Stops paging once the total no longer exceeds the rows already requested. With
                // pageSize 10 and pageNo 3, the limit is 20, so a total of 15 ends loading and
                // this page's list is not appended.
                if (it.data.total <= (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else
                    mAdapter.addData(it.data.list)
            }
        }
    }

    private fun getListData() {
        // The request is sent as a JSON string built from this map. recommend=1 is added only when
        // the list belongs to the logged-in user.
        val hashMap = HashMap<String, Any>()
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize
        hashMap["userId"] = userId
        if (selfUser(userId))
            hashMap["recommend"] = 1
        mViewModel.getBuyListMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout, object : CustomRefreshListener() {
                override fun _onRefresh(refreshlayout: RefreshLayout?) {

                }

                override fun _onLoadMore(refreshlayout: RefreshLayout?) {
                    // pageNo moves forward before the request. The errorMsg observer rolls it back
                    // if loading fails.
                    pageNo++
                    getListData()
                }
            })
    }

    private fun selfUser(sid: Int): Boolean {
        // Returns false when no user id is stored, without parsing it.
        return !TextUtils.isEmpty(userid) && userid.toInt() == sid
    }

    private fun showEdit() {
        // Stops a second popup from opening while one is already showing.
        if (popupWindowEdit != null && popupWindowEdit!!.isShowing) {
            return
        }
        // Full-screen popup with the background dimmed to 0.4. The dismiss listener restores it to
        // 1.0 through initBackGround.
        popupWindowEdit = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_device_edit)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(0.4f)
            .create()
        if (popupWindowEdit != null) {
            popupWindowEdit!!.showAtLocation(binding.refreshLayout, Gravity.NO_GRAVITY, 0, 0)
        }
        popupWindowEdit?.setOnDismissListener {
            initBackGround(1.0f)
        }
    }

}
