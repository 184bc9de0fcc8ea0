/*
 * Closes StartShareActivity once a family-changed broadcast arrives and opens
 * ShareInviteSuccessActivity in its place.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.familyshare.FamilyShareConstants;

/**
 * 处理监听家庭组信息变化广播
 */

class ShareSuccessReceiver extends BroadcastReceiver {

    final StartShareActivity startShareActivity;

    ShareSuccessReceiver(StartShareActivity startShareActivity) {
        this.startShareActivity = startShareActivity;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Broadcasts without an action are ignored, as are actions other than
        // FAMILY_CHANGED_ACTION, which is matched regardless of case.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        if (FamilyShareConstants.FAMILY_CHANGED_ACTION.equalsIgnoreCase(intent.getAction())) {
            // The flag is read from the start activity's own intent and defaults to true when
            // absent.
            boolean showAllInvitation = startShareActivity.getIntent().getBooleanExtra
                    ("jump_to_family_main_view", true);
            ShareInviteSuccessActivity.start(startShareActivity.getSelfContext(), showAllInvitation);
            startShareActivity.finish();
        }
    }
}
