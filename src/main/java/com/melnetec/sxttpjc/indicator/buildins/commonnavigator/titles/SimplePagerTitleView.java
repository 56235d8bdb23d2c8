/*
 * A TextView title for a pager indicator that switches between two colours held in fields set by
 * the setters. onSelected and onDeselected apply selectedColor or normalColor. onEnter and onLeave
 * do nothing here, which leaves scroll-driven effects to subclasses. Both colours are 0, which is
 * transparent, until they are set.
 */
package com.melnetec.sxttpjc.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.TextView;

/**
 * Pager title that shows selectedColor when selected and normalColor otherwise.
 */
public class SimplePagerTitleView extends TextView {
    protected int selectedColor;
    protected int normalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
    }

    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
