/*
 * Dialog click handler that calls openReserveDetail on the fill-in activity; which is ignored, so
 * any button it is set on behaves the same.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.DialogInterface;

class FillInDialogClickListener implements DialogInterface.OnClickListener{
    final ServiceReserveFillInActivity activity;

    FillInDialogClickListener(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openReserveDetail();
    }
}
