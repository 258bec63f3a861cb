/*
 * Binds each system message row. Type 3 shows an image loaded through GlideUtil in place of the
 * text content, and every other type shows the content and hides the image. A fixed set of types
 * also shows the detail link and its divider, and title, content and date are set on every row.
 */
package com.cn.caltetro.ui.msg.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.msg.bean.SystemMsgDataBeans
import com.cn.caltetro.utils.GlideUtil

class SystemMsgAdapter  : BaseQuickAdapter<SystemMsgDataBeans, BaseViewHolder>(R.layout.item_system_msg) {

    override fun convert(holder: BaseViewHolder, item: SystemMsgDataBeans) {
        if(item.type==3){
            // A null or empty imgUrl hides the image view, so a type-3 message without a URL shows
            // neither image nor content.
            if (TextUtils.isEmpty(item.imgUrl)){
                holder.setGone(R.id.imgUrl,true)
            }else{
                holder.setVisible(R.id.imgUrl,true)
                GlideUtil.ImageLoad(context, item.imgUrl, holder.getView(R.id.imgUrl))
            }
            holder.setGone(R.id.content, true)

        }else{

            holder.setVisible(R.id.content, true)
            holder.setGone(R.id.imgUrl, true)
        }
        // Types 1, 3 to 13 and 28 show the detail link and divider, and any other value, such as 2
        // or 14, hides both.
        if(item.type == 1
            || item.type == 4
            || item.type == 3
            || item.type == 5
            || item.type == 6
            || item.type == 7
            || item.type == 8
            || item.type == 9
            || item.type == 10
            || item.type == 11
            || item.type == 12
            || item.type == 13
            || item.type == 28){
            holder.setVisible(R.id.seedetail,true)
            holder.setVisible(R.id.seedetaildevide,true)
        }else{
            holder.setGone(R.id.seedetail,true)
            holder.setGone(R.id.seedetaildevide,true)
        }
        holder.run {
            setText(R.id.createDate, item.createDate)
            setText(R.id.content, item.content)
            setText(R.id.title, item.title)
        }
    }
}
