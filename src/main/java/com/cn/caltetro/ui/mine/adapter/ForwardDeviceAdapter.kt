/*
 * Binds a share record to an item_forward_device row: the sharing user's head image and name, the
 * record's date, and the product's image, price, name and address taken from its productListVo,
 * with userType choosing the type icon.
 */
package com.cn.caltetro.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.ZanListDataBeans
import com.cn.caltetro.utils.GlideUtil

class ForwardDeviceAdapter : BaseQuickAdapter<ZanListDataBeans, BaseViewHolder>(R.layout.item_forward_device) {
    override fun convert(holder: BaseViewHolder, item: ZanListDataBeans) {
        GlideUtil.ImageLoad(context, item.shareUserImgUrl, holder.getView(R.id.iv_user_head))
        // productListVo is read here and below without a null check, so every bound item must
        // carry it.
        GlideUtil.ImageLoad(context, item.productListVo.firstImgUrl, holder.getView(R.id.iv_device_img))
        holder.setText(R.id.tv_user_name, item.shareUserName)
                .setText(R.id.tv_create_date, item.createDate)
                .setText(R.id.tv_device_price, item.productListVo.priceThousand)
                .setText(R.id.tv_device_name, item.productListVo.productName)
                .setText(R.id.tv_device_address, item.productListVo.address)
        // Types 1, 2 and 3 map to the personal, auth and vip icons, the same mapping
        // BlackListAdapter uses; any other type shows none.
        when (item.userType) {
            // Goes through the holder's setImageResource and setImageDrawable helpers rather than
            // fetching the ImageView, with the same effect on the view.
            1 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_personal)
            2 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_auth)
            3 -> holder.setImageResource(R.id.iv_user_type, R.drawable.iv_user_vip)
            else -> holder.setImageDrawable(R.id.iv_user_type, null)
        }
    }


}
