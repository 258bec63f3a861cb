/*
 * Lets the user describe a report, attach up to 12 pictures and submit it for a comment. The
 * launching intent's extras supply the comment id, type, reason and reported text, which are sent
 * together with the description and the uploaded image urls as one JSON object through the view
 * model's reportMethod. Adding pictures first asks for image permissions, then opens the gallery
 * for the remaining slots, compresses each pick with Luban and uploads it. Each upload response
 * appends a url to strPics, while selectList holds the picked media shown in the grid. A
 * successful report closes ComplainActivity and then this screen.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityComplainSubmitBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.msg.activity.ComplainActivity
import com.cn.caltetro.ui.msg.activity.ComplainSubmitViewModel
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.StringUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.ActivityUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Registers itself as the grid adapter's add-picture listener, so tapping the add tile calls
 * onAddPicClick.
 */
class ComplainSubmitActivity : BaseVMActivity<ComplainSubmitViewModel, ActivityComplainSubmitBinding>(),
    GridAdapter.OnAddPicClickListener {
    /**
     * Uploaded image urls, appended in the order the upload responses arrive.
     */
    var strPics: MutableList<String> = ArrayList()
    /**
     * Picked media, shared with the grid through setList; its size is the target that strPics must
     * reach before the wait dialog closes.
     */
    var selectList = ArrayList<LocalMedia>()
    /**
     * Cap on the total number of pictures; with 5 already picked, the gallery allows 12 - 5 = 7
     * more.
     */
    private var maxSelectNum = 12
    /**
     * Lazy, so the adapter is built on first use with this activity as both its context and its
     * add-picture listener.
     */
    private val adapter: GridAdapter by lazy {
        GridAdapter(this, this)
    }

    var bundle: Bundle? = null
    var reportComment = ""
    var reason = ""
    var commentId = ""
    var commentType = 0

    override fun initView() {
        bundle = intent.extras
        // bundle!! throws if the activity starts without extras; a missing commentId becomes the
        // text "null" through toString() rather than failing.
        commentId = bundle!!.getString("commentId").toString()
        // getInt yields 0 when the key is absent.
        commentType = bundle!!.getInt("commentType")
        reportComment = bundle!!.getString("reportComment","")
        reason = bundle!!.getString("reason","")


        binding.includeBar.tvTopTitle.text = "举报"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        // Hides the bottom bar while the soft keyboard is open and shows it again once the
        // keyboard closes.
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                override fun onKeyBoardShow() {
                    binding.linearBottom.visibility = View.GONE
                }

                override fun onKeyBoardHide() {
                    binding.linearBottom.visibility = View.VISIBLE
                }
            })

        // Passes a limit of 500 together with the counter view; both listener callbacks are left
        // empty.
        val myInputFilter = CustEdInput(500, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(myInputFilter)

        myInputFilter.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {}
            override fun onAble() {}
        })
        myInputFilter.configNumCount()

        // Shows the picture grid in three columns.
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 3)
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.recyclerviewPic.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Opens a preview only when pictures exist; position indexes into selectList.
                if (selectList.size > 0) {
                    PictureSelector.create(this@ComplainSubmitActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })


       binding.tvBtnNext.setOnClickListener {
            // Ignores a second tap in quick succession, so the report is not sent twice.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener

            val map = HashMap<String, Any>()
            map["reportDescribe"] = binding.edDetail.text.toString().trim()
            var strUrl = ""
            // With no uploads, imgUrls is sent as an empty string; otherwise it carries
            // StringUtil's joined form of strPics.
            if (strPics.size > 0) {
                strUrl = StringUtil.convertListToString(strPics)!!
            }
            map["imgUrls"] = strUrl
            map["commentId"] = commentId
            map["commentType"] = commentType
            map["reason"] = reason
            map["reportComment"] = reportComment
            // GsonUtil turns the map into a JSON object before the call; the reply arrives on
            // reportData.
            mViewModel.reportMethod(GsonUtil.mapToJsonStrObj(map))
        }

        // Of the RxBus events, only those with both id and sign equal to 109 are acted on; all
        // others pass through unhandled.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    // A removed picture: drop its uploaded url at the given index
                    when (it.id) {
                        109 -> {
                            when (it.sign) {
                                109 -> {
                                    // The index comes from the event's anyBean. A picture whose
                                    // upload has not answered yet has no url to drop.
                                    if (strPics.size > it.anyBean as Int) {
                                        strPics.removeAt(it.anyBean as Int)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
        )
    }

    /**
     * Permission request, gallery pick, compression and upload run in that order, each step
     * starting from the previous step's callback.
     */
    override fun onAddPicClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImagePermissions())
            .interceptor(PermissionInterceptor("用于选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    // Unless every requested permission is granted, the method returns without
                    // opening the gallery.
                    if (all) {
                        //全部权限授予了，具作自己的操作
                    } else {
                        return
                    }

                    PictureSelector.create(this@ComplainSubmitActivity)
                        .openGallery(SelectMimeType.ofImage()) // 全部:SelectMimeType.ofAll() ，图片：ofImage() ，视频：ofVideo() ,音频：ofAudio()
                        .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                        .setMaxSelectNum (maxSelectNum - selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ComplainSubmitActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if(result!=null){
                                    if (result.size > 0) {
                                        // One wait dialog per non-empty batch; the uploadSyImgData
                                        // observer dismisses it.
                                        WaitDialog.show(this@ComplainSubmitActivity, "上传中...")
                                    }

                                    val pathList = ArrayList<String>()
                                    for (itemMedia in result) {
                                        // realPath!! throws on a null item or path, aborting the
                                        // loop midway.
                                        val path = itemMedia?.realPath!!
                                        pathList.add(path)
                                        // Media are added before compression starts, so the grid
                                        // and the upload target count include them at once.
                                        selectList.add(itemMedia)
                                    }

                                    Luban.with(this@ComplainSubmitActivity)
                                        .load(pathList) // 传人要压缩的图片列表
                                        .ignoreBy(100) // 忽略不压缩图片的大小
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {
                                            }

                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                compressFile?.let {
                                                    // Each picture is uploaded on its own, giving one
                                                    // upload response per picture.
                                                    mViewModel.uploadSyImgMethod(it.absolutePath)
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // 当压缩过程出现问题时调用
                                                source?.let { mViewModel.uploadSyImgMethod(it) }
                                            }
                                        }).launch()
                                    // Refreshes the grid with the enlarged list.
                                    adapter.setList(selectList)
                                    // Empties the callback's list once its items have been copied
                                    // into selectList.
                                    result.clear()
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }

                // On denial, shows a dialog that can't be dismissed by tapping outside, offering
                // to open the app's system settings or to cancel.
                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    super.onDenied(permissions, never)
                    SelectDialog.show(this@ComplainSubmitActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
                        { dialogInterface, i ->
                            val uri = Uri.parse("package:com.cn.caltetro")
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri
                            )
                            startActivity(intent)
                        }, "取消", { dialogInterface, i -> dialogInterface.dismiss() }
                    ).setCanCancel(false)
                }
            })
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {

            //通用错误提示
            errorMsg.observe(this@ComplainSubmitActivity, {
                // Shows any error message the view model reports.
                showError(it)
            })
            //重新登录
            againLoginMsg.observe(this@ComplainSubmitActivity, {
                // Sends the user to the login screen when the view model signals that login is
                // required again.
                ResponseCode.againGoToLoginActivity(this@ComplainSubmitActivity)
            })
            //上传图片
            uploadSyImgData.observe(this@ComplainSubmitActivity, { data ->
                strPics.add(data.data.src)
                // Closes the wait dialog only when the url count catches up with the picked count;
                // with 3 pictures picked, the third response brings strPics to 3 and the dialog
                // closes.
                if (strPics.size == selectList.size) {
                    WaitDialog.dismiss()
                }
            })
            //举报
            reportData.observe(this@ComplainSubmitActivity, { data ->
                showMsg("举报成功")
                // Finishes ComplainActivity through ActivityUtil before closing this screen, so
                // the user skips back past both.
                ActivityUtil.instance.finishActivity(ComplainActivity()::class.java)
                finish()
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_complain_submit

    /**
     * Tells the base class which view model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<ComplainSubmitViewModel> = ComplainSubmitViewModel::class.java
}
