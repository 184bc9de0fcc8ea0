package com.platform.usercenter.vip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that redraws the main activity's service list from its cached serviceListData
 * after passing it through filterServicesByControl. The intent is not read, so any received
 * broadcast triggers the same re-render.
 */
class UserInfoChangeReceiver extends BroadcastReceiver {
    final UCVIPMainActivity mainActivity;

    UserInfoChangeReceiver(final UCVIPMainActivity activity) {
        super();
        mainActivity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        mainActivity.renderServices(mainActivity.filterServicesByControl(mainActivity.serviceListData));
    }
}
