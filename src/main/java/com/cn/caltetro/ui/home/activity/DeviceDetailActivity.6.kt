package com.cn.caltetro.ui.home.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cn.caltetro.R
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBean
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.HashMap
import kotlin.jvm.internal.Ref

class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(), CommonPopupWindow.ViewInterface {
    var top_notice_q_and_a: TextView? = null
    var isOpen = false
    private var popupWindowBoard: CommonPopupWindow? = null
    lateinit var bot_notice_q_and_a: TextView
    var bot_notice: TextView? = null
    private var productId: String = "";


    var actionType = 0
    var ansname = ""
    var ansid = ""
    var refreshLayout_pop: SmartRefreshLayout? = null

    /**
     * Opening shows each extra section only when its count is above zero; closing hides both
     * whatever the counts.
     */
    private fun toggleInfoOpen(
        activity: DeviceDetailActivity,
        countNum: Ref.IntRef,
        otherNum: Ref.IntRef,
        view: View
    ) {
        if (activity.isOpen) {
            activity.isOpen = false
            activity.binding.tvInfoOpen.text = "展开"
            activity.binding.ivInfoOpen.setImageResource(R.drawable.iv_msg_open)
            activity.binding.linearOtherInfo.visibility = View.GONE
            activity.binding.llParams.visibility = View.GONE
        } else {
            activity.isOpen = true
            activity.binding.tvInfoOpen.text = "收起"
            activity.binding.ivInfoOpen.setImageResource(R.drawable.iv_msg_close)
            if (countNum.element > 0) {
                activity.binding.linearOtherInfo.visibility = View.VISIBLE
            }
            if (otherNum.element > 0) {
                activity.binding.llParams.visibility = View.VISIBLE
            }
        }
    }

