/*
 * Retry handler for the gift list's error view. A click calls loadGifts, which returns early while
 * a request is in flight or when no pages remain.
 */
package com.platform.usercenter.vip.credits.ui;

import android.view.View;

class GiftListRefreshListener implements View.OnClickListener {
    final SignGiftListActivity activity;

    GiftListRefreshListener(SignGiftListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onClick(View v) {
        activity.loadGifts();
    }
}
