/*
 * Turns parallel lists of labels and colours into centred TextViews for a list dialog, with item
 * ids equal to positions. getView reuses any TextView it is given and resets its padding, gravity
 * and text on every call. A colour is applied only where the colours array has an entry for that
 * position.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The entries of a list dialog, each a line of text in its own colour.
 */
public class DialogListAdapter extends BaseAdapter {
    private final List<String> items;
    private final int[] colors;
    private final Context context;

    public DialogListAdapter(List<String> items, int[] colors, Context context) {
        this.items = items;
        this.colors = colors;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is used only if it is a TextView; anything else is replaced by a new
        // one.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 16 dp to pixels with truncation: density 2.0 gives 32 px and density 2.75 gives
        // 44 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setText(items.get(position));
        // Positions past the end of colors get no setTextColor call.
        if (position < colors.length) {
            text.setTextColor(colors[position]);
        }
        return text;
    }
}
