package com.cn.caltetro.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.GoodsCategoryVo

/**
 * The third-level categories of one second-level row, as tags; a tap searches for the category.
 */
class SanjiAdapter : BaseQuickAdapter<GoodsCategoryVo, BaseViewHolder>(R.layout.item_search_tag) {
    override fun convert(holder: BaseViewHolder, item: GoodsCategoryVo) {
        holder.setText(R.id.tv_tag, item.name)
    }
}
