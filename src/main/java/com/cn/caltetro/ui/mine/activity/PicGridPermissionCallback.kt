/*
 * Shares one photo-picking flow among the photo grids of UpgradeVipActivity. The base class does
 * the picking, compression and upload, and each subclass only binds one grid's list, adapter and
 * upload method from the activity. All grids take their free slots from the same
 * activity.maxSelectNum, each counted against its own list. Denial is handed to
 * PicPermissionListener, so every grid reacts to it the same way.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.ui.mine.adapter.Grid75Adapter
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PictureSelectorUtil
import com.hjq.permissions.OnPermissionCallback
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Picks photos for one photo grid of UpgradeVipActivity, as PicPermissionListener does for the
 * licence photos: the picker offers the slots still free, the picks join [selectList] and the
 * grid, and each compressed file goes to [upload], whose observer collects the returned paths.
 */
open class PicGridPermissionCallback(
    private val activity: UpgradeVipActivity,
    private val selectList: ArrayList<LocalMedia>,
    private val adapter: Grid75Adapter,
    private val upload: (String) -> Unit
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (!allGranted) {
            return
        }
        // Free slots are maxSelectNum minus this grid's own picks, e.g. 2 photos already in
        // selectList leave maxSelectNum − 2.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
            .setMaxSelectNum(activity.maxSelectNum - selectList.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(activity))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty pick leaves the grid untouched and shows no wait
                    // dialog.
                    if (result.isNullOrEmpty()) return
                    WaitDialog.show(activity, "上传中...")
                    // Picks join selectList before compression starts, so the grid shows them
                    // while uploads are still running.
                    selectList.addAll(result)
                    // Files up to 100 KB are uploaded as they are.
                    Luban.with(activity).load(result.map { it.realPath }).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(source: String?, compressFile: File?) {
                                if (compressFile != null) {
                                    // A null compressed file starts no upload; onError falls back
                                    // to the source path, so each photo gets at most one upload.
                                    upload(compressFile.absolutePath)
                                }
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                source?.let { upload(it) }
                            }
                        }).launch()
                    // setList is handed the whole selectList, so photos picked earlier stay in the
                    // grid.
                    adapter.setList(selectList)
                }

                override fun onCancel() {}
            })
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A new PicPermissionListener handles the denial, so this grid's denial path matches that
        // of the licence photos.
        PicPermissionListener(activity).onDenied(permissions, doNotAskAgain)
    }
}

/** The company honour photos. */
class HonorPicPermissionCallback(activity: UpgradeVipActivity) : PicGridPermissionCallback(
    activity, activity.selectHonorList, activity.adapterHonor, activity.mViewModel::uploadSyHonorImgMethod
)

/** The qualification certificate photos. */
class CertPicPermissionCallback(activity: UpgradeVipActivity) : PicGridPermissionCallback(
    activity, activity.selectCertList, activity.adapterCert, activity.mViewModel::uploadSyCertImgMethod
)
