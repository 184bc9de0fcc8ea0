package com.platform.usercenter.vip.service.reserve;

import android.view.View;

/**
 * Loads the location again using the account auth token.
 */
class AuthTokenClickListener implements View.OnClickListener{
    final ServiceReserveFillInActivity activity;

    AuthTokenClickListener(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the account held by the activity at click time; account must already be set.
        activity.loadLocationFromCache(activity.account.authToken);
    }
}
