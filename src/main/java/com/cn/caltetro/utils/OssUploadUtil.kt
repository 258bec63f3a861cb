package com.cn.caltetro.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper

object OssUploadUtil {

    interface CompressProgress {
        fun onCompressFinish(path: String)
        fun onCompressProgress(progress: Float)
    }

    /**
     * The step before a video upload. No video compressor is available to the app, so the picked
     * file itself goes on: the listener hears, on the main thread, progress 1 and then [path].
     */
    fun compressVideo(activity: Activity, path: String, listener: CompressProgress) {
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) {
                listener.onCompressProgress(1f)
                listener.onCompressFinish(path)
            }
        }
    }
}
