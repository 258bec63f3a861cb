/*
 * Binds like-list rows from ZanListDataBeans, showing the liking user's avatar, name, date and
 * type badge next to the nested productListVo's image, price, name and address.
 */
package com.cn.caltetro.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.ZanListDataBeans
import com.cn.caltetro.utils.GlideUtil

class UpDeviceAdapter : BaseQuickAdapter<ZanListDataBeans, BaseViewHolder>(R.layout.item_up_device) {
    override fun convert(holder: BaseViewHolder, item: ZanListDataBeans) {
        GlideUtil.ImageLoad(context, item.upUserImgUrl, holder.getView<ImageView>(R.id.iv_user_head))
        // Device details are read from productListVo rather than from the item itself.
        GlideUtil.ImageLoad(context, item.productListVo.firstImgUrl, holder.getView<ImageView>(R.id.iv_device_img))
        holder.setText(R.id.tv_user_name, item.upUserName)
            .setText(R.id.tv_create_date, item.createDate)
            .setText(R.id.tv_device_price, item.productListVo.priceThousand)
            .setText(R.id.tv_device_name, item.productListVo.productName)
            .setText(R.id.tv_device_address, item.productListVo.address)
        // `userType` 1–3 picks the badge. Other values show none.
        when (item.userType) {
            1 -> {
                holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_personal)
            }
            2 -> {
                holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_auth)
            }
            3 -> {
                holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_vip)
            }
            else -> {
                // Clearing the drawable keeps a recycled holder from showing the previous row's
                // badge.
                holder.setImageDrawable(R.id.iv_user_type, null)
            }
        }
    }
}
