/*
 * Binds each top-level comment row: avatar, name, text, a like icon chosen by upComment, and a
 * nested RecyclerView of its replies driven by a new GoodMsgReplyListAdapter. With one reply the
 * whole list is shown and the expand bar is hidden. With more, only the first reply is shown, and
 * tapping ll_all toggles between that one and the full list, keeping the state in item.mStatus.
 * Rows with no replies hide both the nested list and the bar, and the divider is hidden only on
 * the last row.
 */
package com.cn.caltetro.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.CommentReplyVoNew
import com.cn.caltetro.ui.home.bean.ProductCommentOneVoNew
import com.cn.caltetro.utils.GlideUtil

/**
 * 一级评论
 */
class GoodMsgListAdapter :
    BaseQuickAdapter<ProductCommentOneVoNew, BaseViewHolder>(R.layout.goodmsg_fragment_list_item) {
    override fun convert(holder: BaseViewHolder, item: ProductCommentOneVoNew) {
        GlideUtil.ImageHeadLoad(context, item.userImgUrl, holder.getView<ImageView>(R.id.useransImgUrl))
        // upComment equal to 1 selects zan_false; every other value, including 0, selects
        // zan_true.
        if (item.upComment==1){
            holder.setImageResource(R.id.im_qa_zan,R.drawable.zan_false)
        }else{
            holder.setImageResource(R.id.im_qa_zan,R.drawable.zan_true)
        }
        holder
            .setText(R.id.commentUserName,item.userName)
            .setText(R.id.companyName,item.commentContent)
        val llAll = holder.getView<LinearLayout>(R.id.ll_all)
        val tvSeeAll = holder.getView<TextView>(R.id.tv_see_all)
        val ivSeeAll = holder.getView<ImageView>(R.id.iv_see_all)
        val rvList1 = holder.getView<RecyclerView>(R.id.rv_list1)
        // Declared inside convert, so each bind builds a fresh reply adapter rather than reusing
        // the previous one for this holder.
        val mAdapterNew: GoodMsgReplyListAdapter by lazy { GoodMsgReplyListAdapter() }
        if (item.replyList!=null&& !item.replyList.isEmpty()){
            rvList1.visibility = View.VISIBLE
            // The toggle swaps between this full list and firstReplyList, which holds only element
            // 0.
            val list = item.replyList as MutableList<CommentReplyVoNew>
            val firstReplyList =
                ArrayList<CommentReplyVoNew>()
            firstReplyList.add(item.replyList.get(0))
            rvList1.layoutManager = LinearLayoutManager(context)
            rvList1.adapter = mAdapterNew
            if (item.replyList.size == 1){
                holder.setGone(R.id.ll_all, true)
                mAdapterNew.setNewInstance(list)
                mAdapterNew.notifyDataSetChanged()
            }else{
                holder.setVisible(R.id.ll_all, true)
                mAdapterNew.setNewInstance(firstReplyList)
                mAdapterNew.notifyDataSetChanged()
                tvSeeAll.text = "查看" + item.replyList.size + "条回复"
                ivSeeAll.setImageResource(R.drawable.ic_msg_open)
                //默认收起状态
                item.mStatus = false
                llAll.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Each bind resets mStatus to false, so a recycled or rebound row always
                        // reopens collapsed; this listener then flips it on every tap.
                        if (item.mStatus) {
                            mAdapterNew.setNewInstance(firstReplyList)
                            mAdapterNew.notifyDataSetChanged()
                            item.mStatus = false
                            tvSeeAll.text = "查看" + item.replyList.size + "条回复"
                            ivSeeAll.setImageResource(R.drawable.ic_msg_open)
                        } else {
                            mAdapterNew.setNewInstance(list)
                            mAdapterNew.notifyDataSetChanged()
                            item.mStatus = true
                            tvSeeAll.text = "收起回复"
                            ivSeeAll.setImageResource(R.drawable.ic_msg_open2)
                        }
                    }
                })
            }
        }else{
            rvList1.visibility = View.GONE
            holder.setGone(R.id.ll_all, true)
        }
        //最后一项隐藏分割线
        if (holder.layoutPosition==data.size-1){
            // With 5 comments, only layoutPosition 4 equals data.size - 1 and loses its view_line.
            holder.setGone(R.id.view_line, true)
        }else{
            holder.setGone(R.id.view_line, false)
        }
    }

}
