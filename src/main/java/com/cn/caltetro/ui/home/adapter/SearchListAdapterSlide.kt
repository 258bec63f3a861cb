/*
 * Binds brand rows and highlights a brand whose isSign flag is set. The adapter also holds a
 * selection index and a deviceBrandId; their setters store the value and then redraw every row.
 */
package com.cn.caltetro.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import com.cn.caltetro.utils.CommUtil

class SearchListAdapterSlide : BaseQuickAdapter<PpInitListDataBean, BaseViewHolder>(R.layout.search_list_itemnew) {
    /**
     * Stays -1 until setSelection is called; getSelection returns whatever was stored last.
     */
    private var index = -1
    private var deviceBrandId: String = ""
    override fun convert(holder: BaseViewHolder, item: PpInitListDataBean) {
        holder.setText(R.id.name, item.brandName)
        if (item.isSign) {
            holder.getView<TextView>(R.id.name).setTextColor(CommUtil.getColor(context, R.color.color_FFFFCD30))
            // Fake bold thickens the paint stroke rather than switching typeface. The else branch
            // clears it for recycled rows.
            holder.getView<TextView>(R.id.name).paint.isFakeBoldText = true
        } else {
            holder.getView<TextView>(R.id.name).setTextColor(CommUtil.getColor(context, R.color.color_FF333333))
            holder.getView<TextView>(R.id.name).paint.isFakeBoldText = false
        }

    }

    fun setId(deviceBrandId: String) {
        this.deviceBrandId = deviceBrandId
        notifyDataSetChanged()
    }

    fun getSelection(): Int {
        return index
    }

    fun setSelection(pos: Int) {
        index = pos
        notifyDataSetChanged()
    }
}
