/*
 * Handles a tap on a suggestion in the owner's autocomplete drop-down. The chosen string becomes
 * the field text, the filter list and drop-down close, and the completion callback hears true with
 * that string.
 */
package com.platform.usercenter.support.widget;

import android.view.View;
import android.widget.AdapterView;

class DropDownItemClickListener implements AdapterView.OnItemClickListener {

    final MultiAutoRecognitionTextView view;

    DropDownItemClickListener(MultiAutoRecognitionTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Does nothing until the owner has an autocomplete adapter; the view parameter shadows the
        // field, hence this.view.
        if (null != this.view.autoCompleteAdapter) {
            String item = (String) this.view.autoCompleteAdapter.getItem(position);
            this.view.setText(item);
            this.view.filterListView.setVisibility(View.GONE);
            this.view.autoCompleteText.dismissDropDown();
            if (null != this.view.completeCallBack) {
                this.view.completeCallBack.onComplete(true, item);
            }
        }
    }
}
