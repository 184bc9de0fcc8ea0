package com.platform.usercenter.ac.utils;

import android.content.Context;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.utils.LoginBroadcastSender;

/** Tells the app that opened the account screens how they ended (a result code and message). */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static void reportResult(Context context, String callerPackage, int resultCode, String resultMsg) {
        LoginBroadcastSender.sendLoginResult(context, callerPackage, new UserEntity(resultCode, resultMsg, null, null));
    }
}
