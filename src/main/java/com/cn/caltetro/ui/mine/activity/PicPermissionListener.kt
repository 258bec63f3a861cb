/*
 * Handles the storage permission request for picking images. If every permission is granted, it
 * opens an image-only gallery that allows only the slots still free in the activity's selectList,
 * and passes the picks to PicSelectResultListener. If permission is denied, it shows a dialog that
 * can open this app's system settings page.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PictureSelectorUtil
import com.hjq.permissions.OnPermissionCallback
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class PicPermissionListener(private val activity: UpgradeVipActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // If only some permissions were granted, no gallery opens and no message is shown.
        if (!allGranted) {
            return
        }
        // The limit is maxSelectNum minus the images already chosen; for example, 9 allowed with 3
        // selected leaves 6.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
            .setMaxSelectNum(activity.maxSelectNum - activity.selectList.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(activity))
            .forResult(PicSelectResultListener(activity))
    }
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // setCanCancel(false) keeps the dialog open until one of its two buttons is tapped.
        SelectDialog.show(activity, "提示", "已被拒绝,如需使用,请手动开启存储权限",
            "设置",
            DialogInterface.OnClickListener { dialog, which ->
                //点击设置
                val packageURI = Uri.parse("package:com.cn.caltetro")
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI))
            }, "取消",
            DialogInterface.OnClickListener { dialog, which -> //取消
                dialog.dismiss()
            }).setCanCancel(false)
    }

}
