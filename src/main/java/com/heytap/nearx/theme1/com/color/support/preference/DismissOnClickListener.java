/*
 * Dismisses the dialog held by the activity dialog preference when the attached view is clicked;
 * that dialog field must already be set.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final Theme1ActivityDialogPreference preference;

    DismissOnClickListener(Theme1ActivityDialogPreference preference) {
        this.preference = preference;
    }

    public void onClick(View view) {
        preference.dialog.dismiss();
    }
}
