/*
 * Fills one item_my_fans row per FansDataBeans: the avatar through GlideUtil, name and fan count
 * as text, a badge from userType and a follow button from focusStatus. Each handled branch sets
 * both the visibility and the look of its view, so a recycled row takes on the current bean's
 * state for those values.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.FansDataBeans
import com.cn.caltetro.utils.GlideUtil

class MyFansAdapter : BaseQuickAdapter<FansDataBeans, BaseViewHolder>(R.layout.item_my_fans) {
    override fun convert(holder: BaseViewHolder, bean: FansDataBeans) {
        GlideUtil.ImageLoad(
            context,
            bean.userImg,
            holder.getView<ImageView>(R.id.iv_user_head)
        )
        // Here the fan count follows its label after a full-width colon, unlike the
        // interested-user list, which joins them directly.
        holder.setText(R.id.tv_user_name, bean.userName)
            .setText(R.id.tv_fans_num, "粉丝数：${bean.fansCount}")
        // Only 1 to 3 set an icon; other values show none.
        when (bean.userType) {
            1 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_personal)
            2 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_auth)
            3 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_vip)
            else -> holder.setImageDrawable(R.id.iv_user_type, null)
        }
        //是否关注: 1- 互相关注 2-已关注
        when (bean.focusStatus) {
            // The code handles 0 to 3, more than the note above: 0 hides the button, 1 and 2 show
            // the same outlined style with different text, and 3 shows "+ 关注" with another text
            // color and outline; other values change nothing.
            0 -> holder.setVisible(R.id.tv_follow,false)
            1 -> holder.setVisible(R.id.tv_follow, true).setText(R.id.tv_follow, "互相关注")
                .setTextColorRes(R.id.tv_follow, R.color.color_FFCCCCCC)
                .setBackgroundResource(R.id.tv_follow, R.drawable.bg_stroke_ffcccccc_radius_20)
            2 -> holder.setVisible(R.id.tv_follow, true).setText(R.id.tv_follow, "已关注")
                .setTextColorRes(R.id.tv_follow, R.color.color_FFCCCCCC)
                .setBackgroundResource(R.id.tv_follow, R.drawable.bg_stroke_ffcccccc_radius_20)
            3 -> holder.setVisible(R.id.tv_follow, true).setText(R.id.tv_follow, "+ 关注")
                .setTextColorRes(R.id.tv_follow, R.color.color_FFCDA015)
                .setBackgroundResource(R.id.tv_follow, R.drawable.bg_stroke_ffcda015_radius_20)
        }
    }
}
