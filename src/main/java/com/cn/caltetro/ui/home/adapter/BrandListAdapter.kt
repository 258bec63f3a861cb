/*
 * Fills each brand grid cell with the brand's image, loaded through GlideUtil into iv_brand, and
 * its name; BrandAdapter supplies the data and handles clicks.
 */
package com.cn.caltetro.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.Brand
import com.cn.caltetro.utils.GlideUtil

class BrandListAdapter :
    BaseQuickAdapter<Brand, BaseViewHolder>(R.layout.item_brand_list) {

    override fun convert(holder: BaseViewHolder, item: Brand) {
        GlideUtil.ImageLoad(
            context, item.brandImg,
            holder.getView(R.id.iv_brand)
        )
        holder.setText(R.id.tv_brand_name,item.brandName)
    }


}
