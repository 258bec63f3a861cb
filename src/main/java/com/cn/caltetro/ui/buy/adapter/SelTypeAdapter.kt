/*
 * Binds industry category rows: each IndustryListDataBean shows its name, and the row whose name
 * equals its contrast value is drawn bold in one colour while every other row is drawn normal in
 * another.
 */
package com.cn.caltetro.ui.buy.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean

/**
 * desp: 行业分类
 */
class SelTypeAdapter : BaseQuickAdapter<IndustryListDataBean, BaseViewHolder>(R.layout.item_sel_type, null) {
    override fun convert(holder: BaseViewHolder, item: IndustryListDataBean){

        holder.setText(R.id.name, item.name)

        // Both branches set the typeface and the colour, so a recycled row never keeps highlight
        // styling from an item it showed before.
        if (item.name == item.contrast) {
            holder.getView<TextView>(R.id.name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setTextColorRes(R.id.name, R.color.color_FFFFCD30)
        } else {
            holder.getView<TextView>(R.id.name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.setTextColorRes(R.id.name, R.color.color_FF333333)
        }

    }

}
