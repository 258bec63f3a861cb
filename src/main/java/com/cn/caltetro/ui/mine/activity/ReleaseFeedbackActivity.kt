/*
 * Collects a feedback text and up to six pictures, then submits them through
 * ReleaseFeedbackViewModel. Adding a picture asks for image permissions and opens the gallery
 * limited to the free slots. Each pick is appended to selectList, shown by GridAdapter, compressed
 * with Luban and uploaded. Each upload answer appends its url to strPics, and the wait dialog
 * closes once strPics has as many entries as selectList. A removal event on RxBus drops a url, and
 * submit sends the content with the joined urls as JSON: an error re-enables the button, while
 * success finishes the activity.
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
import com.cn.caltetro.databinding.ActivityReleaseFeedbackBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.StringUtil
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
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ReleaseFeedbackActivity : BaseVMActivity<ReleaseFeedbackViewModel, ActivityReleaseFeedbackBinding>(),GridAdapter.OnAddPicClickListener {
    override fun getLayoutId(): Int=R.layout.activity_release_feedback
    override fun attachVMClass(): Class<ReleaseFeedbackViewModel> = ReleaseFeedbackViewModel::class.java
    /**
     * Upper bound on pictures; the gallery opens with this minus those already chosen, so with 4
     * chosen only 2 more can be picked.
     */
    private var maxSelectNum = 6
    private val adapter: GridAdapter by lazy { GridAdapter(this, this) }
    /**
     * Handed to the adapter with setList and also used as the preview source; it grows here and is
     * handed over again after each pick.
     */
    private var selectList = ArrayList<LocalMedia>()
    /**
     * Uploaded urls in the order the upload answers arrive; their count is compared with
     * selectList to tell when every upload has answered.
     */
    var strPics: MutableList<String> = ArrayList()

    override fun initView() {
        binding.includeBar.tvTopTitle.text="我要反馈"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            hideKeyboard(binding.etContent)
            finish()}

        // Watches etContent with a limit of 100 and tvNumber as its counter view; both listener
        // callbacks are left empty here.
        val custEdInput = CustEdInput(100, binding.etContent, binding.tvNumber)
        binding.etContent.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener{
            override fun onListener() {

            }
            override fun onAble() {

            }
        })
        custEdInput.configNumCount()

        binding.rvListPic.layoutManager = GridLayoutManager(this, 3)
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.rvListPic.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View?) {
                // Previews only when pictures exist, passing the tapped position straight through
                // as the index into selectList.
                if (selectList.size > 0) {
                    // 预览图片
                    PictureSelector.create(this@ReleaseFeedbackActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(
                            position, false, selectList
                        )
                }
            }

        })

        binding.tvSubmit.setOnClickListener {
            // The check uses the raw text; trimming happens only when the value is put into the
            // map.
            if(TextUtils.isEmpty(binding.etContent.text)){
                showMsg("请输入需要反馈的意见")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map["content"]=binding.etContent.text.toString().trim()
            // With no uploaded urls imgUrl is an empty string; otherwise StringUtil joins the list
            // into one string.
            map["imgUrl"]=if (strPics.size>0) StringUtil.convertListToString(strPics)!! else ""
            // Disabled so a second tap cannot send again while the request runs; errorMsg turns it
            // back on, and success closes the screen.
            binding.tvSubmit.isEnabled=false
            mViewModel.saveFeedbackMethod(GsonUtil.mapToJsonStrObj(map))
        }

        // The subscription is passed to addDisposable; the handler acts only on events whose id
        // and sign are both 109.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(
            SchedulerTransformer()).subscribe {
            // a picture was removed from the grid: drop the uploaded url at its position
            if(it.id==109){
                if(it.sign==109){
                    // The event carries the removed grid position in anyBean; a picture whose upload
                    // has not answered yet has no url to drop.
                    if(strPics.size>it.anyBean as Int) strPics.removeAt(it.anyBean as Int)
                }
            }
        })
    }

    override fun startObserver() {
        super.startObserver()
        // Any error re-enables submit so the user can retry; this observer leaves WaitDialog as it
        // is.
        mViewModel.errorMsg.observe(this) {
            binding.tvSubmit.isEnabled=true
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(
            this
        ) {
            ResponseCode.againGoToLoginActivity(this)
        }
        // With 3 pictures picked, the dialog stays open through the first two answers and closes
        // when the third url makes the counts equal.
        mViewModel.uploadSyImgData.observe(this){
            strPics.add(it.data.src)
            if(strPics.size==selectList.size)WaitDialog.dismiss()
        }
        mViewModel.saveFeedbackData.observe(this){
            showMsg("发布成功")
            hideKeyboard(binding.etContent)
            finish()
        }
    }

    /**
     * Called by GridAdapter through OnAddPicClickListener when the add tile is tapped.
     */
    override fun onAddPicClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImagePermissions())
            // 设置权限请求拦截器（局部设置）
            .interceptor(PermissionInterceptor("用于选择图片等场景"))
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant stops here without opening the gallery.
                    if (!allGranted) {
                        return
                    }
                    val activity=this@ReleaseFeedbackActivity
                    PictureSelector.create(this@ReleaseFeedbackActivity)
                        .openGallery(SelectMimeType.ofImage())  //选择类型
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum-selectList.size)   //图片最多选择数
                        .setImageEngine(GlideEngine.createGlideEngine())  //加载
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ReleaseFeedbackActivity)) //自定义界面
                        .forResult(object : OnResultCallbackListener<LocalMedia?>{
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                if(result!=null){
                                    if(result.size>0){
                                        // The wait dialog shows only when at least one picture
                                        // came back.
                                        WaitDialog.show(activity, "上传中...")
                                    }
                                    //所选图片上传
                                    val list = ArrayList<String>()
                                    // Each media joins selectList before its upload answers, so
                                    // selectList already holds the total that strPics must reach.
                                    for (media in result){
                                        list.add(media!!.realPath)
                                        selectList.add(media)
                                    }
                                    // Luban compresses each path asynchronously and skips files
                                    // under 100 KB; every success uploads the compressed file's
                                    // path.
                                    Luban.with(activity)
                                        .load(list) //传人要压缩的图片列表
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener{
                                            override fun onStart() {}
                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                compressFile?.let { mViewModel.uploadSyImgMethod(it.absolutePath) }
                                            }

                                            // A failed compression uploads the original image
                                            // instead.
                                            override fun onError(source: String?, e: Throwable?) {
                                                source?.let { mViewModel.uploadSyImgMethod(it) }
                                            }
                                        }).launch()
                                    // Refreshes the grid with the grown list; result is cleared
                                    // once its entries have been copied.
                                    adapter.setList(selectList)
                                    result.clear()
                                }
                            }
                            override fun onCancel() {

                            }
                        })
                }

                // On denial a non-cancelable dialog offers to open this app's details page in
                // system settings, built from a package: uri.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    val activity=this@ReleaseFeedbackActivity
                    SelectDialog.show(activity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { _, _ ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                            activity.startActivity(intent)
                              } ,
                        "取消",
                        { dialog, _ ->dialog?.dismiss()}).setCanCancel(false)

                }

            })
    }
}
