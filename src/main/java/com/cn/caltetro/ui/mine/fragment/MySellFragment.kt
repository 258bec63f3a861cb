/*
 * Shows one merchant's devices for sale as a paged list and lets the user list, unlist, edit or
 * delete an item from a popup menu. initView reads the merchant id, sets up the adapter,
 * scroll-to-top button and load-more, then asks the view model for page 1. The observers in
 * startObserver either replace or extend the adapter from each page result. Tapping an edit icon
 * copies that row's values into opid, optype and isNew before showEdit runs, because getChildView
 * reads those fields when it builds the popup's buttons. Each successful list, unlist or delete
 * resets pageNo to 1 and reloads.
 */
package com.cn.caltetro.ui.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.FragmentMySellBinding
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.mine.activity.ShopViewModel
import com.cn.caltetro.ui.mine.adapter.ShopDeviceAdapter
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBeans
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

/**
 * Description:个人其他的出售
 */
class MySellFragment:BaseVMFragment<ShopViewModel, FragmentMySellBinding>(R.layout.fragment_my_sell)
    ,CommonPopupWindow.ViewInterface{

    companion object{
        /**
         * The id goes both into the field and into the arguments bundle, and initView reads it
         * back from the bundle. The system restores arguments when it recreates a fragment with
         * its no-argument constructor, so the bundle copy keeps the id across recreation.
         */
        fun getInstance(userId: Int): MySellFragment {
            val fragment = MySellFragment()
            fragment.userId = userId
            fragment.arguments = Bundle().apply { putInt("userId", userId) }
            return fragment
        }
    }
    /**
     * Merchant whose devices are listed and sent as merchantsId in each page request. It is 0
     * until set.
     */
    var userId:Int = 0

    /**
     * 本地储存的用户id  注意默认值
     */
    var userid by Preference("user_id", "")

    /**
     * Created on first use. The same instance serves the whole fragment lifetime.
     */
    private val mAdapter: ShopDeviceAdapter by lazy { ShopDeviceAdapter() }
    private var notDataView: View? = null

    /**
     * Passed to setNewInstance as the adapter's starting data before any page arrives.
     */
    var mList = ArrayList<PageForBusinessDataBeans>()

    override fun attachVMClass(): Class<ShopViewModel> {
        return ShopViewModel::class.java
    }

    /**
     * Left empty because loading starts in initView.
     */
    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // Pull-to-refresh is off and only load-more is on, which is why _onRefresh below does
        // nothing. Fresh loads come from RxBus events or after an action succeeds.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // The bundle value wins. If there are no arguments, the field keeps its current value.
        userId = arguments?.getInt("userId", userId) ?: userId
        // Tells the adapter whether the viewer owns this shop. For example, a stored id of "12"
        // with userId 12 gives true.
        mAdapter.setSelfUser(selfUser(userId))
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_device_edit)
        mAdapter.addChildClickViewIds(R.id.linear_device)
        // The !! operators throw if the tapped item, or any of the fields read from it, is null.
        mAdapter.setOnItemChildClickListener { adapter, view1, i ->
            when (view1.id) {
                // Copies id, auditStatus and deviceType of the tapped row into the shared fields
                // first, since the popup reads them while it is being built.
                R.id.iv_device_edit ->{
                    opid = mAdapter.getItem(i)!!.id!!
                    optype = mAdapter.getItem(i)!!.auditStatus!!
                    isNew = mAdapter.getItem(i)!!.deviceType!!
                    showEdit()
                }
                R.id.linear_device ->{
                    val bundle = Bundle()
                    // The product id is passed as a string, along with the name.
                    bundle.putString("productId",mAdapter.getItem(i)!!.id.toString())
                    bundle.putString("productname",mAdapter.getItem(i)!!.name)
                    openActivity(DeviceDetailActivity().javaClass,bundle)
                }
            }
        }
        // Built once and attached only when the first page comes back empty.
        notDataView =
            EmptyDataView.emptyDataView(requireActivity(), binding.rvList, binding.refreshLayout,"暂无数据，请稍后再来～")
        // Visibility changes only on scroll state changes. The button appears once the first
        // visible position is above 0, meaning at least one row has scrolled out of view.
        binding.rvList.setOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //获取最后一个可见的item position
                val lastCompletePos = layoutManager.findLastVisibleItemPosition();
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition>0){
                    binding.imgBtnDing.visibility = View.VISIBLE
                }else{
                    binding.imgBtnDing.visibility = View.GONE
                }

            }
        })
        // Jumps to the first row and hides the button straight away, without waiting for a scroll
        // event.
        binding.imgBtnDing.setOnClickListener{
            binding.rvList.scrollToPosition(0)
            binding.imgBtnDing.visibility = View.GONE
        }
        initRefreshLayout()
        // Setting pageNo to 1 before the first request makes the result observer take the replace
        // branch.
        pageNo = 1
        getListData()
        // Events whose id and sign are both 134 reload from page 1. Events whose id and sign are
        // both 147 scroll both the list and the enclosing scroll view to the top.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if(it.id == 134 && it.sign == 134){
                    pageNo = 1
                    getListData()
                }
                if(it.id == 147 && it.sign == 147){
                    binding.rvList.scrollToPosition(0)
                    binding.scrollView.scrollTo(0,0)
                }
            })
    }
    /**
     * 获取列表数据
     */
    private fun getListData() {
        // The map is turned into JSON by GsonUtil. The response does not come back here; it
        // arrives through the getPageForBusinessData observer.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo.toInt()
        map["pageSize"] = pageSize.toInt()
        map["merchantsId"] = userId
        mViewModel.getPageForBusinessMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            // pageNo is raised before the request. The errorMsg observer lowers it again if this
            // load fails.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo = pageNo + 1
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
            }
        })
    }

    /**
     * Returns true only when the stored user id is non-empty and equals sid. If the stored string
     * is not a number, toInt throws NumberFormatException.
     */
    private fun selfUser(sid:Int):Boolean{
        return if(!TextUtils.isEmpty(userid) && userid.toInt()== sid){
            true
        }else{
            false
        }
    }
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            // isLoading is captured before finishRefresh is called. If a load-more was running
            // past page 1, pageNo steps back by one so the next load-more asks for the same page.
            // For example, a failed page 3 leaves pageNo at 2, and the next scroll requests page 3
            // again.
            errorMsg.observe(this@MySellFragment, {
                val loadingMore = binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                if (loadingMore && pageNo > 1) pageNo = pageNo - 1
                showError(it)
            })
            // Stops the loading indicator, then sends the user to the login screen.
            againLoginMsg.observe(this@MySellFragment, {
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                ResponseCode.againGoToLoginActivity(requireActivity())
            })
            // Unlist, delete and list successes each show a message and reload from page 1, so the
            // changed item shows its new state.
            offTheShelfData.observe(this@MySellFragment, {
                showMsg("下架成功")
                pageNo = 1
                getListData()
            })
            deleteByIdData.observe(this@MySellFragment, {
                showMsg("删除成功")
                pageNo = 1
                getListData()
            })
            selfgoodData.observe(this@MySellFragment, {
                showMsg("上架成功")
                pageNo = 1
                getListData()
            })
            // The indicator is finished before pageNo is checked. Page 1 replaces all rows, and an
            // empty page 1 also attaches the empty view.
            getPageForBusinessData.observe(this@MySellFragment, {
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                if (pageNo == 1) {
                    if(it.data!!.list.isNotEmpty()){
                        mAdapter.replaceData(it.data!!.list)
                    }else{
                        mAdapter.replaceData(it.data!!.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }

                } else {
                    // The stop condition uses the row count before this page, (pageNo - 1) * pageSize. For
                    // example, with pageNo = 3 and pageSize = 10 the threshold is 20, so a total of 15
                    // ends loading and this page's list is not appended.
                    if((it.data!!.total <= (pageNo - 1) * pageSize)){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mAdapter.addData(it.data!!.list)
                    }
                }
            })
        }
    }

    /**
     * Held so that a second tap while the popup is showing is ignored, and so that the popup's
     * buttons can dismiss it.
     */
    private var popupWindowEdit: CommonPopupWindow? = null
    private fun showEdit(){
        if(popupWindowEdit!=null && popupWindowEdit!!.isShowing){
            return
        }
        // A new full-screen popup is built on every call. Passing this fragment as the
        // ViewInterface is what routes the inflated layout into getChildView.
        popupWindowEdit =
            CommonPopupWindow.Builder(requireContext())
                .setView(R.layout.dialog_device_edit)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(this@MySellFragment)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.4f)
                .create()
        if(popupWindowEdit!=null){
            popupWindowEdit!!.showAtLocation(binding.refreshLayout,Gravity.NO_GRAVITY,0,0)
        }
        if(popupWindowEdit!=null) {
            popupWindowEdit!!.setOnDismissListener {
                initBackGround(1.0f)
            }
        }
    }

    /**
     * opid holds the tapped device's id, optype its auditStatus, and isNew its deviceType. isNew
     * starts at 1 and is forwarded to ReleaseDeviceActivity.
     */
    var opid = 0
    var optype = 0
    var isNew = 1

    /**
     * Only dialog_device_edit is handled. Any other layout id gets no wiring.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_device_edit -> {
                val ll_btn_share = view?.findViewById<TextView>(R.id.ll_btn_share)
                val ll_btn_jubao = view?.findViewById<TextView>(R.id.ll_btn_jubao)
                val ll_btn_lahei = view?.findViewById<TextView>(R.id.ll_btn_lahei)
                view?.findViewById<TextView>(R.id.ll_btn_cancel)?.setOnClickListener {
                    popupWindowEdit?.dismiss()

                }
                // Codes 6, 0, 4 and 7 label the button to list the item, and every other code
                // labels it to unlist. For example, optype 5 shows the unlist label.
                when (optype) {
                    6, 0, 4 -> {
                        ll_btn_share?.text = "上架"
                    }
                    7 -> {
                        ll_btn_share?.text = "上架"
                    }
                    1 -> {
                        ll_btn_share?.text = "下架"
                    }
                    5 -> {
                        ll_btn_share?.text = "下架"
                    }
                    else -> {
                        ll_btn_share?.text = "下架"
                    }
                }

                // For code 8 the list/unlist button is hidden, along with view_line and
                // view_share.
                if(optype == 8){
                    view?.findViewById<View>(R.id.view_line)?.visibility = View.GONE
                    ll_btn_share?.visibility = View.GONE
                    view?.findViewById<View>(R.id.view_share)?.visibility = View.GONE
                }
                // These two colour settings are shared by all three confirmation dialogs.
                val okTextInfo = TextInfo().apply { setFontColor(Color.parseColor("#ffcd30")) }
                val btnonTextInfo=TextInfo().apply { setFontColor(Color.parseColor("#333333")) }
                ll_btn_share?.setOnClickListener {
                    // Codes 6, 0, 4 and 7 ask to list the item, and codes 1, 2, 3 and 5 ask to unlist
                    // it. Any other code shows no dialog, but the popup is still dismissed below.
                    when(optype){
                        6,0,4,7->{
                            SelectDialog.build(requireContext(), "提示", "确定要上架该商品吗？","确定",
                                { _, _ ->
                                     mViewModel.selfgoodMethod(opid)
                                }, "取消",
                                { _, _ ->

                                })
                                .setOkButtonTextInfo(okTextInfo)
                                .setButtonTextInfo(btnonTextInfo)
                                .showDialog()
                        }
                        1,2,3,5->{
                            SelectDialog.build(requireContext(), "提示", "确定要下架该商品吗？","确定",
                                { _, _ ->
                                    mViewModel.offTheShelfMethod(opid)
                                }, "取消",
                                { _, _ ->

                                })
                                .setOkButtonTextInfo(okTextInfo)
                                .setButtonTextInfo(btnonTextInfo)
                                .showDialog()
                        }
                    }

                    // The popup closes as soon as the dialog is shown. It does not wait for the
                    // user's answer.
                    popupWindowEdit?.dismiss()
                }
                // Closes the popup first, then opens ReleaseDeviceActivity with sign 2, the device
                // id and isNew.
                ll_btn_jubao?.setOnClickListener {
                    Log.i("testpop","重新编辑")
                    popupWindowEdit?.dismiss()
                    val mBundle = Bundle()
                    mBundle.putInt("sign",2)
                    mBundle.putInt("id",opid)
                    mBundle.putInt("isNew",isNew)
                    openActivity(ReleaseDeviceActivity().javaClass,mBundle)
                }
                // Closes the popup before asking for confirmation. Confirming calls
                // deleteByIdDataMethod, and the deleteByIdData observer then reloads page 1.
                ll_btn_lahei?.setOnClickListener {
                    popupWindowEdit?.dismiss()
                    SelectDialog.build(requireContext(), "提示", "确定删除设备？", "确定",
                        { _, _ ->
                            mViewModel.deleteByIdDataMethod(opid)
                        }, "取消",
                        { _, _ ->

                        }).setOkButtonTextInfo(okTextInfo)
                        .setButtonTextInfo(btnonTextInfo)
                        .showDialog()
                }
            }
            else -> {

            }
        }
    }

}
