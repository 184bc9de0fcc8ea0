/*
 * Schedules and shows a reminder notification for users who are not signed in, keeping the next
 * reminder time as epoch milliseconds in a hidden file under the htos directory. scheduleRemind
 * cancels any earlier alarm, computes a daytime wake-up time, sets an RTC_WAKEUP broadcast alarm
 * and saves that time to the file. shouldRemind later compares the saved time with the clock.
 * showRemindNotification posts one notification that opens UCVIPMainActivity. Every public method
 * is static synchronized on the class, so reads and writes of the file do not interleave.
 */
package com.platform.usercenter.user.remind.login;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.newcommon.util.NotificationHelper;
import com.platform.usercenter.support.webview.MoveFileThread;
import com.platform.usercenter.vip.UCVIPMainActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

public class LoginRemindManager {
    /**
     * Action matched by LoginRemindReceiver alongside the fixed receiver action.
     */
    public static final String remindAction = PackageKeys.getLoginRemindAction();
    private static final String remindFilePath = MoveFileThread.htosDirPath + "/.backup/.loginremind";

    /**
     * Returns true when no reminder time is stored yet or the stored time has passed. A missing
     * file is created empty so the next call reads it instead of taking this branch again.
     */
    public static synchronized boolean shouldRemind() {
        if (!FileUtils.isFileExists(remindFilePath)) {
            FileUtils.makeSureFileExist(remindFilePath);
            return true;
        }
        try {
            String fileContent = FileUtils.readStringFromFile(remindFilePath);
            long intervalTime = 0;
            // An empty file leaves intervalTime at 0, which is always before now, so the reminder
            // is due.
            if (!TextUtils.isEmpty(fileContent)) {
                fileContent = fileContent.trim();
                intervalTime = Utilities.getLong(fileContent);
            }
            UCLogUtil.e("1111", "intervalTime = 0. mIntervalTime = " + System.currentTimeMillis());
            return intervalTime <= System.currentTimeMillis();
        } catch (Exception e) {
            UCLogUtil.e("LoginRemindManager", "queryLoginRemindStatus falied. error = " + e.getMessage());
        }
        // A failed read counts as due, so errors lean toward reminding rather than staying silent.
        return true;
    }

    /**
     * Adds interval to the current time and moves results falling at 20:00 or later, or at 08:59
     * or earlier, to the next day at a random hour. Minutes and seconds are kept. Example: now
     * plus 30 days lands at 22:15, so the result is 31 days ahead at, say, 14:15. A landing time
     * of 03:10 also moves to the following day.
     */
    private static long computeRemindTime(long interval) {
        long currentTimeMillis = System.currentTimeMillis() + interval;
        Time t = new Time();
        t.set(currentTimeMillis);
        int hour = t.hour;

        if (hour >= 20 || hour <= 8) {
            // Math.random() * 13 truncates to 0..12, so the new hour is 8..20 inclusive.
            hour = (int) (Math.random() * 13) + 8;
            t.hour = hour;
            t.monthDay++;
            t.normalize(true);
            currentTimeMillis = t.toMillis(true);
        }
        t.set(currentTimeMillis);
        UCLogUtil.e("1111", "month = " + t.month + ". day = " + t.monthDay + ". hour = " + t.hour);
        return currentTimeMillis;
    }

    /**
     * Stores the time as its decimal string. Write failures are only printed, so the old value, or
     * an empty file, stays.
     */
    public static synchronized void saveRemindTime(long remindTime) {
        FileUtils.makeSureFileExist(remindFilePath);
        try {
            UCLogUtil.e("1111", "do updateLoginRemindStatuspath = " + remindFilePath);
            FileUtils.saveToFile(new File(remindFilePath), new ByteArrayInputStream((remindTime + "").getBytes()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces any pending reminder alarm with one interval from now, adjusted to daytime, and
     * records that time so shouldRemind returns false until it passes.
     */
    public static synchronized void scheduleRemind(Context context, long interval) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent();
        if (PackageKeys.isExternalPackage()) {
            i.setAction(remindAction);
        }
        i.setAction("com.usercenter.action.receiver.login_remind_receiver");

        // Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each call, which
        // is what lets cancel remove the previous alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.cancel(pi);

        long remindTime = computeRemindTime(interval);
        alarmManager.set(AlarmManager.RTC_WAKEUP, remindTime, pi);

        // Saved after the alarm is set, so the file holds the same time the alarm fires at.
        saveRemindTime(remindTime);
    }

    /**
     * Posts the reminder notification. Tapping it launches UCVIPMainActivity as a MAIN/LAUNCHER
     * entry in a new task.
     */
    public static synchronized void showRemindNotification(Context context) {
        Intent i = new Intent();
        int requestCode = 1;
        int flag = PendingIntent.FLAG_ONE_SHOT;
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        i.addCategory("android.intent.category.LAUNCHER");
        i.setAction("android.intent.action.MAIN");
        i.setComponent(new ComponentName(context.getPackageName(), UCVIPMainActivity.class.getName()));
        // FLAG_ONE_SHOT makes the PendingIntent usable for a single launch.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, i, flag);

        String iconPkg = AppConstants.PACKAGE_NAME;

        // Jelly Bean and later use the regular builder, older releases the compat builder, both
        // with the same title, text and small icon. The large icon is the icon of
        // AppConstants.PACKAGE_NAME, cast to BitmapDrawable.
        Notification n = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? NotificationHelper.buildNotification(context
                , context.getString(R.string.login_remind_notification_title)
                , context.getString(R.string.login_remind_notification_content)
                , R.drawable.upgrade_notify_icon, 0, true)
                .setLargeIcon(((BitmapDrawable) ApkInfoHelper.getPackageIcon(context, iconPkg)).getBitmap())
                .setContentIntent(pendingIntent)
                .build() :

                NotificationHelper.buildCompatNotification(context
                        , context.getString(R.string.login_remind_notification_title)
                        , context.getString(R.string.login_remind_notification_content)
                        , R.drawable.upgrade_notify_icon, 0, true)
                        .setLargeIcon(((BitmapDrawable) ApkInfoHelper.getPackageIcon(context, iconPkg)).getBitmap())
                        .setContentIntent(pendingIntent)
                        .build();

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 20010: cancelling before notify keeps at most one reminder notification
        // showing.
        notificationManager.cancel(20010);
        notificationManager.notify(20010, n);
    }

}
