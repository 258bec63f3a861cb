/*
 * Binds one browsed device per item_scan row: its first image, price, address and a display name.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.CollectionBrowseDataBeans
import com.cn.caltetro.utils.GlideUtil

class ScanAdapter : BaseQuickAdapter<CollectionBrowseDataBeans, BaseViewHolder>(R.layout.item_scan) {
    override fun convert(holder: BaseViewHolder, bean: CollectionBrowseDataBeans) {
        GlideUtil.ImageLoad(
            context,
            bean.firstImgUrl,
            holder.getView<ImageView>(R.id.iv_device_img)
        )
        // A null priceThousand shows as empty text; otherwise every "元" is stripped, so "12元"
        // shows as "12".
        holder.setText(
            R.id.tv_device_price,
            bean.priceThousand?.replace("元", "") ?: ""
        )
            .setText(R.id.tv_device_address, bean.address)
        // A null, empty or whitespace-only fullName falls back to thirdCategoryName.
        holder.setText(
            R.id.tv_device_name,
            if (bean.fullName.isNullOrBlank()) bean.thirdCategoryName else bean.fullName
        )
    }
}
