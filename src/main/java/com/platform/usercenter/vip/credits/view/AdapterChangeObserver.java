/*
 * Re-renders the calendar dialog's title, tips, button and background whenever its adapter reports
 * a data change.
 */
package com.platform.usercenter.vip.credits.view;

import android.database.DataSetObserver;

class AdapterChangeObserver extends DataSetObserver {
    final SignCalendarDialog owner;

    AdapterChangeObserver(SignCalendarDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        owner.refreshCalendar();
    }
}
