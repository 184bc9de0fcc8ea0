/*
 * Switches the input preference's edit field between its full content while focused and a possibly
 * ellipsized copy after focus leaves. On focus gain it restores the stored content if a shortened
 * copy is showing, keeps a whole-text selection, and attaches the shared ContentWatcher. On focus
 * loss it detaches the watcher, offers the content to the change listener and re-fits the text to
 * the field width. Both paths end by updating the clear button.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class InputFocusChangeListener implements View.OnFocusChangeListener {
    final Theme1InputPreference preference;

    InputFocusChangeListener(Theme1InputPreference preference) {
        this.preference = preference;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        int allSelected = 0;
        EditText editText = (EditText) view;
        preference.autoFocus = hasFocus;
        // The watcher is created lazily and reused, so the instance added on focus is the one
        // removed later.
        if (preference.contentWatcher == null) {
            preference.contentWatcher = preference.new ContentWatcher();
        }
        CharSequence text = preference.content;
        if (hasFocus) {
            if (preference.pendingUpdate) {
                int selectionStart = preference.editText.getSelectionStart();
                int selectionEnd = preference.editText.getSelectionEnd();
                // The selection is read before setText replaces the text; a selection from 0 to
                // the content length counts as everything selected.
                if (text != null && selectionStart == 0 && selectionEnd == text.length()) {
                    allSelected = 1;
                }
                editText.setText(preference.content);
                if (allSelected != 0) {
                    editText.selectAll();
                }
            }
            editText.addTextChangedListener(preference.contentWatcher);
        } else {
            editText.removeTextChangedListener(preference.contentWatcher);
            // setContent runs only when the change listener accepts the content and ellipsizing is
            // enabled.
            if (preference.callChangeListener(preference.content) && preference.ellipsize) {
                preference.setContent(preference.content);
            }
            if (text != null) {
                int width = (preference.editText.getWidth() - preference.editText.getCompoundPaddingLeft()) - preference.editText.getCompoundPaddingRight();
                String charSequence = text.toString();
                int breakText = editText.getPaint().breakText(charSequence, true, width, null);
                // Same cut as the ellipsize runnable, dropping two or one characters by
                // isValidChar before "..."; pendingUpdate marks that the field no longer holds the
                // full content.
                if (breakText != charSequence.length() && preference.ellipsize) {
                    if (preference.isValidChar(charSequence.charAt(breakText))) {
                        charSequence = charSequence.substring(0, breakText - 2) + "...";
                    } else {
                        charSequence = charSequence.substring(0, breakText - 1) + "...";
                    }
                    preference.pendingUpdate = true;
                    editText.setText(charSequence);
                } else {
                    preference.pendingUpdate = false;
                }
            }
        }
        preference.updateClearVisibility(hasFocus, TextUtils.isEmpty(preference.content));
    }
}
