/*
 * Handles a tap on a push notification: it first reports a click statistic when the broadcast
 * carries a serialized push message, then turns the linkedUrl extra into an intent and launches
 * it. Targets resolved to another package start directly. Targets inside this app are tagged as
 * coming from push, then either start directly when some activity is already tracked as created,
 * or are routed through the splash route with the intent serialized as a URI string. Exceptions
 * inside the launch block are logged and the click is dropped.
 */
package com.platform.usercenter.push.notification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.mode.SptDataMessage;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.ActivityManager;

/**
 * 推送信息点击事件广播类，执行跳转操作
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    /**
     * A receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is added before starting;
     * launch exceptions are logged instead of thrown.
     */
    private void startActivitySafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.logException("ClickReceiverTAG", e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.info("ClickReceiverTAG", "userClick:我被点击啦！！！ ");

        // The statistic is reported only when this extra is present; the jump below runs either
        // way.
        String sptJsonStr = intent.getStringExtra("sptDataMessage");
        if (sptJsonStr != null) {
            Gson gson = new Gson();
            SptDataMessage sptDataMessage = gson.fromJson(sptJsonStr, SptDataMessage.class);
            // 消息事件上报
            PushManager.statisticMessage(context, sptDataMessage, "push_click");
        }

        try {
            String linkedUrl = intent.getStringExtra("linkedUrl");
            // A malformed linkedUrl throws here and lands in the catch below, so nothing is
            // launched.
            Intent targetIntent = Intent.parseUri(linkedUrl, Intent.URI_INTENT_SCHEME);
            // Clearing the selector and the read, write, persistable and prefix URI-grant flags
            // means the launched intent keeps neither a selector nor any of those grants that the
            // URI string encoded.
            targetIntent.setSelector(null);
            targetIntent.setFlags(targetIntent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            // Resolution uses the application-wide package manager; a null result means no
            // activity matches, and the click ends with only a log line.
            ComponentName componentName = targetIntent.resolveActivity(AppContext.context.getPackageManager());
            if (null == componentName) {
                // ERROR
                Logger2.info("ClickReceiverTAG", "");
            } else {
                // Only the package of the resolved activity is compared, so a target in another
                // app skips the push tagging and splash handling.
                if (!TextUtils.equals(context.getPackageName(), componentName.getPackageName())) {
                    startActivitySafely(context, targetIntent);
                } else {
                    if (!targetIntent.hasExtra("com.usercenter.action.activity.FROM_PUSH")) {
                        targetIntent.putExtra("com.usercenter.action.activity.FROM_PUSH", true);
                    }
                    // A non-empty mCreatActivityMap is taken to mean an activity of this app is
                    // alive, so the target can open directly on top of it.
                    if (ActivityManager.mCreatActivityMap.size() > 0) {
                        // 已经有界面打开了
                        startActivitySafely(context, targetIntent);
                    } else {
                        // With no tracked activity, needBackMain is added unless already present,
                        // and the intent travels as a URI_INTENT_SCHEME string in the targetIntent
                        // extra of the /Vip/splash route.
                        if (!targetIntent.hasExtra("needBackMain")) {
                            targetIntent.putExtra("needBackMain", true);
                        }
                        // 需要拉起界面，需要经过splash页面
                        ARouter.getInstance()
                                .build("/Vip/splash")
                                .withString("targetIntent", targetIntent.toUri(Intent.URI_INTENT_SCHEME))
                                .navigation();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ClickReceiverTAG", e.getLocalizedMessage());
        }

    }

}
