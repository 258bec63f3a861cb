package com.cn.caltetro.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.base.database.bean.SearchHistoryBean

/**
 * The stored searches as tags, newest first as the history table gives them.
 */
class SearchHistoryListAdapter : BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(R.layout.item_search_tag) {
    override fun convert(holder: BaseViewHolder, item: SearchHistoryBean) {
        holder.setText(R.id.tv_tag, item.keyWord)
    }
}
