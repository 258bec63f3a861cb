/*
 * Relays video compression progress to the activity's handler. When compression ends, it uploads
 * the compressed file under its own name, with VideoUploadProgressListener tracking the upload.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.utils.OssUploadUtil
import com.cn.caltetro.utils.TencentUploadUtil
import java.io.File

class VideoCompressListener(private val activity: UpgradeVipActivity) : OssUploadUtil.CompressProgress {


    override fun onCompressProgress(progress: Float) {
        val message = activity.handle.obtainMessage()
        message.what = 0
        // The 0–1 fraction becomes a halved percentage sent as text; for example, 0.5 gives 50,
        // then 25, sent as "25".
        message.obj = ((progress * 100).toInt() / 2).toString()
        activity.handle.sendMessage(message)
    }

    override fun onCompressFinish(t: String) {
        val file = File(t)
        TencentUploadUtil.ossUpload(activity, file.name, t,
            VideoUploadProgressListener(activity)
        )
    }
}
