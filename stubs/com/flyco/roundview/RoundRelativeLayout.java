// Stand-in for FlycoRoundView's RoundRelativeLayout (com.flyco.roundview), not served on Maven Central.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
