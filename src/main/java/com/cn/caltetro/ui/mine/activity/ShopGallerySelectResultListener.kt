/*
 * Converts the picture selector's gallery result into a list of real paths and compresses them
 * with Luban, reporting to ShopGalleryCompressListener.
 */
package com.cn.caltetro.ui.mine.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban

class ShopGallerySelectResultListener(private val activity: ShopActivity): OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        // With a null result nothing is compressed. A null item or realPath makes the !! throw.
        result?.let { result->
            val realPath = ArrayList<String>()
            result.forEach {temp->
                realPath.add(temp?.realPath!!)
            }
            // With ignoreBy(100), images below 100 KB are passed through without compression.
            Luban.with(activity)
                .load(realPath)
                .ignoreBy(100)
                .setCompressListener(ShopGalleryCompressListener(activity))
                .launch()
        }
    }
    override fun onCancel() {

    }
}
