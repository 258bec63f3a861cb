/*
 * Binds each PageForBusinessDataBeans to a list card, showing the first image, the name, the
 * price, the type, the count and a condition label.
 */
package com.cn.caltetro.ui.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBeans
import com.cn.caltetro.utils.GlideUtil

class JGListAdapter : BaseQuickAdapter<PageForBusinessDataBeans, BaseViewHolder>(R.layout.item_jg_list) {

    override fun convert(holder: BaseViewHolder, item: PageForBusinessDataBeans) {
        GlideUtil.ImageLoad(context,item.firstImgUrl,holder.getView<ImageView>(R.id.iv_device_img))
        // The title falls back to productName when fullName is empty. The type and count rows are
        // always filled, even when the type is empty or the count is zero. For example, deviceNum
        // 0 shows "数量：0台".
        holder.setText(R.id.tv_device_name,if (TextUtils.isEmpty(item.fullName))item.productName else item.fullName)
            .setText(R.id.tv_device_price,item.priceThousand)
            .setText(R.id.item_send_goods_text_address,"型号："+item.typeName)
            .setText(R.id.item_num,"数量："+item.deviceNum+"台")
        // Uses the same model mapping as HomeDeviceAdapter: codes 0 to 5 show a fixed condition
        // label, and any other value hides it.
        when(item.model){
            0->{
                holder.setText(R.id.tv_device_model,"全新")
                    .setGone(R.id.tv_device_model,false)
            }
            1->{
                holder.setText(R.id.tv_device_model,"9成新")
                    .setGone(R.id.tv_device_model,false)
            }
            2->{
                holder.setText(R.id.tv_device_model,"8成新")
                    .setGone(R.id.tv_device_model,false)
            }
            3->{
                holder.setText(R.id.tv_device_model,"7成新")
                    .setGone(R.id.tv_device_model,false)
            }
            4->{
                holder.setText(R.id.tv_device_model,"6成新")
                    .setGone(R.id.tv_device_model,false)
            }
            5->{
                holder.setText(R.id.tv_device_model,"5成新及以下")
                    .setGone(R.id.tv_device_model,false)
            }
            else -> {
                holder.setGone(R.id.tv_device_model,true)
            }
        }

    }

}
