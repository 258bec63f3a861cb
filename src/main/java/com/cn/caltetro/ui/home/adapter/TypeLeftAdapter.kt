/*
 * Binds the left category column, where item.isSign marks the selected category.
 */
package com.cn.caltetro.ui.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.TypeDataBean
import com.cn.caltetro.utils.CommUtil

class TypeLeftAdapter : BaseQuickAdapter<TypeDataBean,BaseViewHolder>(R.layout.fragment_type_left_item){
    override fun convert(holder: BaseViewHolder, item: TypeDataBean) {
        holder.setText(R.id.tv_title,item.name)
        // When selected, the tv_true marker shows, the title turns color_FFFFCD30 and bold, and
        // relative_left turns white. Unselected rows hide the marker and use color_FF999999 text
        // on a color_FFF7F7F7 background, which also undoes a recycled selected row.
        if (item.isSign){
            holder.setGone(R.id.tv_true,false).getView<TextView>(R.id.tv_title).setTextColor(CommUtil.getColor(context, R.color.color_FFFFCD30))
            holder.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setBackgroundColor(R.id.relative_left, CommUtil.getColor(context, R.color.white))
        }else{
            holder.setGone(R.id.tv_true,true).getView<TextView>(R.id.tv_title).setTextColor(CommUtil.getColor(context, R.color.color_FF999999))
            holder.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.setBackgroundColor(R.id.relative_left, CommUtil.getColor(context, R.color.color_FFF7F7F7))
        }
    }
}
