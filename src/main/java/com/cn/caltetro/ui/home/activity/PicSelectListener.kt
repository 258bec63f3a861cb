/*
 * Handles picked images by showing a wait dialog and recording each pick in the activity's
 * selectList. It then compresses the files with Luban, passes each output to the view model's
 * uploadSyImgMethod, and refreshes the image adapter.
 */
package com.cn.caltetro.ui.home.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

internal class PicSelectListener(private val activity: ReleaseDeviceActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        // 结果回调
        result?.apply {
            if (size > 0) {
                WaitDialog.show(activity, "上传中...")
            }
            val pathUrls = arrayListOf<String>()
            for (media in this) {
                // Paths reach Luban in the same order the media are added to selectList.
                pathUrls.add(media?.realPath!!)
                activity.selectList.add(media)
            }
            // ignoreBy(100) sets the size, in kilobytes, under which Luban leaves a file
            // uncompressed; upload is requested once per file from these callbacks.
            Luban.with(activity).load(pathUrls).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(source: String?, compressFile: File?) {
                    //压缩成功
                    compressFile?.also {
                        (activity.mViewModel as ReleaseDeviceViewModel).uploadSyImgMethod(it.absolutePath)
                    }
                }

                override fun onError(source: String?, e: Throwable?) {
                    //压缩失败，上传原图
                    source?.also {
                        (activity.mViewModel as ReleaseDeviceViewModel).uploadSyImgMethod(it)
                    }
                }
            }).launch()
            activity.adapter.setList(activity.selectList)
            // Empties the picker's result list after its items were copied into selectList and
            // pathUrls.
            clear()
        }
    }

    override fun onCancel() {
        // 取消
    }
}
