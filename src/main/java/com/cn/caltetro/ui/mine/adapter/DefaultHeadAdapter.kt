/*
 * Shows each default head option as an image that Glide loads straight from its imgUrl into the
 * row's iv_dialog_head view.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.HeadBean

class DefaultHeadAdapter : BaseQuickAdapter<HeadBean, BaseViewHolder>(R.layout.item_default_head) {
    override fun convert(holder: BaseViewHolder, item: HeadBean) {
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.iv_dialog_head))
    }


}
