/*
 * Blends the title's text colour between normalColor and selectedColor in step with the pager's
 * scroll fraction, using ArgbEvaluator. Entering moves from normal toward selected, and leaving
 * moves back. The selection callbacks are overridden as empty, so the parent never snaps the
 * colour and the blend alone sets it.
 */
package com.melnetec.sxttpjc.indicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * Pager title whose text colour moves between normalColor and selectedColor with the swipe.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((int) evaluator.evaluate(enterPercent, normalColor, selectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((int) evaluator.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }
}
