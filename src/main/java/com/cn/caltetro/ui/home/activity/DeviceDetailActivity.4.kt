package com.cn.caltetro.ui.home.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cn.caltetro.R
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.login.bean.LoginDataBean
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.utils.AppShareHelper
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.jms.Des
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.geetest.onelogin.OneLoginHelper
import com.google.gson.Gson
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(),
    CommonPopupWindow.ViewInterface
{
    private var bundle: Bundle? = null
    private var productId: String = ""
    private var reportComment: String = ""
    private var commentType: Int = 0
    private var commentIdQAndA: Int = 0
    var commentOrQAndA: Int = 0
    private var commentId: Long = 0L
    var myActivity: Context? = null
    private var actionType: Int = 0//1举报  2删除
    private var isPreparingChat = false
    private var pendingIMAction: (() -> Unit)? = null
    private var pendingChatBundle: Bundle? = null
    /**发送消息弹窗 */
    private var popupWindowSelSendMail: CommonPopupWindow? = null

    private var popupWindowVoltage: CommonPopupWindow? = null
    /**分享弹窗 */
    private var popupWindowShare: CommonPopupWindow? = null
    private var popupWindowBoard: CommonPopupWindow?= null
    /**更多问答 */
    private var popupWindowBoardQAndA: CommonPopupWindow ?= null

    private fun onReplyClick(activity: DeviceDetailActivity, view: View) {
        activity.setAnsname("")
        activity.setCommentOrQAndA(0)
        activity.showReply()
        if (activity.isLogin() == "1") {
            activity.setAnsname("")
            activity.showReply()
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    private fun onPopPageClick(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin() == "1") {
            activity.showPopPage()
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    private fun onShopClick(activity: DeviceDetailActivity, view: View) {
        if (activity.isLogin() == "1") {
            val bundle = Bundle()
            bundle.putInt("id", activity.getUserid().toInt())
            activity.openActivity(
                ShopActivity::class.java,
                bundle
            )
        } else {
            RxBus.getDefault().post(RxBusBean(103, 103))
        }
    }

    private fun jubao() {
        when (actionType) {
            1 -> {
                val bundle = Bundle()
                if (commentOrQAndA == 0) {
                    bundle.putString("commentId", commentId.toString())
                } else {
                    bundle.putString("commentId", commentIdQAndA.toString())
                }
                bundle.putInt("commentType", commentType)
                bundle.putString("reportComment", reportComment)
                openActivity(JubaoActivity::class.java, bundle)
            }
            2 -> {
                delQA()
            }
        }
    }

    private fun shareToWeibo():Boolean{
        val title = "中国专业的二手设备交易平台。"
        val text = "示例网专注于中国制造业设备交易。"
        return AppShareHelper.shareToWeibo(this, title, text, shareUrl())
    }

    private fun shareUrl(): String {
        return "https://share.example/registerText/?flagSys=h5&inviterId=${getUserid()}&activeId=1"
    }

    private fun selfUser(sid: Int): Boolean {
        return !TextUtils.isEmpty(getUserid()) && getUserid().toInt() == sid
    }

    private fun showChatPreparing() {
        if (isPreparingChat) {
            return
        }
        isPreparingChat = true
        WaitDialog.show(this, "正在连接...")
    }

    private fun openPendingChat() {
        val bundle = pendingChatBundle
        if (bundle == null) {
            clearPendingChat()
            return
        }
        clearPendingChat()
        openActivity(ChatActivity::class.java, bundle)
    }

    private fun prepareChatLaunch(requestJson: String, chatBundle: Bundle) {
        pendingChatBundle = Bundle(chatBundle)
        getMViewModel().saveUserImMethod(requestJson)
    }

    private fun refreshData() {
        getMViewModel().commodityByProductIdMethod(this.productId)
        getListData()
        getQAndAListData()
        if(isLogin() == "1"){
            getMViewModel().getUserMethod()
        }
    }

    private fun refreshDataQAndA(pageNo : Int){
        getMViewModel().commodityByProductIdMethod(this.productId)
        getQAndAListData(pageNo)
    }

    private fun showPopPageQAndA(){
        //显示弹窗
        if (popupWindowBoardQAndA != null && popupWindowBoardQAndA!!.isShowing) return

        //更多问答
        popupWindowBoardQAndA = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_goodqafragment)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowBoardQAndA?.showAtLocation(getBinding().tvSeeAllQAndA, Gravity.BOTTOM, 0, 0)
        popupWindowBoardQAndA?.setOnDismissListener { initBackGround(1F) }

    }

    private fun showPopPage() {
        //显示弹窗
        if (popupWindowBoard != null && popupWindowBoard!!.isShowing) return

        //参数列表
        popupWindowBoard = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_goodmsgfragment)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowBoard?.showAtLocation(getBinding().tvSeeAll, Gravity.BOTTOM, 0, 0)
        popupWindowBoard?.setOnDismissListener { initBackGround(1F) }

    }

    private fun showShare() {
        //显示弹窗
        if (popupWindowShare != null && popupWindowShare!!.isShowing) return

        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowShare?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowShare?.setOnDismissListener { initBackGround(1F) }

    }

    private fun showSelSendMail() {
        if (popupWindowSelSendMail != null && popupWindowSelSendMail!!.isShowing) return
        popupWindowSelSendMail = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_send_mail)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowSelSendMail?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        popupWindowSelSendMail?.setOnDismissListener { initBackGround(1F) }
    }

    private fun showVoltage() {
        //显示弹窗
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) return
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_comp_list, null)
        CommonUtil.measureWidthAndHeight(view)

        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_comp_list)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowVoltage?.showAtLocation(getBinding().tvSeeAll, Gravity.BOTTOM, 0, 0)
        popupWindowVoltage?.setOnDismissListener { initBackGround(1F) }
    }

    private fun showReply() {
        //显示弹窗
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) return
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_reply, null)
        CommonUtil.measureWidthAndHeight(view)

        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_reply)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowVoltage?.showAtLocation(getBinding().linearReply, Gravity.BOTTOM, 0, 0)
    }

    private fun onAccountDisabled(activity: DeviceDetailActivity, msg: String) {
        if (activity.isPreparingChat) {
            activity.clearPendingChat()
        }
        RefreshHelper.finishRefresh(activity.getBinding().refreshLayout, activity.hasMoreData())
        if ("账号已被禁用" == msg) {
            activity.setUserid("")
            activity.setToken("")
            activity.setLogin("")
            val dialog = DisableDialog(activity.myActivity ?: return)
            dialog.tv_customer_service?.text = activity.getCustomerServicePhone()
            dialog.show()
        } else {
            activity.showError(msg)
        }
    }

    private fun onForceLogout(activity: DeviceDetailActivity, msg: String) {
        if (activity.isPreparingChat) {
            activity.clearPendingChat()
        }
        RefreshHelper.finishRefresh(activity.getBinding().refreshLayout, activity.hasMoreData())
        activity.setUserid("")
        activity.setToken("")
        activity.setLogin("")
        RxBus.getDefault().post(RxBusBean(103, 103))
    }

    private fun onLoginCodeVerified(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.getLoginCodeDialog()?.dismiss()
        OneLoginHelper.with().requestTokenDelay()
    }

    private fun onLoginCodeError(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        WaitDialog.dismiss()
        if (10005 == it.code) {
            activity.setUserid("")
            activity.setToken("")
            activity.setLogin("")
            val dialog = DisableDialog(activity.myActivity ?: return)
            dialog.tv_customer_service?.text = activity.getCustomerServicePhone()
            dialog.show()
        } else {
            activity.showError(it.msg)
        }
    }

    private fun onLoginSuccess(activity: DeviceDetailActivity, viewModel: DeviceDetailViewModel, it: BaseResponse<Any>) {
        WaitDialog.dismiss()
        val decode = Des.decode(Des.RENNIYONG_KEY, it.data as String)
        val loginBean = Gson().fromJson(decode, LoginDataBean::class.java)
        activity.setToken(loginBean.accessToken)
        activity.setLoginOrRegis(loginBean.loginOrRegis)
        activity.setUserid(loginBean.userId.toString())
        activity.setLogin("1")
        viewModel.getUserSigMethod()
        activity.showMsg("登录成功")
        OneLoginHelper.with().dismissAuthActivity()
        activity.refreshData()
        activity.loadListPage(1)
        activity.getLikeData()
        RxBus.getDefault().post(RxBusBean(102, 102))
    }

    private fun onImLogin(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        TencentIM.login(
            activity.applicationContext,
            "juu" + activity.getUserid(),
            it.data as String,
            object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    activity.pendingIMAction = null
                    activity.clearPendingChat(true)
                    activity.showMsg(errorMessage ?: "IM登录失败，请重试")
                }

                override fun onSuccess() {
                    activity.setKickedOffline("")
                    val pendingAction = activity.pendingIMAction
                    activity.pendingIMAction = null
                    pendingAction?.invoke()
                }
            }
        )
    }

    private fun onImReady(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.openPendingChat()
    }

    private fun onLikeSuccess(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.setLike(true)
        activity.getBinding().ivCollection.setImageResource(R.drawable.iv_collection_checked)
        activity.getBinding().ivCollection1.setImageResource(R.drawable.iv_collection1_checked)
    }

    private fun onUnlikeSuccess(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        activity.setLike(false)
        activity.getBinding().ivCollection.setImageResource(R.drawable.iv_collection_uncheck)
        activity.getBinding().ivCollection1.setImageResource(R.drawable.iv_collection1_uncheck)
    }

    private fun onUserInfoLoaded(activity: DeviceDetailActivity, it: BaseResponse<Any>) {
        val userImgUrl = (it.data as MyDataBean).userImgUrl
        GlideUtil.ImageHeadLoad(activity, userImgUrl, activity.getBinding().userImgUrl)
        val mail = (it.data as MyDataBean).mail
        activity.setMyMail(if (mail == null || TextUtils.isEmpty(mail)) "" else mail)
    }
}
