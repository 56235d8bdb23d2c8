/*
 * Exercises two pager titles built on SimplePagerTitleView. The colour-flip title jumps between
 * its two colours at a threshold. The scale-transition title scales itself and blends its colours
 * with the scroll fraction.
 */
package com.melnetec.sxttpjc.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;

import com.melnetec.sxttpjc.indicator.ext.titles.ColorFlipPagerTitleView;
import com.melnetec.sxttpjc.indicator.ext.titles.ScaleTransitionPagerTitleView;
import com.melnetec.sxttpjc.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerTitlesTest {

    @Test public void colorFlipSwitchesAtChangePercent() {
        ColorFlipPagerTitleView title = new ColorFlipPagerTitleView(AppContext.getContext());
        title.setNormalColor(Color.GRAY);
        title.setSelectedColor(Color.RED);
        // With the default change percent, 0.49 keeps the normal colour and 0.5 switches to the
        // selected one, so the flip happens once the fraction reaches the threshold.
        title.onEnter(1, 3, 0.49f, true);
        assertEquals(Color.GRAY, title.getCurrentTextColor());
        title.onEnter(1, 3, 0.5f, true);
        assertEquals(Color.RED, title.getCurrentTextColor());
        title.onLeave(1, 3, 0.2f, true);
        assertEquals(Color.RED, title.getCurrentTextColor());
        // Lowering the threshold to 0.2 lets the same 0.2 leave fraction flip the colour back to
        // normal. onSelected then leaves the colour alone.
        title.setChangePercent(0.2f);
        title.onLeave(1, 3, 0.2f, true);
        assertEquals(Color.GRAY, title.getCurrentTextColor());
        title.onSelected(1, 3);
        assertEquals(Color.GRAY, title.getCurrentTextColor());
    }

    @Test public void scaleTransitionScalesAndBlendsColours() {
        ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(AppContext.getContext());
        title.setNormalColor(Color.BLACK);
        title.setSelectedColor(Color.BLUE);
        title.onEnter(0, 2, 0.5f, true);
        // 0.875 = 0.75 + (1 − 0.75) × 0.5, so the minimum scale defaults to 0.75 and entering
        // scales linearly up to 1.
        assertEquals(0.875f, title.getScaleX(), 1e-6);
        assertEquals(0.875f, title.getScaleY(), 1e-6);
        assertNotEquals(Color.BLACK, title.getCurrentTextColor());
        assertNotEquals(Color.BLUE, title.getCurrentTextColor());
        title.onEnter(0, 2, 1f, true);
        assertEquals(1f, title.getScaleX(), 1e-6);
        assertEquals(Color.BLUE, title.getCurrentTextColor());
        title.setMinScale(0.5f);
        // Leaving fully drops the scale to the new minimum, 0.5, and the colour reaches normal.
        title.onLeave(0, 2, 1f, true);
        assertEquals(0.5f, title.getScaleY(), 1e-6);
        assertEquals(Color.BLACK, title.getCurrentTextColor());
    }
}
