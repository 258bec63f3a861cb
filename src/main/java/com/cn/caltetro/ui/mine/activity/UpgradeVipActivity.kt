/*
 * Runs the screen where a user reviews their VIP application status and the state of four
 * authentication steps, and edits the company description plus five media grids: license photos, a
 * business video, a boss video, honor photos and certificate photos. Each grid has two parallel
 * lists: LocalMedia items that the adapter shows and previews, and server path strings that are
 * sent on save. initView wires the grids and requests company info. The view-model observers in
 * startObserver then fill both lists, append uploaded paths, and update the status views. onResume
 * fetches auth info on every resume, but fetches company info again only after the user comes back
 * from an auth screen. Upload progress arrives through the Handler, and an RxBus event closes the
 * upload popup.
 */
package com.cn.caltetro.ui.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityUpgradeVipBinding
import com.cn.caltetro.ui.mine.adapter.Grid75Adapter
import com.cn.caltetro.ui.mine.adapter.GridVideo75Adapter
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.StringUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class UpgradeVipActivity : BaseVMActivity<UpgradeVipViewModel, ActivityUpgradeVipBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Set to true just before opening an authentication screen. onResume consumes it and resets
     * it, so company info is fetched again only after returning from such a screen.
     */
    var isStart = false
    private var popupWindowUploading: CommonPopupWindow? = null //上传loging
    private var popupWindowVipTips: CommonPopupWindow? = null //VIP权益提示
    /**
     * Assigned in getChildView when the uploading popup's layout is inflated. It stays null until
     * then, which is why the Handler writes to it through a safe call.
     */
    var tv_loading: RoundTextView? = null // 上传loading提示
    /**
     * Mirrors licenseAuth from the latest auth-info response. The save button refuses to submit
     * while this is false.
     */
    var licenseAuth = false
    /**
     * Filled from the company data's vipStatus. A value outside 1..5 matches no branch in
     * initUserStatus, so the status views stay as they were.
     */
    var uState = 0 //1待认证 2已认证 3已拒绝 4审核中 5已取消
    /**
     * Backed by the preference key "user_id" with default "". onResume converts it to Int for the
     * auth-info request.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Read from the intent extras. If it is empty, the license and legal auth buttons show a
     * message and open UserAuthActivity instead of the auth screen.
     */
    var companyName: String? = ""
    /**
     * Caps the three image grids. The two video grids are capped at 1 in initView.
     */
    var maxSelectNum = 8 //图片最大允许选择数量

    /**
     * 添加图片
     */
    val adapter: Grid75Adapter by lazy { Grid75Adapter(this@UpgradeVipActivity, onAddPicClickListener) }
    /**
     * selectList feeds the grid and preview, and strPics holds server paths for the "imgs" field.
     * Both are filled in the same order, so an adapter position indexes both lists.
     */
    var selectList = ArrayList<LocalMedia>()
    var strPics = mutableListOf<String>()

    /**
     * 添加视频
     */
    val adapterVideo: GridVideo75Adapter by lazy {
        GridVideo75Adapter(this@UpgradeVipActivity, onAddVideoClickListener)
    }
    /**
     * Same LocalMedia/path pairing for the single business video, sent as "videos".
     */
    var selectListVideo = ArrayList<LocalMedia>()
    var strVideos = mutableListOf<String>()

    /**
     * 添加老板视频
     */
    val adapterBossVideo: GridVideo75Adapter by lazy {
        GridVideo75Adapter(this@UpgradeVipActivity, onAddBossVideoClickListener)
    }
    /**
     * Same pairing for the single boss video, sent as "bossVideo".
     */
    var selectListBossVideo = ArrayList<LocalMedia>()
    var strBossVideos = mutableListOf<String>()

    /**
     * 添加荣誉图片
     */
    val adapterHonor: Grid75Adapter by lazy {
        Grid75Adapter(this@UpgradeVipActivity, onAddHonorPicClickListener)
    }
    /**
     * Same pairing for honor photos, sent as "companyHonor".
     */
    var selectHonorList = ArrayList<LocalMedia>()
    var strHonorPics = mutableListOf<String>()

    /**
     * 添加资质证书图片
     */
    val adapterCert: Grid75Adapter by lazy {
        Grid75Adapter(this@UpgradeVipActivity, onAddCertPicClickListener)
    }
    /**
     * Same pairing for certificate photos, sent as "qualifications".
     */
    var selectCertList = ArrayList<LocalMedia>()
    var strCertPics = mutableListOf<String>()

    /**
     * 营业执照认证 添加图片回调
     */
    private val onAddPicClickListener = object : Grid75Adapter.OnAddPicClickListener {
        // Requests the image permissions through XXPermissions. The interceptor is given the
        // purpose text, and the outcome goes to ImagePermissionCallback.
        override fun onAddPicClick() {
            //请求相册权限-------------------------------------------------------------------------
            XXPermissions.with(this@UpgradeVipActivity).permission(*PermissionHelper.getImagePermissions())
                .interceptor(PermissionInterceptor("用于选择图片等场景"))
                .request(ImagePermissionCallback(this@UpgradeVipActivity))
        }

        override fun onDelPicClick(position: Int) {
            if (position in 0 until strPics.size) {
                // position is the adapter's index, so strPics must stay in the same order as the
                // adapter's items. The bounds check skips positions that have no uploaded path.
                strPics.removeAt(position)
            }
        }
    }

    /**
     * 营业执照认证 添加视频回调
     */
    private val onAddVideoClickListener = object : GridVideo75Adapter.OnAddVideoClickListener {
        // Same permission flow with the video permissions, handing the result to
        // VideoPermissionCallback.
        override fun onAddVideoClick() {
            //请求相册权限-------------------------------------------------------------------------
            XXPermissions.with(this@UpgradeVipActivity).permission(*PermissionHelper.getVideoPermissions())
                .interceptor(PermissionInterceptor("用于选择视频等场景"))
                .request(VideoPermissionCallback(this@UpgradeVipActivity))
        }

        // Removes the path at the adapter's position whenever strVideos has entries. This grid is
        // limited to one item by setSelectMax(1).
        override fun onDelVideoClick(position: Int) {
            if (strVideos.size > 0) {
                strVideos.removeAt(position)
            }
        }
    }

    /**
     * 营业执照认证老板视频编辑事件
     */
    private val onAddBossVideoClickListener = object : GridVideo75Adapter.OnAddVideoClickListener {
        // Same video-permission flow as the business video, but routed to
        // BossVideoPermissionCallback.
        override fun onAddVideoClick() {
            //请求相册权限-------------------------------------------------------------------------
            XXPermissions.with(this@UpgradeVipActivity).permission(*PermissionHelper.getVideoPermissions())
                .interceptor(PermissionInterceptor("用于选择视频等场景"))
                .request(BossVideoPermissionCallback(this@UpgradeVipActivity))
        }

        // Mirrors the business-video delete for strBossVideos.
        override fun onDelVideoClick(position: Int) {
            if (strBossVideos.size > 0) {
                strBossVideos.removeAt(position)
            }
        }
    }

    /**
     * 荣誉图片编辑事件
     */
    private val onAddHonorPicClickListener = object : Grid75Adapter.OnAddPicClickListener {
        // Image-permission request routed to HonorPicPermissionCallback.
        override fun onAddPicClick() {
            //请求相册权限-------------------------------------------------------------------------
            XXPermissions.with(this@UpgradeVipActivity).permission(*PermissionHelper.getImagePermissions())
                .interceptor(PermissionInterceptor("用于选择图片等场景"))
                .request(HonorPicPermissionCallback(this@UpgradeVipActivity))
        }

        // The bounds check skips positions that have no entry in strHonorPics, so only a path at a
        // matching index is removed.
        override fun onDelPicClick(position: Int) {
            if (position in 0 until strHonorPics.size) {
                strHonorPics.removeAt(position)
            }
        }
    }

    /**
     * 资质证书图片编辑事件
     */
    private val onAddCertPicClickListener = object : Grid75Adapter.OnAddPicClickListener {
        // Image-permission request routed to CertPicPermissionCallback.
        override fun onAddPicClick() {
            //请求相册权限-------------------------------------------------------------------------
            XXPermissions.with(this@UpgradeVipActivity).permission(*PermissionHelper.getImagePermissions())
                .interceptor(PermissionInterceptor("用于选择图片等场景"))
                .request(CertPicPermissionCallback(this@UpgradeVipActivity))
        }

        override fun onDelPicClick(position: Int) {
            // Same bounded removal as the honor list, applied to strCertPics.
            if (position in 0 until strCertPics.size) {
                strCertPics.removeAt(position)
            }
        }
    }

    /**
     * Set from the company data's auditReason and shown only by the rejected branch of
     * initUserStatus. It stays "" when the reason is missing or empty.
     */
    var uRejectReason = ""

    /**
     * Created with the no-argument Handler constructor, which binds it to the looper of the thread
     * that builds the activity. Message what 0 shows obj as a percentage, what 1 shows an offset
     * value, and any other what posts RxBusBean(111, 111). The RxBus subscription in initView
     * turns that event into closeUploading.
     */
    val handle: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> { // 方法刚开始 loading进度
                    tv_loading?.text = "${msg.obj}%"
                }

                1 -> {
                    // obj is read as text and parsed to Int, then 50 is added. For example, obj 30
                    // is shown as "80%". A non-numeric obj throws NumberFormatException here.
                    val p = msg.obj.toString().toInt() + 50
                    tv_loading?.text = "${p}%"
                }

                else -> {
                    // 进度走完 dialog自动消失
                    RxBus.getDefault().post(RxBusBean(111, 111))
                }
            }
        }
    }

    /**
     * Does nothing when the popup was never built or is already dismissed.
     */
    private fun closeUploading() {
        popupWindowUploading?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    //获取公司信息
    private fun getMyCompanyInfo() {
        // The response arrives through the getCompanyData observer in startObserver.
        mViewModel.getCompanyMethod()
    }

    private fun initUserStatus() {
        // Each branch sets the status text and colour. Only the rejected state (3) shows llReject
        // with the reason, so the observer sets uRejectReason before calling this.
        when (uState) {
            1 -> {// 待认证
                binding.vipStatus.text = "待认证"
                binding.vipStatus.setTextColor(CommUtil.getColor(this@UpgradeVipActivity, R.color.color_FFE73426))
                binding.llReject.visibility = View.GONE
            }

            2 -> { // 通过
                binding.vipStatus.text = "已认证"
                binding.vipStatus.setTextColor(CommUtil.getColor(this@UpgradeVipActivity, R.color.color_FF999999))
                binding.llReject.visibility = View.GONE
            }

            3 -> { // 已拒绝
                binding.vipStatus.text = "已拒绝"
                binding.vipStatus.setTextColor(CommUtil.getColor(this@UpgradeVipActivity, R.color.color_FFE73426))
                binding.llReject.visibility = View.VISIBLE
                binding.tvRejectReason.text = "拒绝原因：" + uRejectReason
            }

            4 -> {  // 审核中
                binding.vipStatus.text = "审核中"
                binding.vipStatus.setTextColor(CommUtil.getColor(this@UpgradeVipActivity, R.color.color_FFE73426))
                binding.llReject.visibility = View.GONE
            }

            5 -> {  // 已取消
                binding.vipStatus.text = "已取消"
                binding.vipStatus.setTextColor(CommUtil.getColor(this@UpgradeVipActivity, R.color.color_FF999999))
                binding.llReject.visibility = View.GONE
            }
        }
    }

    /**
     * 展示图片上传dialog
     */
    @SuppressLint("InflateParams")
    fun showUploading() {
        // Returns early while a popup is showing, so two popups are not stacked. Otherwise a new
        // popup is built and replaces the stored reference.
        if (popupWindowUploading != null) {
            if (popupWindowUploading!!.isShowing) {
                return
            }
        }
        // Full-screen popup with outside touches disabled. Passing this activity as the view
        // listener routes the inflated layout to getChildView, which captures tv_loading.
        popupWindowUploading =
            CommonPopupWindow.Builder(this@UpgradeVipActivity).setView(R.layout.dialog_upload_loading)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(1.0f)//取值范围0.0f-1.0f 值越小越暗
                .setViewOnclickListener(this@UpgradeVipActivity)
                .setOutsideTouchable(false)
                .create()
        //依附在根布局上，居中显示-----------------------------------------------
        popupWindowUploading?.showAtLocation(
            findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0
        )
        popupWindowUploading?.setOnDismissListener {
            // popupwindow消失的时候，将整个界面的透明度设置为1.0f，。
            initBackGround(1.0f)
        }
    }

    /**
     * 展示VIP权益
     */
    @SuppressLint("InflateParams")
    private fun showVipTips() {
        // Same guard as the uploading popup. This one dims the background to 0.4 and restores it
        // to 1.0 on dismiss.
        if (popupWindowVipTips != null) {
            if (popupWindowVipTips!!.isShowing) {
                return
            }
        }
        popupWindowVipTips =
            CommonPopupWindow.Builder(this@UpgradeVipActivity).setView(R.layout.dialog_vip_tips)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
                .setViewOnclickListener(this@UpgradeVipActivity)
                .setOutsideTouchable(false)
                .create()
        //依附在根布局上，居中显示-----------------------------------------------
        popupWindowVipTips?.showAtLocation(
            findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0
        )
        popupWindowVipTips?.setOnDismissListener {
            // popupwindow消失的时候，将整个界面的透明度设置为1.0f，。
            initBackGround(1.0f)
        }
    }

    /**
     * 子布局设置
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        // Both popups deliver their inflated view here, so the code chooses the setup by layout
        // resource id.
        when (layoutResId) {
            R.layout.dialog_upload_loading -> {
                tv_loading = view?.findViewById<RoundTextView>(R.id.tv_loading)
            }

            R.layout.dialog_vip_tips -> {
                // The close icon dismisses the tips popup, which fires its dismiss listener and
                // restores the background level.
                view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                    popupWindowVipTips?.dismiss()
                }
            }
        }
    }

    /**
     * Order matters here. Adapters get their select max and backing list before being attached,
     * listeners are registered, company info is requested, and only then does the RxBus
     * subscription start. addDisposable hands the subscription to the base class.
     */
    override fun initView() {
        var extras = intent.extras
        // A missing extra or a null value both give "".
        companyName = extras?.getString("companyName", "") ?: ""

        //监听软键盘弹起和隐藏
        SoftHideKeyBoardUtil.assistActivity(this@UpgradeVipActivity)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                // The bottom bar is hidden while the soft keyboard is up and shown again when the
                // keyboard hides.
                override fun onKeyBoardHide() {
                    binding.linearBottom.visibility = View.VISIBLE
                }

                override fun onKeyBoardShow() {
                    binding.linearBottom.visibility = View.GONE
                }
            })

        // 返回上一页
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }

        //展示VIP权益
        binding.relativeTopRight.setOnClickListener {
            showVipTips()
        }

        //初始化营业执照序认证相片
        binding.recyclerPic.layoutManager = GridLayoutManager(this@UpgradeVipActivity, 4)
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.recyclerPic.adapter = adapter
        adapter.setOnItemClickListener(object : Grid75Adapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Preview opens only when there are items. It starts at the clicked position over
                // the whole selectList.
                if (selectList.size > 0) {
                    PictureSelector.create(this@UpgradeVipActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })

        //初始化营业执照序认证视频
        binding.recyclerVideo.layoutManager = GridLayoutManager(this@UpgradeVipActivity, 4)
        // The video grid holds one item, and its preview uses startFragmentPreview instead of the
        // activity preview used by the image grids.
        adapterVideo.setSelectMax(1)
        adapterVideo.setList(selectListVideo)
        binding.recyclerVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener(object : GridVideo75Adapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListVideo.size > 0) {
                    PictureSelector.create(this@UpgradeVipActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startFragmentPreview(position, false, selectListVideo)
                }
            }
        })

        //老板视频
        binding.recyclerBossVideo.layoutManager = GridLayoutManager(this@UpgradeVipActivity, 4)
        // The boss-video grid mirrors the business-video grid: one item and a fragment preview.
        adapterBossVideo.setSelectMax(1)
        adapterBossVideo.setList(selectListBossVideo)
        binding.recyclerBossVideo.adapter = adapterBossVideo
        adapterBossVideo.setOnItemClickListener(object : GridVideo75Adapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListBossVideo.size > 0) {
                    PictureSelector.create(this@UpgradeVipActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startFragmentPreview(position, false, selectListBossVideo)
                }
            }
        })

        //初始化荣誉图片
        binding.recyclerHonorPic.layoutManager = GridLayoutManager(this@UpgradeVipActivity, 4)
        // The honor grid uses the same cap and activity preview as the license grid.
        adapterHonor.setSelectMax(maxSelectNum)
        adapterHonor.setList(selectHonorList)
        binding.recyclerHonorPic.adapter = adapterHonor
        adapterHonor.setOnItemClickListener(object : Grid75Adapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectHonorList.size > 0) {
                    PictureSelector.create(this@UpgradeVipActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectHonorList)
                }
            }
        })

        // 初始化资质证书
        binding.recyclerCertPic.layoutManager = GridLayoutManager(this@UpgradeVipActivity, 4)
        // The certificate grid is set up the same way as the honor grid.
        adapterCert.setSelectMax(maxSelectNum)
        adapterCert.setList(selectCertList)
        binding.recyclerCertPic.adapter = adapterCert
        adapterCert.setOnItemClickListener(object : Grid75Adapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectCertList.size > 0) {
                    PictureSelector.create(this@UpgradeVipActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectCertList)
                }
            }
        })

        //公司介绍
        var mCustEdInput = CustEdInput(200, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(mCustEdInput)
        mCustEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {

            }

            override fun onAble() {

            }
        })
        mCustEdInput.configNumCount()

        // Saving is refused until license auth is true. A key is added only when its path list is
        // non-empty, so empty grids are left out of the request instead of being sent as blank.
        // Each list is joined by StringUtil.convertListToString. The description is included only
        // when its text is non-empty.
        binding.tvSave.setOnClickListener {
            if (!licenseAuth) {
                showMsg("请先进行营业执照认证")
                return@setOnClickListener
            }
            // 拼接参数
            val hashMap = HashMap<String, Any>()
            if (strPics.size > 0) {
                hashMap["imgs"] = StringUtil.convertListToString(strPics)!!
            }
            if (strHonorPics.size > 0) {
                hashMap["companyHonor"] = StringUtil.convertListToString(strHonorPics)!!
            }
            if (strCertPics.size > 0) {
                hashMap["qualifications"] = StringUtil.convertListToString(strCertPics)!!
            }
            if (strVideos.size > 0) {
                hashMap["videos"] = StringUtil.convertListToString(strVideos)!!
            }
            if (strBossVideos.size > 0) {
                hashMap["bossVideo"] = StringUtil.convertListToString(strBossVideos)!!
            }
            if (!TextUtils.isEmpty(binding.edDetail.text.toString())) {
                hashMap["companyDesc"] = binding.edDetail.text.toString()
            }

            // Disabled to block repeated submits. The errorMsg and againLoginMsg observers enable
            // it again, and success finishes the screen.
            binding.tvSave.isEnabled = false
            // The map is serialized to a JSON string by GsonUtil before the view model sends it.
            mViewModel.saveAllAppUserInfoMethod(GsonUtil.mapToJsonStrObj(hashMap))
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        //获取公司信息
        getMyCompanyInfo()

        //事件监听
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer()).subscribe {
                // Both the id and the sign must match: 111/111 closes the upload popup, and
                // 152/152 finishes the activity. Other events are ignored.
                if (it.id == 111) { // 需要关闭上传loading dialog
                    if (it.sign == 111) {
                        closeUploading()
                    }
                } else if (it.id == 152 && it.sign == 152) {
                    finish()
                }
            })
    }

    /**
     * Auth info is requested on every resume, so the four auth rows reflect work done on other
     * screens. On the first resume isStart is false, because initView has already requested
     * company info.
     */
    override fun onResume() {
        super.onResume()
        if (isStart) {
            isStart = false
            // 重新获取公司信息
            getMyCompanyInfo()
        }

        // 认证情况获取
        mViewModel.getAuthInfoMethod(userid.toInt())
    }

    override fun startObserver() {
        super.startObserver()
        //操作失败 直接弹toast
        mViewModel.errorMsg.observe(this) {
            // Failures enable save again and dismiss any WaitDialog before showing the error.
            binding.tvSave.isEnabled = true
            WaitDialog.dismiss()
            showError(it)
        }

        //账号在另一台设备登陆
        mViewModel.againLoginMsg.observe(this) {
            // Also enables save again and clears the wait dialog before sending the user to log
            // in.
            binding.tvSave.isEnabled = true
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }

        // 营业执照认证照片----------------------------------------------------------------start
        mViewModel.uploadSyImgData.observe(this) {
            // Each upload response appends its src. The wait dialog is dismissed once the path
            // count equals the selected count, for example a third path when selectList holds
            // three items.
            var imgObj = it.data
            strPics.add(imgObj.src)
            if (strPics.size == selectList.size) {
                WaitDialog.dismiss()
            }
        }
        // 营业执照认证照片-------end

        //荣誉照片---------------------------------------------------------------------------start
        mViewModel.uploadSyHonorImgData.observe(this) {
            var imgObj = it.data
            // Honor uploads follow the same rule, comparing strHonorPics with selectHonorList.
            strHonorPics.add(imgObj.src)
            if (strHonorPics.size == selectHonorList.size) {
                WaitDialog.dismiss()
            }
        }
        // 荣誉照片----------end

        //资质证书---------------------------------------------------------------------------start
        mViewModel.uploadSyCertImgData.observe(this) {
            var imgObj = it.data
            // Certificate uploads compare strCertPics with selectCertList in the same way.
            strCertPics.add(imgObj.src)
            if (strCertPics.size == selectCertList.size) {
                WaitDialog.dismiss()
            }
        }
        // 资质证书----------end

        //获取认证信息
        mViewModel.getAuthInfoData.observe(this) {
            // For each of the four flags, a done state shows the finished icon, an outlined button
            // and "查看" opening a view screen. Otherwise it shows the pending icon, a filled button
            // and "去认证". Click listeners are replaced on every response.
            var authInfo = it.data
            //营业执照认证
            licenseAuth = authInfo.licenseAuth
            // licenseAuth is stored first, and the save button reads it.
            if (authInfo.licenseAuth) { // 营业执照认证
                binding.ivAuthLicense.setImageResource(R.drawable.iv_auth_license_done)
                binding.tvGoLicenseAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoLicenseAuth.text = "查看"
                binding.tvGoLicenseAuth.setOnClickListener {
                    var extras = Bundle()
                    extras.putString("companyName", companyName)
                    openActivity(SeeLicenseAuthActivity::class.java, extras)
                }
            } else {
                binding.ivAuthLicense.setImageResource(R.drawable.iv_auth_license)
                binding.tvGoLicenseAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoLicenseAuth.text = "去认证"
                binding.tvGoLicenseAuth.setOnClickListener {
                    // With a company name, the button sets isStart and opens the license screen
                    // with a "from" marker. Without one, it opens UserAuthActivity and leaves
                    // isStart unset, so company info is not fetched again on return.
                    if (!TextUtils.isEmpty(companyName)) {
                        isStart = true
                        var extras = Bundle()
                        extras.putString("companyName", companyName)
                        extras.putString("from", "UpgradeVipActivity")
                        openActivity(AuthLicenseActivity::class.java, extras)
                    } else {
                        showMsg("请先选择企业全称")
                        var extras = Bundle()
                        openActivity(UserAuthActivity::class.java, extras)
                    }
                }
            }
            if (authInfo.legalAuth) { // 法人认证
                binding.ivAuthLegalPerson.setImageResource(R.drawable.iv_auth_legal_person_done)
                binding.tvGoLegalAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoLegalAuth.text = "查看"
                binding.tvGoLegalAuth.setOnClickListener {
                    var extras = Bundle()
                    extras.putString("companyName", companyName)
                    openActivity(SeeLegalAuthActivity::class.java, extras)
                }
            } else {
                binding.ivAuthLegalPerson.setImageResource(R.drawable.iv_auth_legal_person)
                binding.tvGoLegalAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoLegalAuth.text = "去认证"
                binding.tvGoLegalAuth.setOnClickListener {
                    // Same company-name check as the license button, but no "from" extra is
                    // passed.
                    if (!TextUtils.isEmpty(companyName)) {
                        isStart = true
                        var extras = Bundle()
                        extras.putString("companyName", companyName)
                        openActivity(AuthLegalActivity::class.java, extras)
                    } else {
                        showMsg("请先选择企业全称")
                        var extras = Bundle()
                        openActivity(UserAuthActivity::class.java, extras)
                    }
                }
            }
            if (authInfo.userCardAuth) { // 身份证认证
                binding.ivAuthId.setImageResource(R.drawable.iv_auth_id_done)
                binding.tvGoIdAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoIdAuth.text = "查看"
                binding.tvGoIdAuth.setOnClickListener {
                    openActivity(SeeIdAuthActivity::class.java)
                }
            } else {
                binding.ivAuthId.setImageResource(R.drawable.iv_auth_id)
                binding.tvGoIdAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoIdAuth.text = "去认证"
                binding.tvGoIdAuth.setOnClickListener {
                    // ID and face auth do not depend on companyName. They only set isStart before
                    // opening their screens.
                    isStart = true
                    var extras = Bundle()
                    openActivity(AuthIdActivity::class.java, extras)
                }
            }
            if (authInfo.userFaceAuth) { // 面部认证
                binding.ivAuthFace.setImageResource(R.drawable.iv_auth_face_done)
                binding.tvGoFaceAuth.setBackgroundResource(R.drawable.bg_stroke_ff000000_radius_16)
                binding.tvGoFaceAuth.text = "查看"
                binding.tvGoFaceAuth.setOnClickListener {
                    openActivity(SeeFaceAuthActivity::class.java)
                }
            } else {
                binding.ivAuthFace.setImageResource(R.drawable.iv_auth_face)
                binding.tvGoFaceAuth.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_16)
                binding.tvGoFaceAuth.text = "去认证"
                binding.tvGoFaceAuth.setOnClickListener {
                    isStart = true
                    var extras = Bundle()
                    openActivity(AuthFaceActivity::class.java, extras)
                }
            }
        }
        // 认证部分----end

        //公司信息---------------------------------------------------------------------------start
        mViewModel.getCompanyData.observe(this) {
            var authInfo = it.data
            // vipStatus and auditReason are copied only when non-null, so missing fields keep
            // their previous values. initUserStatus then runs with the values that were kept or
            // updated.
            authInfo.vipStatus?.let {
                uState = authInfo.vipStatus!!
            }
            authInfo.auditReason?.let {
                uRejectReason = if (!TextUtils.isEmpty(authInfo.auditReason)) {
                    authInfo.auditReason!!
                } else {
                    ""
                }
            }
            initUserStatus()

            // An empty description from the server does not clear text already in the field.
            if (!authInfo.companyDesc.isNullOrEmpty()) {
                binding.edDetail.setText(authInfo.companyDesc)
            }
            // Both lists are cleared and rebuilt together. A comma-separated value is split, for
            // example "a.jpg,b.jpg" becomes two items, and a value without a comma becomes a
            // single item. path and realPath both hold the server path.
            if (!authInfo.imgs.isNullOrBlank()) {
                selectList.clear()
                strPics.clear()
                if (authInfo.imgs!!.contains(",")) {
                    var strPicList = StringUtil.convertStringToList(authInfo.imgs, ",")
                    for (model in strPicList) {
                        var localmedia = LocalMedia()
                        localmedia.realPath = model
                        localmedia.path = model
                        selectList.add(localmedia)
                        strPics.add(model)
                    }
                } else {
                    var localmedia = LocalMedia()
                    localmedia.realPath = authInfo.imgs
                    localmedia.path = authInfo.imgs
                    selectList.add(localmedia)
                    strPics.add(authInfo.imgs.toString())
                }
                adapter.setList(selectList)
                adapter.notifyDataSetChanged()
            }
            // A single video path replaces any previous entry. It is given the video/mp4 mime type
            // so the grid treats it as a video.
            if (!authInfo.videos.isNullOrEmpty()) {
                var localmedia = LocalMedia()
                localmedia.realPath = authInfo.videos
                localmedia.path = authInfo.videos
                localmedia.mimeType = "video/mp4"
                selectListVideo.clear()
                strVideos.clear()
                selectListVideo.add(localmedia)
                strVideos.add(authInfo.videos.toString())
                adapterVideo.setList(selectListVideo)
                adapterVideo.notifyDataSetChanged()
            }

            // The boss video is handled exactly like the business video.
            if (!authInfo.bossVideo.isNullOrEmpty()) {
                var localmedia = LocalMedia()
                localmedia.realPath = authInfo.bossVideo
                localmedia.path = authInfo.bossVideo
                localmedia.mimeType = "video/mp4"
                selectListBossVideo.clear()
                strBossVideos.clear()
                selectListBossVideo.add(localmedia)
                strBossVideos.add(authInfo.bossVideo.toString())
                adapterBossVideo.setList(selectListBossVideo)
                adapterBossVideo.notifyDataSetChanged()
            }

            // 荣誉图片
            if (!authInfo.companyHonor.isNullOrBlank()) {
                // Honor photos are rebuilt the same way as license photos, keeping selectHonorList
                // and strHonorPics index-aligned.
                selectHonorList.clear()
                strHonorPics.clear()
                if (authInfo.companyHonor!!.contains(",")) {
                    var strHonorList = StringUtil.convertStringToList(authInfo.companyHonor.toString(), ",")
                    for (model in strHonorList) {
                        var localmedia = LocalMedia()
                        localmedia.realPath = model
                        localmedia.path = model
                        selectHonorList.add(localmedia)
                        strHonorPics.add(model)
                    }
                } else {
                    var localmedia = LocalMedia()
                    localmedia.realPath = authInfo.companyHonor.toString()
                    localmedia.path = authInfo.companyHonor.toString()
                    selectHonorList.add(localmedia)
                    strHonorPics.add(authInfo.companyHonor.toString())
                }
                adapterHonor.setList(selectHonorList)
                adapterHonor.notifyDataSetChanged()
            }

            // 资质证书
            if (!authInfo.qualifications.isNullOrBlank()) {
                // Certificate photos are rebuilt the same way, keeping selectCertList and
                // strCertPics aligned.
                selectCertList.clear()
                strCertPics.clear()
                if (authInfo.qualifications!!.contains(",")) {
                    var strCertList = StringUtil.convertStringToList(authInfo.qualifications.toString(), ",")
                    for (model in strCertList) {
                        var localmedia = LocalMedia()
                        localmedia.realPath = model
                        localmedia.path = model
                        selectCertList.add(localmedia)
                        strCertPics.add(model)
                    }
                } else {
                    var localmedia = LocalMedia()
                    localmedia.realPath = authInfo.qualifications.toString()
                    localmedia.path = authInfo.qualifications.toString()
                    selectCertList.add(localmedia)
                    strCertPics.add(authInfo.qualifications.toString())
                }
                adapterCert.setList(selectCertList)
                adapterCert.notifyDataSetChanged()
            }
        }
        //公司信息----end

        //修改企业描述、照片、视频--------------------------------------------------------------start
        mViewModel.saveAppUserInfoData.observe(this) {
            // A successful save closes the screen, so the save button is not enabled again on this
            // path.
            finish()
        }
        //修改企业描述、照片、视频----end
    }

    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<UpgradeVipViewModel> {
        return UpgradeVipViewModel::class.java
    }

    /**
     * Layout inflated by the base activity into binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_upgrade_vip
    }
}
