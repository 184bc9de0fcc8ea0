/*
 * Keeps the multi-select preference's pending value set in step with checkbox taps in its dialog.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.DialogInterface;

class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final Theme1MultiSelectListPreference preference;

    MultiChoiceListener(Theme1MultiSelectListPreference preference) {
        this.preference = preference;
    }

    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        if (isChecked) {
            // changed is OR-ed with the set's add or remove result, so it stays true once any tap
            // actually altered the set; a duplicate add or a missing remove leaves it as it was.
            preference.changed |= preference.pendingValues.add(preference.getEntryValues()[which].toString());
        } else {
            preference.changed |= preference.pendingValues.remove(preference.getEntryValues()[which].toString());
        }
    }
}
