package com.cn.caltetro.ui.home.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.ui.home.adapter.DeviceAdapter
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBeans
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import com.cn.caltetro.ui.home.bean.ProductCommentOneVoNew
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 设备详情
 */
class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>(),
    CommonPopupWindow.ViewInterface {

    val userid: String by Preference("user_id", "")
    val token: String by Preference("token", "null")
    val loginOrRegis: String by Preference("loginOrRegis", "")
    val imAppId: String by Preference("tx_im_app_id", "")
    val customerServicePhone: String by Preference("customer_service_phone", "")

    var productId: String = ""
    var productname: String = ""
    var deviceType: String? = ""
    var top_notice: TextView? = null
    var top_notice_q_and_a: TextView? = null
    var bot_notice: TextView? = null
    var commentId: Long = 0
    var actionType: Int = 0
    var commentType: Int = 0
    var ansname: String = ""
    var ansid: String = ""
    var liyanNum: Int = 0
    var qAndATotal: Int = 0
    var beanDetails: CommodityDataBean? = null

    val mAdapter: DeviceAdapter by lazy { DeviceAdapter() }
    val mList = ArrayList<PageHotDataBeans>()
    var mListold: ArrayList<String> = ArrayList()
    var selectList: ArrayList<LocalMedia> = ArrayList()
    var mListNew: ArrayList<ProductCommentOneVoNew> = ArrayList()
    var mListQAndA: ArrayList<GoodQaBoardDataBeans> = ArrayList()

    var refreshLayout_pop: SmartRefreshLayout? = null
    lateinit var refreshLayout_pop_q_and_a: SmartRefreshLayout
    var upType = 1
    var reportComment: String = ""
    var commentOrQAndA = 0 //0=留言,1=问题
    var commentIdQAndA = 0
    var pageNoQAndA = 1

    var myActivity: Context? = null
    var myMail: String = ""
    var mail: String = ""
    var type = 0
    var loginCodeDialog: LoginCodeDialog? = null
                rvList.adapter = getMAdapterNewPop()
                getMAdapterNewPop().notifyDataSetChanged()
                getMAdapterNewPop().addChildClickViewIds(R.id.useransImgUrl)
                getMAdapterNewPop().addChildClickViewIds(R.id.im_qa_zan)
                getMAdapterNewPop().addChildClickViewIds(R.id.companyName)
                getMAdapterNewPop().addChildClickViewIds(R.id.llgoodmsg)
                getMAdapterNewPop().setOnItemChildClickListener { adapter, view, position ->
                    //点击了列表的某个控件
                    val item: ProductCommentOneVoNew = adapter.data[position] as ProductCommentOneVoNew
                    when (view.id) {
                        R.id.useransImgUrl -> {
                            openActivityFadeIn(
                                this@DeviceDetailActivity,
                                OtherPersonHomepageNew::class.java,
                                item.user?.id
                            )//作者店铺
                        }
                        R.id.companyName -> {
                            openActivityFadeIn(
                                this@DeviceDetailActivity,
                                OtherPersonHomepageNew::class.java,
                                item.user?.id
                            )//作者店铺
                        }
                        R.id.llgoodmsg -> {
                            type = 0
                            ansname = item.user?.userName.toString()
                            ansid = item.user.id.toString()
                            // The reply popup reads type, ansname, ansid and commentOrQAndA when
                            // it inflates, so they must be assigned before this call.
                            PopWindowUtil.show(
                                this@DeviceDetailActivity,
                                this,
                                R.layout.dialog_reply,
                                this,
                                llMain,
                                PopupWindow.INPUT_METHOD_NEEDED,
                                0.6f
                            )
                        }
                    }
                }
                getMAdapterNewPop().addChildLongClickViewIds(R.id.companyName)
                getMAdapterNewPop().setOnItemChildLongClickListener { adapter, view, position ->
                    //点击了列表的某个控件
                    val item: ProductCommentOneVoNew = adapter.data[position] as ProductCommentOneVoNew
                    when (view.id) {
                        R.id.companyName -> {
                            // userid may be empty or non-numeric; toIntOrNull() then gives null,
                            // which never equals the author id.
                            if (item.user.id != userid.toIntOrNull()) {
                                openLoadingDialog()
                                viewModel.getMailList(item.user?.id.toString())
                                commentId = item.id
                                commentType = item.itemType
                                actionType = 1
                                type = 0
                                PopWindowUtil.show(
                                    this@DeviceDetailActivity,
                                    this,
                                    R.layout.dialog_comp_list,
                                    this,
                                    llMain,
                                    PopupWindow.INPUT_METHOD_NEEDED,
                                    0.6f
                                )
                            }
                        }
                    }
                    // Returning true consumes the long press, so Android does not also deliver
                    // the ordinary click on release.
                    true
                }
                val enter: TextView = view.findViewById(R.id.et_qa_ask)
                enter.setOnClickListener {
                    // Clearing ansname and ansid makes the reply popup show the generic comment
                    // hint instead of "回复 …".
                    type = 0
                    ansname = ""
                    ansid = ""
                    PopWindowUtil.show(
                        this@DeviceDetailActivity,
                        this,
                        R.layout.dialog_reply,
                        this,
                        llMain,
                        PopupWindow.INPUT_METHOD_NEEDED,
                        0.6f
                    )
                }
                // An empty listener still makes the view clickable, so taps inside this area are
                // consumed here and do not reach the views underneath.
                view.findViewById<LinearLayout>(R.id.llclick).setOnClickListener {
                resetPageNo(1)
                initRefreshLayout(refreshLayout_pop!!)
                view.findViewById<ImageView>(R.id.im_close_pop).setOnClickListener {
                rvList.adapter = getMAdapterQAndAPop()
                top_notice_q_and_a = view.findViewById(R.id.top_notice)!!
                // The count is taken from qAndATotal at the moment the popup opens.
                top_notice_q_and_a?.text = "问答（${qAndATotal}）"

                getMAdapterQAndAPop().notifyDataSetChanged()
                getMAdapterQAndAPop().addChildClickViewIds(R.id.ll_qa_ans)
                getMAdapterQAndAPop().addChildClickViewIds(R.id.im_qa_zan)
                getMAdapterQAndAPop().setOnItemChildClickListener { adapter, view, position ->
                    //点击了列表的某个控件
                    val item = adapter.data[position] as GoodQaBoardDataBeans
                    when (view.id) {
                        R.id.im_qa_zan -> {
                            // The toast and the liked flag are set right after the request call,
                            // without waiting for its result, and the row is redrawn from the
                            // changed item.
                            viewModel.postQuestionAndAnswerLike(item.id.toString())
                            ToastUtils.showShort("点赞成功")
                            item.isIsLike = true
                            getMAdapterQAndAPop().setData(position, item)
                            getMAdapterQAndAPop().notifyDataSetChanged()
                        }
                        R.id.ll_qa_ans -> {
                            type = 0
                            // Set to 1 so dialog_reply builds the Q&A hint and later actions
                            // target commentIdQAndA instead of commentId.
                            commentOrQAndA = 1
                            commentIdQAndA = item.id
                            // 1 匿名		  2 消费者
                            if (item.anonymous == 2) { //不是匿名
                                ansname = item.user.userName.toString()
                                ansid = item.user.id.toString()
                            } else { //匿名的话就把提问者的id作为回复的id
                                ansname = ""
                                ansid = item.user.id.toString()
                            }
                            PopWindowUtil.show(
                                this@DeviceDetailActivity,
                                this,
                                R.layout.dialog_reply,
                                this,
                                llMain,
                                PopupWindow.INPUT_METHOD_NEEDED,
                                0.6f
                            )
                        }
                    }
                }
                getMAdapterQAndAPop().addChildLongClickViewIds(R.id.ll_qa_ans)
                getMAdapterQAndAPop().addChildLongClickViewIds(R.id.ll_qa_ask)
                getMAdapterQAndAPop().setOnItemChildLongClickListener { adapter, view, position ->
                    //点击了列表的某个控件
                    val item: GoodQaBoardDataBeans = adapter.data[position] as GoodQaBoardDataBeans
                    when (view.id) {
                        R.id.ll_qa_ans -> {
                            // Both !! throw a NullPointerException when the item has no user or no
                            // user id.
                            if (!selfUser(item.user!!.id!!)) {
                                // Without a stored user id the login prompt replaces the report
                                // popup and nothing about the item is recorded.
                                if (userid.isNullOrEmpty()) {
                                    loginCodeDialog =
                                        LoginCodeDialog(this@DeviceDetailActivity).builder()
                                    loginCodeDialog!!.show()
                                    loginCodeDialog!!.getClickOK().setOnClickListener {
                                        toMainPage()
                                    }
                                } else {
                                    commentIdQAndA = item.id
                                    // Only commentIdQAndA and commentType are taken from this
                                    // item; commentId keeps whatever the comment list last stored.
                                    commentType = item.itemType
                                    openLoadingDialog()
                                    viewModel.getMailList(item.user?.id.toString())
                                    actionType = 1
                                    commentOrQAndA = 1
                                    type = 0
                                    PopWindowUtil.show(
                                        this@DeviceDetailActivity,
                                        this,
                                        R.layout.dialog_comp_list,
                                        this,
                                        llMain,
                                        PopupWindow.INPUT_METHOD_NEEDED,
                                        0.6f
                                    )
                                }
                            }
                        }
                        R.id.ll_qa_ask -> {
                            if (selfUser(item.user!!.id!!)) { //删除
                                commentIdQAndA = item.id
                                actionType = 2
                                PopWindowUtil.show(
                                    this@DeviceDetailActivity,
                                    this,
                                    R.layout.dialog_comp_list,
                                    this,
                                    llMain,
                                    PopupWindow.INPUT_METHOD_NEEDED,
                                    0.6f
                                )
                            }
                        }
                    }
                    // Returning false leaves the long press unconsumed, so Android also delivers
                    // the ordinary click on release; for ll_qa_ans that also opens the reply
                    // popup.
                    false
                    type = 0
                    commentOrQAndA = 1
                    PopWindowUtil.show(
                        this@DeviceDetailActivity,
                        this,
                        R.layout.dialog_reply,
                        this,
                        llMain,
                        PopupWindow.INPUT_METHOD_NEEDED,
                        0.6f
                    )
                }
                // An empty listener still makes the view clickable, so taps inside this area are
                // consumed here.
                view.findViewById<LinearLayout>(R.id.llclick).setOnClickListener {
                    // actionType and commentOrQAndA are read when the button is tapped, not when
                    // the popup was built, so whichever list set them last decides between report
                    // and delete and between comment and Q&A.
                    performListOperationNew(actionType, commentOrQAndA)
                }
                val btnClose: TextView? = view?.findViewById(R.id.tv_btn_close)
                btnClose?.setOnClickListener {
                    performEnter()
                }
                // An empty listener still makes the blank area clickable, so its taps are consumed
                // here.
                blank?.setOnClickListener {
                    // WXSceneSession sends to a single WeChat chat, while WXSceneTimeline below
                    // posts to Moments.
                    wxShare(SendMessageToWX.Req.WXSceneSession)
                }
                val btnShareWXdong: TextView? = view?.findViewById(R.id.tv_btn_share_wx_)
                btnShareWXdong?.setOnClickListener {
                    wxShare(SendMessageToWX.Req.WXSceneTimeline)
                }
                //微博
                val btnShareWB: TextView? = view?.findViewById(R.id.tv_btn_share_wb)
                btnShareWB?.setOnClickListener {
                    wbShare()
                }
                //QQFriend
                val btnShareQQ: TextView? = view?.findViewById(R.id.tv_btn_share_qq)
                btnShareQQ?.setOnClickListener {
                }
                //关闭
                val btnClean: TextView? = view?.findViewById(R.id.tv_cancel)
                btnClean?.setOnClickListener {
                    showProgressDialog("处理中...")
                    if (commentOrQAndA == 0) { //留言
                        // Uses commentId and commentType saved by the comment long press; the Q&A
                        // branch needs only commentIdQAndA.
                        viewModel.commentOptSendEmail(commentId.toString(), "", commentType)
                    } else { //问答
                        viewModel.qAndAOptSendEmail(commentIdQAndA.toString())
                    }
                }
                //复制
                btnCopy?.setOnClickListener {
                    // 将邮件文本复制到系统剪贴板
                    myMail = mail
                    ClipboardUtils.copyText(myMail)
                    ToastUtils.showShort("已复制邮箱地址")
                }
                //关闭
                btnClose?.setOnClickListener {
                }
            }
        }
    }
}
