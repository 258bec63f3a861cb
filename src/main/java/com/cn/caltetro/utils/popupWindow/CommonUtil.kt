package com.cn.caltetro.utils.popupWindow

import android.view.View

object CommonUtil {

    /**
     * Measures [view] with no size limit, so measuredWidth and measuredHeight give its natural
     * size before it is shown.
     */
    fun measureWidthAndHeight(view: View?) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view?.measure(spec, spec)
    }
}
