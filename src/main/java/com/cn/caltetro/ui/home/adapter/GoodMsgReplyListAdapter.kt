/*
 * Binds one reply row inside a comment's nested list and turns its taps into RxBus events. Liking
 * posts code 113 or 114 with the reply id, depending on upComment; tapping the row posts 115 with
 * the whole item, and long-pressing posts 116. Tapping the avatar starts ShopActivity with the
 * reply's userId under the key "id". Replies of commentType 3 get their content rewritten as a
 * styled "回复 user：text" line.
 */
package com.cn.caltetro.ui.home.adapter

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.CommentReplyVoNew
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.utils.GlideUtil
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean

/**
 * 二级评论的adapter
 */
class GoodMsgReplyListAdapter :
    BaseQuickAdapter<CommentReplyVoNew, BaseViewHolder>(R.layout.goodmsg_fragment_reply_list_item) {
    override fun convert(holder: BaseViewHolder, item: CommentReplyVoNew) {
        GlideUtil.ImageHeadLoad(context, item.userImgUrl, holder.getView<ImageView>(R.id.useransImgUrl))
        val ivZan = holder.getView<ImageView>(R.id.im_qa_zan)
        val llPl = holder.getView<LinearLayout>(R.id.ll_pl)
        val ivUserType = holder.getView<ImageView>(R.id.userType)
        holder.getView<ImageView>(R.id.useransImgUrl).setOnClickListener {
                var intent = Intent(context, ShopActivity()::class.java)
                var bundle = Bundle()
                bundle.putInt("id",item.userId)
                intent.putExtras(bundle)
                context.startActivity(intent)
        }

        // The like icon and the event code are chosen together: upComment 1 shows zan_false and
        // posts 113, and any other value shows zan_true and posts 114.
        if (item.upComment==1){
            holder.setImageResource(R.id.im_qa_zan,R.drawable.zan_false)
            ivZan.setOnClickListener {
                RxBus.getDefault().post(RxBusBean(113,113, item.id.toLong()))

            }
        }else{
            holder.setImageResource(R.id.im_qa_zan,R.drawable.zan_true)
            ivZan.setOnClickListener {
                RxBus.getDefault().post(RxBusBean(114,114, item.id.toLong()))
            }
        }

        holder.setText(R.id.commentUserName,item.userName)
        holder.setText(R.id.companyName,item.commentContent)

        //回复二级评论功能
        llPl.setOnClickListener {
            //回复评论
            RxBus.getDefault().post(RxBusBean(115,115,item))
        }
        llPl.setOnLongClickListener {
            RxBus.getDefault().post(RxBusBean(116,116,item))

            // Returning true consumes the long press, so the click listener's 115 event is not
            // also fired for the same gesture.
            true
        }
        // Both branches hide the three tv_reply views; only type 3 also replaces the companyName
        // text set just above.
        if (item.commentType==3){
            holder.getView<TextView>(R.id.tv_reply).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply2).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply3).visibility = View.GONE
            // 用户输入的内容先转义，避免被当作HTML解析
            holder.setText(R.id.companyName,
                Html.fromHtml("<font color='#333333'>回复 </font><font color='#999999'>"
                        + TextUtils.htmlEncode(item.toUserName.toString()) + "</font>："
                        + TextUtils.htmlEncode(item.commentContent.toString())))
        }else{
            holder.getView<TextView>(R.id.tv_reply).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply2).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply3).visibility = View.GONE
        }
    }

}
