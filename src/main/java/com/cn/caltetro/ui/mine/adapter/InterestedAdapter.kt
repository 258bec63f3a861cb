/*
 * Fills each row of interested users. GlideUtil.ImageHeadLoad loads the avatar from userImgUrl,
 * and chained setText calls set the name and a fan-count label made by prefixing fansCount with a
 * fixed string.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVo
import com.cn.caltetro.utils.GlideUtil

class InterestedAdapter :
    BaseQuickAdapter<MyInterestedUserVo, BaseViewHolder>(R.layout.item_interested) {


    override fun convert(holder: BaseViewHolder, item: MyInterestedUserVo) {
        GlideUtil.ImageHeadLoad(
            context,
            item.userImgUrl,
            holder.getView<ImageView>(R.id.iv_user_head)
        )
        holder.setText(R.id.tv_user_name,item.name)
            .setText(R.id.tv_fans,"粉丝数"+item.fansCount)
    }

}
