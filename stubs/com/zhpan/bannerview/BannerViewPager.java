// Stand-in for zhpan BannerViewPager 2.x (com.zhpan.bannerview), not served on Maven Central; only the view type so far.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BannerViewPager extends RelativeLayout {
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
