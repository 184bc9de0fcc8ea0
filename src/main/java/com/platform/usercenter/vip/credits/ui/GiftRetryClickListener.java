/*
 * Retry handler for the gift detail error view; it keeps the intent's gift id and reloads that
 * detail on click.
 */
package com.platform.usercenter.vip.credits.ui;

import android.view.View;

class GiftRetryClickListener implements View.OnClickListener {
    final SignGiftDetailActivity activity;
    final String giftId;

    GiftRetryClickListener(SignGiftDetailActivity detailActivity, String id) {
        this.activity = detailActivity;
        this.giftId = id;
    }

    @Override
    public void onClick(View view) {
        activity.loadGiftDetail(this.giftId);
    }
}
