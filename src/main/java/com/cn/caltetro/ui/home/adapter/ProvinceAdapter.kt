/*
 * Lists AreaCode entries for address selection. The selected entry, the one with isSign set, gets
 * a highlighted colour, bold text and a visible tv_select marker.
 */
package com.cn.caltetro.ui.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.AreaCode
import com.cn.caltetro.utils.CommUtil

class ProvinceAdapter : BaseQuickAdapter<AreaCode, BaseViewHolder>(R.layout.item_select_address) {

    override fun convert(holder: BaseViewHolder, item: AreaCode) {

        // Each branch resets colour, typeface and marker visibility, so a recycled row never
        // carries over another entry's highlight.
        if (item.isSign) {
            holder.setTextColor(R.id.tv_address_name, CommUtil.getColor(context, R.color.color_FFFFCD30))
            holder.getView<TextView>(R.id.tv_address_name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setGone(R.id.tv_select,false)

        }else{
            holder.setTextColor(R.id.tv_address_name, CommUtil.getColor(context, R.color.color_FFB3B3B3))
            holder.setGone(R.id.tv_select,true)
            holder.getView<TextView>(R.id.tv_address_name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // The name is set last and stays the same whichever branch ran.
        holder.setText(R.id.tv_address_name,item.name)
    }
}
