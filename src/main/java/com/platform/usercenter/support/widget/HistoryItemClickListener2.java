/*
 * Fills the field with the history account at the tapped position, hides the filter list and
 * drop-down, and reports the account to the completion callback with true, marking it as picked.
 */
package com.platform.usercenter.support.widget;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener2 implements AdapterView.OnItemClickListener {

    final MultiAutoRecognitionTextView2 view;

    HistoryItemClickListener2(MultiAutoRecognitionTextView2 view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without an account list adapter the tap is ignored.
        if (this.view.accountListAdapter != null) {
            String account = this.view.accountListAdapter.getItem(position);
            this.view.setText(account);
            this.view.getFilterListView().setVisibility(View.GONE);
            this.view.getEditText().dismissDropDown();
            if (this.view.completeCallBack != null) {
                this.view.completeCallBack.onComplete(true, account);
            }

        }
    }
}
