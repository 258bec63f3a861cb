/*
 * Binds device-listing rows from PageForBusinessDataBeans: an image loaded through GlideUtil, the
 * name, price and address, an audit-status label and a condition tag. The status row shows only
 * while selfuser is true, and setSelfUser changes the flag and redraws all rows.
 */
package com.cn.caltetro.ui.mine.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBeans
import com.cn.caltetro.utils.GlideUtil

class ShopDeviceAdapter : BaseQuickAdapter<PageForBusinessDataBeans, BaseViewHolder>(R.layout.item_shop_device) {
    var selfuser = false
    override fun convert(holder: BaseViewHolder, item: PageForBusinessDataBeans) {
        if (!selfuser){
            holder.setGone(R.id.linear_status, true)
        }else{
            holder.setGone(R.id.linear_status, false)
        }
        GlideUtil.ImageLoad(context, item.firstImgUrl, holder.getView<ImageView>(R.id.iv_device_img))
        // The name falls back to productName when fullName is null or empty.
        holder.setText(R.id.tv_device_name, if (TextUtils.isEmpty(item.fullName)) item.productName else item.fullName)
            .setText(R.id.tv_device_price, item.priceThousand)
            .setText(R.id.tv_device_address, item.address)
        // These status codes differ from ShopBuyAdapter; here 5 means "已上架" and 6 means "已下架".
        // Unmatched codes leave the label from the previous bind.
        when(item.auditStatus){
            1 ->{
                holder.setText(R.id.tv_status, "待审核").setTextColorRes(R.id.tv_status, R.color.color_FFFF1818)
            }
            5 ->{
                holder.setText(R.id.tv_status, "已上架").setTextColorRes(R.id.tv_status, R.color.color_FF333333)
            }
            3 ->{
                holder.setText(R.id.tv_status, "已拒绝").setTextColorRes(R.id.tv_status, R.color.color_FF999999)
            }
            6 ->{
                holder.setText(R.id.tv_status, "已下架").setTextColorRes(R.id.tv_status, R.color.color_FF999999)
            }
            8 ->{
                holder.setText(R.id.tv_status, "待支付").setTextColorRes(R.id.tv_status, R.color.color_FFFF1818)
            }
        }
        // Condition codes 0 to 5 show a tag, and any other value hides it.
        when(item.model){
            0 ->{
                holder.setText(R.id.tv_device_model, "全新").setGone(R.id.tv_device_model, false)
            }
            1 ->{
                holder.setText(R.id.tv_device_model, "9成新").setGone(R.id.tv_device_model, false)
            }
            2 ->{
                holder.setText(R.id.tv_device_model, "8成新").setGone(R.id.tv_device_model, false)
            }
            3 ->{
                holder.setText(R.id.tv_device_model, "7成新").setGone(R.id.tv_device_model, false)
            }
            4 ->{
                holder.setText(R.id.tv_device_model, "6成新").setGone(R.id.tv_device_model, false)
            }
            5 ->{
                holder.setText(R.id.tv_device_model, "5成新及以下").setGone(R.id.tv_device_model, false)
            }
            else -> holder.setGone(R.id.tv_device_model, true)
        }
    }

    /**
     * Calls notifyDataSetChanged so all bound rows pick up the new flag.
     */
    fun setSelfUser(selfUser: Boolean) {
        this.selfuser = selfUser
        notifyDataSetChanged()
    }
}
