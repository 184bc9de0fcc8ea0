/*
 * Sends results to other apps by broadcast. Sign-in outcomes go through LoginBroadcastSender to a
 * given package, and avatar changes go as an explicit intent to one package.
 */
package com.platform.usercenter.ac.utils;

import android.content.Context;
import android.content.Intent;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.utils.LoginBroadcastSender;

/** Tells the app that opened the account screens how they ended (a result code and message). */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static void reportResult(Context context, String callerPackage, int resultCode, String resultMsg) {
        // Only the result code and message are filled in; the other two UserEntity fields are
        // null.
        LoginBroadcastSender.sendLoginResult(context, callerPackage, new UserEntity(resultCode, resultMsg, null, null));
    }

    /** Tells the given package (the system's account avatar) that the user's avatar file changed. */
    public static void updateAvatarSetting(Context context, int userId, String targetPackage, String avatarPath) {
        Intent intent = new Intent("com.platform.usercenter.action.AVATAR_CHANGED");
        // Setting the package limits the broadcast to that one app.
        intent.setPackage(targetPackage);
        intent.putExtra("userId", userId);
        intent.putExtra("avatarPath", avatarPath);
        context.sendBroadcast(intent);
    }

    /** Hands the sign-in result (or failure) to the given package. */
    public static void sendToPackage(Context context, String targetPackage, UserEntity userEntity) {
        // Uses the same sender as reportResult, but the caller supplies the whole UserEntity.
        LoginBroadcastSender.sendLoginResult(context, targetPackage, userEntity);
    }
}
