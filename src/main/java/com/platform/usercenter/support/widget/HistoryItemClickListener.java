/*
 * Handles a tap on a history row. The account at that position fills the field, the filter list
 * and drop-down close, and the completion callback hears true with the account.
 */
package com.platform.usercenter.support.widget;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final MultiAutoRecognitionTextView view;

    HistoryItemClickListener(MultiAutoRecognitionTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignored until the owner has an account list adapter; the view parameter shadows the
        // field, hence this.view.
        if (null != this.view.accountListAdapter) {
            String item = this.view.accountListAdapter.getItem(position);
            this.view.setText(item);
            this.view.filterListView.setVisibility(View.GONE);
            this.view.autoCompleteText.dismissDropDown();
            if (null != this.view.completeCallBack) {
                this.view.completeCallBack.onComplete(true, item);
            }
        }
    }
}
