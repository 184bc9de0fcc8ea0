/*
 * Applies the dialog's current background bitmap. bindViews posts it, so the call runs after
 * construction has finished.
 */
package com.platform.usercenter.vip.credits.view;

class BitmapRefreshTask implements Runnable {
    final SignCalendarDialog owner;

    BitmapRefreshTask(SignCalendarDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.applyBackgroundBitmap();
    }
}
