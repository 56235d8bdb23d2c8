/*
 * Shows the invite share targets in a fixed four-column grid inside a frame; the eight invite
 * items fill two full rows. The adapter is created on each attach from a fresh item list, so
 * clicks are delivered only once the view is attached. Taps pass the tapped ShareTypeItem to the
 * listener. On API 21 and up, each size change installs an outline covering the whole view.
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

public class ShareInviteGridSheetView extends FrameLayout {

    protected GridView gridView;
    protected ShareInviteGridAdapter adapter;

    public ShareInviteGridSheetView(Context context, final OnShareItemClickListener listener) {
        super(context);
        gridView = new GridView(context);
        addView(gridView);
        // A tap hands the tapped item itself, not its position, to the listener.
        gridView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(adapter.getItem(position)));
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adapter = new ShareInviteGridAdapter();
        gridView.setAdapter(adapter);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The column count is fixed here rather than derived from the width, which is why
        // setColumnWidthDp stores nothing.
        gridView.setNumColumns(4);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override protected void onSizeChanged(final int width, final int height, int oldWidth, int oldHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Width and height are captured from this call, so each resize replaces the provider
            // with one that matches the new size.
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override public void getOutline(View view, Outline outline) {
                    outline.setRect(0, 0, width, height);
                }
            });
        }
    }

    public void setColumnWidthDp(int columnWidthDp) {
    }

    private class ShareInviteGridAdapter extends BaseAdapter {
        final List<ShareTypeItem> items = new LinkedList<>();

        public ShareInviteGridAdapter() {
            items.clear();
            items.addAll(ShareTypeItem.getInviteShareItems());
        }
        @Override public int getCount() {
            return items.size();
        }

        @Override public ShareTypeItem getItem(int i) {
            return items.get(i);
        }

        @Override public long getItemId(int i) {
            return i;
        }

        @Override public View getView(final int i, View view, final ViewGroup viewGroup) {
            ShareInviteGridItemHolder holder;
            // A null view means there is nothing to recycle, so the shared grid item layout is
            // inflated and its child views are cached in a tag. Otherwise the cached holder is
            // reused.
            if (null == view) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_grid_item, viewGroup, false);
                holder = new ShareInviteGridItemHolder(view);
                view.setTag(holder);
            } else {
                holder = (ShareInviteGridItemHolder) view.getTag();
            }
            final ShareTypeItem item = items.get(i);
            // Zero means no icon resource, and the image view keeps whatever it showed before.
            if (0 != item.icon) {
                holder.iconView.setImageResource(item.icon);
            }
            holder.labelView.setText(item.text);
            return view;
        }

        /**
         * @description 底部grid item holder.
         */
        class ShareInviteGridItemHolder {
            final ImageView iconView;
            final TextView labelView;

            ShareInviteGridItemHolder(View view) {
                // Icon and label are looked up once per inflated cell, so rebinding avoids
                // repeated findViewById calls.
                iconView = view.findViewById(R.id.icon);
                labelView = view.findViewById(R.id.label);
            }
        }

    }

}
