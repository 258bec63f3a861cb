/*
 * Fills one item_my_follow row per GuanzhuDataBeans: avatar via GlideUtil, name, fan count, a
 * badge from focusUserType and a follow button from focusStatus. It repeats the fans list's
 * mapping, so a change to the badge or button look has to be made in both adapters to keep the two
 * lists alike.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.GuanzhuDataBeans
import com.cn.caltetro.utils.GlideUtil

class MyFollowAdapter :BaseQuickAdapter<GuanzhuDataBeans, BaseViewHolder>(R.layout.item_my_follow) {
    override fun convert(holder: BaseViewHolder, bean: GuanzhuDataBeans) {
        GlideUtil.ImageLoad(
            context,
            bean.focusUserImg,
            holder.getView<ImageView>(R.id.iv_user_head)
        )
        holder.setText(R.id.tv_user_name,bean.focusUserName)
        holder.setText(R.id.tv_fans_num,"粉丝数："+bean.fansCount)

        // Only 1 to 3 set an icon; other values show none.
        when (bean.focusUserType) {
            1 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_personal)
            2 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_auth)
            3 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_vip)
            else -> holder.setImageDrawable(R.id.iv_user_type, null)
        }
        //用户关注状态:1-互相关注 2-已关注 3-未关注
        when (bean.focusStatus) {
            // Status 0 is handled too and hides the button; values above 3 change nothing.
            // Statuses 1 and 2 share the same outlined style and differ only in text.
            0 -> holder.setVisible(R.id.tv_follow, false)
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
