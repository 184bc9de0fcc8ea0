/*
 * SimpleCursorAdapter that keeps the standard column-to-view binding and only resets the text size
 * of each row's text1 view, using the dialog's themed context and the button text dimension.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.brivozo.R;

class CursorSimpleAdapter extends SimpleCursorAdapter {
    final AlertController.AlertParams params;

    CursorSimpleAdapter(AlertController.AlertParams alertParams, Context context, int layout, Cursor cursor, String[] from, int[] to) {
        super(context, layout, cursor, from, to);
        this.params = alertParams;
    }

    @Override // android.widget.CursorAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass binds the cursor row first, so the size change is applied on top of the
        // bound text.
        View view = super.getView(position, convertView, parent);
        if (view != null) {
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            AlertController.setTextSizeFromDimen(this.params.context, textView, R.dimen.theme1_dialog_button_text_size);
        }
        return view;
    }
}
