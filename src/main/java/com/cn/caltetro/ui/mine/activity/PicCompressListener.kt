package com.cn.caltetro.ui.mine.activity

import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Uploads each compressed licence photo; the uploadSyImgData observer collects the returned paths
 * and closes the wait dialog after the last one.
 */
class PicCompressListener(private val activity: UpgradeVipActivity) : OnNewCompressListener {

    override fun onStart() {}

    override fun onSuccess(source: String?, compressFile: File?) {
        if (compressFile != null) {
            activity.mViewModel.uploadSyImgMethod(compressFile.absolutePath)
        }
    }

    override fun onError(source: String?, e: Throwable?) {
        source?.let { activity.mViewModel.uploadSyImgMethod(it) }
    }
}
