/*
 * Binds each MyInterestedUserVo into an item_more_interested row for a BaseQuickAdapter list,
 * which calls convert once per row as it is shown or rebound. The avatar is loaded through
 * GlideUtil, the name and fan count are set as text, and userType picks the badge icon.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVo
import com.cn.caltetro.utils.GlideUtil

class MoreInterestedAdapter :BaseQuickAdapter<MyInterestedUserVo, BaseViewHolder>(R.layout.item_more_interested) {
    override fun convert(holder: BaseViewHolder, bean: MyInterestedUserVo) {
        GlideUtil.ImageLoad(
            context,
            bean.userImgUrl,
            holder.getView<ImageView>(R.id.iv_user_head)
        )
        // The fan count is joined to its label with no separator, so a count of 12 shows as the
        // label followed directly by 12.
        holder.setText(R.id.tv_user_name,bean.name)
            .setText(R.id.tv_fans_num,"粉丝数"+bean.fansCount)
        // Only userType 1, 2 and 3 set an icon; any other value shows none.
        when (bean.userType) {
            1 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_personal)
            2 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_auth)
            3 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_vip)
            else -> holder.setImageDrawable(R.id.iv_user_type, null)
        }
    }
}
