package com.cn.caltetro.ui.home.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.ui.home.adapter.GoodMsgListAdapter
import com.cn.caltetro.ui.home.adapter.QAndAAdapter
import com.cn.caltetro.ui.login.onelogin.OneLoginUtil
import com.cn.caltetro.ui.login.smcaptcha.SmCaptchaUtil
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.ishumei.sdk.captcha.SimpleResultListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.HashMap

import org.json.JSONObject

class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(),CommonPopupWindow.ViewInterface {


    private   var popupWindowSelSendMail: CommonPopupWindow? = null
    var productId: String = ""
    private var deviceType: String? = ""


    /**
     * Two adapters of each kind keep the page list and the popup list separate; the click handlers
     * below read only the Pop ones.
     */
    private val mAdapterNew by lazy { GoodMsgListAdapter() }
    private val mAdapterNewPop by lazy { GoodMsgListAdapter() }



    private val mAdapterQAndA by lazy { QAndAAdapter() }
    private val mAdapterQAndAPop by lazy { QAndAAdapter() }
    private var myActivity: Context? = null
    private val oneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }
    private var loginCodeDialog: LoginCodeDialog? = null




    /**
     * 获取留言列表数据
     */
    private fun getListData(pageNo:Int) {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // The message list is fetched 10 items per page.
        map["pageSize"] = 10
        map["productId"] = productId
        mViewModel.deviceMsgListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 获取问答列表数据
     */
    private fun getQAndAListData() {
        val map = HashMap<String, Any>()
        map["productId"] = productId
        mViewModel.goodqaListMethod(GsonUtil.mapToJsonStrObj(map))
    }


    private fun initCaptchaView() {
        // myActivity must be set before this runs, or the !! throws.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        // Of these callbacks, only onSuccessWithContent starts work; the rest do nothing beyond
        // the base call.
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, object : SimpleResultListener() {
            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onClose() {
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onError(code: Int) {
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onReady() {
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onSuccessWithContent(content: JSONObject) {

                super.onSuccessWithContent(content)
                val map = HashMap<String, Any>()
                // optString gives an empty string when "rid" is absent, so the verify request is
                // still sent with an empty rid.
                val reId = content.optString("rid")
                map["rid"] = reId
                //验证验证码
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
               }
        })
    }

    private fun getLikeData(){
        // Nothing is requested unless isLogin() returns "1", so refresh and load-more send no
        // like-list request while logged out.
        if (isLogin() == "1") {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["productId"] = productId
            map["recommend"] = 2
            // deviceType is added only when non-null and non-empty; otherwise the key is left out
            // of the request.
            if (!TextUtils.isEmpty(deviceType)) {
                map["deviceType"] = deviceType.toString()
            }
            mViewModel.getYouLikePageMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    private  var bundle: Bundle? = null

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                refreshData()
                // The like list is reset to its first page here, after refreshData() and before
                // getLikeData(), so the request sends pageNo 1 rather than the page reached by
                // earlier load-mores.
                pageNo = 1
                getLikeData()
            }
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page counter moves forward before the request, so getLikeData() asks for the
                // next page, for example 3 after pages 1 and 2.
                pageNo++
                getLikeData()
            }
        })
    }

    private fun initRefreshLayoutQAndA(refreshLayout:SmartRefreshLayout) {
        RefreshHelper.initRefreshLayout(refreshLayout,object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // The Q&A page goes back to 1 before the request so a refresh reloads from the
                // start.
                pageNoQAndA = 1
                refreshDataQAndA(pageNoQAndA)
            }
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNoQAndA++
                refreshDataQAndA(pageNoQAndA)
            }
        })
    }



    companion object {

        //点击事件处理
        private fun onPopChildClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                // An upComment of 1 calls dianzan; any other value calls cancelDianzan.
                R.id.im_qa_zan -> if (activity.mAdapterNewPop.data[position].upComment == 1
                ) activity.dianzan(activity.mAdapterNewPop.data[position].id.toLong()) else activity.cancelDianzan(activity.mAdapterNewPop.data[position].id.toLong())
                // ansid and commentId both take this comment's id, and commentOrQAndA 0 marks the
                // reply as a comment, not a Q&A answer.
                R.id.companyName, R.id.llgoodmsg -> {
                    activity.commentId = activity.mAdapterNewPop.data[position].id.toLong()
                    activity.ansid = activity.mAdapterNewPop.data[position].id
                    activity.ansname = activity.mAdapterNewPop.data[position].userName
                    activity.commentType = 2
                    activity.reportComment = activity.mAdapterNewPop.data[position].commentContent
                    // This replaces the page's productId with the tapped item's productId.
                    activity.productId = "${activity.mAdapterNewPop.data[position].productId}"
                    activity.commentOrQAndA = 0
                    activity.showReply()
                }
                R.id.useransImgUrl -> {
                    if (activity.isLogin() == "1") {
                        val bundle = Bundle()
                        bundle.putInt("id", activity.mAdapterNewPop.data[position].userId)
                        activity.openPage(ShopActivity::class.java,bundle)
                    } else {
                        RxBus.getDefault().post(RxBusBean(103, 103))
                    }

                }
            }

        }




        private fun onPopChildLongClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean {
            if (view.id ==  R.id.companyName) {
                activity.commentId = activity.mAdapterNewPop.data[position].id.toLong()
                activity.commentType = 1
                activity.reportComment = activity.mAdapterNewPop.data[position].commentContent
                activity.commentOrQAndA = 0
                // actionType is 2 when the comment belongs to the current user and 1 otherwise.
                activity.actionType = if (activity.selfUser(activity.mAdapterNewPop.data[position].userId)){
                    2
                }else{
                    1
                }

                activity.showVoltage()
            }
            // Returning false leaves the long press unconsumed.
            return false
        }

        private fun onReplyClick(activity: DeviceDetailActivity,view: View ) {
            // Only ansname is cleared here; ansid and commentOrQAndA keep whatever the last item
            // tap set.
            activity.ansname =""
            activity.showReply()
        }



        private fun onPageChoiceClick(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPage()
        }

        private fun onPageChoiceClickAgain(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPage()
        }


        private fun onQaClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.im_qa_zan -> {
                    activity.upType = 2
                    if (activity.mAdapterQAndAPop.data[position].answerUp ==1) activity.dianzan(activity.mAdapterQAndAPop.data[position].id.toLong()) else activity.cancelDianzan(activity.mAdapterQAndAPop.data[position].id.toLong())
                }
               R.id.ll_qa_ans -> {
                   // An answer can be started only by the product's owner, matched through
                   // productUserId, and only while productAnswers is empty.
                   if (activity.selfUser(activity.mAdapterQAndAPop.data[position].productUserId)){
                        if (TextUtils.isEmpty(activity.mAdapterQAndAPop.data[position].productAnswers))
                        {
                        activity.ansid = "${activity.mAdapterQAndAPop.data[position].id}"
                        activity.commentOrQAndA = 1
                        activity.showReply()
                        }
                   }

                }

            }

        }

        private fun onQaLongClick(activity: DeviceDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean {
            when (view.id) {
                R.id.ll_qa_ask -> {
                    // Q&A items store their id in commentIdQAndA, not commentId.
                    activity.commentIdQAndA = activity.mAdapterQAndAPop.data[position].id
                    activity.commentType = 2
                    activity.reportComment = activity.mAdapterQAndAPop.data[position].productQuestions
                    activity.commentOrQAndA = 1
                    activity.actionType = if (activity.selfUser(activity.mAdapterQAndAPop.data[position].userId)) 2 else 1

                    activity.showVoltage()
                }
                // For the owner, a long press opens a reply while unanswered; once answered, it
                // shows the action window with commentType 3 and actionType 2. Other users get the
                // window only when an answer already exists, with actionType 1.
                R.id.ll_qa_ans ->  {
                    activity.commentIdQAndA = activity.mAdapterQAndAPop.data[position].id
                    activity.commentOrQAndA = 1
                    if (activity.selfUser(activity.mAdapterQAndAPop.data[position].productUserId)){
                        if (TextUtils.isEmpty(activity.mAdapterQAndAPop.data[position].productAnswers))
                        {
                            activity.ansid = "${activity.mAdapterQAndAPop.data[position].id}"
                            activity.showReply()
                        }else{
                            activity.commentType = 3
                            activity.actionType = 2
                            activity.showVoltage()
                        }
                    }else{
                        if (!TextUtils.isEmpty(activity.mAdapterQAndAPop.data[position].productAnswers)){
                            activity.actionType = 1

                            activity.showVoltage()
                        }
                    }

                }

            }
            return false
        }

        private fun onQaReplyClick(activity: DeviceDetailActivity, view: View) {
            // ansname and ansid are cleared so the reply is sent as a new question rather than an
            // answer to an earlier tapped item.
            activity.ansname =""
            activity.ansid=""
            activity.commentOrQAndA = 1
            activity.showReply()
        }



        private fun onQaPageChoiceClick(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPageQAndA()
        }

        private fun onQaPageChoiceClickAgain(activity: DeviceDetailActivity,view: View ) {
            activity.chosePopPageQAndA()
        }



        private fun onSendMailClick(activity: DeviceDetailActivity, view: View) {
            val bundle = Bundle()
            bundle.putString("myMail",activity.myMail)
            bundle.putString("mail",activity.mail)
            // Throws if beanDetails or its userId is null when the send-mail option is tapped.
            bundle.putString("userId","${activity.beanDetails?.userId!!}")
            activity.openPage(SendMailActivity::class.java,bundle)
            activity.popupWindowSelSendMail?.dismiss()
        }


        private fun onCopyMailClick(activity: DeviceDetailActivity, view: View) {
            activity.CopyToClipboard(activity.applicationContext,activity.mail)
            activity.submitBack("13")
            activity.popupWindowSelSendMail?.dismiss()
            // The background alpha returns to 1.0f after the popup closes.
            activity.initBackGround(1.0f)
        }


        private fun onCancelPopupClick(activity: DeviceDetailActivity, view: View) {
            activity.popupWindowSelSendMail?.dismiss()
            activity.initBackGround(1.0f)
        }

        private fun onBackClick(activity: DeviceDetailActivity,view: View ) {
            activity.finish()
        }




    }




}
