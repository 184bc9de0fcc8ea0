/*
 * Forwards a received broadcast to the activity it was built with by calling onStatusBarResponse,
 * logging before and after with the current time. The intent is never inspected, so any broadcast
 * it is registered for triggers the response.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 用于接收点击状态栏
 */
class StatusBarClickReceiver extends BroadcastReceiver {

    final NearStatusBarResponseActivity activity;

    StatusBarClickReceiver(NearStatusBarResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil2.debug("ColorStatusBarResponseActivity", "The broadcast receiever was registered successfully and receives the broadcast");
        activity.onStatusBarResponse();
        LogUtil2.debug("ColorStatusBarResponseActivity", "onStatusBarClicked is called at time :" + System.currentTimeMillis());
    }
}
