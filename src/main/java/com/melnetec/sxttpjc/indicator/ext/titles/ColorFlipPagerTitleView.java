/*
 * Switches a pager title's text color in one step instead of blending it. During a swipe, onEnter
 * and onLeave compare the swipe fraction with changePercent and pick either selectedColor or
 * normalColor, both inherited from SimplePagerTitleView. onSelected and onDeselected are empty, so
 * selection events themselves change nothing here.
 */
package com.melnetec.sxttpjc.indicator.ext.titles;

import android.content.Context;

import com.melnetec.sxttpjc.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 在TextView字体颜色渐变的基础上增加了切换点的设置<br>
 * onEnter时，满足{@link ColorFlipPagerTitleView#changePercent} 设置值时才开始切换，否则选用字体颜色<br>
 * onLeave时，满足{@link ColorFlipPagerTitleView#changePercent} 设置值时才开始切换，否则选用字体颜色<br>
 * <p>
 * 适用于title很多无法一屏显示，但是期望手指滑动一点距离时才开始切换颜色
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * 自定义切换百分比
     */
    private float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With the default 0.5, an entering title at 0.49 keeps normalColor; at exactly 0.5 it
        // takes selectedColor, because the equal case counts as switched.
        if (enterPercent >= changePercent) {
            setTextColor(selectedColor);
        } else {
            setTextColor(normalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // This mirrors onEnter: a leaving title keeps selectedColor until leavePercent reaches
        // changePercent, so at the default 0.5 a title leaving at 0.3 still shows selectedColor.
        if (leavePercent>= changePercent) {
            setTextColor(normalColor);
        } else {
            setTextColor(selectedColor);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    /**
     * No bounds check is applied; the value is compared directly with the percents passed to
     * onEnter and onLeave.
     */
    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
