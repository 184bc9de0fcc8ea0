/*
 * Handles the boot guide broadcast under either of two accepted action strings by scheduling a
 * login reminder and starting the local message box service.
 */
package com.platform.usercenter.open.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.LocalMsgBoxService;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.user.remind.login.LoginRemindManager;

public class BootGuideCreateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // equals is called on the action strings rather than on intent.getAction(), so an intent
        // without an action falls through with no effect.
        if ("com.usercenter.action.broadcast.bootguide".equals(intent.getAction())
                || PackageKeys.getBootGuideAction().equals(intent.getAction())) {
            LoginRemindManager.scheduleRemind(context, 259200000L);
            LocalMsgBoxService.start(context, true);
        }
    }
}
