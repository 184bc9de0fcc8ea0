/*
 * Builds and sends the account broadcasts of the user center: login success and failure, logout,
 * name and avatar changes, account refresh and user-info changes. Most senders go through
 * sendBroadcast or sendComponentSafeBroadcast inherited from BroadcastUtils, while
 * sendAccountRefreshSuccess calls Context.sendBroadcast directly with a receiver permission.
 * UserEntity payloads are serialized with UserEntity.toJson, and names and payloads pass through
 * LogSanitizer.sanitize before being attached as extras. The build methods only return intents for
 * other code to send, and several senders return early when this app's package is the host package
 * reported by AppEnvUtil.
 */
package com.platform.usercenter.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.utils.security.LogSanitizer;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.support.BroadcastUtils;

public class SendBroadCastHelper extends BroadcastUtils {

    private static final String TAG = "SendBroadCastHelper";
    /**
     * Receiver permission read from NotificationConstants once at class load; passing it to
     * Context.sendBroadcast delivers the refresh broadcast only to receivers that hold that
     * permission.
     */
    public static final String BROADCAST_PERMISSION_COMPONENT_SAFE = NotificationConstants.getComponentSafe();

    /**
     * Sent from the process-wide AppContext.context rather than a caller's context, so it takes no
     * arguments.
     */
    public static void sendAccountRefreshSuccess() {
        Intent intent = new Intent("com.usercenter.action.broadcast.USERCENTER_ACCOUNT_REFRESH_SUCCESS");
        // The same flag is added here and in sendUserInfoChangedBroadcast.
        intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        AppContext.context.sendBroadcast(intent, BROADCAST_PERMISSION_COMPONENT_SAFE);
    }

