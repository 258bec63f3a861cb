// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), not served on Maven Central; only the view type so far.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
