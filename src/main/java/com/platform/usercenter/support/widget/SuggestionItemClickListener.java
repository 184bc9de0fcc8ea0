/*
 * Fills the field with the suggestion at the tapped position, hides the filter list and drop-down,
 * and reports the chosen text to the completion callback with true.
 */
package com.platform.usercenter.support.widget;

import android.view.View;
import android.widget.AdapterView;

class SuggestionItemClickListener implements AdapterView.OnItemClickListener {

    final MultiAutoRecognitionTextView2 view;

    SuggestionItemClickListener(MultiAutoRecognitionTextView2 view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until an account adapter is set; its items are cast to String.
        if (this.view.accountAdapter != null) {
            String emailPrefix = (String) this.view.accountAdapter.getItem(position);
            this.view.setText(emailPrefix);
            this.view.getFilterListView().setVisibility(View.GONE);
            this.view.getEditText().dismissDropDown();
            if (this.view.completeCallBack != null) {
                this.view.completeCallBack.onComplete(true, emailPrefix);
            }
        }
    }
}
