/*
 * Lets the user view and edit their basic profile: an avatar, a name, a douyin value and four
 * contact values, which are all sent back in one save request. initView wires the clicks and calls
 * getUserMethod, and the getUserData observer in startObserver then fills the screen. Tapping the
 * avatar opens a popup. From there the user can go to camera or gallery through picType, where the
 * image is checked for permissions, compressed and uploaded, and the upload result sets
 * userImgUrl. The user can instead pick a preset head from a second popup. Contact values come
 * back from ContactInfoActivity through requestContactDataLauncher. The five String fields carry
 * all of this state between loading, editing and tvSave.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityUserBaseInfoBinding
import com.cn.caltetro.ui.mine.adapter.DefaultHeadAdapter
import com.cn.caltetro.ui.mine.bean.HeadBean
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GlideUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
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
 * Implements CommonPopupWindow.ViewInterface so that both popups, built with
 * setViewOnclickListener(this), have their views wired in getChildView according to their layout
 * id.
 */
class UserBaseInfoActivity : BaseVMActivity<UserAuthViewModel, ActivityUserBaseInfoBinding>(),
    CommonPopupWindow.ViewInterface {


    /**
     * Each call to showSelHead builds a new popup into this field. The field is kept so the
     * isShowing guard can skip a second open, and so the click handlers in getChildView can
     * dismiss the popup.
     */
    private var popupWindowSel: CommonPopupWindow? = null
    /**
     * Filled by showDefaultHead in the same way as popupWindowSel. It is dismissed by an item pick
     * or by tv_cancel_head.
     */
    private var popupWindowDefaultHead: CommonPopupWindow? = null

    /**
     * Lazy, so one adapter and its loaded list are reused by every default-head popup built later.
     * The getDefaultImgData observer replaces its items.
     */
    val defaultHeadAdapter: DefaultHeadAdapter by lazy { DefaultHeadAdapter() }

    /**
     * The avatar URL sent on save. It is set from the loaded profile, from a picked default head
     * or from an upload result, whichever came last.
     */
    var userImgUrl:String = ""
    /**
     * This and the next three fields hold the contact values, with an empty string meaning not
     * set. They are filled by getUserData and replaced when ContactInfoActivity returns RESULT_OK.
     * They are sent back to that activity as extras and included in the save map.
     */
    var phone:String = ""
    var mail:String = ""
    var wxNum:String = ""
    var wxCode:String = ""

    /**
     * Supplies UserAuthViewModel as the view model type; every mViewModel call in this class goes
     * to it.
     */
    override fun attachVMClass(): Class<UserAuthViewModel> {
        return UserAuthViewModel::class.java
    }


    /**
     * Receives the edited contact values. A result other than RESULT_OK, or a null intent, leaves
     * the fields and views unchanged.
     */
    private val requestContactDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
          it.data?.let { intent->
              phone = intent.getStringExtra("phone")!!
              mail = intent.getStringExtra("mail")!!
              wxNum = intent.getStringExtra("wxNum")!!
              wxCode = intent.getStringExtra("wxCode")!!
              // Resets to the add prompt first, and each non-empty value below then switches to
              // the info block. Example: with only mail set, tvAddContact is GONE,
              // linearShowContactInfo and linearMail are VISIBLE, and the phone, wxNum and wxCode
              // rows are GONE. With all four empty, the add prompt stays visible.
              binding.tvAddContact.visibility = View.VISIBLE
              binding.linearShowContactInfo.visibility = View.GONE
              if (!TextUtils.isEmpty(phone)) {
                  binding.tvAddContact.visibility = View.GONE
                  binding.linearShowContactInfo.visibility = View.VISIBLE
                  binding.tvPhone.visibility = View.VISIBLE
                  binding.tvPhone.text = "手机号码："+phone
              } else {
                  binding.tvPhone.visibility = View.GONE
              }
              if (!TextUtils.isEmpty(mail)) {
                  binding.tvAddContact.visibility = View.GONE
                  binding.linearShowContactInfo.visibility = View.VISIBLE
                  binding.linearMail.visibility = View.VISIBLE
                  binding.tvMail.text = mail
              } else {
                  binding.linearMail.visibility = View.GONE
              }
              if (!TextUtils.isEmpty(wxNum)) {
                  binding.tvAddContact.visibility = View.GONE
                  binding.linearShowContactInfo.visibility = View.VISIBLE
                  binding.linearWxNum.visibility = View.VISIBLE
                  binding.tvWxNum.text = wxNum
              } else {
                  binding.linearWxNum.visibility = View.GONE
              }
              if (!TextUtils.isEmpty(wxCode)) {
                  binding.tvAddContact.visibility = View.GONE
                  binding.linearShowContactInfo.visibility = View.VISIBLE
                  binding.linearWxCode.visibility = View.VISIBLE
                  // wxCode is handed to GlideUtil.ImageLoad as an image location. The same value
                  // is previewed when ivWxImg is tapped.
                  GlideUtil.ImageLoad(this, wxCode, binding.ivWxImg)
              } else {
                  binding.linearWxCode.visibility = View.GONE
              }
          }
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_user_base_info
    }

    //1：start camera  2：start picture
    private fun picType(type: Int) {
        //打开摄像头
        if (type == 1) {
            // Type 1 is the camera path: ask for the camera permissions, then open a single camera
            // capture. Any type other than 1 or 2 does nothing.
            val permissions: Array<String> = PermissionHelper.getCameraPermissions()
            XXPermissions.with(this)
                .permission(*permissions)
                .interceptor(PermissionInterceptor("用于拍照场景"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // The camera opens only when every requested permission is granted. A
                        // partial grant ends the flow silently.
                        if (allGranted) {
                            PictureSelector.create(this@UserBaseInfoActivity)
                                .openCamera(SelectMimeType.ofImage())
                                .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                                        // 结果回调
                                        if (result != null) {
                                            // Gathers the realPath of each captured item for
                                            // Luban. ignoreBy(100) leaves files under 100 KB
                                            // uncompressed.
                                            val pathList1 = ArrayList<String>()
                                            for (localMedia in result) {
                                                pathList1.add(
                                                    localMedia?.realPath!!
                                                )
                                            }
                                            Luban.with(this@UserBaseInfoActivity)
                                                .load(pathList1)
                                                .ignoreBy(100)
                                                .setCompressListener(object :
                                                    OnNewCompressListener {
                                                    override fun onStart() {}
                                                    override fun onError(source:String?,e: Throwable?) {
                                                        // A compression failure only shows a message, and no
                                                        // upload is started.
                                                        showMsg("图片压缩失败")
                                                    }
                                                    override fun onSuccess(
                                                        source: String?,
                                                        compressFile: File?
                                                    ) {
                                                        // Luban calls onSuccess once per file. Each call
                                                        // shows the wait dialog and starts an upload, and
                                                        // the uploadHeadImgData observer ends it by
                                                        // dismissing the dialog and storing the returned
                                                        // src.
                                                        if (compressFile != null) {
                                                            if (!TextUtils.isEmpty(compressFile.absolutePath)) {
                                                                WaitDialog.show(this@UserBaseInfoActivity, "上传中...")
                                                            }
                                                            val imgUrl = compressFile.absolutePath
                                                            mViewModel.uploadHeadImgMethod(imgUrl)
                                                        }
                                                    }
                                                }).launch()

                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })

                        }
                    }

                    // A denial shows a dialog that cannot be cancelled. 设置 opens the system
                    // app-details page for the package com.cn.caltetro, and 取消 only dismisses the
                    // dialog.
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        SelectDialog.show(
                            this@UserBaseInfoActivity,
                            "提示",
                            "已被拒绝,如需使用,请手动开启存储权限",
                            "设置",
                            { dialog, which ->
                                //跳转到应用设置界面
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:com.cn.caltetro")
                                    )
                                )
                            },
                            "取消",
                            { dialog, which ->
                                dialog.dismiss()
                            }).setCanCancel(false)
                    }

                })
        } else if (type == 2) {
            // Type 2 follows the same flow as the camera branch, but with the image permissions
            // and a gallery picker limited to one image. So at most one compression and upload run
            // per pick.
            val permissions: Array<String> = PermissionHelper.getImagePermissions()
            XXPermissions.with(this)
                .permission(*permissions)
                .interceptor(PermissionInterceptor("用于选择图片等场景"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            PictureSelector.create(this@UserBaseInfoActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@UserBaseInfoActivity))
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                                        // 结果回调
                                        if (result != null) {
                                            val pathList1 = ArrayList<String>()
                                            for (localMedia in result) {
                                                pathList1.add(
                                                    localMedia?.realPath!!
                                                )
                                            }
                                            Luban.with(this@UserBaseInfoActivity)
                                                .load(pathList1)
                                                .ignoreBy(100)
                                                .setCompressListener(object :
                                                    OnNewCompressListener {
                                                    override fun onStart() {}
                                                    override fun onError(source:String?,e: Throwable?) {
                                                        showMsg("图片压缩失败")
                                                    }
                                                    override fun onSuccess(
                                                        source: String?,
                                                        compressFile: File?
                                                    ) {
                                                        // Same upload step as the camera branch. The local
                                                        // path is replaced by the server src once the upload
                                                        // returns.
                                                        if (compressFile != null) {
                                                            if (!TextUtils.isEmpty(compressFile.absolutePath)) {
                                                                WaitDialog.show(this@UserBaseInfoActivity, "上传中...")
                                                            }
                                                            val imgUrl = compressFile.absolutePath
                                                            mViewModel.uploadHeadImgMethod(imgUrl)
                                                        }
                                                    }
                                                }).launch()

                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        SelectDialog.show(
                            this@UserBaseInfoActivity,
                            "提示",
                            "已被拒绝,如需使用,请手动开启存储权限",
                            "设置",
                            { dialog, which ->
                                //跳转到应用设置界面
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:com.cn.caltetro")
                                    )
                                )
                            },
                            "取消",
                            { dialog, which ->
                                dialog.dismiss()
                            }).setCanCancel(false)
                    }

                })
        }
    }



    /**
     * Opens the preset-head grid. It returns early when one is already showing, so repeated taps
     * don't stack popups.
     */
    private fun showDefaultHead(){
        if (popupWindowDefaultHead != null && popupWindowDefaultHead!!.isShowing()) {
            return
        }
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(
            LayoutInflater.from(this).inflate(R.layout.dialog_sel_default_head, null)
        )
        // The measured view above is a separate inflation, and the builder is given only the
        // layout id. Wiring of the shown view happens in getChildView under
        // dialog_sel_default_head.
        popupWindowDefaultHead = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_default_head)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowDefaultHead?.showAtLocation(
            binding.userImgUrl,
            Gravity.BOTTOM,
            0,
            0
        )
        // Every dismiss, whether from tv_cancel_head or an item pick, calls initBackGround(1.0f).
        popupWindowDefaultHead?.setOnDismissListener {
            //恢复透明度
            initBackGround(1.0f)
        }
    }


    /**
     * Entry popup opened by tapping the avatar, offering camera, gallery, preset heads or cancel.
     */
    private fun showSelHead(){
        //true 说明已被打开
        if (popupWindowSel != null && popupWindowSel!!.isShowing()) {
            return
        }

        //测量View的宽高
        CommonUtil.measureWidthAndHeight(
            LayoutInflater.from(this).inflate(R.layout.dialog_sel_head, null)
        )
        // Built fresh on each open, with the same full-size, 0.4 background level and AnimUp
        // settings as the preset-head popup.
        popupWindowSel = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_sel_head)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowSel?.showAtLocation(
            binding.userImgUrl,
            Gravity.BOTTOM,
            0,
            0
        )
        // Reached from every close button in dialog_sel_head, including the hand-off to
        // showDefaultHead.
        popupWindowSel?.setOnDismissListener {
            //恢复透明度
            initBackGround(1.0f)
        }
    }




    /**
     * Chooses the branch by layoutResId; any other layout id is ignored. The click handlers close
     * over the popup fields, so those fields must already hold the popup being shown.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {

            R.layout.dialog_sel_head -> {
                view?.findViewById<TextView>(R.id.tv_sel_pic)?.setOnClickListener {
                    // picType only starts the permission request, so the popup closes right away,
                    // while the picker and upload continue on their own callbacks.
                    picType(1)
                    popupWindowSel?.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_sel_pic1)?.setOnClickListener {
                    picType(2)
                    popupWindowSel?.dismiss()
                }
                // Relabels tv_sel_head in code, so the label shown comes from here and not from
                // the layout.
                view?.findViewById<TextView>(R.id.tv_sel_head)?.text ="个性头像"
                view?.findViewById<TextView>(R.id.tv_sel_head)?.setOnClickListener {
                    // Closes this popup before opening the preset one, so only one of the two is
                    // shown at a time.
                    popupWindowSel?.dismiss()
                    showDefaultHead()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowSel?.dismiss()
                }
            }

            R.layout.dialog_sel_default_head ->{
                val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_head)
                recyclerView?.layoutManager = GridLayoutManager(this,5)
                recyclerView?.adapter = defaultHeadAdapter
                // Picking a head only sets userImgUrl and shows it. Nothing is uploaded or saved
                // until tvSave is tapped.
                defaultHeadAdapter.setOnItemClickListener { adapter, view, position ->
                    var imgUrl = (defaultHeadAdapter.data[position] as HeadBean).imgUrl
                    userImgUrl = imgUrl
                    GlideUtil.ImageLoad(this,userImgUrl,binding.userImgUrl)
                    popupWindowDefaultHead?.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel_head)?.setOnClickListener {
                    popupWindowDefaultHead?.dismiss()
                }
                // Requests the preset heads with id 2 each time this popup is built. The grid
                // keeps showing the adapter's current list until the getDefaultImgData observer
                // replaces it.
                mViewModel.getDefaultImgMethod(id = 2)
            }
        }
    }

    override fun initView() {

        //解决弹出键盘，导致底部布局显示
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                override fun onKeyBoardShow() {
                    // Hides linearBottom while the soft keyboard is up and shows it again once the
                    // keyboard hides.
                    binding.linearBottom.visibility = View.GONE
                }

                override fun onKeyBoardHide() {
                    binding.linearBottom.visibility = View.VISIBLE
                }

            })
        binding.includeBar.tvTopTitle.text = "基础信息"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Avatar taps start the whole image flow, through showSelHead and getChildView to picType
        // or showDefaultHead.
        binding.userImgUrl.setOnClickListener {
            showSelHead()
        }


        // Passes the current four values as extras so ContactInfoActivity can start from them. Its
        // answer comes back through requestContactDataLauncher.
        binding.linearContactInfo.setOnClickListener {
            val intent: Intent = Intent(
                this,
                ContactInfoActivity::class.java
            )
            intent.putExtra("phone", phone)
            intent.putExtra("mail", mail)
            intent.putExtra("wxNum", wxNum)
            intent.putExtra("wxCode", wxCode)
            requestContactDataLauncher.launch(intent)
        }


        // Previews wxCode as a one-item list opened at index 0. Nothing happens while wxCode is
        // empty.
        binding.ivWxImg.setOnClickListener {
            if (!TextUtils.isEmpty(wxCode)){
                val selectList = java.util.ArrayList<LocalMedia>()
                val media: LocalMedia = LocalMedia()
                media.setRealPath(wxCode)
                media.setPath(wxCode)
                selectList.add(media)
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, selectList)
            }
        }

        // Builds the save payload from the five fields plus the trimmed name and douyin inputs,
        // then sends it as a JSON string from GsonUtil.mapToJsonStrObj. The wait dialog is closed
        // by saveBaseUserInfoData on success or by errorMsg on failure.
        binding.tvSave.setOnClickListener {
            val map = HashMap<String, Any>()
            map["userImgUrl"] = userImgUrl
            map["name"] = binding.etName.text.toString().trim()
            map["douyin"] = binding.etDyNum.text.toString().trim()
            map["phone"] =phone
            map["mail"] =mail
            map["weChat"] =wxNum
            map["wxImg"] =wxCode
            WaitDialog.show(this, "提交中...")
            mViewModel.saveBaseUserInfoMethod(GsonUtil.mapToJsonStrObj(map))
        }

        // Loads the profile after every listener is set; the getUserData observer fills the
        // screen.
        mViewModel.getUserMethod()
    }

    /**
     * Registers the observers that finish every request started in this class, and most of them
     * also close the wait dialog.
     */
    override fun startObserver() {
        super.startObserver()
        //错误信息
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            showMsg(it)
        }
        //重登陆
        mViewModel.againLoginMsg.observe(this) {
            // Closes the wait dialog before handing off to ResponseCode.againGoToLoginActivity.
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this@UserBaseInfoActivity)
        }
        mViewModel.getDefaultImgData.observe(this) {
            // An empty list leaves the adapter's current items in place, so a preset grid filled
            // earlier keeps its heads.
            if (it.data.isNotEmpty()){
                defaultHeadAdapter.replaceData(it.data)
                defaultHeadAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.uploadHeadImgData.observe(this) {
            WaitDialog.dismiss()
           // The server src replaces the local compressed path, and it is this src that tvSave
           // later sends.
           userImgUrl = it.data.src
            GlideUtil.ImageLoad(this, userImgUrl, binding.userImgUrl)
        }
        mViewModel.getUserData.observe(this) {
            // Each field below is turned into an empty string when it is empty or null. Without
            // this, calling toString() on a null field would give the text "null", which tvSave
            // would then send.
            var data = it.data
            // userImgUrl keeps its current value when the profile has none. Unlike the other image
            // loads, this one goes through ImageHeadLoad.
            if (!TextUtils.isEmpty(data.userImgUrl)){
                userImgUrl= data.userImgUrl.toString()
                GlideUtil.ImageHeadLoad(this, userImgUrl, binding.userImgUrl)
            }
            binding.etName.setText(if (TextUtils.isEmpty(data.name)) "" else data.name)
            binding.etDyNum.setText(if (TextUtils.isEmpty(data.douyin)) "" else data.douyin)
            phone = if (TextUtils.isEmpty(data.phone)) "" else data.phone.toString()
            mail = if (TextUtils.isEmpty(data.mail)) "" else data.mail.toString()
            wxNum = if (TextUtils.isEmpty(data.weChat)) "" else data.weChat.toString()
            wxCode = if (TextUtils.isEmpty(data.wxImg)) "" else data.wxImg.toString()
            // Same display rule as the contact result: start with the add prompt, then each
            // non-empty value shows the info block and its own row.
            binding.tvAddContact.visibility = View.VISIBLE
            binding.linearShowContactInfo.visibility = View.GONE
            if (!TextUtils.isEmpty(phone)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.tvPhone.text = "手机号码："+phone
            }
            if (!TextUtils.isEmpty(mail)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.linearMail.visibility = View.VISIBLE
                binding.tvMail.text = mail
            }
            if (!TextUtils.isEmpty(wxNum)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.linearWxNum.visibility = View.VISIBLE
                binding.tvWxNum.text = wxNum
            }
            if (!TextUtils.isEmpty(wxCode)) {
                binding.tvAddContact.visibility = View.GONE
                binding.linearShowContactInfo.visibility = View.VISIBLE
                binding.linearWxCode.visibility = View.VISIBLE
                GlideUtil.ImageLoad(this, wxCode, binding.ivWxImg)
            }
        }


        // Success closes the wait dialog, shows 提交成功 and finishes the activity.
        mViewModel.saveBaseUserInfoData.observe(this) {
            WaitDialog.dismiss()
            showMsg("提交成功")
            finish()
        }
    }



}
