/*
 * Handles a row tap in the activity dialog's list by storing the chosen entry on the preference
 * and closing the dialog.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;

class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final AppCompatDialog dialog;
    final ListView listView;
    final Theme1ActivityDialogPreference preference;

    DialogItemClickListener(Theme1ActivityDialogPreference preference, ListView listView, AppCompatDialog dialog) {
        this.preference = preference;
        this.listView = listView;
        this.dialog = dialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped position counts header views, so they are subtracted to get the entry index;
        // onClick then runs with a null dialog and -1 before the dismiss.
        preference.selectedIndex = position - listView.getHeaderViewsCount();
        preference.onClick(null, -1);
        dialog.dismiss();
    }
}
