/*
 * Draws each label of a list dialog as a centred TextView with 14dp padding. A row uses
 * textColors[position] as its colour when the array has an entry at that position. Rows are plain
 * TextViews made in code, and a recycled TextView is reused.
 */
package com.platform.usercenter.vip.ui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of a list dialog: one label each, in its own text colour (colours by row, in order).
 */
public class DialogItemAdapter extends BaseAdapter {
    private final List<String> items;
    private final int[] textColors;
    private final Context context;

    public DialogItemAdapter(List<String> items, int[] textColors, Context context) {
        this.items = items;
        this.textColors = textColors;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the dialog shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Padding, gravity and text are set again on every call because a recycled view may have
        // shown another row.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 14dp converted to pixels for this screen; at a density of 3.0 that is 42px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setText(getItem(position));
        // With 3 labels and 2 colours, the third row gets no colour here and keeps the recycled
        // view's colour, or the default for a new view; a null array colours no row.
        if (textColors != null && position < textColors.length) {
            row.setTextColor(textColors[position]);
        }
        return row;
    }
}
