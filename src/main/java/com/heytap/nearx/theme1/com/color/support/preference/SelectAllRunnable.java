/*
 * Selects the whole text of the input preference's edit field each time it is run.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

class SelectAllRunnable implements Runnable {
    final Theme1InputPreference preference;

    SelectAllRunnable(Theme1InputPreference preference) {
        this.preference = preference;
    }

    public void run() {
        preference.editText.selectAll();
    }
}
