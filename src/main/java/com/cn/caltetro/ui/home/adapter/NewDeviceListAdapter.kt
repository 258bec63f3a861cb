/*
 * Binds each PageForBusinessDataBeans to a new-device card. It shows the image, the title, the
 * price, the type and the count, with no condition label.
 */
package com.cn.caltetro.ui.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBeans
import com.cn.caltetro.utils.GlideUtil

class NewDeviceListAdapter : BaseQuickAdapter<PageForBusinessDataBeans, BaseViewHolder>(R.layout.item_new_device_list) {
    override fun convert(holder: BaseViewHolder, item: PageForBusinessDataBeans) {
        GlideUtil.ImageLoad(context,item.firstImgUrl,holder.getView<ImageView>(R.id.iv_device_img))
        // The title falls back to productName when fullName is empty. The type and count text are
        // set unconditionally, so a zero count still shows.
        holder.setText(R.id.tv_device_name,if (TextUtils.isEmpty(item.fullName))item.productName else item.fullName)
            .setText(R.id.tv_device_price,item.priceThousand)
            .setText(R.id.item_send_goods_text_address,"型号："+item.typeName)
            .setText(R.id.item_num,"数量："+item.deviceNum+"台")

    }
}
