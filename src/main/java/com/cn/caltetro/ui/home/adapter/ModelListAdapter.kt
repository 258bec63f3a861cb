/*
 * Lists product types as selectable chips, one ProductTypeListDataBean per item. The chip's text
 * is typeName, and its style follows the item's isSign flag.
 */
package com.cn.caltetro.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.ProductTypeListDataBean
import com.cn.caltetro.utils.CommUtil

class ModelListAdapter : BaseQuickAdapter<ProductTypeListDataBean, BaseViewHolder>(R.layout.pw_time_item) {
    override fun convert(helper: BaseViewHolder, item: ProductTypeListDataBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text= item.typeName

        // When isSign is set, the chip gets the outlined teal background and teal text. Otherwise
        // it uses the plain grey background and dark text. Both branches set both properties, so
        // recycled views never keep the old style.
        if (item.isSign) {
            tvTitle.setBackgroundResource(R.drawable.bg_stroke_ff07bebd_solid_ffe3ffff_radius_4)
            tvTitle.setTextColor(CommUtil.getColor(context, R.color.color_FF07BEBD))
        }else{
            tvTitle.setBackgroundResource(R.drawable.bg_solid_fff0f1f5_radius_4)
            tvTitle.setTextColor(CommUtil.getColor(context, R.color.color_FF333333))
        }
    }
}
