// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview), not served on Maven Central.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor;
    private int strokeColor;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        update();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        update();
    }

    private void update() {
        drawable.setColor(backgroundColor);
        // This stub fixes the stroke at about 1dp and sets no corner radius; FlycoRoundView's
        // delegate takes both from attributes or setters.
        drawable.setStroke(Math.round(view.getResources().getDisplayMetrics().density), strokeColor);
        view.setBackground(drawable);
    }
}
