/*
 * Runs the upgrade download as a started service driven by command intents: command 1 starts a
 * download task on the AsyncTask thread pool, and command 2 pauses and drops it. The task and
 * listener are static, so setListener and isDownloading work from outside the service, and a
 * listener set before or after the task exists reaches it. On API 26–27, when ServiceUtil asks for
 * it, the static starters use startForegroundService and set a flag so onStartCommand puts the
 * service in the foreground with a notification.
 */
package com.heytap.upgrade.service;

import app.upgrade2.DownloadListener;
import app.upgrade.check.UpgradeDownloadTask;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import com.heytap.upgrade.util.ServiceUtil;

public class UpgradeDownloadService extends Service {

    /**
     * Shared by the static helpers and the service instance; null when no task exists or after a
     * pause or destroy.
     */
    static volatile UpgradeDownloadTask downloadTask;
    private boolean foregroundStarted = false;
    private static String notificationChannelId = null;

    public UpgradeDownloadService() {
    }

    static DownloadListener listener;

    /**
     * Also rebinds the listener on an existing task, so a listener set late still reaches the
     * current download; a null l is passed through as is.
     */
    public static void setListener(DownloadListener l) {
        listener = l;
        if (downloadTask != null) {
            downloadTask.setCallback(listener);
        }
    }

    private void startDownload() {
        // A new task replaces one that is missing, paused or no longer running; a start while a
        // task is running is ignored.
        if (downloadTask == null || downloadTask.isPaused() || !downloadTask.isRunning()) {
            downloadTask = new UpgradeDownloadTask(getApplicationContext());
            downloadTask.setCallback(listener);
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of queuing
            // on the serial default executor.
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    private void startForegroundNotification() {
        // Notification channels and this foreground path exist only from API 26; below that
        // nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (notificationChannelId == null) {
            notificationChannelId = "Foreground Notification";
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        try {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationChannelId);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(notificationChannelId, "Core Service Notification", importance);
                // Silences the channel so the foreground notification makes no sound.
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
            Notification notification = new Notification.Builder(getApplicationContext(), notificationChannelId).build();
            // The notification is posted under id 20181129; stopForeground(true) in onDestroy
            // removes it.
            startForeground(20181129, notification);
            foregroundStarted = true;
        } catch (Exception e) {
            // Errors are only printed; foregroundStarted stays false, so onDestroy will not call
            // stopForeground.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Only leave foreground mode if this instance entered it.
        if (foregroundStarted) {
            try {
                stopForeground(true);
                foregroundStarted = false;
            } catch (Exception e) {
            }
        }
        if (downloadTask != null) {
            downloadTask.cancelPendingMessages();
            // Clearing the reference makes isDownloading report false afterwards.
            downloadTask = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing command defaults to -1, which falls to the default branch and does
            // nothing.
            int command = intent.getIntExtra("extra.key.cmd", -1);
            // Only the static starters in this class set this flag, and only when they used
            // startForegroundService.
            boolean isStartForeground = intent.getBooleanExtra("is.start.foreground", false);
            // Calls startForeground for every start whose starter asked for it.
            if (isStartForeground) {
                startForegroundNotification();
            }
            switch (command) {
                case 1:
                    startDownload();
                    break;
                case 2:
                    if (downloadTask != null) {
                        downloadTask.pause();
                        // Dropping the paused task means a later start command builds a fresh task
                        // instead of resuming this one.
                        downloadTask = null;
                    }
                    break;
                default:
                    break;
            }
        }
        // A null intent, which a sticky restart can deliver, is skipped by the check above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; only start intents drive the service.
        return null;
    }

    public static boolean isDownloading() {
        return downloadTask != null && downloadTask.isRunning();
    }

    /**
     * Sends command 2 as a start request, so onStartCommand pauses the task; nothing here stops
     * the service itself.
     */
    public static void stopDownloadService(Context context) {
        Intent intent = new Intent(context, UpgradeDownloadService.class);
        intent.putExtra("extra.key.cmd", 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The foreground start is used only on API 26–27 and only when ServiceUtil asks for
            // it; from API 28 on, a plain startService is used.
            if (ServiceUtil.shouldStartForeground() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                intent.putExtra("is.start.foreground", true);
                context.getApplicationContext().startForegroundService(intent);
            } else {
                context.getApplicationContext().startService(intent);
            }

        } else {
            context.getApplicationContext().startService(intent);
        }
    }

    /**
     * Same routing as stopDownloadService, but sends command 1 to begin or restart the download.
     */
    public static void startDownloadService(Context context) {
        Intent intent = new Intent(context, UpgradeDownloadService.class);
        intent.putExtra("extra.key.cmd", 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ServiceUtil.shouldStartForeground() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                intent.putExtra("is.start.foreground", true);
                context.getApplicationContext().startForegroundService(intent);
            } else {
                context.getApplicationContext().startService(intent);
            }

        } else {
            context.getApplicationContext().startService(intent);
        }
    }
}
