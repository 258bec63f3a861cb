/*
 * Binds used-device category rows: GlideUtil loads imgUrl into iv_device_img, and the category
 * name goes into tv_device_name.
 */
package com.cn.caltetro.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.GoodsCategoryVo
import com.cn.caltetro.utils.GlideUtil

class UsedDeviceAdapter : BaseQuickAdapter<GoodsCategoryVo,BaseViewHolder>(R.layout.item_used_device){
    override fun convert(holder: BaseViewHolder, item: GoodsCategoryVo) {
        GlideUtil.ImageLoad(context,item.imgUrl,holder.getView(R.id.iv_device_img))
        holder.setText(R.id.tv_device_name,item.name)
    }
}
