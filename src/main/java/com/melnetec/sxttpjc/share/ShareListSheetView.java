/*
 * Shows the list share targets, one per row, in a ListView that fills a frame. A new adapter,
 * loaded with the list item set, is attached each time the view attaches to a window. A tap
 * forwards the tapped ShareTypeItem to the listener, so clicks arrive only after attachment.
 * Measuring is plain frame measuring. On API 21 and up, each size change installs an outline
 * spanning the whole view.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.kunyang.sxttpjcds.R;
import com.melnetec.sxttpjc.listener.OnShareItemClickListener;

import java.util.LinkedList;
import java.util.List;

public class ShareListSheetView extends FrameLayout {

    protected ListView listView;
    protected ShareListAdapter adapter;

    public ShareListSheetView(Context context, final OnShareItemClickListener listener) {
        super(context);
        listView = new ListView(context);
        addView(listView);
        // A tap hands the tapped item itself, not its position, to the listener.
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(adapter.getItem(position)));
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilding on each attach rereads the item list, so a detach followed by a reattach
        // picks up a fresh set.
        adapter = new ShareListAdapter();
        listView.setAdapter(adapter);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override protected void onSizeChanged(final int width, final int height, int oldWidth, int oldHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The provider closes over this call's width and height, hence a new one per resize.
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override public void getOutline(View view, Outline outline) {
                    outline.setRect(0, 0, width, height);
                }
            });
        }
    }

    private class ShareListAdapter extends BaseAdapter {
        final List<ShareTypeItem> items = new LinkedList<>();

        public ShareListAdapter() {
            items.clear();
            items.addAll(ShareTypeItem.getListShareItems());
        }
        @Override public int getCount() {
            return items.size();
        }

        @Override public ShareTypeItem getItem(int i) {
            return items.get(i);
        }

        /**
         * Ids are just positions.
         */
        @Override public long getItemId(int i) {
            return i;
        }

        @Override public View getView(final int i, View view, final ViewGroup viewGroup) {
            ShareListItemHolder holder;
            // Row views are inflated from the list item layout only when there is none to recycle;
            // the holder stored in the tag spares later lookups.
            if (null == view) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_list_item, viewGroup, false);
                holder = new ShareListItemHolder(view);
                view.setTag(holder);
            } else {
                holder = (ShareListItemHolder) view.getTag();
            }
            final ShareTypeItem item = items.get(i);
            // An icon of 0 stands for no resource, and no image is then set on the row.
            if (0 != item.icon) {
                holder.iconView.setImageResource(item.icon);
            }
            holder.labelView.setText(item.text);
            return view;
        }

        /**
         * @description 底部list item holder.
         */
        class ShareListItemHolder {
            final ImageView iconView;
            final TextView labelView;

            ShareListItemHolder(View view) {
                iconView = view.findViewById(R.id.icon);
                labelView = view.findViewById(R.id.label);
            }
        }

    }

}
