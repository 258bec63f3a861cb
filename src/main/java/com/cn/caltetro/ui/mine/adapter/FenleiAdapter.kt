/*
 * Binds category entries to pw_fenlei_item rows, styling the title by the item's isSign flag
 * before setting its name.
 */
package com.cn.caltetro.ui.mine.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.TypeDataBean
import com.cn.caltetro.utils.CommUtil

class FenleiAdapter : BaseQuickAdapter<TypeDataBean, BaseViewHolder>(R.layout.pw_fenlei_item) {
    override fun convert(helper: BaseViewHolder, item: TypeDataBean) {

        // A signed item gets color_FFFFCD30 text, bold weight, a white title background and a
        // visible tv_true view; an unsigned one gets color_FF999999 text, normal weight, a
        // color_FFF7F7F7 background and tv_true hidden. Both branches set every one of these
        // properties, so a recycled row never mixes styles.
        if (item.isSign) {
            helper.setTextColor(R.id.tv_title, CommUtil.getColor(context, R.color.color_FFFFCD30))
            helper.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            helper.setGone(R.id.tv_true, false)
            helper.setBackgroundColor(R.id.tv_title, CommUtil.getColor(context, R.color.white))
        } else {
            helper.setTextColor(R.id.tv_title, CommUtil.getColor(context, R.color.color_FF999999))
            helper.setGone(R.id.tv_true, true)
            helper.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            helper.setBackgroundColor(R.id.tv_title, CommUtil.getColor(context, R.color.color_FFF7F7F7))
        }

        helper.setText(R.id.tv_title, item.name)
    }

}
