/*
 * Shows unrounded media thumbnails and shows the play icon only when mimeType is exactly
 * "video/mp4", and both branches set that icon so recycled holders stay correct.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.utils.GlideUtil
import com.luck.picture.lib.entity.LocalMedia

class ShowPic75Adapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_show_pic_75) {
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        GlideUtil.ImageLoad(context, item.path, holder.getView<ImageView>(R.id.iv_pic))
        if (item.mimeType == "video/mp4"){
            holder.setGone(R.id.iv_play, false)
        }else{
            holder.setGone(R.id.iv_play, true)
        }
    }
}
