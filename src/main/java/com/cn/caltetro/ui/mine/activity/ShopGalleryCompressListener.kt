/*
 * Handles Luban's output for a shop image picked from the gallery: a successful file's path is
 * uploaded through ShopViewModel behind a wait dialog.
 */
package com.cn.caltetro.ui.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import java.io.File
import top.zibin.luban.OnNewCompressListener

class ShopGalleryCompressListener(private val activity: ShopActivity): OnNewCompressListener{
    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        // Nothing happens for a null file. The cast requires the activity's mViewModel to be a
        // ShopViewModel.
        compressFile?.let { compressFile->
            if (!compressFile.absolutePath.isNullOrEmpty()){
                WaitDialog.show(activity,"上传中...")
            }
            (activity.mViewModel as ShopViewModel).uploadImgMethod(compressFile.absolutePath)
        }
    }

    /**
     * A compression error only shows a message to the user.
     */
    override fun onError(source: String?, e: Throwable?){
        activity.showMsg("图片压缩失败")
    }
}
