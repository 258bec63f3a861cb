/*
 * Shows each industry's name in a row and highlights the row whose name equals its contrast field,
 * drawing it bold in color_FFFFCD30 while all other rows are normal weight in color_FF333333. Both
 * branches set the color and the typeface, because a recycled row would otherwise keep the style
 * from its last binding.
 */
package com.cn.caltetro.ui.mine.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean
import com.cn.caltetro.utils.CommUtil

/*** 行业列表 */
class IndustryListAdapter :
    BaseQuickAdapter<IndustryListDataBean, BaseViewHolder>(R.layout.industry_list_itemnew) {
    override fun convert(holder: BaseViewHolder, item: IndustryListDataBean) {
        holder.setText(R.id.name, item.name)
        if (item.name == item.contrast) {
            holder.getView<TextView>(R.id.name)
                .setTextColor(CommUtil.getColor(context, R.color.color_FFFFCD30))
            holder.getView<TextView>(R.id.name).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            holder.getView<TextView>(R.id.name)
                .setTextColor(CommUtil.getColor(context, R.color.color_FF333333))
            holder.getView<TextView>(R.id.name).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }

    }

}
