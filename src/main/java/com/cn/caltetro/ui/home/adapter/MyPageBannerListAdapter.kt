/*
 * Serves as the banner page holder: each ActivityImgDataBean's img is loaded through GlideUtil
 * into item_my_page_banner's image view.
 */
package com.cn.caltetro.ui.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean
import com.cn.caltetro.utils.GlideUtil
import com.zhpan.bannerview.holder.ViewHolder

class MyPageBannerListAdapter(context: Context) : ViewHolder<ActivityImgDataBean> {
    var context: Context? = context

    override fun getLayoutId(): Int {
        return R.layout.item_my_page_banner
    }

    override fun onBind(itemView: View?, data: ActivityImgDataBean?, position: Int, size: Int) {
        // Both context and itemView must be non-null here, because of the !!. A null data passes a
        // null image source on to GlideUtil.
        GlideUtil.ImageLoad(context!!,data?.img,itemView!!.findViewById<ImageView>(R.id.iv_banner))
    }

}
