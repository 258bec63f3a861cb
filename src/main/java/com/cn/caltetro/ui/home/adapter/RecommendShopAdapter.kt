/*
 * Binds recommended-shop rows: GlideUtil loads the item's img into iv_shop and its logo into
 * iv_logo, and the shop name goes into tv_name.
 */
package com.cn.caltetro.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.MerchantsVo
import com.cn.caltetro.utils.GlideUtil

class RecommendShopAdapter : BaseQuickAdapter<MerchantsVo, BaseViewHolder>(R.layout.item_recommend_shop) {
    override fun convert(holder: BaseViewHolder, item: MerchantsVo) {
        GlideUtil.ImageLoad(context, item.img, holder.getView(R.id.iv_shop))
        GlideUtil.ImageLoad(context, item.logo, holder.getView(R.id.iv_logo))
        holder.setText(R.id.tv_name, item.name)
    }
}
