/*
 * Binds area entries into the address picker list, restyling each row's name by its isSign flag:
 * the flagged entry gets the highlight color and bold type, the others the muted color and normal
 * type.
 */
package com.cn.caltetro.ui.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.ChildrenX
import com.cn.caltetro.utils.CommUtil

class AreaAdapter :
    BaseQuickAdapter<ChildrenX, BaseViewHolder>(R.layout.item_select_address) {

    override fun convert(holder: BaseViewHolder, item: ChildrenX) {
        // Both branches set color and typeface because rows are recycled; if one branch skipped
        // them, a reused row could stay bold. tv_select is hidden either way.
        if (item.isSign){
            holder.setTextColor(R.id.tv_address_name, CommUtil.getColor( context,R.color.color_FFFFCD30))
            holder.getView<TextView>(R.id.tv_address_name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setGone(R.id.tv_select,true)
        } else{
            holder.setTextColor(R.id.tv_address_name, CommUtil.getColor( context,R.color.color_FFB3B3B3))
            holder.setGone(R.id.tv_select,true)
            holder.getView<TextView>(R.id.tv_address_name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        holder.setText(R.id.tv_address_name, item.name)
    }
}
