/*
 * Clears the input preference's text field on click, keeps focus in it and hides the clear button;
 * INVISIBLE keeps the button's layout space.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final Theme1InputPreference preference;

    ClearTextClickListener(Theme1InputPreference preference) {
        this.preference = preference;
    }

    public void onClick(View view) {
        preference.editText.setText("");
        preference.editText.requestFocus();
        preference.clearButton.setVisibility(View.INVISIBLE);
    }
}
