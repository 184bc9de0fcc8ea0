/*
 * Handles the reminder alarm broadcast. When no default account exists and the action is one of
 * the two reminder actions, it checks whether a reminder is due, schedules the next one 30 days
 * ahead and posts the notification.
 */
package com.platform.usercenter.user.remind.login;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

public class LoginRemindReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (NewDBHandlerHelper.getDefaultAccount() == null
                && PackageKeys.matchesPackage(intent.getAction(), LoginRemindManager.remindAction, "com.usercenter.action.receiver.login_remind_receiver")) {
            // Scheduling first persists the new time, so a repeated broadcast before that time
            // finds shouldRemind false.
            if (LoginRemindManager.shouldRemind()) {
                LoginRemindManager.scheduleRemind(context, AlarmManager.INTERVAL_DAY * 30);
                LoginRemindManager.showRemindNotification(context);
            }
        }
    }
}
