/*
 * Adds scaling on top of the inherited color transition. Each swipe callback first runs the
 * superclass color update, then scales the title linearly between minScale and full size by the
 * swipe fraction.
 */
package com.melnetec.sxttpjc.indicator.ext.titles;

import android.content.Context;

import com.melnetec.sxttpjc.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放和颜色渐变效果的TitleView
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The scale rises linearly from minScale at 0 to 1.0 at 1; with minScale 0.75 and
        // enterPercent 0.4 the scale is 0.75 + 0.25 × 0.4 = 0.85.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This is the reverse ramp, from 1.0 at 0 down to minScale at 1; a leavePercent of 0.4
        // gives 1 − 0.25 × 0.4 = 0.9.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * The new value only shows on the next onEnter or onLeave; the current scale is not touched
     * here.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

}
