// Stand-in for FlycoRoundView's RoundLinearLayout (com.flyco.roundview), not served on Maven Central.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
