package com.cn.caltetro.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cn.caltetro.R

object GlideUtil {

    fun ImageLoad(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    /**
     * A user's avatar: the default head shows while loading and when there is no picture.
     */
    fun ImageHeadLoad(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
            .placeholder(R.drawable.iv_mine_not_login_user_head)
            .error(R.drawable.iv_mine_not_login_user_head)
            .into(imageView)
    }

    /**
     * Center-cropped with rounded corners; [radius] is in dp.
     */
    fun ImageLoadRound(context: Context, url: String?, imageView: ImageView, radius: Float) {
        val radiusPx = (radius * context.resources.displayMetrics.density).toInt()
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(radiusPx)).into(imageView)
    }
}
