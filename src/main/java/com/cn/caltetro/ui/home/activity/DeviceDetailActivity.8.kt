package com.cn.caltetro.ui.home.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.application.JuuApplication
import com.cn.caltetro.databinding.ActivityDeviceDetailBinding
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBeans
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import com.cn.caltetro.ui.home.bean.ProductCommentOneVoNew
import com.cn.caltetro.utils.AppShareHelper
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.cn.caltetro.utils.jms.Base64s
import com.cn.caltetro.utils.jms.Des
import com.cn.caltetro.utils.jms.Md5
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.google.android.material.appbar.AppBarLayout
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

class DeviceDetailActivity : BaseVMActivity<DeviceDetailViewModel, ActivityDeviceDetailBinding>()
    , CommonPopupWindow.ViewInterface {
    //设备id
    var productId="";
    //设备名称
    var productname="";
    var deviceType:String?="";
    //评论的id
    var ansid="";
    //评论的人的名称
    var ansname="";
    var type = 0;
    //评论类型
    var commentOrQAndA=0;//1读书笔记,2问答
    var commentType = 0
    //评论id
    var commentId= 0L
    var liyanNum= 0
    //点赞取消
    var isLike=false
    var actionType = 0
    private val mList: ArrayList<PageHotDataBeans> = arrayListOf()
    var bundle:Bundle?=null
    var myActivity:Context?=null
    var mListold:ArrayList<String> = arrayListOf() //旧元素
    //选择的图片
    var selectList = arrayListOf<LocalMedia>()
    var beanDetails: CommodityDataBean?=null;
    //读书笔记集合
    var mListNew:ArrayList<ProductCommentOneVoNew> = arrayListOf()
    //问答集合
    var mListQAndA:ArrayList<GoodQaBoardDataBeans> = arrayListOf()
    var bot_notice: TextView?=null
    var top_notice:TextView?=null
    //对哪一条问答的回复
    var commentIdQAndA=0
    lateinit var bot_notice_q_and_a: TextView
    var top_notice_q_and_a:TextView?=null

    //拼接的字符串
    var reportComment=""

    //是否展开
    var isOpen=false

    var refreshLayout_pop:SmartRefreshLayout?=null
    lateinit var refreshLayout_pop_q_and_a: SmartRefreshLayout

    //1发帖子，2发回复，3对回复的回复
    var upType=1
    var pageNoQAndA = 1
    var qAndATotal = 0
    var myMail = ""
    var mail = ""
    var isClick = true


    //管理sharedPreferences
    var isLogin:String by Preference("isLogin","")
    var userid:String by Preference("user_id","")
    var token:String by Preference("token", "null")
    var loginOrRegis:String by Preference("loginOrRegis","")
    var isKickedOffline:String by Preference("kicked_offline","")
    var imAppId:String by Preference("tx_im_app_id","")
    var customerServicePhone:String by Preference("customer_service_phone","")

    //登录弹窗
    var loginCodeDialog: LoginCodeDialog?=null
            finish()
        }
        //分享
        binding.topRightImage11.setOnClickListener {
            shareQQ()
        }
        binding.topLeftView.setOnClickListener {
            finish()
        }
        binding.topRightView.setOnClickListener {
            shareQQ()
        //推荐攻略监听
        binding.bannerViewtjpp.setIndicatorVisibility(View.GONE)//设置指示器不可见
                .setAutoPlay(false)//不自动播放
                .setHolderCreator {    //holder内部可以监听item点击事件的生命周期。
                    ForumSectionViewHolder(binding.bannerViewtjpp)
                    if(isLogin == "1"){
                        val bundle = Bundle()
                        bundle.putString("postId", binding.bannerViewtjpp.list[position].postId)
                        /**
                         * 刷新页面用
                         */
                        bundle.putInt("reFresh", 0)
                        /**
                         * 关注回调刷新用
                         */
                        bundle.putInt("followState", 11)
                        startActivityForResult<MyForumDetailActivity>(1, bundle)
                    }else{
                        startActivityForResult<LoginOrRegisActivity>(-1)
                    }
                }
        //评论输入点击事件
        binding.etMsg.setOnClickListener {
            setBundleBoolen(this,2,true,productId)
        }
        //全部评论
        binding.tvSeeAll.setOnClickListener {
            if(isLogin == "1")
                setBundleName(this, productname, productId)
            else
                startActivityForResult<LoginOrRegisActivity>(-1)
        }
        //点击头像去用户中心
        binding.userImgUrl.setOnClickListener {
            if(isLogin == "1")
                setBundle(this,userid,2)
            else
                startActivityForResult<LoginOrRegisActivity>(-1)
        }
        //读书笔记适配器
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = getMAdapterNew()
        getMAdapterNew().setNewInstance(mListNew)
        //点击事件
        getMAdapterNew().addChildClickViewIds(R.id.useransImgUrl)
        getMAdapterNew().addChildClickViewIds(R.id.im_qa_zan)
        getMAdapterNew().addChildClickViewIds(R.id.llgoodmsg)
        getMAdapterNew().addChildClickViewIds(R.id.companyName)
        getMAdapterNew().setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llgoodmsg -> {//回复
                    if (isLogin == "1") {
                        ansid = mListNew.get(position).id.toString()
                        ansname = mListNew.get(position).commentUserName
                        commentId = mListNew.get(position).id
                        refreshLayout_pop = null
                        top_notice = null
                        bot_notice = null
                        commentOrQAndA = 1
                        showwindowreplyNew("回复${mListNew.get(position).commentUserName}：",mListNew.get(position).commentUserName)
                    } else {
                        startActivityForResult<LoginOrRegisActivity>(-1)
                    }
                }
                R.id.useransImgUrl -> {//回复的头像
                    if (isLogin == "1")
                        mListNew.get(position).commentUserOrgId.let { setBundle(this, it, 2) }
                    else
                        startActivityForResult<LoginOrRegisActivity>(-1)
                }
                R.id.im_qa_zan -> {//点赞
                    if (isLogin == "1") {
                        position.let { it1 -> imLike(it1) }
                    } else {
                        startActivityForResult<LoginOrRegisActivity>(-1)
                    }
                }
                R.id.companyName->{
                    setBundleBoolen(this,1,true, mListNew[position].commentUserId.toString())
                }
            }
        }
        getMAdapterNew().addChildLongClickViewIds(R.id.companyName)
        getMAdapterNew().setOnItemChildLongClickListener{adapter, view, position ->
            when (view.id) {
                R.id.companyName->{
                    ClipboardUtils.copy(this,mListNew[position].commentUserName)
                    true
                }
                else->{
                    true
                }
            }
        }

        //问答
        binding.etMsgQAndA.setOnClickListener {
            if (isLogin == "1"){
                upType = 1
                refreshLayout_pop = null
                top_notice = null
                bot_notice = null
                CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_msg)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(this)
                        .create()
                        .showAsDropDown(binding.msgBar, 0, 0)
                CommonPopupWindow.setBackgroundAlpha(this, 0.7336f)
            }else{
                startActivityForResult<LoginOrRegisActivity>(-1)
            }

        }
        //全部问答
        binding.tvSeeAllQAndA.setOnClickListener {
            if(isLogin == "1")
                setBundleName(this, "", productId)
            else
                startActivityForResult<LoginOrRegisActivity>(-1)
        }
        //初始化适配器
        binding.rvListQAndA.layoutManager = LinearLayoutManager(this)
        binding.rvListQAndA.adapter = getMAdapterQAndA()
        getMAdapterQAndA().setNewInstance(mListQAndA)
        getMAdapterQAndA().addChildClickViewIds(R.id.ll_qa_ans)
        getMAdapterQAndA().addChildClickViewIds(R.id.im_qa_zan)
        getMAdapterQAndA().setOnItemChildClickListener{ adapter, view, position ->
            when (view.id) {
                R.id.ll_qa_ans -> {//回复
                    if (isLogin == "1") {
                        upType = 2
                        ansname = mListQAndA.get(position).commentCenterOrgName
                        commentIdQAndA=position
                        refreshLayout_pop_q_and_a = SmartRefreshLayout(this)
                        refreshLayout_pop_q_and_a.setRefreshHeader(ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.mine_shaft).setAccentColorId(R.color.lily_white))
                        refreshLayout_pop_q_and_a.setRefreshFooter(ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Translate).setPrimaryColorId(R.color.mine_shaft).setAccentColorId(R.color.lily_white))
                        showwindowreplyQAndA("回复${mListQAndA.get(position).commentCenterOrgName}：",mListQAndA.get(position).commentCenterOrgName,position)
                    } else {
                        startActivityForResult<LoginOrRegisActivity>(-1)
                    }
                }
                R.id.im_qa_zan -> {//点赞
                    if (isLogin == "1") {
                        commentId = mListQAndA.get(position).msgId.toLong()
                        if (mListQAndA.get(position).commentUserOrgId == userid){
                            showToast("不能给自己点赞")
                        }else{
                            getMViewModel().likeQAnsMethod(commentId)
                            when(position) {
                                0 -> { // 点击第1个位置
                                    binding.imQa1Zan.run {
                                        if (isSelected) {
                                            binding.tvQa1Zan.text = mListQAndA.get(position).zans
                                        } else {
                                            binding.tvQa1Zan.text = (mListQAndA.get(position).zans.toInt()+1).toString()
                                        }
                                        isSelected = !isSelected
                                    }
                                }
                                1 -> { // 点击第2个位置
                                    binding.imQa2Zan.run {
                                        if (isSelected) {
                                            binding.tvQa2Zan.text = mListQAndA.get(position).zans
                                        } else {
                                            binding.tvQa2Zan.text = (mListQAndA.get(position).zans.toInt()+1).toString()
                                        }
                                        isSelected = !isSelected
                                    }
                                }
                                2 -> { // 点击第3个位置
                                    binding.imQa3Zan.run {
                                        if (isSelected) {
                                            binding.tvQa3Zan.text = mListQAndA.get(position).zans
                                        } else {
                                            binding.tvQa3Zan.text = (mListQAndA.get(position).zans.toInt()+1).toString()
                                        }
                                        isSelected = !isSelected
                                    }
                                }
                            }
                        }
                    } else {
                        startActivityForResult<LoginOrRegisActivity>(-1)
                    }
                }
            }
        }
        getMAdapterQAndA().addChildLongClickViewIds(R.id.ll_qa_ans)
        getMAdapterQAndA().addChildLongClickViewIds(R.id.ll_qa_ask)
        getMAdapterQAndA().setOnItemChildLongClickListener{adapter, view, position ->
            when (view.id) {
                R.id.ll_qa_ans->{
                    ClipboardUtils.copy(this,mListQAndA[position].commentCenterOrgName)
                    showToast("已经复制回复者名称")
                    false
                }
                R.id.ll_qa_ask->{
                    true
                }
                else->{
                    true
                }
            }
        binding.rvListfind.adapter = getMAdapter()
        getMAdapter().setNewInstance(mList)
        getMAdapter().setOnItemClickListener { adapter, view, position ->
            val beanDetails: PageHotDataBeans = adapter.data[position] as PageHotDataBeans
            //点击进入详情
            setBundle(this, beanDetails.productId.toString(), 1)
        }
        //收藏点击事件
        binding.ivCollection.setOnClickListener {
            if (isLogin == "1")
                getMViewModel().collectMethod(productId)
            else
                startActivityForResult<LoginOrRegisActivity>(-1)
        }
        binding.ivCollection1.setOnClickListener {
            if (isLogin == "1")
                getMViewModel().collectMethod(productId)
            else
                startActivityForResult<LoginOrRegisActivity>(-1)
        }
        //联系客服
        binding.linearFindHe.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$customerServicePhone")))
        }
        //判断是否显示置顶
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout , i ->
            binding.imgBtnDing.visibility = if (i == 0) View.GONE else View.VISIBLE
            if (abs(i) == layout!!.totalScrollRange){//收缩状态
                //色值改变
                StatusBarUtil.setTranslucentForImageView(this,20,topLayout)
                StatusBarUtilJUJU.statusBarDarkMode(this)
            }else{//展开状态
                //色值改变
                StatusBarUtil.setTranslucentForImageView(this,0,topLayout)
                StatusBarUtilJUJU.statusBarConversion(this)
            }
        })
        //置顶点击事件
        binding.imgBtnDing.setOnClickListener {
            binding.llContainer.smoothScrollToPosition(0)
            binding.appbar.setExpanded(true)
        loadQAndA(1)
                    when (it.type) {
                        RxBusBean.TYPE_APP_LOGIN_SUBSCRIBE_UNREAD_ZERO -> {//未读消息红点消失通知
                            binding.ivPushDot.visibility = View.GONE
                            binding.tvPushDot.visibility = View.GONE


                        }
                        RxBusBean.TYPE_APP_READ_ARTICLE -> {//读书笔记点赞回调发布
                            isLike = it.isLike
                            commentId = it.bookCommentId
                            val commentId= binding.llBookingNumber.getChildAt(0) as TextView
                            if (it.isLike){
                                liyanNum += 1
                                commentId.text = liyanNum.toString()
                            }else{
                                liyanNum -= 1
                                commentId.text = liyanNum.toString()
                            }
                        }
                        RxBusBean.TYPE_APP_READ_COMMENT -> {//读书笔记评论回调发布
                            isLike = it.isLike
                            commentId = it.id
                            if (refreshLayout_pop != null){//展开成功
                                type = 2
                                getMViewModel().commentList(RequestParam.getGoodMsgDataDetail(commentId,type),0)
                            }
                            val commentId1= binding.relay[0].findViewById<LinearLayout>(R.id.ll_good_msg).llScroll.llBookingNumber.getChildAt(0) as TextView
                            if (it.isLike){
                                //点赞成功
                                liyanNum = it.pageNum+1
                                commentId1.text = liyanNum.toString()
                                if (it.isLike==true&&it.isLikeBook==true)//是否点赞
                                    binding.relay[0].findViewById<LinearLayout>(R.id.ll_good_msg).llScroll.imgZan.isSelected = true
                            }else{
                                liyanNum = it.pageNum-1
                                commentId1.text = liyanNum.toString()
                                if (it.isLike==false&&it.isLikeBook==true)//是否点赞
                                    binding.relay[0].findViewById<LinearLayout>(R.id.ll_good_msg).llScroll.imgZan.isSelected = false
                            }
                        }
                        RxBusBean.TYPE_APP_READ_COMMENT_LIKE_FAIL->{
                            showToast("取消失败，请检查网络")
                        }
                        RxBusBean.TYPE_APP_READ_COMMENT_LOSE->{//读书笔记评论回调展开失败发布
                            if (refreshLayout_pop != null){//展开失败
                                refreshLayout_pop!!.finishRefresh()
                                showToast("加载数据失败，注意请检查网络")
                            }
                        }
                        RxBusBean.TYPE_APP_READ_ARTICLE_FAIL->{
                            showToast("失败，请检查网络")
                        }
                        RxBusBean.TYPE_UPLOAD_PROGRESS -> {
                            binding.actLoadView.setProgress(it.progress)
                        }
                        RxBusBean.POST_STATE_SUCCESS -> {
                            showToast("发布成功")
                            refreshData()
                        }
                        RxBusBean.POST_STATE_FAIL -> {
                            showToast("发布失败，请检查网络")
                        }
                        RxBusBean.TYPE_APP_READ_REPLY->{
                            if (binding.popupLlLoadingNullTime.visibility == View.VISIBLE)
                                binding.popupLlLoadingNullTime.visibility = View.GONE
                            if (refreshLayout_pop != null){//展开成功
                                type = 2
                                getMViewModel().commentList(RequestParam.getGoodMsgDataDetail(commentId,type),0)
                            }
                            if (this::refreshLayout_pop_q_and_a.isInitialized){
                                initRefreshLayoutQAndA()
                                loadQAndA(1)
                            }
                        }
                        RxBusBean.IS_LIKE_GE_IS_COLLER_SUCCESS->{
                            showToast(it.mToast)

                        }
                        RxBusBean.IS_LIKE_GE_IS_COLLER_FAIL->{

                            showToast("网络请求失败,请检查网络")
                        }
                        RxBusBean.TYPE_UPLOAD_IMG_SUCCESS ->{
                            if (it.progress ==100){
                                showToast(it.mToast)
                                refreshData()
                            }
                        }
                    }
