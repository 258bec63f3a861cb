/*
 * A plain TextView that has only the two-argument constructor used when inflating from XML.
 */
package com.cn.caltetro.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BrandExpandTextView extends TextView {
    public BrandExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
