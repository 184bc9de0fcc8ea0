/*
 * Click handler that forwards any click to the fill-in activity's openSelectServiceNet; it keeps
 * no state besides the activity reference.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

class FillInSubmitClickListener implements View.OnClickListener{
    final ServiceReserveFillInActivity activity;

    FillInSubmitClickListener(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSelectServiceNet();
    }
}
