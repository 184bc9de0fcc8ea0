/*
 * Click handler on the select-network screen that retries by calling startLocating again, the same
 * entry the map-loaded callback uses.
 */
package com.platform.usercenter.vip.service;

import android.view.View;

class SelectNetRetryListener implements View.OnClickListener {
    final AbsSelectNetActivity activity;

    SelectNetRetryListener(AbsSelectNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startLocating();
    }
}
