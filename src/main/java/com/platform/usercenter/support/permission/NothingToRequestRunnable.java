/*
 * Posted when a tolerated NOT_FOUND dispatch leaves nothing pending; run reports success through
 * the callback's onGranted.
 */
package com.platform.usercenter.support.permission;

class NothingToRequestRunnable implements Runnable {

    final DialogResultCallback callback;

    NothingToRequestRunnable(DialogResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onGranted();
    }
}
