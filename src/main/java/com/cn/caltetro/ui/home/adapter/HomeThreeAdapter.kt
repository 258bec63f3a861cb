/*
 * Loads each SpecialSettingVo's imgHome picture through GlideUtil into the single image view of
 * item_home_three.
 */
package com.cn.caltetro.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.SpecialSettingVo
import com.cn.caltetro.utils.GlideUtil

class HomeThreeAdapter : BaseQuickAdapter<SpecialSettingVo, BaseViewHolder>(R.layout.item_home_three) {
    override fun convert(holder: BaseViewHolder, item: SpecialSettingVo) {
        GlideUtil.ImageLoad(context,item.imgHome,holder.getView<ImageView>(R.id.iv_pic))
    }
}
