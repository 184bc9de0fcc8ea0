/*
 * Click handler for the credits market page that reloads it through the activity's loadPage each
 * time the bound view is tapped.
 */
package com.platform.usercenter.webview;

import android.view.View;

class CreditsMarketClickListener implements View.OnClickListener {
    final UserCreditsMarketActivity activity;

    CreditsMarketClickListener(UserCreditsMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadPage();
    }
}
