/*
 * Binds city entries of the address picker: the entry whose isSign is true gets the highlight
 * color and bold type, and the others get the muted color and normal type.
 */
package com.cn.caltetro.ui.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.Children
import com.cn.caltetro.utils.CommUtil

class CityAdapter :
    BaseQuickAdapter<Children, BaseViewHolder>(R.layout.item_select_address) {

    override fun convert(holder: BaseViewHolder, item: Children) {
        // Color and typeface are set in both branches because a recycled row would otherwise keep
        // the last item's style; tv_select is hidden in both.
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