    private fun openShopFromName(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        // Without login this does not navigate; it posts the 103 RxBus event instead, as do the
        // other openers and follow handlers below.
        if (activity.isLogin() == "1") {
            val bundle = Bundle()
            bundle.putInt("id", response.data.userId)
            activity.startActivity(ShopActivity()::class.java, bundle)
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    private fun openShopFromAvatar(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin() == "1") {
            val bundle = Bundle()
            bundle.putInt("id", response.data.userId)
            activity.startActivity(ShopActivity()::class.java, bundle)
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    private fun openAuthInfoOnClick(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin() == "1") {
            val bundle = Bundle()
            bundle.putInt("id", response.data.userId)
            activity.startActivity(AuthInfoActivity()::class.java, bundle)
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * beFocus 1 asks for confirmation before unfollowing, 2 follows immediately, and any other
     * value does nothing.
     */
    private fun followButtonClick(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin() == "1") {
            if (response.data.beFocus == 1) {
                val okTextInfo = TextInfo()
                okTextInfo.fontColor = Color.parseColor("#ffcd30")
                val cancelTextInfo = TextInfo()
                cancelTextInfo.fontColor = Color.parseColor("#333333")
                SelectDialog.build(
                    activity,
                    "提示",
                    "确定要取消关注吗？",
                    "确定",
                    { dialog, which ->
                        activity.mViewModel.cancelFollowMethod(response.data.userId)
                    },
                    "取消",
                    { dialog, which ->
                    })
                    .setOkButtonTextInfo(okTextInfo)
                    .setButtonTextInfo(cancelTextInfo)
                    .showDialog()
            } else if (response.data.beFocus == 2) {
                activity.mViewModel.followUserMethod(response.data.userId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    private fun followButtonClickSecond(
        activity: DeviceDetailActivity,
        response: BaseResponse<CommodityDataBean>,
        view: View
    ) {
        if (activity.isLogin() == "1") {
            if (response.data.beFocus == 1) {
                val okTextInfo = TextInfo()
                okTextInfo.fontColor = Color.parseColor("#ffcd30")
                val cancelTextInfo = TextInfo()
                cancelTextInfo.fontColor = Color.parseColor("#333333")
                SelectDialog.build(
                    activity,
                    "提示",
                    "确定要取消关注吗？",
                    "确定",
                    { dialog, which ->
                        activity.mViewModel.cancelFollowMethod(response.data.userId)
                    },
                    "取消",
                    { dialog, which ->
                    })
                    .setOkButtonTextInfo(okTextInfo)
                    .setButtonTextInfo(cancelTextInfo)
                    .showDialog()
            } else if (response.data.beFocus == 2) {
                activity.mViewModel.followUserMethod(response.data.userId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * Reloads detail data after the change, since the click handlers read beFocus from the
     * response they were given.
     */
    private fun onFollowSuccess(
        activity: DeviceDetailActivity,
        response: BaseResponse<Any>
    ) {
        activity.showMsg("关注成功")
        activity.refreshData()
    }

    private fun onUnfollowSuccess(
        activity: DeviceDetailActivity,
        response: BaseResponse<Any>
    ) {
        activity.showMsg("已取消关注！")
        activity.refreshData()
    }

    private var popupWindowBoardQAndA: CommonPopupWindow? = null

    var beanDetails: CommodityDataBean? = null

    var bundle: Bundle? = null


    /**
     * Sets isClick, then resets Q&A to page 1 before fetching so renderQAndAPreview replaces the
     * preview instead of appending to the popup list.
     */
    private fun resetCommentToTop(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        activity.isClick = true
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }

    /**
     * Applies one page of the hot list: page 1 replaces the adapter contents and later pages
     * append. With pageSize 10, a first page reporting total 7 gives 7 < 10, so load-more is
     * closed at once.
     */
    private fun handleHotListLoaded(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        RefreshHelper.finishRefresh(activity.binding.refreshLayout, activity.pageNo())
        if (activity.pageNo() == 1) {
            // Both branches replace, so an empty first page clears the list rather than leaving
            // earlier rows.
            if (!(data.data as PageHotDataBean).list.isEmpty()) {
                activity.mAdapter.replaceData((data.data as PageHotDataBean).list)
            } else {
                activity.mAdapter.replaceData((data.data as PageHotDataBean).list)
            }

            if ((data.data as PageHotDataBean).total < activity.pageNo() * activity.pageSize()) {
                activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // A later page whose start is already past the total is not appended. Example: page 3
            // with pageSize 10 and total 15 gives 15 < 20, so load-more closes and nothing is
            // added.
            if ((data.data as PageHotDataBean).total < (activity.pageNo() - 1) * activity.pageSize()) {
                activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                activity.mAdapter.addData((data.data as PageHotDataBean).list)
                // Closes load-more once the adapter holds every item the server reports, e.g.
                // total 20 after two full pages of 10.
                if ((data.data as PageHotDataBean).total <= activity.mAdapter.data.size) {
                    activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }


    private fun handleRefresh(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        activity.refreshData()
    }


    /**
     * Feeds both the inline Q&A preview and the popup list from one response, branching on
     * pageNoQAndA, so callers must set that page before requesting.
     */
    private fun renderQAndAPreview(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        // The popup's refresh layout is only finished while the popup is showing.
        if (activity.popupWindowBoardQAndA != null && activity.popupWindowBoardQAndA!!.isShowing) {
            RefreshHelper.finishRefresh(
                activity.refreshLayout_pop_q_and_a,
                activity.pageNoQAndA
            )
        }
        if (activity.pageNoQAndA == 1) {
            // An empty first page changes nothing here, so the preview, the counts and the popup
            // list keep their previous contents.
            if ((data.data as GoodQaBoardDataBean).list.isNotEmpty()) {
                // The inline preview holds at most the first three entries; the popup adapter gets
                // the whole page.
                if ((data.data as GoodQaBoardDataBean).list.size > 3) {
                    activity.mAdapterQAndA.replaceData(
                        (data.data as GoodQaBoardDataBean).list.subList(
                            0,
                            3
                        )
                    )
                } else {
                    activity.mAdapterQAndA.replaceData((data.data as GoodQaBoardDataBean).list)
                }
                // This only makes "see all" visible; nothing here hides it again after a load that
                // returns two or fewer entries.
                if ((data.data as GoodQaBoardDataBean).list.size > 2) {
                    activity.binding.tvSeeAllQAndA.visibility = View.VISIBLE
                    activity.binding.tvSeeAllQAndA.text =
                        "查看全部回答 (" + (data.data as GoodQaBoardDataBean).total + ")"
                }
                activity.qAndATotal = (data.data as GoodQaBoardDataBean).total
                activity.top_notice_q_and_a?.text =
                    "问答（" + activity.qAndATotal.toString() + "）"
                activity.mAdapterQAndAPop.replaceData((data.data as GoodQaBoardDataBean).list)
            }
        } else {
            // Same past-the-total check as the hot list. refreshLayout_pop_q_and_a is
            // force-unwrapped and bot_notice_q_and_a is lateinit, so both must be set before a
            // second page arrives or this throws.
            if ((data.data as GoodQaBoardDataBean).total < (activity.pageNoQAndA - 1) * activity.pageSize()) {
                activity.refreshLayout_pop_q_and_a!!.finishLoadMoreWithNoMoreData()
                activity.bot_notice_q_and_a.visibility = View.VISIBLE
            } else {
                activity.mAdapterQAndAPop.addData((data.data as GoodQaBoardDataBean).list)
                if ((data.data as GoodQaBoardDataBean).list.size > 2) {
                    activity.binding.tvSeeAllQAndA.visibility = View.VISIBLE
                    activity.binding.tvSeeAllQAndA.text =
                        "查看全部回答 (" + (data.data as GoodQaBoardDataBean).total + ")"
                }
                activity.qAndATotal = (data.data as GoodQaBoardDataBean).total
                activity.top_notice_q_and_a?.text =
                    "问答（" + activity.qAndATotal.toString() + "）"
            }
        }
    }


    /**
     * Message-board counterpart of renderQAndAPreview, branching on pageNoPop(); here the popup
     * views are null-checked, so a later page does not throw if they were never created.
     */
    private fun renderMsgBoard(activity: DeviceDetailActivity, data: BaseResponse<*>) {
        if (activity.popupWindowBoard != null && activity.popupWindowBoard!!.isShowing) {
            RefreshHelper.finishRefresh(activity.refreshLayout_pop, activity.pageNoPop())
        }
        if (activity.pageNoPop() == 1) {
            if ((data.data as GoodMsgBoardDataBeanNew).list.isNotEmpty()) {
                if ((data.data as GoodMsgBoardDataBeanNew).list.size > 3) {
                    activity.mAdapterNew.replaceData(
                        (data.data as GoodMsgBoardDataBeanNew).list.subList(
                            0,
                            3
                        )
                    )
                } else {
                    activity.mAdapterNew.replaceData((data.data as GoodMsgBoardDataBeanNew).list)
                }
                if ((data.data as GoodMsgBoardDataBeanNew).list.size > 2) {
                    activity.binding.tvSeeAll.visibility = View.VISIBLE
                    activity.binding.tvSeeAll.text =
                        "查看全部留言 (" + (data.data as GoodMsgBoardDataBeanNew).total + ")"
                }
                activity.mAdapterNewPop
                    .replaceData((data.data as GoodMsgBoardDataBeanNew).list)
            }
        } else {
            if ((data.data as GoodMsgBoardDataBeanNew).total < (activity.pageNoPop() - 1) * activity.pageSize()) {
                if (activity.refreshLayout_pop != null) {
                    activity.refreshLayout_pop!!.finishLoadMoreWithNoMoreData()
                }
                if (activity.bot_notice != null) {
                    activity.bot_notice!!.visibility = View.VISIBLE
                }
            } else {
                activity.mAdapterNewPop.addData((data.data as GoodMsgBoardDataBeanNew).list)
                if ((data.data as GoodMsgBoardDataBeanNew).list.size > 2) {
                    activity.binding.tvSeeAll.visibility = View.VISIBLE
                    activity.binding.tvSeeAll.text =
                        "查看全部留言 (" + (data.data as GoodMsgBoardDataBeanNew).total + ")"
                }
            }
        }

        // Unlike the Q&A count, the message count and its title are updated for every response,
        // including an empty first page.
        activity.liyanNum = (data.data as GoodMsgBoardDataBeanNew).total
        activity.top_notice?.text = "留言（" + activity.liyanNum.toString() + "）"
    }


    private fun <T> handleRefreshAfterAction(
        activity: DeviceDetailActivity,
        data: BaseResponse<T>
    ) {
        activity.refreshData()
    }

    /**
     * Same page-1 reset as resetCommentToTop, without setting isClick.
     */
    private fun onAnswerSent(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }


    private fun handleReloadQAndAAfterEdit(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }

    private fun onQAndADeleted(
        activity: DeviceDetailActivity,
        data: BaseResponse<*>
    ) {
        activity.refreshData()
        activity.pageNoQAndA = 1
        activity.getQAndAListData(activity.pageNoQAndA)
    }

    /**
     * Records a share only for a logged-in user; otherwise it returns without any feedback.
     */
    fun addShare() {
        if (isLogin() == "1") {
            val jsonParams = HashMap<String, Any>()
            jsonParams["productId"] = productId
            mViewModel.addDeviceShareDataMethod(GsonUtil.mapToJsonStrObj(jsonParams))
        }
    }
}
