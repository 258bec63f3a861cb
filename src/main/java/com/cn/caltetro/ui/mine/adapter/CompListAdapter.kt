/*
 * Lists company names and highlights the entry whose name equals its contrast field.
 */
package com.cn.caltetro.ui.mine.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.CompNameListDataBean

class CompListAdapter : BaseQuickAdapter<CompNameListDataBean, BaseViewHolder>(R.layout.comp_list_item) {
    override fun convert(helper: BaseViewHolder, item: CompNameListDataBean) {

        helper.setText(R.id.name, item.name)

        // Kotlin == compares with equals, so matching text, or two nulls, gives full opacity and
        // bold; anything else gets 0.8 alpha and normal weight, reset on each bind for recycled
        // rows.
        if (item.name == item.contrast) {
            helper.getView<TextView>(R.id.name).alpha = 1f
            helper.getView<TextView>(R.id.name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        } else {
            helper.getView<TextView>(R.id.name).alpha = 0.8f
            helper.getView<TextView>(R.id.name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }

}
