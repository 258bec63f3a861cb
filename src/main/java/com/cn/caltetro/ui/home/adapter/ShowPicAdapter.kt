package com.cn.caltetro.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.utils.GlideUtil

/**
 * Shows pictures given by their URLs; the callers open the preview on a tap.
 */
class ShowPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.ImageLoad(context, item, holder.getView<ImageView>(R.id.iv_pic))
    }
}