    @SuppressLint("WrongConstant")
    public static void sendLoginFailBroadcast(Context context, String packageName, int errCode, String errMsg) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        UserEntity entity = new UserEntity(errCode, errMsg, "", "");
        Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_LOGIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_broadcast_action_userentity_key_need_callback", true);
        intent.setPackage(packageName);
        intent.putExtra("extra_broadcast_action_userentity_key", LogSanitizer.sanitize(UserEntity.toJson(entity)));
        Logger2.debug(TAG, "send login fail broadcast  code = " + errCode);
        sendBroadcast(context, intent);
    }

    /**
     * 发送组件安全的登录成功广播
     * @param autologinKey 自动登录 key
     */
    @SuppressLint("WrongConstant")
    public static void sendComponentSafeLoginSuccess(String autologinKey) {
        // Carries only the auto-login key, with no target package, and is sent on the
        // component-safe path from the process-wide context.
        Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_LOGIN_COMPONENT_SAFE);
        intent.putExtra("extra_action_auto_login_key", autologinKey);
        sendComponentSafeBroadcast(AppContext.context, intent);
    }

    /**
     * Builds the component-safe logout intent without sending it.
     */
    @SuppressLint("WrongConstant")
    public static Intent buildComponentSafeLogoutAction() {
        // SendLogoutActionToCloudPkg sends this after its per-package logout intents.
        return new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_LOGOUT_COMPONENT_SAFE);
    }

    @SuppressLint("WrongConstant")
    public static Intent buildComponentSafeModifyNameAction(String oldName, String newName) {
        // Uses the same sanitized extra keys as sendModifyUserNameBroadcast, so receivers of
        // either action read the names alike.
        final Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_MODIFY_NAME_COMPONENT_SAFE);
        intent.putExtra("UserName", LogSanitizer.sanitize(newName));
        intent.putExtra("OldUserName", LogSanitizer.sanitize(oldName));
        return intent;
    }

    @SuppressLint("WrongConstant")
    public static void sendModifyUserNameBroadcast(Context context, String oldName, String newName) {
        final String hostPackageName = AppEnvUtil.getHostPackage();
        if (hostPackageName.equals(AppContext.context.getPackageName())) {
            // 是宿主时不发送广播
            return;
        }
        // No target package is set on this intent, unlike the login and avatar broadcasts.
        Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_MODIFY_NAME);
        intent.putExtra("UserName", LogSanitizer.sanitize(newName));
        intent.putExtra("OldUserName", LogSanitizer.sanitize(oldName));
        Logger2.debug(TAG, "sendModifyUserNameBroadcast");
        sendBroadcast(context, intent);
    }

    @SuppressLint("WrongConstant")
    public static Intent buildComponentSafeLoginAction(String packageName,UserEntity userEntity,boolean isNeedCallback){
        Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_LOGIN_COMPONENT_SAFE);
        intent.putExtra("extra_broadcast_action_userentity_key_need_callback", isNeedCallback);
        intent.putExtra("extra_broadcast_action_userentity_key", LogSanitizer.sanitize(UserEntity.toJson(userEntity)));
        intent.setPackage(packageName);
        return intent;
    }

    /**
     * Defaults isNeedCallback to true; the cloud-app path passes false instead.
     */
    public static void sendLoginResultBroadcast(Context context, String packageName, UserEntity userEntity) {
        sendLoginResultBroadcast(context, packageName, userEntity, true);
    }

    /**
     * 发送到指定包名的action ，告知用户进行了登录
     */
    @SuppressLint("WrongConstant")
    public static void sendLoginResultBroadcast(Context context, String packageName, UserEntity userEntity, boolean isNeedCallback) {
        // One call sends three intents to packageName, in order: the login action, the receiver
        // login action, and the component-safe intent from buildComponentSafeLoginAction. Each
        // carries the same JSON entity and isNeedCallback value.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_LOGIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_broadcast_action_userentity_key_need_callback", isNeedCallback);
        intent.putExtra("extra_broadcast_action_userentity_key", LogSanitizer.sanitize(UserEntity.toJson(userEntity)));
        intent.setPackage(packageName);
        Logger2.info(TAG + "：" + " send login success broadcast to pkg  =" + packageName + " , isNeedCallback = " + isNeedCallback);
        sendBroadcast(context, intent);

        // 带上userEntity
        Intent receiverIntent = new Intent("com.usercenter.action.receiver.account_login");
        receiverIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        receiverIntent.putExtra("extra_broadcast_action_userentity_key_need_callback", isNeedCallback);
        receiverIntent.putExtra("extra_broadcast_action_userentity_key", LogSanitizer.sanitize(UserEntity.toJson(userEntity)));
        receiverIntent.setPackage(packageName);
        Logger2.info(TAG + "：" + " send login success broadcast to pkg  =" + packageName + " , isNeedCallback = " + isNeedCallback);
        sendBroadcast(context, receiverIntent);

        // 带上userEntity
        Intent componentSafeIntent = buildComponentSafeLoginAction(packageName,userEntity,isNeedCallback);
        sendComponentSafeBroadcast(context, componentSafeIntent);
    }

    @SuppressLint("WrongConstant")
    public static void sendChangeAvatarBroadcast(Context context, int loginChannelClient, String packageName, String avatar) {
        // Three gates must pass before anything is sent: AndroidVersion.type must equal 5, this
        // app must not be the host package, and packageName must be non-empty. The avatar string
        // and login channel value are attached unchanged.
        if (AndroidVersion.type != 5) {
            return;
        }
        final String hostPackageName = AppEnvUtil.getHostPackage();
        if (hostPackageName.equals(AppContext.context.getPackageName())) {
            // 是宿主时不发送广播
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_CHANGE_AVATAR);
        intent.setPackage(packageName);
        intent.putExtra(NotificationConstants.EXTRA_BROADCAST_USERCENTER_CHANGE_AVATAR, avatar);
        intent.putExtra(NotificationConstants.EXTRA_BROADCAST_USERCENTER_LOGIN_DATA, loginChannelClient);
        Logger2.debug(TAG, "send change avatar broadcast to pkg name = " + packageName);
        sendBroadcast(context, intent);
    }

    @SuppressLint("WrongConstant")
    public static void SendLogoutActionToCloudPkg(Context context) {
        // Returning here for the host package also skips the component-safe logout at the end.
        if (AppEnvUtil.getHostPackage().equals(AppContext.context.getPackageName())) {
            return;
        }
        // 给所有云测app发送登出广播
        for (String cloudPkgName : NotificationConstants.CLOUT_PKG_NAMES) {
            // A new intent is built for each package because each one is bound to its own target
            // with setPackage.
            Intent intent = new Intent(NotificationConstants.BROADCAST_USERCENTER_ACCOUNT_LOGOUT);
            intent.putExtra(NotificationConstants.EXTRA_BROADCAST_USERCENTER_AESCODER_KEY, LogSanitizer.sanitize(NotificationConstants.USERCENTRT_PKG_NAGE));
            Logger2.debug(TAG, "send change new logout broadcast to pkg name = " + cloudPkgName);
            intent.setPackage(cloudPkgName);
            sendBroadcast(context, intent);
        }

        Intent componentSafeIntent = buildComponentSafeLogoutAction();
        sendComponentSafeBroadcast(context, componentSafeIntent);
    }

    /**
     * Broadcasts a login to every cloud package except realPkg (compared ignoring case), with
     * isNeedCallback false. Each recipient gets the three intents of sendLoginResultBroadcast,
     * e.g. with three names of which one matches realPkg, six broadcasts go out. An empty realPkg
     * sends nothing.
     */
    public static void sendLoginResultToCloudAppIfNeed(Context context, String realPkg, UserEntity userEntity) {
        if (TextUtils.isEmpty(realPkg)) {
            return;
        }
        // 给所有云测app发送登录成功的广播，当前app就是云测app时跳过
        for (String cloudPkgName : NotificationConstants.CLOUT_PKG_NAMES) {
            if (!realPkg.equalsIgnoreCase(cloudPkgName)) {
                Logger2.debug(TAG, "send login result to cloud app broadcast  pkgNamge = " + cloudPkgName);
                sendLoginResultBroadcast(context, cloudPkgName, userEntity, false);
            }
        }
    }

    public static void sendUserInfoChangedBroadcast(Context context, String busiessType, String beforeChange, String afterChange) {
        Intent intent = new Intent("com.usercenter.action.broadcast.USERINFO_CHANGED");
        intent.putExtra("business_type", busiessType);
        intent.putExtra("old_value", beforeChange);
        intent.putExtra("new_value", afterChange);
        // setFlags replaces any existing flags, leaving only FLAG_EXCLUDE_STOPPED_PACKAGES on this
        // new intent; old and new values are attached as given, without sanitizing.
        intent.setFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        Logger2.debug(TAG, "sendUserInfoChangedBroadcast");
        sendBroadcast(context, intent);
    }
}
