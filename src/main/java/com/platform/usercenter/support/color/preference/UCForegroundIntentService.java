/*
 * Runs an IntentService's work while the process shows a foreground notification. On creation, on
 * Android Q and later as reported by DeviceUtils3.hasQ, it creates a high-importance notification
 * channel and calls startForeground with a notification that opens a user-center activity. On
 * destruction it leaves the foreground state and removes that notification. Subclasses supply the
 * worker-thread name and the work itself.
 */
package com.platform.usercenter.support.color.preference;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.notification.R;
import com.platform.usercenter.utils.NotificationConstants;

public abstract class UCForegroundIntentService extends IntentService {

    /**
     * Creates an IntentService. Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public UCForegroundIntentService(String name) {
        super(name);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service startable only, so clients cannot bind to it.
        return null;
    }

    @SuppressLint("NewApi")
    public static void showForegroundNotification(Service service) {
        if (!DeviceUtils3.hasQ()) {
            Logger2.debug("UCForegroundIntentService !versionVersion.hasQ return");
            return;
        }
        // The provider is looked up through ARouter by path; getVipPoints returns a string
        // resource id, which is resolved below for both the channel name and the notification
        // title.
        IVipProvider vipProvider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same channel id string is used here, in the builder and in setChannelId, and the
        // three must match for the notification to be posted on this channel.
        NotificationChannel notificationChannel = new NotificationChannel("UC Foreground Service",
                AppContext.context.getString(vipProvider.getVipPoints()), NotificationManager
                .IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(notificationChannel);
        Intent notificationIntent = new Intent();
        notificationIntent.setPackage(service.getPackageName());
        // The flag picks which of two activity actions the tap intent targets; setPackage above
        // keeps it inside this app.
        if (AndroidVersion.useFucActivity) {
            notificationIntent.setAction(NotificationConstants.ACTION_USERCENTER_FUC_ACTIVITY);
        } else {
            notificationIntent.setAction("com.usercenter.action.activity.vip_main");
        }
        Notification notification = new Notification.Builder(service, "UC Foreground Service")
                .setContentTitle(service.getString(R.string.application_on_going, service.
                        getString(vipProvider.getVipPoints())))
                .setSmallIcon(R.drawable.ic_launcher_nearme_usercenter)
                .setContentIntent(PendingIntent.getActivities(service, 100, new Intent[]{notificationIntent},
                        PendingIntent.FLAG_CANCEL_CURRENT))
                .setChannelId("UC Foreground Service").build();
        // Any exception from startForeground is only printed, so onCreate still finishes and the
        // service runs without foreground state.
        try {
            service.startForeground(4096, notification);
            Logger2.debug("UCForegroundIntentService startForeground");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.info("service onCreate " + getClass().getCanonicalName());
        // Called on every creation, so each new instance of a subclass posts the notification
        // before handling intents.
        showForegroundNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted in onCreate.
        stopForeground(true);
        Logger2.info("service onDestroy " + getClass().getCanonicalName());
    }
}
