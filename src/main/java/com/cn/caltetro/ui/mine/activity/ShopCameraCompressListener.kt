/*
 * Receives Luban's compression result for a shop image taken with the camera and passes the
 * compressed file's path to ShopViewModel for upload, showing a wait dialog meanwhile.
 */
package com.cn.caltetro.ui.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import java.io.File
import top.zibin.luban.OnNewCompressListener

class ShopCameraCompressListener(private val activity: ShopActivity): OnNewCompressListener{
    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        // A null file skips both the dialog and the upload. Otherwise activity.mViewModel must be
        // a ShopViewModel, or the cast throws.
        compressFile?.let { compressFile->
            if (!compressFile.absolutePath.isNullOrEmpty()){
                WaitDialog.show(activity,"上传中...")
            }
            (activity.mViewModel as ShopViewModel).uploadImgMethod(compressFile.absolutePath)
        }
    }

    /**
     * On failure only a message is shown and no upload starts.
     */
    override fun onError(source: String?, e: Throwable?){
        activity.showMsg("图片压缩失败")
    }
}
