/*
 * Handles the permission result for the boss video of UpgradeVipActivity: once granted, it opens a
 * one-item video picker, then each pick is compressed, uploaded and its URL stored on the
 * activity. The compression and upload listeners are built fresh for each pick by delegating to
 * VideoCompressListener and VideoUploadProgressListener. Each overrides only its finish callback,
 * which chains compression into upload and upload into the URL list.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.OssUploadUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.TencentUploadUtil
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File

/**
 * Picks the boss video of UpgradeVipActivity and uploads it the way VideoPermissionListener does
 * the company video (progress on the same handler), into the boss video list and grid.
 */
class BossVideoPermissionCallback(private val activity: UpgradeVipActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant opens nothing and shows no message.
        if (!allGranted) {
            return
        }
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(activity))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty pick leaves the lists as they are and shows no
                    // uploading popup.
                    if (result.isNullOrEmpty()) return
                    activity.showUploading()
                    for (media in result) {
                        OssUploadUtil.compressVideo(activity, media.realPath, compressListener())
                        // Each pick goes into selectListBossVideo, the count that the upload
                        // listener compares the collected URLs against.
                        activity.selectListBossVideo.add(media)
                    }
                    // The adapter is given the activity's whole list, so earlier picks stay in the
                    // grid.
                    activity.adapterBossVideo.setList(activity.selectListBossVideo)
                }

                override fun onCancel() {}
            })
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Denial is handled exactly as for the company video, by a new VideoPermissionListener.
        VideoPermissionListener(activity).onDenied(permissions, doNotAskAgain)
    }

    private fun compressListener() = object : OssUploadUtil.CompressProgress by VideoCompressListener(activity) {
        override fun onCompressFinish(path: String) {
            TencentUploadUtil.ossUpload(activity, File(path).name, path, uploadListener())
        }
    }

    private fun uploadListener() = object : TencentUploadUtil.UploadProgress by VideoUploadProgressListener(activity) {
        override fun onUploadFinish(result: CosXmlResult?, url: String) {
            // URLs are added in upload completion order, so strBossVideos need not follow pick
            // order.
            activity.strBossVideos.add(url)
            // Handler message 2 closes the upload popup once every picked video has its URL.
            if (activity.strBossVideos.size == activity.selectListBossVideo.size) {
                activity.handle.sendEmptyMessage(2)
            }
        }
    }
}
