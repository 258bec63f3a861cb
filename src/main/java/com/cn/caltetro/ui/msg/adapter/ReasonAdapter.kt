/*
 * Binds each reason string to a row and sets its check icon by comparing the row's adapter
 * position with selectPosition, which ComplainActivity sets on tap before redrawing the list.
 */
package com.cn.caltetro.ui.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R

/**
 * 举报原因列表；selectPosition 行显示选中图标（-1 表示未选）
 */
class ReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_reason) {
    var selectPosition = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_reason, item)
        holder.setImageResource(
            R.id.iv_select,
            if (holder.adapterPosition == selectPosition) R.drawable.iv_checked_privacy else R.drawable.iv_uncheck_privacy
        )
    }
}
