/*
 * Shows the general share targets as a grid inside a frame. The column count comes from the
 * available width and a column width in dp that the caller sets. The adapter and its item list are
 * built each time the view is attached, so taps reach the listener only after attachment. Each tap
 * passes the tapped ShareTypeItem, not its position. On API 21 and up, every size change resets
 * the outline to the full view rectangle.
 */
package com.melnetec.sxttpjc.share;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kunyang.sxttpjcds.R;
import com.melnetec.sxttpjc.listener.OnShareItemClickListener;

import java.util.LinkedList;
import java.util.List;

public class ShareGridSheetView extends FrameLayout {

    protected GridView gridView;
    protected ShareGridAdapter adapter;
    /**
     * Zero until setColumnWidthDp is called; it must be set before the first measure pass because
     * it is used as a divisor.
     */
    private int columnWidthDp;

    public ShareGridSheetView(Context context, final OnShareItemClickListener listener) {
        super(context);
        gridView = new GridView(context);
        addView(gridView);
        // A tap hands the tapped item itself, not its position, to the listener.
        gridView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(adapter.getItem(position)));
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adapter = new ShareGridAdapter();
        gridView.setAdapter(adapter);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        float density = getResources().getDisplayMetrics().density;
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.bottomsheet_default_sheet_width);
        // Fits as many whole columns as the width allows. For example, 1080 px wide at density 3
        // with 90 dp columns gives 1080 / 270 = 4 columns, and the int cast drops any remainder.
        int numColumns = (int) (widthSize / (density * columnWidthDp));

        gridView.setNumColumns(numColumns);

        // The column count is set before the frame measures its children, so the grid lays out
        // with the new count.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override protected void onSizeChanged(final int width, final int height, int oldWidth, int oldHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The outline captures the width and height of this call, so a fresh provider is
            // installed on each resize.
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override public void getOutline(View view, Outline outline) {
                    outline.setRect(0, 0, width, height);
                }
            });
        }
    }

    public void setColumnWidthDp(int columnWidthDp) {
        this.columnWidthDp = columnWidthDp;
    }

    private class ShareGridAdapter extends BaseAdapter {
        final List<ShareTypeItem> items = new LinkedList<>();

        public ShareGridAdapter() {
            items.clear();
            items.addAll(ShareTypeItem.getShareItems());
        }
        @Override public int getCount() {
            return items.size();
        }

        @Override public ShareTypeItem getItem(int i) {
            return items.get(i);
        }

        /**
         * The position doubles as the id, so ids stay stable only while the list is unchanged.
         */
        @Override public long getItemId(int i) {
            return i;
        }

        @Override public View getView(final int i, View view, final ViewGroup viewGroup) {
            ShareGridItemHolder holder;
            if (null == view) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_grid_item, viewGroup, false);
                holder = new ShareGridItemHolder(view);
                view.setTag(holder);
            } else {
                holder = (ShareGridItemHolder) view.getTag();
            }
            final ShareTypeItem item = items.get(i);
            // An icon of 0 means no resource, and the image view is then left as it was.
            if (0 != item.icon) {
                holder.iconView.setImageResource(item.icon);
            }
            holder.labelView.setText(item.text);
            return view;
        }

        /**
         * @description 底部grid item holder.
         */
        class ShareGridItemHolder {
            final ImageView iconView;
            final TextView labelView;

            ShareGridItemHolder(View view) {
                iconView = view.findViewById(R.id.icon);
                labelView = view.findViewById(R.id.label);
            }
        }

    }

}
