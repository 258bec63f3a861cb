// Stand-in for Tencent TUIKit TIMCommon com.tencent.qcloud.tuikit.timcommon (not served here): screen unit conversion.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return Math.round(dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
