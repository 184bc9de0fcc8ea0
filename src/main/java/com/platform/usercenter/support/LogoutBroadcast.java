/*
 * Sends account broadcasts, chiefly the logout notice, to this app and to other apps. On Android O
 * and later, each send helper adds the background-receiver flag when the intent has no target
 * package or targets a package other than this app's. The external and self variants also require
 * receivers to hold broadcastPermission. sendLogoutBroadcast sends a callback intent without a
 * permission and then the intent from createLogoutIntent through the external path, which sends
 * nothing when the running package equals the host package name.
 */
package com.platform.usercenter.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.platform.usercenter.common.helper.Base64Helper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.support.webview.PackageWhitelist;
import com.platform.usercenter.support.webview.UrlConfig;

/**
 * 这是一个用于对外发布订阅的广播类<br/>
 * 可以用于对外发送事件<br/>
 */
public class LogoutBroadcast {
    final static public String logTag = "a";

    /**
     * 内部广播权限
     */
    public static final String broadcastPermission = PackageKeys.getBroadcastPermission();

    /**
     * 兼容适配发送逻辑
     *
     * @param context 内容
     * @param intent  意图
     */
    @SuppressLint("WrongConstant")
    public static void sendBroadcastCompat(Context context, Intent intent) {
        //注意这里的包名，如果不是给自己包名广播就需要添加标识
        String targetPkg = intent.getPackage();
        // Only an intent addressed explicitly to this app's own package skips the flag; an
        // implicit intent with an empty package counts as going elsewhere.
        if (TextUtils.isEmpty(targetPkg) || !TextUtils.equals(context.getPackageName(), targetPkg)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // FLAG_RECEIVER_INCLUDE_BACKGROUND (hidden)
                intent.addFlags(0x01000000);
            }
        }

        // Sent without a permission, so any registered receiver whose filter matches gets it.
        context.sendBroadcast(intent);
    }

    /**
     * 发送外部广播
     *
     * @param context 内容
     * @param intent  意图
     */
    @SuppressLint("WrongConstant")
    public static void sendExternalBroadcast(Context context, Intent intent) {
        // Nothing is sent when this app is the host package itself; the check uses
        // BaseApp.mContext, while the broadcast goes out through the context passed in.
        if (StringLookup.getHostPackageName().equals(BaseApp.mContext.getPackageName())) {
            return;
        }

        String targetPkg = intent.getPackage();
        if (TextUtils.isEmpty(targetPkg) || !TextUtils.equals(BaseApp.mContext.getPackageName(), targetPkg)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // FLAG_RECEIVER_INCLUDE_BACKGROUND (hidden)
                intent.addFlags(0x01000000);
            }
        }

        // Only receivers that hold broadcastPermission get this intent.
        context.sendBroadcast(intent, broadcastPermission);
    }

    /**
     * 内部广播
     *
     * @param context 内容
     * @param intent  意图
     */
    @SuppressLint("WrongConstant")
    public static void sendSelfBroadcast(Context context, Intent intent) {
        String targetPkg = intent.getPackage();
        // Same flag rule as sendExternalBroadcast, but with no host-package check, so this path
        // always sends.
        if (TextUtils.isEmpty(targetPkg) || !TextUtils.equals(BaseApp.mContext.getPackageName(), targetPkg)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // FLAG_RECEIVER_INCLUDE_BACKGROUND (hidden)
                intent.addFlags(0x01000000);
            }
        }

        context.sendBroadcast(intent, broadcastPermission);
    }

    /**
     * 发送登出广播
     *
     * @param context 内容
     */
    @SuppressLint("WrongConstant")
    public static void sendLogoutBroadcast(Context context, boolean isToken) {
        // Returns without sending for a null context; the callback intent below still goes out
        // through BaseApp.mContext, not through the context passed in.
        if (null == context) {
            return;
        }
        Intent callBackIntent = new Intent(UrlConfig.logoutCallbackAction);
        callBackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The callback intent and the logout intent carry the same Base64-encoded extra under
        // logoutExtraKey, plus the isToken flag.
        callBackIntent.putExtra(UrlConfig.logoutExtraKey, Base64Helper.base64Encode(AppConstants.LOGOUT_EXTRA_VALUE));
        callBackIntent.putExtra(UrlConfig.isTokenExtraKey, isToken);
        // Goes through sendBroadcastCompat, so receivers need no permission; the second intent
        // goes through sendExternalBroadcast, so it needs broadcastPermission and is not sent
        // inside the host package.
        sendBroadcastCompat(BaseApp.mContext, callBackIntent);

        Intent tAction = createLogoutIntent();
        tAction.putExtra(UrlConfig.isTokenExtraKey, isToken);
        sendExternalBroadcast(context, tAction);
        UCLogUtil.i(logTag, "send logout broadcast ");
    }

    /**
     * 通知登出成功
     *
     * @param context 内容
     */
    public static void notifyLogout(Context context) {
        // Always reports a non-token logout, with isToken set to false, and sends both intents
        // through the app context.
        sendLogoutBroadcast(BaseApp.mContext, false);
    }

    /**
     * 创建登出意图
     *
     * @return 返回登出意图
     */
    @SuppressLint("WrongConstant")
    public static Intent createLogoutIntent() {
        // Holds only the action and the encoded extra; sendLogoutBroadcast adds isToken itself.
        Intent tAction = new Intent(UrlConfig.logoutAction);
        tAction.putExtra(UrlConfig.logoutExtraKey, Base64Helper.base64Encode(AppConstants.LOGOUT_EXTRA_VALUE));
        return tAction;
    }

    /**
     * 发送老登出广播
     *
     * @param context 内容
     */
    @SuppressLint("WrongConstant")
    public static void sendOldLogoutBroadcasts(Context context) {
        // Sends nothing inside the host package, like sendExternalBroadcast; otherwise it sends
        // one explicit intent to each whitelisted package.
        if (StringLookup.getHostPackageName().equals(BaseApp.mContext.getPackageName())) {
            return;
        }
        for (String packageName : PackageWhitelist.syncPackages) {
            // A new intent is built for each package because setPackage aims each intent at one
            // app; sendBroadcastCompat then sends it without a permission and adds the background
            // flag for packages other than this one.
            Intent tOldAction = new Intent("com.oppo.usercenter.intent.logout");
            UCLogUtil.i(logTag, "send change old logout broadcast to pkg name = " + packageName);
            tOldAction.setPackage(packageName);
            sendBroadcastCompat(context, tOldAction);
        }
    }

}
