/*
 * Shows one page of the device detail gallery: Glide loads the URL into the rounded image, and the
 * play icon appears only for URLs ending in .mp4.
 */
package com.cn.caltetro.ui.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cn.caltetro.R
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.holder.ViewHolder

class DeviceDetailBannerAdapter(context: Context) : ViewHolder<String> {

    var context: Context? = context

    override fun getLayoutId(): Int {
        return R.layout.item_device_detail_banner
    }

    override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
        val itemImage = itemView!!.findViewById<RoundedImageView>(R.id.img)
        val itemVideo = itemView.findViewById<ImageView>(R.id.iv_play)
        Glide.with(context!!).load(data!!).into(itemImage)
        data.let {
            // The suffix checks are case-sensitive, so "a.MP4" hides the play icon like any
            // unknown suffix. A null data or context throws at the !! above.
            if (it.endsWith(".jpeg") || it.endsWith(".jpg") || it.endsWith(".png")) {
                itemVideo.visibility = View.GONE
            } else if (it.endsWith(".mp4")) {
                itemVideo.visibility = View.VISIBLE
            } else {
                itemVideo.visibility = View.GONE
            }
        }
    }
}
