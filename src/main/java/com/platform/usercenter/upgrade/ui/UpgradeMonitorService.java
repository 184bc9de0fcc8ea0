/*
 * Runs the upgrade flow as an IntentService: the static helpers send command intents to it, and
 * these are handled one at a time on its worker thread. Before each command, initIfNeeded creates
 * the NotificationManager and the UpgradeManager on first use and registers the download listener.
 * An automatic check passes iAutoCheckListener to the manager, and its result then leads to a
 * dialog, a status-bar notification or nothing. A manual check is handed to UpgradeActivity.
 * Download events are forwarded to the optional static mDownloadListener, drive a progress
 * notification, and end with the APK being installed on success.
 */
package com.platform.usercenter.upgrade.ui;

import app.upgrade.model.UpgradeInfo;
import app.upgrade2.DownloadListener;
import app.upgrade2.UpgradeCheckListener;
import app.upgrade2.UpgradeManager;
import upgrade.log2.UpgradeLog;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.heytap.upgrade.util.DebugLog;
import com.heytap.upgrade.util.SafeVerificationCallback;
import com.nearme.common.util.AppUtil;
import com.platform.usercenter.upgrade.R;
import com.platform.usercenter.upgrade.ui.util.UIPrefUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * desc:升级主控服务
 */
public class UpgradeMonitorService extends IntentService {

    /**
     * Notification id for download progress; the upgrade-available notification uses
     * NOTIFY_UPGRADE - 1, so the two never replace each other.
     */
    public static final int NOTIFY_UPGRADE = 10101;

    /**
     * Command codes carried in EXTRA_CMD; onHandleIntent dispatches on them, and a missing extra
     * (read as -1) or an unknown code does nothing.
     */
    private static final int CMD_START_UI = 10;
    private static final int CMD_SHOW_NOTI = 11;
    private static final int CMD_AUTO_CHECK = 12;
    private static final int CMD_MANUAL_CHECK = 13;

    private static final String EXTRA_CMD = "extra.cmd";
    /**
     * Carries the project folder path as a string; only the two check commands read it.
     */
    private static final String EXTRA_FILE = "extra.file";
    private static final String TAG = "upgrade_ui";

    /**
     * Null until the first intent is handled, then set once by initIfNeeded and kept for the life
     * of this service instance.
     */
    UpgradeManager manager;

    NotificationManager nm;

    /**
     * Registered with the manager only by an automatic check in doCheck, so only automatic check
     * results arrive here.
     */
    UpgradeCheckListener iAutoCheckListener = new UpgradeCheckListener() {
        @Override
        public void onCheckError(int upgradeType, int errorCode) {
            DebugLog.log("onCheckError----------->" + errorCode);
        }

        @Override
        public void onCompleteCheck(int upgradeType, boolean hasNewVersion, UpgradeInfo upgradeInfo) {
            DebugLog.log("onCompleteCheck----------->");
            DebugLog.log("upgradeType:" + upgradeType);
            DebugLog.log("hasUpgrade:" + hasNewVersion);
            DebugLog.log("upgradeInfo:" + (upgradeInfo == null ? "null" : upgradeInfo.toString()));
            if (null != upgradeInfo) {
                // Flag 0 shows the dialog at most once a day, up to REMIND_TIMES per version, and
                // otherwise a notification; flag 2 always opens the dialog; flag 3 is only logged;
                // any other flag does nothing.
                switch (upgradeInfo.upgradeFlag) {
                    case 0:
                        // A new version code resets the stored remind count, so each new version
                        // gets a fresh set of dialog reminders.
                        if (UIPrefUtil.getLastUpgradeVersion(getApplicationContext()) != upgradeInfo.versionCode) {
                            UIPrefUtil.setLastUpgradeVersion(getApplicationContext(), upgradeInfo.versionCode);
                            UIPrefUtil.removeRemindTimes(getApplicationContext());
                        }
                        final int remindTimes = UIPrefUtil.getRemindTimes(getApplicationContext());
                        // The day key is a yyyyMMdd string, so at most one dialog is shown per
                        // calendar day. Example: remindTimes 2 and no dialog yet today gives the
                        // dialog and a count of 3; on a later day 3 < 3 fails, so only the
                        // notification is shown.
                        String currentDateStr = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
                        String lastShowDialogDay = UIPrefUtil.getLastShowDialogDay(getApplicationContext());
                        if (remindTimes < REMIND_TIMES && !currentDateStr.equals(lastShowDialogDay)) {
                            UIPrefUtil.setLastShowDialogDay(getApplicationContext(), currentDateStr);
                            UIPrefUtil.setRemindTimes(getApplicationContext(), remindTimes + 1);
                            // The dialog is not opened here; a CMD_START_UI intent goes back to
                            // this service and is handled after the current intent finishes.
                            UpgradeMonitorService.startUpgradeUI(UpgradeMonitorService.this.getApplicationContext());
                        } else {
                            UpgradeMonitorService.showUpgradeNotification(UpgradeMonitorService.this.getApplicationContext());
                        }

                        break;
                    case 3:
                        DebugLog.log("upgradeFlag----------->" + upgradeInfo.upgradeFlag);
                        break;
                    case 2:
                        UpgradeMonitorService.startUpgradeUI(UpgradeMonitorService.this.getApplicationContext());
                        break;
                }

            } else {
                // No upgrade info resets the stored version to 0, so a later result with any
                // non-zero version code also resets the remind count.
                UIPrefUtil.setLastUpgradeVersion(getApplicationContext(), 0);
            }
        }

        @Override
        public void onStartCheck(int upgradeType) {
            DebugLog.log("onStartCheck----------->");
        }
    };

