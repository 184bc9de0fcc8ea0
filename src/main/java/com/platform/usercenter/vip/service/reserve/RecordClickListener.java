/*
 * Click handler that reloads the reservation records by calling loadRecords on
 * ServiceReserveRecordActivity, whichever view is clicked.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

/**
 * Loads the reservation records again when clicked.
 */
class RecordClickListener implements View.OnClickListener{
    final ServiceReserveRecordActivity activity;

    RecordClickListener(ServiceReserveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadRecords();
    }
}
