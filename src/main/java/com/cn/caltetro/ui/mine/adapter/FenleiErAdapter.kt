/*
 * Binds second-level category entries to fenlei2_item rows, where isSign switches the title
 * between color_FFFFCD30 in bold and color_FF999999 at normal weight.
 */
package com.cn.caltetro.ui.mine.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.TypeDataToBean
import com.cn.caltetro.utils.CommUtil

class FenleiErAdapter : BaseQuickAdapter<TypeDataToBean, BaseViewHolder>(R.layout.fenlei2_item) {
    override fun convert(helper: BaseViewHolder, item: TypeDataToBean) {

        if (item.isSign) {
            helper.setTextColor(R.id.tv_title, CommUtil.getColor(context, R.color.color_FFFFCD30))
            helper.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // tv_true is set gone in both branches, so only the title's colour and weight mark a
            // signed item.
            helper.setGone(R.id.tv_true, true)
        } else {
            helper.setTextColor(R.id.tv_title, CommUtil.getColor(context, R.color.color_FF999999))
            helper.setGone(R.id.tv_true, true)
            helper.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        helper.setText(R.id.tv_title, item.name)
    }

}
