/*
 * Polls once for new feedback replies and turns a reply count into a system notification that
 * opens FeedbackActivity when tapped. scheduleQueryTask starts QueryTask on a daemon Timer thread.
 * The task requests the appName path, parses the response with ReplyParser and posts the KeyValue
 * to handler. NotificationHandler then saves the count and calls showReplyNotification on the
 * handler's thread. The constructor loads the label, icons and notification manager that
 * showReplyNotification uses.
 */
package com.customer.feedback.sdk.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.customer.feedback.sdk.AppInfo;
import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.config.UrlConfig;
import com.customer.feedback.sdk.model.KeyValue;
import com.customer.feedback.sdk.http.HttpClient;
import com.customer.feedback.sdk.reply.ReplyParser;

import java.util.Timer;
import java.util.TimerTask;

public class NotificationHelper {
    /**
     * Holds the request path from UrlConfig.getNewReplyPath(), not an app name; QueryTask passes
     * it to HttpClient.get.
     */
    private final String appName = UrlConfig.getNewReplyPath();
    NotificationCallback listener = null;
    Context context;
    private NotificationManager notificationManager;
    private String appLabel;
    private int iconRes;
    private int smallIconRes;
    private Bitmap largeIcon;
    /**
     * One Intent is reused by every notification, and its extras are overwritten on each
     * showReplyNotification call.
     */
    private Intent intent;
    /**
     * Handler() binds to the constructing thread's Looper, so NotificationHelper must be created
     * on a thread that has one, such as the main thread.
     */
    private Handler handler = new NotificationHandler(this);
    int unreadCount = 0;

    public NotificationHelper(Context context) {
        this.context = context;
        intent = new Intent(this.context, FeedbackActivity.class);
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        appLabel = loadAppLabel();
        iconRes = ResourceUtil.getDrawableId(this.context, "feedback_notify_icon");
        // The same drawable serves as the small icon and as the legacy notification.icon field.
        smallIconRes = iconRes;

        int iconResLarge;
        // A missing large icon leaves largeIcon null, and showReplyNotification then skips
        // setLargeIcon.
        try {
            iconResLarge = ResourceUtil.getDrawableId(this.context, "feedback_notify_icon_large");
            largeIcon = BitmapFactory.decodeResource(context.getResources(), iconResLarge);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String loadAppLabel() {
        String label = "";
        PackageManager packageManager = this.context.getPackageManager();
        try {
            label = packageManager.getApplicationLabel(this.context.getApplicationInfo()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return label;
    }

    final void showReplyNotification(String count, String url) {
        // count is the raw reply-count text inserted with the app label into the
        // feedback_new_reply string; number falls back to 0 if count does not parse.
        String content = context.getString(ResourceUtil.getStringId(context, "feedback_new_reply"), appLabel, count);
        int number = 0;
        try {
            number = Integer.parseInt(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 只为设定属性，并没有最终创建出实例。
        Notification.Builder builder = new Notification.Builder(this.context).setContentTitle(appLabel)
                .setContentText(content).setSmallIcon(smallIconRes);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // From Android O a notification needs a channel; creating channel "100" again on each call
        // only refreshes the existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "100";// 通道Id
            String channelName = appLabel;// 通道名称
            int importance = NotificationManager.IMPORTANCE_DEFAULT;// 重要等级
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.icon = iconRes;
        notification.number = number;
        // 设置通知为点击消失
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        intent.putExtra("intent_detail", AppInfo.getIntentDetail(context));
        intent.putExtra("fromNotification", true);
        intent.putExtra("url", UrlConfig.getRootUrl() + url);
        intent.putExtra("AppCode", AppInfo.getAppCode(context));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so tapping opens the latest reply URL.
        notification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The feedback_new_reply string id doubles as the notification id, so each new reply
        // notification replaces the previous one.
        notificationManager.notify(ResourceUtil.getStringId(context, "feedback_new_reply"), notification);
    }

    public void setListener(NotificationCallback listener) {
        this.listener = listener;
    }

    public void scheduleQueryTask(String intentDetail) {
        // A delay of 0 runs QueryTask once, immediately, on the daemon timer thread.
        Timer timer = new Timer(true);
        timer.schedule(new QueryTask(context, handler), 0);
    }

    public interface NotificationCallback {
    }

    class QueryTask extends TimerTask {
        private Context context;
        private Handler handler;

        public QueryTask(Context context, Handler handler) {
            this.context = context;
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                // fetchDuid runs before the request, on this background thread.
                DeviceInfo.fetchDuid(true, DeviceInfo.getDeviceId(context));
                String strResponse = new HttpClient(context).get(appName);
                KeyValue keyValue = ReplyParser.parseReply(strResponse);
                Message msg = new Message();
                msg.obj = keyValue;
                // Any exception skips sendMessage, so the handler only sees responses that
                // ReplyParser parsed.
                handler.sendMessage(msg);
            } catch (Exception e) {
                Logger.error("QueryTask", "QueryTask error!");
            }
        }
    }
}
