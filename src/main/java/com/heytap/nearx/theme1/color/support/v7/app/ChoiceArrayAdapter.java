package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivozo.R;

/**
 * Array adapter that applies the dialog text size and carries checkedItems into the ListView.
 */
class ChoiceArrayAdapter extends ArrayAdapter<CharSequence> {
    final ListView listView;
    final AlertController.AlertParams params;

    ChoiceArrayAdapter(AlertController.AlertParams alertParams, Context context, int i, int i2, CharSequence[] charSequenceArr, ListView listView) {
        super(context, i, i2, charSequenceArr);
        this.params = alertParams;
        this.listView = listView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        // The row layout must hold android.R.id.text1 as a TextView.
        if (view2 != null) {
            TextView textView = (TextView) view2.findViewById(android.R.id.text1);
            AlertController.setTextSizeFromDimen(this.params.context, textView, R.dimen.theme1_dialog_button_text_size);
        }
        boolean[] zArr = this.params.checkedItems;
        // Only true entries are pushed to the list; false ones never uncheck a row. checkedItems
        // must cover every position shown.
        if (zArr != null && zArr[i]) {
            this.listView.setItemChecked(i, true);
        }
        return view2;
    }
}
