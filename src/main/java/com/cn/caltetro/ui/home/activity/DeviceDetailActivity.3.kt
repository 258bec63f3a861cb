package com.cn.caltetro.ui.home.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.ui.home.adapter.DeviceDetailBannerAdapter
import com.cn.caltetro.ui.home.bean.CommentReplyVoNew
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBeans
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import com.cn.caltetro.ui.home.bean.ProductCommentOneVoNew
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.google.android.material.appbar.AppBarLayout
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.zhpan.bannerview.holder.ViewHolder
import kotlin.math.abs

class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(),
    CommonPopupWindow.ViewInterface {

    var isLike = false                                        // 是否已收藏
    private var isPreparingChat = false                        // 聊天入口是否正在准备中
    private var bundle: Bundle? = null
    /**
     * 评论列表子项点击：点赞、回复、跳转店铺
     */
    private fun mAdapterNewUpCommentClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.im_qa_zan) {
            if (activity.isLogin == "1") {
                activity.upType = 1
                // upComment == 1 leads to dianzan and any other value to cancelDianzan. upType 1
                // marks a comment, while the Q&A list uses 2.
                if ((activity.mAdapterNew.data[position] as ProductCommentOneVoNew).upComment == 1) {
                    activity.dianzan((activity.mAdapterNew.data[position] as ProductCommentOneVoNew).id.toLong())
                } else {
                    activity.cancelDianzan((activity.mAdapterNew.data[position] as ProductCommentOneVoNew).id.toLong())
                }
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        } else if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {
            // 点击回复某一条评论
            if (activity.isLogin == "1") {
                val item = activity.mAdapterNew.data[position] as ProductCommentOneVoNew
                activity.commentId = item.id.toLong()
                activity.ansid = item.id
                activity.ansname = item.userName
                activity.commentType = 2
                activity.reportComment = item.commentContent
                activity.productId = item.productId.toString()
                activity.commentOrQAndA = 0
                activity.showReply()
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        } else if (view.id == R.id.useransImgUrl) {
            if (activity.isLogin == "1") {
                // 跳转店铺
                val bundle = Bundle()
                bundle.putInt("id", (activity.mAdapterNew.data[position] as ProductCommentOneVoNew).userId)
                ShopActivity()
                activity.w(ShopActivity::class.java, bundle)
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        }
    }

    /**
     * 评论——BaseQuickAdapter 长按子项点击
     */
    private fun mAdapterNewLongClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (view.id == R.id.companyName) {
            if (activity.isLogin == "1") {
                val item = activity.mAdapterNew.data[position] as ProductCommentOneVoNew
                activity.commentId = item.id.toLong()
                activity.commentType = 1
                activity.reportComment = item.commentContent
                activity.commentOrQAndA = 0
                // Own items get actionType 2 and everyone else's get 1, which decides what
                // showVoltage offers.
                activity.actionType = if (activity.selfUser(item.userId)) 2 else 1
                activity.showVoltage()
            } else {
                RxBus.getDefault().post(RxBusBean(103, 103))
            }
        }
        // Returns false in every branch, so the long press is never reported as consumed.
        return false
    }

    /**
     * 打开问答输入框（不指定回复对象）
     */
    private fun replyVoltage(activity: DeviceDetailActivity, view: View) {
        // Clears the reply target left by an earlier comment tap, so showReply starts a new
        // question instead of a reply.
        activity.ansid = ""
        activity.ansname = ""
        activity.commentOrQAndA = 1
        activity.showReply()
    }

    /**
     * 点击查看更多问答弹窗
     */
    private fun qaBoardDataMore(activity: DeviceDetailActivity, view: View) {
        activity.showPopPageQAndA()
    }

    /**
     * 问答——BaseQuickAdapter 子项点击
     */
    private fun mAdapterQAndAClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.im_qa_zan -> {
                activity.upType = 2
                if ((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).answerUp == 1) {
                    activity.dianzan((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toLong())
                } else {
                    activity.cancelDianzan((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toLong())
                }
            }
            R.id.ll_qa_ans -> {
                // Only the product owner can answer, and only while productAnswers is empty.
                // Otherwise the tap is ignored.
                if (activity.selfUser((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).productUserId)
                    && TextUtils.isEmpty((activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).productAnswers)) {
                    activity.ansid = (activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toString()
                    activity.commentOrQAndA = 1
                    activity.showReply()
                }
            }
        }
    }

    /**
     * 问答——BaseQuickAdapter 长按子项
     */
    private fun mAdapterQAndALong(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        when (view.id) {
            R.id.ll_qa_ask -> {
                val item = activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans
                activity.commentIdQAndA = item.id
                activity.commentType = 2
                activity.reportComment = item.productQuestions
                activity.commentOrQAndA = 1
                activity.actionType = if (activity.selfUser(item.userId)) 2 else 1
                activity.showVoltage()
            }
            R.id.ll_qa_ans -> {
                val item = activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans
                activity.commentIdQAndA = item.id
                activity.commentOrQAndA = 1
                // For the product owner, an unanswered question opens the reply box, and an
                // existing answer opens the action menu as commentType 3. For anyone else, the
                // menu opens only when an answer exists; otherwise the long press does nothing.
                if (activity.selfUser(item.productUserId)) {
                    if (TextUtils.isEmpty(item.productAnswers)) {
                        activity.ansid = (activity.mAdapterQAndA.data[position] as GoodQaBoardDataBeans).id.toString()
                        activity.showReply()
                    } else {
                        activity.commentType = 3
                        activity.actionType = 2
                        activity.showVoltage()
                    }
                } else {
                    if (!TextUtils.isEmpty(item.productAnswers)) {
                        activity.actionType = 1
                        activity.showVoltage()
                    }
                }
            }
        }
        return false
    }

    /**
     * 推荐设备列表子项点击——打开对应设备详情
     */
    private fun mAdapterClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        val item = activity.mAdapter.data[position] as PageHotDataBeans
        bundle.putString("productId", item.id.toString())
        bundle.putString("productname", item.thirdCategoryName)
        // deviceType is forwarded to the next detail page only when non-empty, so an absent key
        // and an empty value are never both possible.
        if (!TextUtils.isEmpty(activity.deviceType)) {
            bundle.putString("deviceType", activity.deviceType)
        }
        DeviceDetailActivity()
        activity.w(DeviceDetailActivity::class.java, bundle)
    }

    /**
     * 收藏/取消收藏
     */
    private fun caangCang(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin == "1") {
            // isLike picks the call: delete when already collected, save otherwise. The flag is
            // not changed here.
            if (activity.isLike) {
                activity.mViewModel.collectionDeleteDetailsMethod(activity.productId)
            } else {
                activity.mViewModel.collectionSaveMethod(activity.productId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * 点击收藏按钮——收藏/取消收藏
     */
    private fun ll_cang(activity: DeviceDetailActivity, view: View) {
        // Same behaviour as caangCang, bound to the collect button.
        if (activity.isLogin == "1") {
            if (activity.isLike) {
                activity.mViewModel.collectionDeleteDetailsMethod(activity.productId)
            } else {
                activity.mViewModel.collectionSaveMethod(activity.productId)
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * 分享
     */
    private fun saveshare(activity: DeviceDetailActivity, view: View) {
        activity.showShare()
    }

    /**
     * 点击私信——即时通讯
     */
    private fun intimacy(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin == "1") {
            // Drops repeat taps while a chat is being prepared, so only one IM login and launch
            // are in flight at a time.
            if (activity.isPreparingChat) {
                // 正在准备聊天时忽略重复点击
                return
            }
            // While isKickedOffline is "1", only a notice is shown and no chat is prepared. The
            // dialog button just dismisses it.
            if (activity.isKickedOffline == "1") {
                val titleTextInfo = TextInfo()
                titleTextInfo.setFontColor(Color.parseColor("#000000"))
                titleTextInfo.setBold(true)
                val okTextInfo = TextInfo()
                okTextInfo.setFontColor(Color.parseColor("#ffcd30"))
                okTextInfo.setBold(true)
                MessageDialog.build(activity, "提示", "其他设备登录", "确定") { dialog, _ ->
                    dialog.dismiss()
                }
                    .setTitleTextInfo(titleTextInfo)
                    .setOkButtonTextInfo(okTextInfo)
                    .showDialog()
            } else {
                activity.beanDetails

                val stringMap = HashMap<String, Any>()
                // fromAccount and chatId are both "juu" + userId, and must stay in the same form.
                // If beanDetails is null, Kotlin string concatenation and toString() produce
                // "juunull" and "null" here.
                stringMap["fromAccount"] = "juu" + activity.beanDetails?.userId
                stringMap["nike"] = activity.beanDetails?.userName.toString()
                stringMap["faceUrl"] = activity.beanDetails?.userImgUrl.toString()
                val requestJson = GsonUtil.mapToJsonStrObj(stringMap)

                val chatBundle = Bundle().apply {
                    putString("chatId", "juu" + activity.beanDetails?.userId)
                    putString("chatName", activity.beanDetails?.userName)
                    putInt("chatType", 1)
                    putString("idStr", activity.beanDetails?.id.toString())
                    putString("firstImgUrl", activity.beanDetails?.firstImgUrl)
                    putString("fullName", activity.beanDetails?.name)
                    putString("priceThousand", activity.beanDetails?.priceThousand)
                    putString("typeName", activity.beanDetails?.typeName)
                    putString("deviceNum", activity.beanDetails?.deviceNum.toString())
                    putString("model", activity.beanDetails?.model.toString())
                    putString("goodtype", "0")
                }

                // Runs before the chat is prepared, whether or not the IM login later succeeds.
                activity.submitBack("12")

                activity.showChatPreparing()
                // prepareChatLaunch runs only from the ensureIMLoggedIn callback, so the chat is
                // never opened before the IM login step finishes. The preparing state is shown
                // first so it covers that wait.
                activity.ensureIMLoggedIn {
                    activity.prepareChatLaunch(requestJson, chatBundle)
                }
            }
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    /**
     * 折叠/展开 AppBarLayout——更新 Toolbar 和 FlipperView 可见性
     */
    private fun appBarOffSetChange(activity: DeviceDetailActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val offset = abs(verticalOffset)
        // Any scroll at all counts as collapsed. With maxScroll 400 and offset 40, 0.1 * 255 =
        // 25.5 > 0, so the toolbar shows; only offset 0 gives the expanded state. With maxScroll
        // 0, 0f / 0f is NaN, the comparison is false, and the expanded branch runs.
        if (offset <= maxScroll) {
            val percentage = offset.toFloat() / maxScroll.toFloat()
            if (percentage.times(255) > 0) {
                activity.binding.imgBtnDing.visibility = View.VISIBLE
                activity.binding.toolbar.visibility = View.VISIBLE
                activity.binding.viewFlipper.visibility = View.INVISIBLE
            } else {
                activity.binding.imgBtnDing.visibility = View.GONE
                activity.binding.toolbar.visibility = View.GONE
                activity.binding.viewFlipper.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 点击顶部——回到顶部，展开 AppBarLayout
     */
    private fun toTop(activity: DeviceDetailActivity, view: View) {
        // Stops any nested scroll in progress before jumping the content back to 0,0.
        activity.binding.nestscroll.stopNestedScroll()
        activity.binding.nestscroll.scrollTo(0, 0)
        val layoutParams = activity.binding.appbar.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior as AppBarLayout.Behavior
            // Offset reset and expansion are skipped when the bar is already at offset 0. The
            // toolbar is hidden either way, to match the expanded state set in appBarOffSetChange.
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0)
                activity.binding.appbar.setExpanded(true, true)
            }
            activity.binding.toolbar.visibility = View.GONE
        }
        activity.binding.toolbar.visibility = View.GONE
    }

    /**
     * 观察 RxBus 事件——处理登录验证、点赞等
     */
    private fun rxBusEventObserve(activity: DeviceDetailActivity, eventReq: RxBusBean) {
        // Event 103/103 is what every not-logged-in branch here posts. It wipes userid, token and
        // isLogin to empty, so later isLogin == "1" checks fail until one-key login succeeds
        // again.
        if (eventReq.id != null && eventReq.id == 103 && eventReq.sign != null && eventReq.sign == 103) {
            activity.userid = ""
            activity.token = ""
            activity.isLogin = ""
            // 清除登录信息后重新发起一键登录
            activity.oneLoginUtil.requestSecurityPhone(activity, activity.securityPhoneListener, true)
        } else if (eventReq.id != null && eventReq.id == 113 && eventReq.sign != null && eventReq.sign == 113) {
            // anyBean must be a Long for 113 and 114, and a CommentReplyVoNew for 115 and 116. Any
            // other type makes the cast throw ClassCastException.
            activity.dianzan(eventReq.anyBean as Long)
        } else if (eventReq.id != null && eventReq.id == 114 && eventReq.sign != null && eventReq.sign == 114) {
            activity.cancelDianzan(eventReq.anyBean as Long)
        } else if (eventReq.id != null && eventReq.id == 116 && eventReq.sign != null && eventReq.sign == 116) {
            activity.dealAction(eventReq.anyBean as CommentReplyVoNew)
        } else if (eventReq.id != null && eventReq.id == 115 && eventReq.sign != null && eventReq.sign == 115) {
            activity.dealAnsAction(eventReq.anyBean as CommentReplyVoNew)
        }
    }

    /**
     * 返回按钮——finish
     */
    private fun finish(activity: DeviceDetailActivity, view: View) {
        activity.finish()
    }

    /**
     * 点击分享按钮
     */
    private fun shareClick(activity: DeviceDetailActivity, view: View) {
        activity.showShare()
    }

    /**
     * Banner 创建holder回调
     */
    private fun createBannerHolder(activity: DeviceDetailActivity): ViewHolder<*> {
        // A new holder is created on every call; it holds a reference to this activity.
        return DeviceDetailBannerAdapter(activity)
    }

    /**
     * Banner 点击回调——弹出 PictureSelector 预览
     */
    private fun onBannerItemClick(activity: DeviceDetailActivity, position: Int) {
        // Previews activity.selectList starting at the tapped banner position. Delete is a no-op,
        // and returning false from the long-press download callback leaves download handling to
        // the library.
        PictureSelector.create(activity).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {}
                override fun onLongPressDownload(media: LocalMedia): Boolean { return false }
            })
            .startActivityPreview(position, false, activity.selectList)
    }

}
