/*
 * Handles download events from the upgrade library and forwards each one first to
 * UpgradeMonitorService.mDownloadListener whenever that static listener is set. The class also
 * manages a single ongoing progress notification with id 10101: each progress update reposts it,
 * and pause, failure, success and cancel remove it. A failure with no listener set opens
 * UpgradeActivity to report the error code. A success opens the home page if the app is in the
 * foreground, then starts installing the downloaded file.
 */
package com.platform.usercenter.upgrade.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.heytap.upgrade.IUpgradeDownloadListener;
import com.heytap.upgrade.UpgradeManager;
import com.heytap.upgrade.model.UpgradeInfo;
import com.heytap.upgrade.util.LogUtil;
import com.heytap.upgrade.util.Utilities;
import com.nearme.common.util.AppUtil;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.tools.ui.BitmapUtils;
import com.platform.usercenter.upgrade.R;

import java.io.File;

/**
 * 升级下载监听器.
 */
class UpgradeDownloadListener implements IUpgradeDownloadListener {
    /**
     * Resolved from the static AppContext.context when the listener is constructed, so that
     * context must already be set at that point.
     */
    private final NotificationManager notificationManager = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Override
    public void onStartDownload() {
        LogUtil.debugMsg("onStartDownload:");
        if (UpgradeMonitorService.mDownloadListener != null) {
            UpgradeMonitorService.mDownloadListener.onStartDownload();
        }
    }

    @Override
    public void onPauseDownload() {
        LogUtil.debugMsg("onPauseDownload:");
        if (UpgradeMonitorService.mDownloadListener != null) {
            UpgradeMonitorService.mDownloadListener.onPauseDownload();
        }
        // 10101 is the id that showDownloadNotification posts under, so this removes the progress
        // notification.
        this.notificationManager.cancel(10101);
    }

    @Override
    public void onDownloadFail(int code) {
        LogUtil.debugMsg("onDownloadFail:" + code);
        if (UpgradeMonitorService.mDownloadListener != null) {
            UpgradeMonitorService.mDownloadListener.onDownloadFail(code);
        } else {
            // With no listener to report to, UpgradeActivity is launched with dialog id 1003 and
            // the error code. NEW_TASK is required when starting an activity from a non-Activity
            // context.
            Intent newIntent = new Intent(AppContext.context, UpgradeActivity.class);
            newIntent.putExtra("extra.is.cmd", 2);
            newIntent.putExtra("extra.dialog.id", 1003);
            newIntent.putExtra("extra.fail.reason", code);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.context.startActivity(newIntent);
        }
        this.notificationManager.cancel(10101);
    }

    @Override
    public void onDownloadSuccess(File file) {
        LogUtil.debugMsg("onDownloadSuccess:");
        if (UpgradeMonitorService.mDownloadListener != null) {
            UpgradeMonitorService.mDownloadListener.onDownloadSuccess(file);
        }
        this.notificationManager.cancel(10101);
        // The home page is started only when the app is in the foreground, but installation of the
        // file starts either way.
        if (AppUtil.isForeground()) {
            Utilities.startHomePage(AppContext.context);
        }
        Utilities.startAutoInstallApp(AppContext.context, file);
    }

    @Override
    public void onUpdateDownloadProgress(int rate, long checkInterval) {
        if (UpgradeMonitorService.mDownloadListener != null) {
            UpgradeMonitorService.mDownloadListener.onUpdateDownloadProgress(rate, checkInterval);
        }
        // Runs on every progress update, so the notification is rebuilt and reposted under the
        // same id, replacing the previous one.
        this.showDownloadNotification(rate);
    }

    @Override
    public void onUpgradeCancel(UpgradeInfo upgradeInfo) {
        LogUtil.debugMsg("onUpgradeCancel:" + ((upgradeInfo == null) ? "null" : upgradeInfo.toString()));
        if (UpgradeMonitorService.mDownloadListener != null) {
            UpgradeMonitorService.mDownloadListener.onUpgradeCancel(upgradeInfo);
        }
        this.notificationManager.cancel(10101);
    }

    private void showDownloadNotification(int progress) {
        // Tapping the notification opens UpgradeActivity with dialog id 1002. FLAG_UPDATE_CURRENT
        // makes the single PendingIntent with request code 0 carry these extras.
        Intent newIntent = new Intent(AppContext.context, UpgradeActivity.class);
        newIntent.putExtra("extra.is.cmd", 2);
        newIntent.putExtra("extra.dialog.id", 1002);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                AppContext.context, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String name = UpgradeManager.getInstance(AppContext.context).getAppName();
        Notification notification;
        // API 26 and later needs a channel. It is created only once, and its sound is cleared so
        // repeated progress reposts stay silent.
        if (Build.VERSION.SDK_INT >= 26) {
            if ((this.notificationManager.getNotificationChannel("upgrade")) == null) {
                NotificationChannel channel = new NotificationChannel(
                        "upgrade",
                        AppContext.context.getString(R.string.notificaiton_channel_upgrade),
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                this.notificationManager.createNotificationChannel(channel);
            }
            Notification.Builder builder = new Notification.Builder(AppContext.context, "upgrade")
                    .setContentTitle(name)
                    .setContentText(progress + "%")
                    .setLargeIcon(BitmapUtils.drawableToBitmap(Utilities.getAppIcon(AppContext.context)))
                    .setContentIntent(pendingIntent).setTicker(name)
                    .setOngoing(true).setProgress(100, progress, false);
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.context)
                    .setContentTitle(name).setContentText(progress + "%")
                    .setLargeIcon(BitmapUtils.drawableToBitmap(Utilities.getAppIcon(AppContext.context)))
                    .setContentIntent(pendingIntent)
                    .setTicker(name).setOngoing(true)
                    .setProgress(100, progress, false);
            notification = builder.build();
        }
        // The small icon is set on the built notification's field, so the same icon applies on
        // both API branches.
        notification.icon = R.drawable.upgrade_stat_download;
        this.notificationManager.notify(10101, notification);
    }
}
