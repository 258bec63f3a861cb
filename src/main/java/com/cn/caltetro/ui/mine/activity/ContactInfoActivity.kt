/*
 * Lets the user edit the phone, mail and WeChat contact details, plus one image, that the caller
 * passes in as intent extras, then returns them with setResult. initView fills the fields from the
 * extras and wires the buttons. Tapping the image previews it when wxCode is set, or else goes
 * through onAddPicClick: permission request, gallery pick, Luban compression, then an upload in
 * the view model. The upload result comes back through the uploadSyImgData observer in
 * startObserver, which stores the server path in wxCode. wxCode is the state shared by the delete
 * button, the preview, the observer and the save handler.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityContactInfoBinding
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GlideUtil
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
 *  @Description:  联系方式
 */
class ContactInfoActivity : BaseVMActivity<UserAuthViewModel, ActivityContactInfoBinding>() {

    /**
     * phone, mail and wxNum only seed the edit fields; saving reads the fields again, while wxCode
     * is changed later by delete and upload and is returned as it stands.
     */
    var phone = ""
    var mail = ""
    var wxNum = ""
    var wxCode = ""

    override fun attachVMClass(): Class<UserAuthViewModel> {
        return UserAuthViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_info
    }

    override fun initView() {
        // A key missing from the extras takes the default "" passed to getString.
        phone = intent.extras?.getString("phone", "").toString()
        mail = intent.extras?.getString("mail", "").toString()
        wxNum = intent.extras?.getString("wxNum", "").toString()
        wxCode = intent.extras?.getString("wxCode", "").toString()
        binding?.includeBar?.tvTopTitle?.text = "联系方式"
        binding?.includeBar?.relativeTopLeft?.setOnClickListener { finish() }
        if (!TextUtils.isEmpty(phone)) {
            binding?.etPhone?.setText(phone)
        }
        if (!TextUtils.isEmpty(mail)) {
            binding?.etMail?.setText(mail)
        }
        if (!TextUtils.isEmpty(wxNum)) {
            binding?.etWxNum?.setText(wxNum)
        }
        // Clearing wxCode makes the next image tap open the picker instead of the preview, and
        // makes save return an empty wxCode.
        binding?.ivDel?.setOnClickListener {
            wxCode = ""
            binding?.ivDel?.visibility = View.GONE
            Glide.with(this).load(R.drawable.iv_add_wx_img).into(binding?.ivWxImg!!)
        }
        // The delete icon is visible only while an image is set, so the view matches wxCode from
        // the start.
        if (!TextUtils.isEmpty(wxCode)) {
            GlideUtil.ImageLoad(this@ContactInfoActivity, wxCode, binding?.ivWxImg!!)
            binding?.ivDel?.visibility = View.VISIBLE
        } else {
            binding?.ivDel?.visibility = View.GONE
            Glide.with(this).load(R.drawable.iv_add_wx_img).into(binding?.ivWxImg!!)
        }
        binding?.ivWxImg?.setOnClickListener {
            if (!TextUtils.isEmpty(wxCode)) {
                // The preview takes a LocalMedia list, so the single path is wrapped in one item
                // and shown from index 0.
                val selectList: ArrayList<LocalMedia> = arrayListOf()
                val media = LocalMedia()
                media.realPath = wxCode
                media.path = wxCode
                selectList.add(media)
                //图片预览
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, selectList)
            } else {
                onAddPicClick()
            }
        }
        binding?.tvSave?.setOnClickListener {
            // Mail is checked only when it is not blank, so an empty mail is accepted and returned
            // as "".
            if (!binding?.etMail?.text.toString().trim().isBlank()) {
                if (!StringUtil.isChinaMailLegal(binding?.etMail?.text.toString().trim())) {
                    showMsg("请输入正确邮箱")
                    return@setOnClickListener
                }
            }
            // The result keys match the extras read in initView, so the caller can feed the result
            // straight back in.
            val intent = Intent()
            intent.putExtra("phone", binding?.etPhone?.text.toString().trim())
            intent.putExtra("mail", binding?.etMail?.text.toString().trim())
            intent.putExtra("wxNum", binding?.etWxNum?.text.toString().trim())
            intent.putExtra("wxCode", wxCode)
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    /*
     *  @Description:  调起添加图片
     */
    private fun onAddPicClick() {
        // Image permissions come from PermissionHelper, and the interceptor shows the purpose text
        // before the request is made.
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImagePermissions())
            .interceptor(PermissionInterceptor("用于选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // The gallery opens only when every requested permission is granted; a partial
                    // grant does nothing.
                    if (!allGranted) {
                        return
                    }

                    // The gallery is limited to images, and setMaxSelectNum(1) allows one pick, so
                    // at most one upload starts.
                    PictureSelector.create(this@ContactInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ContactInfoActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    if (result.size > 0) {
                                        // This wait dialog stays up until one of the observers in
                                        // startObserver dismisses it, on either success or error.
                                        WaitDialog.show(this@ContactInfoActivity, "上传中...")
                                    }
                                    val list = ArrayList<String>()
                                    for (item in result) {
                                        // The paths are copied into a new list before Luban runs,
                                        // so clearing result afterwards does not affect the
                                        // compression.
                                        list.add(item?.realPath!!)
                                    }
                                    // ignoreBy(100) tells Luban to skip compression for files of
                                    // 100 KB or less.
                                    Luban.with(this@ContactInfoActivity)
                                        .load(list)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {}

                                            override fun onSuccess(
                                                source: String?,
                                                compressFile: File?
                                            ) {
                                                if (compressFile != null) {
                                                    // The upload result arrives asynchronously through
                                                    // uploadSyImgData, not here.
                                                    mViewModel.uploadSyImgMethod(compressFile.absolutePath)
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // If compression fails, the original source file is
                                                // uploaded instead, so the pick still goes through.
                                                source?.let { mViewModel.uploadSyImgMethod(it) }
                                            }
                                        })
                                        .launch()
                                    result.clear()
                                }
                            }

                            override fun onCancel() {}

                        })
                }

                // setCanCancel(false) makes the user choose between opening this app's system
                // settings page and dismissing the dialog.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@ContactInfoActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialog, _ ->
                            val uri = Uri.parse("package:com.cn.caltetro")
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    uri
                                )
                            )
                        }, "取消"
                    ) { dialog, _ -> dialog.dismiss() }.setCanCancel(false)
                }
            })
    }


    override fun startObserver() {
        super.startObserver()
        // Every observer dismisses the wait dialog, so a failed upload does not leave it on
        // screen.
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.uploadSyImgData.observe(this) {
            WaitDialog.dismiss()
            // wxCode now holds the path returned by the server, and save hands this value back to
            // the caller.
            wxCode = it.data.src
            GlideUtil.ImageLoad(this@ContactInfoActivity, wxCode, binding?.ivWxImg!!)
            binding?.ivDel?.visibility = View.VISIBLE
        }
    }

}
