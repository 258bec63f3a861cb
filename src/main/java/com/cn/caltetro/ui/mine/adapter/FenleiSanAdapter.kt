/*
 * Binds CategoryVo entries to the same fenlei2_item layout with the same isSign styling as
 * FenleiErAdapter: signed titles use color_FFFFCD30 and bold, others color_FF999999 and normal
 * weight.
 */
package com.cn.caltetro.ui.mine.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.CategoryVo
import com.cn.caltetro.utils.CommUtil

class FenleiSanAdapter : BaseQuickAdapter<CategoryVo, BaseViewHolder>(R.layout.fenlei2_item) {
    override fun convert(helper: BaseViewHolder, item: CategoryVo) {
        if (item.isSign) {
            helper.setTextColor(R.id.tv_title, CommUtil.getColor(context, R.color.color_FFFFCD30))
            helper.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The tv_true view stays hidden whichever branch runs; each branch still resets colour
            // and weight for recycled rows.
            helper.setGone(R.id.tv_true, true)
        } else {
            helper.setTextColor(R.id.tv_title, CommUtil.getColor(context, R.color.color_FF999999))
            helper.setGone(R.id.tv_true, true)
            helper.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        helper.setText(R.id.tv_title, item.name)
    }

}
