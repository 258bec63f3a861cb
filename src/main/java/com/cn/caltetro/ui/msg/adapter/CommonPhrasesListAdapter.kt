/*
 * Binds each common phrase row, showing or hiding tv_up1, the sort handle and the delete icon
 * based on whether the phrase is a system one (beSystem == 1) and whether the list is in sort
 * mode. setVisibleSort and setGoneSort set isSort on every item and redraw the whole list, so
 * convert reads the new flag on the next bind.
 */
package com.cn.caltetro.ui.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.msg.bean.CommonWordsListBean

class CommonPhrasesListAdapter :
    BaseQuickAdapter<CommonWordsListBean, BaseViewHolder>(R.layout.item_common_list),
    DraggableModule {

    override fun convert(holder: BaseViewHolder, item: CommonWordsListBean) {
        holder.setText(R.id.tv_common_phrases,item.name)
        // System phrases never show tv_up1 or the sort handle, and their delete icon is hidden
        // while sorting.
        if (item.beSystem == 1){
            holder.setGone(R.id.tv_up1,true)
            holder.setGone(R.id.iv_sort,true)
            if (item.isSort){
                holder.setGone(R.id.im_del,true)
            }else{
                holder.setVisible(R.id.im_del,true)
            }
        }else{
            holder.setVisible(R.id.tv_up1,true)
            if (item.isSort){
                holder.setVisible(R.id.iv_sort,true)
                holder.setGone(R.id.tv_up1,true)
                holder.setGone(R.id.im_del,true)

            }else{
                holder.setGone(R.id.iv_sort,true)
                holder.setVisible(R.id.tv_up1,true)
                holder.setVisible(R.id.im_del,true)
            }


        }

    }

    fun setGoneSort(){

        data.forEach {
            it.isSort = false
        }
        notifyDataSetChanged()

    }

    fun setVisibleSort(){

        data.forEach {
            it.isSort = true
        }
        notifyDataSetChanged()
    }
}
