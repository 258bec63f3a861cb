/*
 * Lets the user pick one business-license image, compresses it, previews it and submits it with
 * the company name and url taken from the launching Intent. initView reads those extras and wires
 * the buttons. The submit button first opens the picker through onAddPicClick; once a compressed
 * file arrives, isUpload flips and the same button uploads through the view model. startObserver
 * reacts to the view model's LiveData: success opens AuthResultActivity with authResult 1 and
 * posts an RxBus event chosen by the from extra, while failure opens it with authResult 2. Each
 * observer registered here dismisses the WaitDialog shown on submit.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import com.bumptech.glide.Glide
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityAuthLicenseBinding
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class AuthLicenseActivity : BaseVMActivity<AuthLicenseViewModel, ActivityAuthLicenseBinding>() {
    //是否同意协议
    var isAgreement = false

    //是否已上传
    var isUpload = false

    //企业名称
    var companyName: String? = ""

    var url: String? = ""

    //跳转来源界面
    var from = ""

    //图片路径
    var filePath = ""

    override fun attachVMClass() = AuthLicenseViewModel::class.java

    override fun getLayoutId() = R.layout.activity_auth_license

    override fun initView() {
        // When extras are absent, the safe call leaves companyName and url null.
        companyName = intent.extras?.getString("companyName", "")
        url = intent.extras?.getString("url", "")
        // If extras are absent, the safe call yields null and toString gives the text "null",
        // which matches none of the source names compared later.
        from = intent.extras?.getString("from", "").toString()

        binding.includeBar.tvTopTitle.text = "营业执照认证"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // The placeholder text "pics" is covered entirely by an ImageSpan, so the tips icon is
        // drawn in place of those four characters, ahead of the warning text appended next.
        val spannable = SpannableString("pics")
        spannable.setSpan(ImageSpan(this, R.drawable.iv_concept_tips), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(spannable)
        binding.tvTips.append(" 特别提醒：上传悬挂、扫描、水印的营业执照，非原件数码照的，将无法通过审核。")

        //同意协议
        binding.ivCheck.setOnClickListener {
            // Flips the agreement flag and swaps the checkbox icon to match; the submit handler
            // reads this flag before uploading.
            isAgreement = if (isAgreement) {
                binding.ivCheck.setImageResource(R.drawable.iv_uncheck_privacy)
                false
            } else {
                binding.ivCheck.setImageResource(R.drawable.iv_checked_privacy)
                true
            }
        }

        //协议
        binding.tvProtocol.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "认证服务协议")
            val url = "https://app.example/certificationServicesText/?data=1720766048000&flagSys=wx"
            bundle.putString("url", url)
            openActivity(TextWebActivity().javaClass, bundle)
        }

        //提交
        binding.tvSubmit.setOnClickListener {
            // The button works in two stages: until an image has been compressed it opens the
            // picker; after that it checks the agreement and uploads filePath.
            if (isUpload) {
                if (!isAgreement) {
                    showMsg("请阅读同意服务协议")
                    return@setOnClickListener
                }
                // The dialog stays open until one of the observers in startObserver dismisses it.
                WaitDialog.show(this, "上传中...")
                // Uses "2" when launched from UserAuthActivity and "1" for every other source,
                // including an empty or "null" from.
                val type = if (from == "UserAuthActivity") {
                    "2"
                } else {
                    "1"
                }
                mViewModel.uploadLicenseMethod(
                    filePath, companyName.toString(), url.toString(), type
                )
            } else {
                onAddPicClick()
            }
        }

        //重新选择
        binding.tvChange.setOnClickListener {
            onAddPicClick()
        }

        //收到关闭事件时结束界面
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    // Finishes only on an event whose id and sign both equal 143; every other
                    // RxBusBean on the shared bus is ignored. onBackpressureDrop discards events
                    // that arrive while the subscriber is still busy.
                    if (it.id == 143) {
                        if (it.sign == 143) {
                            finish()
                        }
                    }
                },
        )
    }

    /**
     * 添加图片
     */
    private fun onAddPicClick() {
        // Requests the image permissions listed by PermissionHelper before the gallery opens; the
        // interceptor receives a usage description for the request.
        XXPermissions
            .with(this)
            .permission(*PermissionHelper.getImagePermissions())
            .interceptor(PermissionInterceptor("用于选择图片等场景"))
            .request(object : OnPermissionCallback {

                // On denial, shows a dialog the user cannot dismiss by tapping outside. Its
                // settings button opens this app's details page in system settings, so access can
                // be granted by hand.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@AuthLicenseActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限",
                        "设置", { _, _ ->
                            val uri = Uri.parse("package:com.cn.caltetro")
                            startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                        }, "取消", { dialog, _ ->
                            dialog.dismiss()
                        }
                    ).setCanCancel(false)
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant stops here, so the gallery opens only when every requested
                    // permission was granted.
                    if (!allGranted) {
                        return
                    }
                    // Opens a single-image gallery that uses Glide for thumbnails. The chosen path
                    // is passed to Luban for compression before anything is shown.
                    PictureSelector.create(this@AuthLicenseActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@AuthLicenseActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    val arrayList = java.util.ArrayList<String>()
                                    result.forEach {
                                        arrayList.add(it?.realPath!!)
                                    }
                                    // ignoreBy(100) makes Luban leave files under 100 KB
                                    // uncompressed. Because at most one image can be selected,
                                    // onSuccess fires at most once per pick.
                                    Luban.with(this@AuthLicenseActivity)
                                        .load(arrayList)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {

                                            }

                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                if (compressFile != null) {
                                                    // Only a non-null compressed file advances the
                                                    // screen. filePath becomes what submit uploads,
                                                    // isUpload switches submit into upload mode, and the
                                                    // change link and agreement row appear. A null file
                                                    // leaves the previous state untouched.
                                                    filePath = compressFile.absolutePath
                                                    Glide.with(this@AuthLicenseActivity).load(compressFile.absolutePath).into(binding.ivLicense)
                                                    binding.tvChange.visibility = View.VISIBLE
                                                    isUpload = true
                                                    binding.tvSubmit.text = "下一步"
                                                    binding.linearProtocol.visibility = View.VISIBLE
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // filePath and isUpload keep their earlier values,
                                                // so an image picked before this one can still be
                                                // submitted.
                                                showMsg("图片处理失败，请重新选择")
                                            }

                                        }).launch()
                                    result.clear()
                                }
                            }

                            override fun onCancel() {
                                //选择取消
                            }
                        })
                }
            })
    }

    override fun startObserver() {
        super.startObserver()
        // A generic error only closes the wait dialog and shows the message; the user stays on
        // this screen and can submit again.
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            showError(it)
        }

        //登录过期
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            // An expired login hands off to the shared re-login flow.
            ResponseCode.againGoToLoginActivity(this)
        }

        //上传营业执照成功
        mViewModel.uploadLicenseData.observe(this) {
            WaitDialog.dismiss()
            val bundle = Bundle()
            // sign 1 with authResult 1 marks a successful submission for AuthResultActivity.
            bundle.putInt("sign", 1)
            bundle.putInt("authResult", 1)
            openActivity(AuthResultActivity().javaClass, bundle)
            // Notifies the screen that opened this one with the event code paired to its name. An
            // unrecognised from posts nothing, and this activity finishes in either case.
            if (from == "UserAuthActivity") {
                RxBus.getDefault().post(RxBusBean(149, 149))
            }
            if (from == "MyAuthActivity") {
                RxBus.getDefault().post(RxBusBean(150, 150))
            }
            if (from == "SeeLicenseActivity") {
                RxBus.getDefault().post(RxBusBean(151, 151))
            }
            if (from == "UpgradeVipActivity") {
                RxBus.getDefault().post(RxBusBean(152, 152))
            }
            finish()
        }

        //上传营业执照失败
        mViewModel.errorLicenseMsg.observe(this) {
            WaitDialog.dismiss()
            val bundle = Bundle()
            // The server message is shown only for code 230 with a non-blank msg; any other
            // failure goes straight to the result screen.
            if (it.code == 230) {
                val msg = it.msg //提示信息
                if (!msg.isNullOrBlank()) {
                    showError(it.msg)
                }
            }
            bundle.putInt("sign", 1)
            // authResult 2 and the original from are passed on. This activity is not finished, so
            // returning from the result screen lets the user pick another image or resubmit.
            bundle.putInt("authResult", 2)
            bundle.putString("from", from)
            openActivity(AuthResultActivity().javaClass, bundle)
        }
    }
}
