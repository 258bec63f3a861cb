/*
 * Handles picked videos by compressing each one, uploading it through TencentUploadUtil under its
 * compressed file name, and posting progress to the activity's handler. Compression and upload
 * each fill half of a 0–100 scale and are sent with what codes 0 and 1. Once the collected URLs
 * match the number of selected videos, what code 2 is sent and isMust() is called.
 */
package com.cn.caltetro.ui.home.activity

import android.os.Message

import com.cn.caltetro.utils.OssUploadUtil
import com.cn.caltetro.utils.TencentUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.model.CosXmlResult

import java.io.File

internal class VideoSelectListener(private val activity: ReleaseDeviceActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        // 结果回调
        result?.apply {
            if (size > 0) {
                activity.showUploading()
            }
            for (media in this) {
                val pathStr: String = media!!.realPath
                OssUploadUtil.compressVideo(activity, pathStr, object : OssUploadUtil.CompressProgress {
                    override fun onCompressFinish(path: String) {
                        val key = File(path).name
                        TencentUploadUtil.ossUpload(activity, key, path, object : TencentUploadUtil.UploadProgress {

                            override fun onUploadFinish(result: CosXmlResult?, url: String) {
                                activity.strVideos.add(url)
                                // Completion is judged by count alone: code 2 fires only when
                                // strVideos holds as many URLs as selectListVideo holds videos.
                                if (activity.strVideos.size == activity.selectListVideo.size) {
                                    val msg = activity.handle.obtainMessage()
                                    msg.what = 2
                                    activity.handle.sendMessage(msg)
                                    activity.isMust()
                                }
                            }

                            override fun onUploadProgress(progress: Long, total: Long) {
                                val msg = activity.handle.obtainMessage()
                                msg.what = 1
                                // Upload share, sent as an Int: 30 of 60 bytes gives 50 percent,
                                // which is halved to 25.
                                msg.obj = (progress.toDouble() / total.toDouble() * 100).toInt() / 2
                                activity.handle.sendMessage(msg)
                            }

                        })
                    }

                    override fun onCompressProgress(progress: Float) {
                        val msg = activity.handle.obtainMessage()
                        msg.what = 0
                        // Compression share, sent as a String: progress 0.6 gives 60, which is
                        // halved to "30".
                        msg.obj = ((progress * 100).toInt() / 2).toString()
                        activity.handle.sendMessage(msg)
                    }
                })
                activity.selectListVideo.add(media)
            }
            activity.adapterVideo.setList(activity.selectListVideo)
        }
    }

    override fun onCancel() {
        // 取消
    }
}
