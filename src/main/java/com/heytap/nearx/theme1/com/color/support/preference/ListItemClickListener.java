/*
 * Records the tapped entry index on the list preference, then calls its onClick with -1 as the
 * button argument and closes the dialog.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.DialogInterface;

class ListItemClickListener implements DialogInterface.OnClickListener {
    final Theme1ListPreference preference;

    ListItemClickListener(Theme1ListPreference preference) {
        this.preference = preference;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        preference.selectedIndex = which;
        preference.onClick(dialogInterface, -1);
        dialogInterface.dismiss();
    }
}
