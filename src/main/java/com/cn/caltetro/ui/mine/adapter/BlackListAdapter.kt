/*
 * Binds each blacklist entry to an item_black_list row: GlideUtil loads the head image, the user
 * name and company name fill two text views, and the user type picks the badge icon.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.BlackListDataBeans
import com.cn.caltetro.utils.GlideUtil

class BlackListAdapter : BaseQuickAdapter<BlackListDataBeans, BaseViewHolder>(R.layout.item_black_list) {
    override fun convert(holder: BaseViewHolder, item: BlackListDataBeans) {
        GlideUtil.ImageLoad(context, item.blackUserImgUrl, holder.getView(R.id.iv_user_head))
        holder.setText(R.id.tv_user_name, item.blackUserName)
                .setText(R.id.tv_fans_num, item.blackCompanyName)
        // Types 1, 2 and 3 choose the personal, auth and vip icons; the else branch clears the
        // image so a recycled row never keeps the previous entry's badge.
        when (item.blackUserType) {
            1 -> holder.getView<ImageView>(R.id.iv_user_type).setImageResource(R.drawable.iv_user_personal)
            2 -> holder.getView<ImageView>(R.id.iv_user_type).setImageResource(R.drawable.iv_user_auth)
            3 -> holder.getView<ImageView>(R.id.iv_user_type).setImageResource(R.drawable.iv_user_vip)
            else -> holder.getView<ImageView>(R.id.iv_user_type).setImageDrawable(null)
        }
    }


}
