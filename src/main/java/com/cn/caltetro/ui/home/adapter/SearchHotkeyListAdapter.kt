package com.cn.caltetro.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean

/**
 * The suggested searches ("猜你想搜") as tags, each named by its third-level category.
 */
class SearchHotkeyListAdapter : BaseQuickAdapter<HotKeyListDataBean, BaseViewHolder>(R.layout.item_search_tag) {
    override fun convert(holder: BaseViewHolder, item: HotKeyListDataBean) {
        holder.setText(R.id.tv_tag, item.thirdCategoryName)
    }
}
