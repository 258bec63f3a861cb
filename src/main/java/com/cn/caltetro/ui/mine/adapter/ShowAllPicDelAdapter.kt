/*
 * Shows media thumbnails with 8f rounded corners, plus a delete icon controlled by isVisible and a
 * play icon for video/mp4 items.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.utils.GlideUtil
import com.luck.picture.lib.entity.LocalMedia

class ShowAllPicDelAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_show_pic_75) {
    /**
     * Read on each bind, so existing rows change only after a rebind.
     */
    var isVisible = true
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        GlideUtil.ImageLoadRound(context, item.path, holder.getView<ImageView>(R.id.iv_pic), 8f)
        holder.setGone(R.id.iv_del, false)
        if (isVisible) {
            holder.setGone(R.id.iv_del, false)
        } else {
            holder.setGone(R.id.iv_del, true)
        }
        // Only an exact "video/mp4" mime type shows the play icon.
        if (item.mimeType == "video/mp4"){
            holder.setGone(R.id.iv_play, false)
        }else{
            holder.setGone(R.id.iv_play, true)
        }

    }
}
