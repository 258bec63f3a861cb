/*
 * Binds question-and-answer rows. Each GoodQaBoardDataBeans item fills the question, the answer,
 * the like icon and count, up to three liker avatars and a divider. The sign given at construction
 * decides whether answers are clipped or shown in full. The stored user id picks the placeholder
 * for a row with no answer. Rows are recycled, so each branch sets both the shown and the hidden
 * state of the views it touches.
 */
package com.cn.caltetro.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBeans
import com.cn.caltetro.utils.GlideUtil
import com.cxz.kotlin.mvvm.utils.Preference

class QAndAAdapter(var sign: Int) :
    BaseQuickAdapter<GoodQaBoardDataBeans, BaseViewHolder>(R.layout.item_q_and_a) {
    /**
     * Read through the Preference delegate under the key "user_id", empty by default, and compared
     * with productUserId to tell whether the current user owns the product.
     */
    var userid: String by Preference("user_id", "")
    override fun convert(holder: BaseViewHolder, item: GoodQaBoardDataBeans) {

        // A sign of 0 limits the answer to a one-line preview; any other value lets it wrap
        // without limit.
        if (sign == 0) {
            holder.getView<TextView>(R.id.tv_qa_a).maxLines = 1
        } else {
            holder.getView<TextView>(R.id.tv_qa_a).maxLines = Integer.MAX_VALUE
        }
        // An answerUp of 1 picks the zan_false drawable, and every other value picks zan_true.
        if (item.answerUp == 1) {
            holder.setImageResource(R.id.im_qa_zan, R.drawable.zan_false)
        } else
            holder.setImageResource(R.id.im_qa_zan, R.drawable.zan_true)
        holder.setText(R.id.tv_qa_q, item.productQuestions)
            .setText(R.id.tv_zan_num, item.upNum.toString() + "人点赞")


        // With no answer the like row rlzan is hidden. The product's owner gets the prompt to
        // reply, meaning a user id parsed as an Int that equals productUserId. Everyone else,
        // including users with a blank id, gets the plain no-reply text.
        if (item.productAnswers.isNullOrEmpty()) {
            // 为空
            holder.setGone(R.id.rlzan,true)
            // 为空，说明自己没有回答---是可以回答的
            if (!userid.isNullOrBlank()) {
                if (userid!!.toInt() == item.productUserId) {
                    // 说明是自己的商品_可以回复
                    holder.setText(R.id.tv_qa_a, "暂无回复，回答用户问题，提高交易率哟")
                } else {
                    // 为空
                    holder.setText(R.id.tv_qa_a, "暂无回复")
                }
            } else {
                // 为空
                holder.setText(R.id.tv_qa_a, "暂无回复")
            }
        } else {
            // 不为空
            holder.setGone(R.id.rlzan,false)
            holder.setText(R.id.tv_qa_a, item.productAnswers)
        }

        val upUserImgUrl = item.upUserImgUrl
        // Shows one avatar slot per URL: for example, two URLs show userImgUrl1 and userImgUrl2
        // and hide userImgUrl3. A size above three matches no branch and leaves slot visibility
        // untouched.
        when (upUserImgUrl.size) {
            0 -> {
                holder.setGone(R.id.userImgUrl1, true)
                holder.setGone(R.id.userImgUrl2, true)
                holder.setGone(R.id.userImgUrl3, true)
                holder.setGone(R.id.tv_zan_num, false)
            }
            1 -> {
                holder.setGone(R.id.userImgUrl1, false)
                holder.setGone(R.id.userImgUrl2, true)
                holder.setGone(R.id.userImgUrl3, true)
                holder.setGone(R.id.tv_zan_num, false)
            }
            2 -> {
                holder.setGone(R.id.userImgUrl1, false)
                holder.setGone(R.id.userImgUrl2, false)
                holder.setGone(R.id.userImgUrl3, true)
                holder.setGone(R.id.tv_zan_num, false)
            }
            3 -> {
                holder.setGone(R.id.userImgUrl1, false)
                holder.setGone(R.id.userImgUrl2, false)
                holder.setGone(R.id.userImgUrl3, false)
                holder.setGone(R.id.tv_zan_num, false)
            }
        }

        var i = 0
        val len: Int = upUserImgUrl.size - 1/*数组长度*/
        // Loads URLs by index into slots 1 to 3, so only the first three entries are loaded.
        while (i <= len) {
            when (i) {
                0 -> {
                    GlideUtil.ImageLoad(context, upUserImgUrl[i], holder.getView(R.id.userImgUrl1))
                }
                1 -> {
                    GlideUtil.ImageLoad(context, upUserImgUrl[i], holder.getView(R.id.userImgUrl2))
                }
                2 -> {
                    GlideUtil.ImageLoad(context, upUserImgUrl[i], holder.getView(R.id.userImgUrl3))
                }
            }
            i++
        }
        // Hides the divider only on the row whose position is the last index of data.
        if (holder.layoutPosition==data.size-1){
            holder.setGone(R.id.view_line,true)
        }else{
            holder.setGone(R.id.view_line,false)
        }
    }
}