    /**
     * 默认的下载回调
     */
    DownloadListener iDownloadListener = new DownloadListener() {
        // Set as the manager's download listener in initIfNeeded; each event is first passed to
        // mDownloadListener when one is set. Fail, pause, cancel and success also remove the
        // progress notification.
        @Override
        public void onDownloadFail(int errorCode) {
            DebugLog.log("onDownloadFail:" + errorCode);
            if (mDownloadListener != null) {
                mDownloadListener.onDownloadFail(errorCode);
            } else {
                // With no external listener, the failure is shown as a dialog in UpgradeActivity
                // with the error code; FLAG_ACTIVITY_NEW_TASK is needed to start an activity from
                // a service.
                Intent i = new Intent(UpgradeMonitorService.this, UpgradeActivity.class);
                i.putExtra("extra.is.cmd", UpgradeActivity.CMD_SHOW_DIALOG);
                i.putExtra("extra.dialog.id", UpgradeActivity.DIALOG_DOWNLOAD_FAIL);
                i.putExtra("extra.fail.reason", errorCode);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            // Runs on both paths, so the progress notification goes away whether or not an
            // external listener handled the failure.
            nm.cancel(NOTIFY_UPGRADE);
        }

        @Override
        public void onDownloadSuccess(File newFile) {
            DebugLog.log("onDownloadSuccess:");
            if (mDownloadListener != null) {
                mDownloadListener.onDownloadSuccess(newFile);

            }
            nm.cancel(NOTIFY_UPGRADE);

            // Foreground notice is sent only while the app is in the foreground, and before
            // installation starts.
            if (AppUtil.isForeground()) {
                SafeVerificationCallback.notifyForeground(getApplicationContext());
            }

            // Installation is started even when an external listener has already received the
            // file.
            SafeVerificationCallback.installApk(getApplicationContext(), newFile);
        }

        @Override
        public void onPauseDownload() {
            DebugLog.log("onPauseDownload:");
            if (mDownloadListener != null) {
                mDownloadListener.onPauseDownload();
            }
            nm.cancel(NOTIFY_UPGRADE);
        }

        @Override
        public void onStartDownload() {
            DebugLog.log("onStartDownload:");
            if (mDownloadListener != null) {
                mDownloadListener.onStartDownload();
            }
        }

        @Override
        public void onUpdateDownloadProgress(int percent, long already) {
            if (mDownloadListener != null) {
                mDownloadListener.onUpdateDownloadProgress(percent, already);
            }
            // Posted on every progress callback, whether or not a listener is set; each post
            // replaces the last one because the id is the same.
            showDownloadNotification(percent);
        }

        @Override
        public void onUpgradeCancel(UpgradeInfo upgradeInfo) {
            DebugLog.log("onUpgradeCancel:" + (upgradeInfo == null ? "null" : upgradeInfo.toString()));
            if (mDownloadListener != null) {
                mDownloadListener.onUpgradeCancel(upgradeInfo);
            }
            nm.cancel(NOTIFY_UPGRADE);
        }
    };

    /**
     * Static, so callers can set it without a service instance and it is shared by all instances;
     * null means the default behaviour above is used.
     */
    static DownloadListener mDownloadListener;
    /**
     * Highest number of automatic dialogs shown for one version code before only notifications are
     * used.
     */
    private static final int REMIND_TIMES = 3;

    /**
     * 开始自动检测判断
     */
    public static void startAutoCheck(Context context, String project) {
        // Uses the application context, so the intent and service start do not depend on the
        // caller's context.
        Intent i = new Intent(context.getApplicationContext(), UpgradeMonitorService.class);
        i.putExtra(EXTRA_CMD, CMD_AUTO_CHECK);
        i.putExtra(EXTRA_FILE, project);
        context.getApplicationContext().startService(i);
    }

    /**
     * 手动检测升级
     */
    public static void startManualCheck(Context context, String project) {
        Intent i = new Intent(context.getApplicationContext(), UpgradeMonitorService.class);
        i.putExtra(EXTRA_CMD, CMD_MANUAL_CHECK);
        i.putExtra(EXTRA_FILE, project);
        context.getApplicationContext().startService(i);
    }

    /**
     * 启动升级UI
     */
    public static void startUpgradeUI(Context context) {
        // Carries no folder extra; CMD_START_UI only opens the upgrade dialog.
        Intent i = new Intent(context.getApplicationContext(), UpgradeMonitorService.class);
        i.putExtra(EXTRA_CMD, CMD_START_UI);
        context.getApplicationContext().startService(i);
        UpgradeLog.warn(TAG, "invoke startUpgradeUI");
    }

    public static void showUpgradeNotification(Context context) {
        Intent i = new Intent(context.getApplicationContext(), UpgradeMonitorService.class);
        i.putExtra(EXTRA_CMD, CMD_SHOW_NOTI);
        context.getApplicationContext().startService(i);
    }

    public UpgradeMonitorService() {
        super("UpgradeMonitor");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored before any setup is done.
        if (null == intent) {
            return;
        }

        // Must run before the dispatch, because doCheck, the notifications and the download
        // callbacks all use nm and manager.
        initIfNeeded();

        int cmd = intent.getIntExtra(EXTRA_CMD, -1);
        switch (cmd) {
            case CMD_AUTO_CHECK:
                String folder = intent.getStringExtra(EXTRA_FILE);
                // Type 0 means an automatic check; CMD_MANUAL_CHECK below passes 1.
                doCheck(folder, 0);
                break;
            case CMD_MANUAL_CHECK:
                String folder2 = intent.getStringExtra(EXTRA_FILE);
                doCheck(folder2, 1);
                break;
            case CMD_SHOW_NOTI:
                showNotification();
                break;
            case CMD_START_UI:
                // Opens the upgrade dialog in a new task, because the start comes from a service
                // context.
                Intent i = new Intent(this, UpgradeActivity.class);
                i.putExtra("extra.is.cmd", UpgradeActivity.CMD_SHOW_DIALOG);
                i.putExtra("extra.dialog.id", UpgradeActivity.DIALOG_UPGRADE);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
        }
    }

    /**
     * 执行升级检测
     */
    private void doCheck(String folderStr, int type) {
        // A null or empty path ends the check quietly, with only a debug log.
        if (TextUtils.isEmpty(folderStr)) {
            DebugLog.log("project root dir file is null !!!");
            return;
        }

        File folder = new File(folderStr);
        // An automatic check runs in the manager and reports to iAutoCheckListener; a manual check
        // passes the path string to UpgradeActivity; any other type does nothing.
        if (type == 0) {
            // The listener is set again on each automatic check, before checkUpgrade starts.
            manager.setCheckListener(iAutoCheckListener);
            manager.checkUpgrade(0, folder);
        } else if (type == 1) {
            Intent i = new Intent(this, UpgradeActivity.class);
            i.putExtra("extra.is.cmd", UpgradeActivity.CMD_DO_MANUAL_CHECK);
            i.putExtra("extra.is.file", folderStr);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    /**
     * Both fields are created only once per service instance, so the download listener is
     * registered a single time, when the manager is created.
     */
    private void initIfNeeded() {
        if (nm == null) {
            nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (manager == null) {
            manager = UpgradeManager.getInstance(getApplicationContext());
            manager.setDownloadListener(iDownloadListener);
        }
    }

    void showDownloadNotification(int percent) {
        // nm is null only before initIfNeeded has run; in that case no progress notification is
        // shown.
        if (nm == null) {
            return;
        }
        Intent i = new Intent(this, UpgradeActivity.class);
        i.putExtra("extra.is.cmd", UpgradeActivity.CMD_SHOW_DIALOG);
        i.putExtra("extra.dialog.id", UpgradeActivity.DIALOG_DOWNLOAD);
        // FLAG_UPDATE_CURRENT with request code 0 reuses the same PendingIntent on each update and
        // refreshes its extras.
        PendingIntent pi = PendingIntent.getActivity(this, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT);

        String labelName = manager.getAppName();
        Notification noti = null;
        // From Android O on, a channel is required. Its id and name are the package name, it is
        // created only if absent, and its sound is turned off when created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getApplicationContext().getPackageName();
            NotificationChannel channel = nm.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                nm.createNotificationChannel(channel);
            }
            Notification.Builder builder = new Notification.Builder(this, channelId);
            // Ongoing, so the user cannot swipe it away. Example: percent 42 gives the text "42%"
            // and a bar at 42 of 100.
            noti = builder
                    .setContentTitle(labelName)
                    .setContentText(String.valueOf(percent) + "%")
                    .setLargeIcon(((BitmapDrawable) SafeVerificationCallback.getAppIcon(getApplicationContext())).getBitmap())
                    .setContentIntent(pi)
                    .setTicker(labelName)
                    .setOngoing(true)
                    .setProgress(100, percent, false)
                    .build();
        } else {
            // Before Android O no channel is used, and the compat builder is called without a
            // channel id.
            noti = new NotificationCompat.Builder(this)
                    .setContentTitle(labelName)
                    .setContentText(String.valueOf(percent) + "%")
                    .setLargeIcon(((BitmapDrawable) SafeVerificationCallback.getAppIcon(getApplicationContext())).getBitmap())
                    .setContentIntent(pi)
                    .setTicker(labelName)
                    .setOngoing(true)
                    .setProgress(100, percent, false)
                    .build();
        }
        // The small icon is set on the built Notification's icon field, not through the builder.
        noti.icon = R.drawable.upgrade_stat_download;
        nm.notify(NOTIFY_UPGRADE, noti);
    }




    /**
     * 展示状态栏
     */
    void showNotification() {
        // The event is reported before the early returns below, so it is sent even when no
        // notification is posted.
        UpgradeManager.getInstance(getApplicationContext()).reportEvent("u10001");
        Intent i = new Intent(this, UpgradeActivity.class);
        i.putExtra("extra.is.cmd", UpgradeActivity.CMD_SHOW_DIALOG);
        i.putExtra("extra.dialog.id", UpgradeActivity.DIALOG_UPGRADE);
        i.putExtra("extra.is.from.notify", true);

        // FLAG_ONE_SHOT lets this PendingIntent be used only once; extra.is.from.notify tells
        // UpgradeActivity that the dialog was opened from the notification.
        PendingIntent pi = PendingIntent.getActivity(this, 0, i,
                PendingIntent.FLAG_ONE_SHOT);
        // Needs upgrade info from an earlier check; without it no notification is posted.
        if (manager == null || manager.getUpgradeInfo() == null) {
            return;
        }
        String title = manager.getAppName()
                + getString(R.string.upgrade_notify_upgrade_label);

        // This local manager shadows the field, so this method does not depend on initIfNeeded
        // having set nm.
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        Notification noti = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getApplicationContext().getPackageName();
            NotificationChannel channel = nm.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                nm.createNotificationChannel(channel);
            }
            Notification.Builder builder = new Notification.Builder(this, channelId);
            // The title is the app name followed by the label string; a null version name is
            // formatted as a single space; auto-cancel removes the notification when tapped.
            noti = builder


                    .setContentTitle(title)
                    .setContentText(getString(
                            R.string.upgrade_notify_upgrade_content,
                            manager.getUpgradeInfo().versionName != null ?
                                    manager.getUpgradeInfo().versionName : " "))
                    .setLargeIcon(((BitmapDrawable) SafeVerificationCallback.getAppIcon(getApplicationContext())).getBitmap())
                    .setContentIntent(pi)
                    .setTicker(title)
                    .setAutoCancel(true)
                    .build();
        } else {
            noti = new NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setContentText(getString(
                            R.string.upgrade_notify_upgrade_content,
                            manager.getUpgradeInfo().versionName != null ?
                                    manager.getUpgradeInfo().versionName : " "))
                    .setLargeIcon(((BitmapDrawable) SafeVerificationCallback.getAppIcon(getApplicationContext())).getBitmap())
                    .setContentIntent(pi)
                    .setTicker(title)
                    .setAutoCancel(true)
                    .build();
        }

        noti.icon = R.drawable.upgrade_notify_icon;

        // The old notification is cancelled before notify, so it is posted again as new instead of
        // being updated in place.
        nm.cancel(NOTIFY_UPGRADE - 1);

        nm.notify(NOTIFY_UPGRADE - 1, noti);
    }

    /**
     * Replaces any listener set before; passing null brings back the default failure dialog.
     */
    public static void setUpgradeDownloadListner(DownloadListener listner) {
        mDownloadListener = listner;
    }

}
