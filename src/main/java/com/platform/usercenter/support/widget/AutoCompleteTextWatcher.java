/*
 * After each edit, hides the filter list if the edit text is shown and a list exists, then passes
 * the text to the completion callback with false, marking it as typed rather than picked.
 */
package com.platform.usercenter.support.widget;

import android.text.Editable;
import android.view.View;

class AutoCompleteTextWatcher extends SimpleTextWatcher {

    final MultiAutoRecognitionTextView2 view;

    AutoCompleteTextWatcher(MultiAutoRecognitionTextView2 view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (view.getEditText().isShown()) {
            if (view.hasFilterListView()) {
                view.getFilterListView().setVisibility(View.GONE);
            }
        }
        if (view.completeCallBack != null) {
            view.completeCallBack.onComplete(false, s.toString());
        }
    }
}
