/*
 * Lays out the three share sheets in a Robolectric activity and checks their rows, icons, grid
 * column counts and tap callbacks. Each sheet gets chosen::add as its callback, so the item of a
 * tap is the last entry in chosen.
 */
package com.melnetec.sxttpjc.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kunyang.sxttpjcds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareSheetsTest {
    private Activity activity;
    private final List<ShareTypeItem> chosen = new ArrayList<>();

    @Before public void openActivity() {
        // A fresh activity for each test, created, started and resumed by setup.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Adds the sheet to the activity, lays it out at the given width, and checks every shown item. */
    private AbsListView show(View sheet, int widthPx, List<ShareTypeItem> expected) {
        activity.setContentView(sheet);
        // Measuring and laying out by hand at a fixed 2000 px height makes the list create a child
        // view for every row before the rows are counted.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, widthPx, 2000);
        // The sheet's first child must be the list or grid.
        AbsListView list = (AbsListView) ((ViewGroup) sheet).getChildAt(0);
        assertEquals(expected.size(), list.getChildCount());
        for (int i = 0; i < expected.size(); i++) {
            View row = list.getChildAt(i);
            assertEquals(expected.get(i).text, ((TextView) row.findViewById(R.id.label)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        }
        return list;
    }

    private ShareTypeItem tap(AbsListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
        return chosen.get(chosen.size() - 1);
    }

    @Test public void gridColumnsFollowWidthAndTapsHandOnTheItem() {
        ShareGridSheetView sheet = new ShareGridSheetView(activity, chosen::add);
        float density = activity.getResources().getDisplayMetrics().density;
        sheet.setColumnWidthDp(90);
        // At 360 dp wide, 90 dp columns fit 4 across, and on the next layout 120 dp columns fit 3.
        GridView grid = (GridView) show(sheet, (int) (360 * density), ShareTypeItem.getShareItems());
        assertEquals(4, grid.getNumColumns());
        sheet.setColumnWidthDp(120);
        // The returned grid is the same view, so its column count reflects the new layout.
        show(sheet, (int) (360 * density), ShareTypeItem.getShareItems());
        assertEquals(3, grid.getNumColumns());
        assertEquals(7, tap(grid, 2).type);
    }

    @Test public void inviteGridKeepsFourColumns() {
        ShareInviteGridSheetView sheet = new ShareInviteGridSheetView(activity, chosen::add);
        sheet.setColumnWidthDp(200);
        // The invite grid stays at 4 columns even with a 200 dp column width set.
        GridView grid = (GridView) show(sheet, 1080, ShareTypeItem.getInviteShareItems());
        assertEquals(4, grid.getNumColumns());
        // Position 5 lies in the second row of four and hands on type 13.
        assertEquals(13, tap(grid, 5).type);
    }

    @Test public void listShowsFiveRows() {
        AbsListView list = show(new ShareListSheetView(activity, chosen::add), 720, ShareTypeItem.getListShareItems());
        // Position 4 is the fifth and last row.
        assertEquals("保存图片", tap(list, 4).text);
    }
}
