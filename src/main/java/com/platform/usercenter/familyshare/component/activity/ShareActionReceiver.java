/*
 * Reloads FamilyShareMainActivity's data on every broadcast it receives. The intent's action is
 * never read, so the filter chosen at registration decides which events trigger a reload.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A role, member, invite or family change (or a refresh request) reloads the main screen's data.
 */
class ShareActionReceiver extends BroadcastReceiver {
    final FamilyShareMainActivity activity;

    ShareActionReceiver(FamilyShareMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.fetchFamilyData();
    }
}
