/*
 * Takes the picked videos and shows the uploading state. It then starts OssUploadUtil compression
 * of each video with a VideoCompressListener, adds each to selectListVideo, and refreshes the
 * video adapter.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.utils.OssUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class VideoSelectResultListener(private val activity: UpgradeVipActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // 结果回调
        if (result == null) return
        if (result.size > 0) {
            activity.showUploading()
        }
        for (media in result) {
            OssUploadUtil.compressVideo(activity, media.realPath,
                VideoCompressListener(activity)
            )
            // VideoUploadProgressListener compares its URL count with this list's size to decide
            // that all uploads are done.
            activity.selectListVideo.add(media)
        }
        activity.adapterVideo.setList(activity.selectListVideo)
    }

    override fun onCancel() {}


}
