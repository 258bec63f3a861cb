/*
 * Binds each PageHotDataBeans to a device card. It loads the first image with Glide, shows the
 * full name or falls back to thirdCategoryName, and sets the price. The type, count and condition
 * labels each show only when their field has a usable value; otherwise they are hidden.
 */
package com.cn.caltetro.ui.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.PageHotDataBeans

class HomeDeviceAdapter : BaseQuickAdapter<PageHotDataBeans, BaseViewHolder>(R.layout.item_home_device) {
    override fun convert(holder: BaseViewHolder, item: PageHotDataBeans) {
        Glide.with(context).load(item.firstImgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getView<ImageView>(R.id.iv_device_img))
        // An empty fullName falls back to thirdCategoryName as the title.
        holder.setText(R.id.tv_device_name, if (TextUtils.isEmpty(item.fullName) )item.thirdCategoryName else item.fullName)
            .setText(R.id.tv_device_price, item.priceThousand)
        // An empty typeName hides the model label, so no bare prefix is shown.
        if (!TextUtils.isEmpty(item.typeName)){
            holder.setText(R.id.tv_device_type_name,"型号："+item.typeName)
                .setGone(R.id.tv_device_type_name,false)
        } else {
            holder.setGone(R.id.tv_device_type_name,true)
        }

        // A count of zero or less hides the quantity row. For example, deviceNum 3 shows "数量：3台".
        if (item.deviceNum > 0){
            holder.setText(R.id.tv_device_num,"数量："+item.deviceNum+"台")
                .setGone(R.id.tv_device_num,false)
        }else{
            holder.setGone(R.id.tv_device_num,true)
        }

        // Model codes 0 to 5 each map to a fixed condition label. Any other value hides the label.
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
