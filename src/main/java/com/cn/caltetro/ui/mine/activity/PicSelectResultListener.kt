/*
 * Takes the images picked in the gallery and appends them to the activity's selectList, which the
 * adapter then shows. It also starts Luban compression of their real paths, and
 * PicCompressListener receives the output.
 */
package com.cn.caltetro.ui.mine.activity

import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban

class PicSelectResultListener(private val activity: UpgradeVipActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // 结果回调
        if (result == null) return
        if (result.size > 0) {
            WaitDialog.show(activity,"上传中...")
        }
        val compressUrl = arrayListOf<String>()
        for(media in result){
            // realPath is asserted non-null, so an item without one throws before compression
            // starts.
            compressUrl.add(media?.realPath!!)
            activity.selectList.add(media)
        }
        // ignoreBy(100) leaves files of 100 KB or less uncompressed.
        Luban.with(activity).load(compressUrl).ignoreBy(100)
            .setCompressListener(PicCompressListener(activity)).launch()
        activity.adapter.setList(activity.selectList)
        result.clear()
    }

    override fun onCancel() {}

}
