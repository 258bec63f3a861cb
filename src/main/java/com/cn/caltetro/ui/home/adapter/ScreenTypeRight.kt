/*
 * Binds the right category list of the global filter. Each row shows a GoodsCategoryVo name in
 * tv_name, highlighted when item.isSign is set.
 */
package com.cn.caltetro.ui.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.GoodsCategoryVo
import com.cn.caltetro.utils.CommUtil

/**
 * 全局筛选 -- 右边的分类Adapter
 */
class ScreenTypeRight : BaseQuickAdapter<GoodsCategoryVo,BaseViewHolder>(R.layout.item_screen_type_right){

    override fun convert(holder: BaseViewHolder, item: GoodsCategoryVo) {
        holder.setText(R.id.tv_name,item.name)
        // Selected rows use color_FFFFCD30 in bold. The else branch restores color_FF333333 and
        // normal weight, undoing the style a recycled row may carry.
        if (item.isSign){
            holder.getView<TextView>(R.id.tv_name).setTextColor(CommUtil.getColor(context, R.color.color_FFFFCD30))
            holder.getView<TextView>(R.id.tv_name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            holder.getView<TextView>(R.id.tv_name).setTextColor(CommUtil.getColor(context, R.color.color_FF333333))
            holder.getView<TextView>(R.id.tv_name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
