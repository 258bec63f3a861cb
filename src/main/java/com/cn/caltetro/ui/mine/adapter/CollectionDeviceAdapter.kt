/*
 * Binds a collected device entry to an item_collection_device row, showing its first image, price
 * text, address and a name, with the model line always hidden.
 */
package com.cn.caltetro.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.CollectionBrowseDataBeans
import com.cn.caltetro.utils.GlideUtil

class CollectionDeviceAdapter : BaseQuickAdapter<CollectionBrowseDataBeans, BaseViewHolder>(R.layout.item_collection_device) {
    override fun convert(holder: BaseViewHolder, item: CollectionBrowseDataBeans) {
        GlideUtil.ImageLoad(context, item.firstImgUrl, holder.getView(R.id.iv_device_img))
        // Strips every 元 and 万 character, so "12.5万" shows as "12.5"; a null price shows as empty
        // text.
        val s = item.priceThousand?.replace("元", "")?.replace("万", "") ?: ""
        holder.setText(R.id.tv_device_price, s)
                .setText(R.id.tv_device_address, item.address)
        // A null or blank fullName falls back to thirdCategoryName.
        holder.setText(R.id.tv_device_name, if (item.fullName.isNullOrBlank()) {
            item.thirdCategoryName
        } else {
            item.fullName
        })
        holder.setGone(R.id.tv_device_model, true)
    }
}
