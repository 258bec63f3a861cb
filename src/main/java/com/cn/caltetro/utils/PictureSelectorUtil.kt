package com.cn.caltetro.utils

import android.app.Activity
import com.luck.picture.lib.style.PictureSelectorStyle

object PictureSelectorUtil {

    /**
     * The picker's look for [activity]'s picks.
     */
    fun initSelectStyle(activity: Activity): PictureSelectorStyle = PictureSelectorStyle()
}
