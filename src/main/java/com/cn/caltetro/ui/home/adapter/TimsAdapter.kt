/*
 * Binds time-choice rows: timeStr is shown, and a row with isSign set gets the filled highlight
 * background and fake-bold text.
 */
package com.cn.caltetro.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.CheckTimeListBean

class TimsAdapter : BaseQuickAdapter<CheckTimeListBean,BaseViewHolder>(R.layout.pw_time_item){
    override fun convert(holder: BaseViewHolder, item: CheckTimeListBean) {
        val view = holder.getView<TextView>(R.id.tv_title)
        view.text = item.timeStr
        // Both branches set the background and the bold flag, so a recycled row drops the look of
        // the row shown before it.
        if (item.isSign){
            view.setBackgroundResource(R.drawable.bg_solid_ffffcd30_radius_6)
            view.paint.isFakeBoldText = true
        }else{
            view.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_6)
            view.paint.isFakeBoldText = false
        }
    }
}
