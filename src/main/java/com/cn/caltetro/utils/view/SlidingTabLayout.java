/*
 * Subclasses the library's SlidingTabLayout with only the XML-inflation constructor and no other
 * change.
 */
package com.cn.caltetro.utils.view;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
