/*
 * Takes the picture selector's camera result, gathers every item's real path and starts Luban
 * compression, whose results go to ShopCameraCompressListener.
 */
package com.cn.caltetro.ui.mine.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban

class ShopCameraSelectResultListener(private val activity: ShopActivity): OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        // A null result does nothing. The !! below throws if any item or its realPath is null.
        result?.let {result->
            val realPath = ArrayList<String>()
            result.forEach {temp->
                realPath.add(temp?.realPath!!)
            }
            // ignoreBy(100) leaves files smaller than 100 KB uncompressed.
            Luban.with(activity)
                .load(realPath)
                .ignoreBy(100)
                .setCompressListener(ShopCameraCompressListener(activity))
                .launch()
        }
    }
    override fun onCancel() {

    }
}
