/*
 * Binds device listing cards with a cover image, name, price text, address and a condition tag.
 * The name falls back to the category name, and the numeric model field picks the tag label.
 */
package com.cn.caltetro.ui.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.PageHotDataBeans

class DeviceAdapter :
    BaseQuickAdapter<PageHotDataBeans, BaseViewHolder>(R.layout.item_device) {

    override fun convert(holder: BaseViewHolder, item: PageHotDataBeans) {
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result in Glide's
        // disk cache.
        Glide.with(context)
            .load(item.firstImgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.firstImgUrl))
        val name = holder.getView<TextView>(R.id.name)
        val price = holder.getView<TextView>(R.id.price)
        val address = holder.getView<TextView>(R.id.address)
        // TextUtils.isEmpty treats null and "" alike, so either one shows thirdCategoryName.
        if (TextUtils.isEmpty(item.productName)) {
            name.text = item.thirdCategoryName
        } else {
            name.text = item.productName
        }
        price.text = item.priceThousand
        address.text = item.address
        // Values 0 to 5 each set a label and show the tag, with 0 as brand new and 5 as the lowest
        // bucket; any other value, such as -1 or 6, hides the tag so a recycled card drops an old
        // label.
        when (item.model) {
            0 -> holder.setText(R.id.tv_device_model, "全新")
                .setGone(R.id.tv_device_model, false)
            1 -> holder.setText(R.id.tv_device_model, "9成新")
                .setGone(R.id.tv_device_model, false)
            2 -> holder.setText(R.id.tv_device_model, "8成新")
                .setGone(R.id.tv_device_model, false)
            3 -> holder.setText(R.id.tv_device_model, "7成新")
                .setGone(R.id.tv_device_model, false)
            4 -> holder.setText(R.id.tv_device_model, "6成新")
                .setGone(R.id.tv_device_model, false)
            5 -> holder.setText(R.id.tv_device_model, "5成新及以下")
                .setGone(R.id.tv_device_model, false)
            else -> holder.setGone(R.id.tv_device_model, true)
        }
    }
}
