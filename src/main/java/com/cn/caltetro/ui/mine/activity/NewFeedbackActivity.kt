/*
 * Lets the user write a feedback text, attach up to six pictures and submit them. Pictures are
 * picked once the image permission is granted, compressed with Luban and uploaded one by one
 * through the view model. The returned URLs collect in strPics, and a wait dialog stays up until
 * there is one URL per picture. Submitting sends the trimmed text and the joined URLs as JSON and
 * disables the button until an error or login prompt comes back; success closes the screen.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityNewFeedbackBinding
import com.cn.caltetro.ui.mine.adapter.ShowAllPicDelAdapter
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.StringUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 *  @Description:  意见反馈：填写反馈与图片后发布，右上角进入反馈记录
 */
class NewFeedbackActivity : BaseVMActivity<ReleaseFeedbackViewModel, ActivityNewFeedbackBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_new_feedback
    override fun attachVMClass(): Class<ReleaseFeedbackViewModel> = ReleaseFeedbackViewModel::class.java

    /**
     * Total picture limit; the picker is offered only the slots still free.
     */
    private var maxSelectNum = 6
    private val adapter: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Picked pictures in grid order; their count drives the free slots, the add button and when
     * the wait dialog closes.
     */
    private var selectList = ArrayList<LocalMedia>()
    /**
     * URLs returned by uploads, appended as each upload succeeds and joined into imgUrl on submit.
     */
    var strPics: MutableList<String> = ArrayList()

    override fun initView() {
        binding.tvTopTitle.text = "意见反馈"
        binding.relativeTopLeft.setOnClickListener {
            hideKeyboard(binding.edDetail)
            finish()
        }
        //反馈记录
        binding.relativeTopRight.setOnClickListener {
            openActivity(MyFeedbackListActivity::class.java)
        }

        val custEdInput = CustEdInput(100, binding.edDetail, binding.tvNumber)
        binding.edDetail.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {}
            override fun onAble() {}
        })
        custEdInput.configNumCount()

        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerviewPic.adapter = adapter
        // Picks are added straight to selectList and followed only by notifyDataSetChanged, and
        // deletion goes through adapter.removeAt alone, so the adapter must hold this same list
        // instance.
        adapter.setNewInstance(selectList)
        adapter.setOnItemClickListener { _, _, position ->
            // 预览图片
            PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, selectList)
        }
        adapter.addChildClickViewIds(R.id.iv_del)
        adapter.setOnItemChildClickListener { _, _, position ->
            // the uploaded url at the same position goes with the picture
            if (strPics.size > position) strPics.removeAt(position)
            adapter.removeAt(position)
            // After a deletion the count is below maxSelectNum, so the add button comes back even
            // if it was hidden.
            binding.ivAddImg.visibility = View.VISIBLE
        }

        binding.ivAddImg.setOnClickListener {
            onAddPicClick()
        }

        binding.tvRelease.setOnClickListener {
            if (TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
                showMsg("请输入需要反馈的意见")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map["content"] = binding.edDetail.text.toString().trim()
            // With no uploaded picture, imgUrl is an empty string; the !! throws if
            // convertListToString returns null.
            map["imgUrl"] = if (strPics.size > 0) StringUtil.convertListToString(strPics)!! else ""
            // Disabled to block a second submission while the request runs; the errorMsg and
            // againLoginMsg observers enable it again, and success finishes the screen.
            binding.tvRelease.isEnabled = false
            mViewModel.saveFeedbackMethod(GsonUtil.mapToJsonStrObj(map))
        }
    }

    override fun startObserver() {
        super.startObserver()
        // The wait dialog and the button are reset together, whichever request failed.
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            binding.tvRelease.isEnabled = true
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            binding.tvRelease.isEnabled = true
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.uploadSyImgData.observe(this) {
            // Closes the dialog when the URL count reaches the picture count; e.g. with 2 pictures
            // kept and 3 more picked the count is 5, so the fifth URL closes it.
            strPics.add(it.data.src)
            if (strPics.size == selectList.size) WaitDialog.dismiss()
        }
        mViewModel.saveFeedbackData.observe(this) {
            showMsg("发布成功")
            hideKeyboard(binding.edDetail)
            finish()
        }
    }

    /**
     * Requests the image permissions through an interceptor that shows a usage text; picking
     * starts only after all of them are granted.
     */
    private fun onAddPicClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImagePermissions())
            .interceptor(PermissionInterceptor("用于选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    val activity = this@NewFeedbackActivity
                    // setMaxSelectNum gets the free slots, e.g. 6 − 4 pictures already chosen
                    // leaves 2.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectList.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(activity))
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if (result != null) {
                                    // The wait dialog appears only when something was picked.
                                    if (result.size > 0) {
                                        WaitDialog.show(activity, "上传中...")
                                    }
                                    val list = ArrayList<String>()
                                    for (media in result) {
                                        // realPath feeds Luban, while the LocalMedia itself joins
                                        // selectList for the grid; !! throws on a null entry.
                                        list.add(media!!.realPath)
                                        selectList.add(media)
                                    }
                                    // each compressed picture is uploaded on its own
                                    Luban.with(activity)
                                        .load(list)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {}
                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                // A null compressed file uploads nothing; onError
                                                // below uploads the original source instead, so a
                                                // picture gets at most one upload.
                                                compressFile?.let { mViewModel.uploadSyImgMethod(it.absolutePath) }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                source?.let { mViewModel.uploadSyImgMethod(it) }
                                            }
                                        }).launch()
                                    // The adapter shares selectList, so a refresh is enough to
                                    // show the new picks before their uploads finish.
                                    adapter.notifyDataSetChanged()
                                    // At six pictures the add button hides; deleting one shows it
                                    // again.
                                    if (selectList.size >= maxSelectNum) {
                                        binding.ivAddImg.visibility = View.GONE
                                    }
                                    result.clear()
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // The dialog cannot be cancelled, so the user must choose the settings button
                    // or cancel.
                    SelectDialog.show(this@NewFeedbackActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置",
                        { _, _ ->
                            val uri = Uri.parse("package:com.cn.caltetro")
                            // Opens this app's details page in system settings, using the package
                            // URI fixed in the code.
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                        }, "取消", { dialog, _ -> dialog.dismiss() }
                    ).setCanCancel(false)
                }
            })
    }
}
