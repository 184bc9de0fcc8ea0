/*
 * Posted once a GRANTED dispatch leaves nothing pending; run calls the callback's onGranted.
 */
package com.platform.usercenter.support.permission;

class AllGrantedRunnable implements Runnable {

    final DialogResultCallback callback;

    AllGrantedRunnable(DialogResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onGranted();
    }
}
