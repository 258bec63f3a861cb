package com.cn.caltetro.ui.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.msg.bean.CommonWordsListBean

/**
 * The common phrases offered in a chat; a tap sends the phrase. The rows look like those of the
 * phrase list screen without its edit, delete and sort controls.
 */
class CommonPhrasesAdapter : BaseQuickAdapter<CommonWordsListBean, BaseViewHolder>(R.layout.item_common_list) {
    override fun convert(holder: BaseViewHolder, item: CommonWordsListBean) {
        holder.setText(R.id.tv_common_phrases, item.name)
            .setGone(R.id.tv_up1, true)
            .setGone(R.id.im_del, true)
            .setGone(R.id.iv_sort, true)
    }
}
