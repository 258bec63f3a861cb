/*
 * Runs a real-name face verification screen. Once the user has accepted the agreement and entered
 * a name and ID number, a submit tap asks for camera permission, then storage permission, then
 * asks AuthFaceViewModel for a face token. The token observer hands that token and the model file
 * copied out of assets in initData to MegLiveManager.preDetect. onPreFinish then starts detection,
 * and onDetectFinish passes the result to verify, which sends it back to the view model. The view
 * model's LiveData results open AuthResultActivity with a success or failure flag and re-enable
 * the submit button, which the submit handler disables for the length of a round.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityAuthFaceBinding
import com.cn.caltetro.ui.mine.bean.FaceTokenBean
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 人脸识别认证页面
 */
class AuthFaceActivity : BaseVMActivity<AuthFaceViewModel, ActivityAuthFaceBinding>(),
    PreCallback,DetectCallback {
    /**
     * Flipped by each tap on ivCheck; submit refuses to go on while it is false.
     */
    var isAgreement = false
    /**
     * Null until initData assigns the SDK singleton; the !! uses in onPreFinish and in the token
     * observer rely on initData having run first.
     */
    var megLiveManager: MegLiveManager? = null
    /**
     * Filled from the "url" intent extra in initView and forwarded through toString() to
     * verifyFaceMethod.
     */
    var url: String? = ""
    /**
     * One watcher is shared by both input fields, so an edit to either field re-checks both.
     */
    val textChange = TextChange()
    override fun onPreStart() {
    }

    /**
     * livenessid：活体检测使用的ID
     */
    override fun onPreFinish(livenessid: String?, errorCode: Int, errorMessage: String?) {
        // Detection starts only when preDetect reports error code 1000; any other code ends the
        // round here with no message, though submit was already re-enabled when the token arrived.
        if (errorCode == 1000) {
            megLiveManager!!.setVerticalDetectionType(0)
            megLiveManager!!.startDetect(this@AuthFaceActivity)
        }
    }

    /**
     * Sends the trimmed name and ID number as a JSON string; the reply arrives through
     * getFaceTokenData or errorMsg in startObserver.
     */
    private fun beginDetect() {
        val map = HashMap<String, Any>()
        map["name"] = binding.etName.text.toString().trim()
        map["idcard"] = binding.etId.text.toString().trim()
        mViewModel.getFaceTokenMethod(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * First step of the chain started by submit: camera, then storage through
     * requestWriteExternalPerm, then beginDetect.
     */
    private fun requestCameraPerm() {

        XXPermissions.with(this@AuthFaceActivity)
            .permission(
                arrayOf(Permission.CAMERA)
            )
            .interceptor(PermissionInterceptor("用于人脸识别等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Continues only when every requested permission was granted; a partial grant
                    // returns here.
                    if (!all) {
                        return
                    }
                    requestWriteExternalPerm()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // Re-enables submit, which was disabled before this request, then shows a
                    // dialog whose confirm button opens this app's system settings page.
                    binding.tvSubmit.isClickable = true
                    //被拒绝时引导跳转到应用权限系统设置页面
                    SelectDialog.show(this@AuthFaceActivity,"提示",
                        "已被拒绝,如需使用,请手动开启存储权限","设置",
                        DialogInterface.OnClickListener { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:com.cn.caltetro")
                                )
                            )
                        },"取消",
                        DialogInterface.OnClickListener {
                                dialog, _ -> dialog.dismiss()
                        }).setCanCancel(false)
                }
            })
    }

    /**
     * Second step: asks for whatever storage permissions PermissionHelper returns, and starts the
     * token request only on a full grant.
     */
    private fun requestWriteExternalPerm() {
        XXPermissions.with(this@AuthFaceActivity)
            .permission(*PermissionHelper.getStoragePermissions())
            .interceptor(PermissionInterceptor("用于保存图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    beginDetect()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // Same recovery as the camera denial: submit becomes clickable again and the
                    // settings dialog is shown.
                    binding.tvSubmit.isClickable = true
                    //被拒绝时引导跳转到应用权限系统设置页面
                    SelectDialog.show(this@AuthFaceActivity,"提示",
                        "已被拒绝,如需使用,请手动开启存储权限","设置",
                        DialogInterface.OnClickListener { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:com.cn.caltetro")
                                )
                            )
                        },"取消",
                        DialogInterface.OnClickListener {
                                dialog, _ -> dialog.dismiss()
                        }).setCanCancel(false)
                }
            })
    }

    // 将assets中的BIN文件拷贝到sd卡中
    private fun saveAssets(fileName: String, path: String): String? {
        // Copies an asset to the app's external files dir under megvii/<path>/<fileName> and
        // returns the copy's absolute path, or null if the folder can't be made or the copy
        // throws; saveAssets("faceidmodel.bin", "model") writes megvii/model/faceidmodel.bin.
        val file = File(getExternalFilesDir("megvii"), path)
        // An existing folder is reused; otherwise mkdirs creates it along with any missing
        // parents.
        if (file.exists() || file.mkdirs()) {
            val saveFile = File(file, fileName)
            var os: FileOutputStream? = null
            var `is`: InputStream? = null
            try {
                os = FileOutputStream(saveFile)
                `is` = assets.open(fileName)
                val buffer = ByteArray(1024)
                var length: Int
                // read gives the number of bytes read or -1 at the end, and only that count is
                // written, so a 2500-byte asset is copied as 1024, 1024 and 452 bytes with no
                // stale buffer bytes.
                while (`is`.read(buffer).also { length = it } != -1) {
                    os.write(buffer, 0, length)
                }
                return saveFile.getAbsolutePath()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Both streams are closed here whether the copy succeeded or threw; the return
                // inside try still runs this block first.
                try {
                    os?.close()
                    `is`?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        return null
    }

    private var modelPath = ""   //活体检测模型文件所放的位置
      override fun initData() {
        super.initData()
          // If saveAssets returns null, toString() yields the text "null", and that is the path
          // later given to preDetect.
          modelPath = saveAssets("faceidmodel.bin","model").toString()
        megLiveManager = MegLiveManager.getInstance()
    }

    override fun initView() {
        // extras!! throws if the activity was started without extras; a missing "url" key yields
        // an empty string.
        url = intent.extras!!.getString("url", "")
        binding.includeBar.tvTopTitle.text = "人脸认证"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // One ImageSpan covers the four placeholder characters (0 to 4), so the tip icon shows in
        // their place ahead of the text appended next.
        val ssb = SpannableString("pics")
        val icon = ImageSpan(this, R.drawable.iv_concept_tips)
        ssb.setSpan(icon, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(ssb)
        binding.tvTips.append(" 提示：我们将收集您的姓名、身份证号用于账号的实名认证")

        binding.ivCheck.setOnClickListener {
            // The if-expression both swaps the checkbox image and yields the new agreement value.
            isAgreement = if (isAgreement) {
                binding.ivCheck.setImageResource(R.drawable.iv_uncheck_privacy)
                false
            } else {
                binding.ivCheck.setImageResource(R.drawable.iv_checked_privacy)
                true
            }
        }

        binding.tvProtocol.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "认证服务协议")
            bundle.putString("url", "https://service.example/certificationServicesText/?data=1720766048000&flagSys=wx")
            openActivity(TextWebActivity::class.java, bundle)
        }
        // The watcher only changes the button's look; the checks that block submission live in the
        // click handler below.
        binding.etName.addTextChangedListener(textChange)
        binding.etId.addTextChangedListener(textChange)
        binding.tvSubmit.setOnClickListener {
            if (!isAgreement) {
                showMsg("请阅读同意服务协议")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etName.text)) {
                showMsg("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etId.text)) {
                showMsg("请输入身份证号")
                return@setOnClickListener
            }

            // The button stays unclickable until a view model result (token, error or verification
            // outcome) or a refused permission re-enables it, so repeated taps don't start a second
            // permission and token round.
            binding.tvSubmit.isClickable = false
            requestCameraPerm()
        }

        // Finishes this screen when an RxBus event with id 145 and sign 145 arrives;
        // onBackpressureDrop discards events posted faster than they are handled.
        RxBus.getDefault().toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe { t: RxBusBean ->
                if (t.id == 145 && t.sign == 145) {
                    finish()
                }

            }.also {
                // The subscription is registered through addDisposable.
                addDisposable(it)
            }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // A general error re-enables submit and shows the message, so the user can try again.
            errorMsg.observe(this@AuthFaceActivity) {
                binding.tvSubmit.isClickable = true
                showError(it)
            }

            againLoginMsg.observe(this@AuthFaceActivity) {
                ResponseCode.againGoToLoginActivity(this@AuthFaceActivity)
            }
            // 根据 Token 值初始化 SDK
            getFaceTokenData.observe(this@AuthFaceActivity) {
                binding.tvSubmit.isClickable = true
                // The cast throws unless data is a FaceTokenBean; its biz_token, the model path
                // from initData and this activity as PreCallback go to the SDK, which answers in
                // onPreFinish.
                megLiveManager!!.preDetect(
                this@AuthFaceActivity,
                (it.data as FaceTokenBean).biz_token, "zh", "https://api.megvii.com", modelPath, this@AuthFaceActivity);
            }
            verifyFaceData.observe(this@AuthFaceActivity) {
                binding.tvSubmit.isClickable = true
                // A verified face opens AuthResultActivity with sign 3 and authResult 1 and closes
                // this screen.
                val bundle = Bundle()
                bundle.putInt("sign", 3)
                bundle.putInt("authResult", 1)
                openActivity(
                    AuthResultActivity::class.java, bundle
                )
                finish()
            }

            errorFaceMsg.observe(this@AuthFaceActivity) {
                binding.tvSubmit.isClickable = true
                // The message is shown only for code 230, but the failure page (authResult 2)
                // opens for every face error, and this screen stays open beneath it.
                if (it.code == 230) {
                    showError(it.msg)
                }
                val bundle = Bundle()
                bundle.putInt("sign", 3)
                bundle.putInt("authResult", 2)
                openActivity(

                    AuthResultActivity::class.java, bundle
                )
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_auth_face
    }

    override fun attachVMClass(): Class<AuthFaceViewModel> {
        return AuthFaceViewModel::class.java
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Full opacity when both fields hold text and half opacity otherwise; clickability is set
         * elsewhere.
         */
        override fun afterTextChanged(s: Editable) {
            if (!TextUtils.isEmpty(binding.etName.text) && !TextUtils.isEmpty(binding.etId.text)
            ) {
                binding.tvSubmit.alpha = 1f
            } else {
                binding.tvSubmit.alpha = 0.5f
            }
        }
    }

    /**
     * Sends the detection token and result bytes, the trimmed name and ID and the url extra to
     * verifyFaceMethod; the !! calls throw if token or data is null.
     */
    fun verify(token: String?, data: ByteArray?) {
        val map = HashMap<String, Any>()
        map["bizToken"] = token!!
        map["file"] = data!!
        map["name"] =binding.etName.text.toString().trim()
        map["idcard"] = binding.etId.text.toString().trim()
        mViewModel.verifyFaceMethod(data,token,
            binding.etName.text.toString().trim(),
            binding.etId.text.toString().trim(),
            url.toString()
        )
    }

    /* detect sdk 最终调用的方法,result转为字节数组后提交认证
    * */
    override fun onDetectFinish(
        livenessid: String?,
        errorCode: Int,
        errorMessage: String?,
        result: String?
    ) {
        // Only error code 1000 leads to verification; the result text is encoded to bytes (UTF-8,
        // Kotlin's default) and livenessid goes in as the token.
        if (1000 == errorCode) {
            verify(livenessid, result?.toByteArray())

        }
    }
}
