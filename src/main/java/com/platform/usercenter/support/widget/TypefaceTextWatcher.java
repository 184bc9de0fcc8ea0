/*
 * Runs after each edit of the owner's autocomplete field. It hides the filter list while the field
 * is on screen and passes the text to the completion callback with false, where a picked item
 * reports true. It then sets the typeface to bold for non-empty text and to normal when empty.
 */
package com.platform.usercenter.support.widget;

import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;

class TypefaceTextWatcher extends SimpleTextWatcher {

    final MultiAutoRecognitionTextView view;

    TypefaceTextWatcher(MultiAutoRecognitionTextView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The filter list is hidden only when the field is shown and the owner has such a list.
        if (view.autoCompleteText.isShown() && view.hasFilterListView()) {
            view.filterListView.setVisibility(View.GONE);
        }
        if (null != view.completeCallBack) {
            view.completeCallBack.onComplete(false, s.toString());
        }
        if (needsBold(s)) {
            view.autoCompleteText.setTypeface(null, Typeface.BOLD);
        } else {
            view.autoCompleteText.setTypeface(null, Typeface.NORMAL);
        }
    }

    /** Typed text shows in bold; the empty field (its hint) stays normal. */
    private boolean needsBold(Editable s) {
        return s.length() > 0;
    }
}
