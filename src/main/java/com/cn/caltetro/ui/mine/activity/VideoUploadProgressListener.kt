/*
 * Forwards upload progress to the activity's handler and collects finished URLs in strVideos.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.utils.TencentUploadUtil
import com.tencent.cos.xml.model.CosXmlResult

class VideoUploadProgressListener(private val activity: UpgradeVipActivity) :
    TencentUploadUtil.UploadProgress {

    override fun onUploadProgress(progress: Long, total: Long) {
        val message = activity.handle.obtainMessage()
        message.what = 1
        // Unlike the compression progress, this value is an Int and is halved; for example, 300 of
        // 1200 bytes gives 25, then 12.
        message.obj =
            ((progress.toDouble() / total * 100).toInt() / 2)
        activity.handle.sendMessage(message)
    }

    override fun onUploadFinish(cosResult: CosXmlResult?, cosUrl: String) {
        activity.strVideos.add(cosUrl)
        // Message 2 is sent when the URL count reaches the number of selected videos; for example,
        // with two selected it is sent on the second URL.
        if (activity.strVideos.size == activity.selectListVideo.size) {
            val message = activity.handle.obtainMessage()
            message.what = 2
            activity.handle.sendMessage(message)
        }
    }

}
