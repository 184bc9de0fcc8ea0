/*
 * Array adapter for choice lists. It resizes each row's text from a dimension and, when
 * AlertParams carries checked flags, marks the matching rows checked in the list view as they are
 * drawn.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivozo.R;

class ChoiceArrayAdapter extends ArrayAdapter<CharSequence> {
    final ListView listView;
    final AlertController.AlertParams params;

    ChoiceArrayAdapter(AlertController.AlertParams alertParams, Context context, int resource, int textViewResourceId, CharSequence[] items, ListView listView) {
        super(context, resource, textViewResourceId, items);
        this.params = alertParams;
        this.listView = listView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view != null) {
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            AlertController.setTextSizeFromDimen(this.params.context, textView, R.dimen.theme1_dialog_button_text_size);
        }
        // Rows are only ever checked here, never unchecked; a false flag leaves the list's state
        // as it is. The flags array must be at least as long as the item list, since it is indexed
        // by row position.
        boolean[] checkedItems = this.params.checkedItems;
        if (checkedItems != null && checkedItems[position]) {
            this.listView.setItemChecked(position, true);
        }
        return view;
    }
}
