/*
 * Holds the intent action strings for family-share broadcasts, each read once from PackageKeys
 * when the class loads, plus a helper that sends the refresh action through the in-process
 * LocalBroadcastManager.
 */
package com.platform.usercenter.familyshare;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.constants.PackageKeys;

public class FamilyShareConstants {

    public static final String ROLE_CHANGED_ACTION = PackageKeys.getRoleChangedAction();

    public static final String MEMBER_CHANGED_ACTION = PackageKeys.getMemberChangedAction();

    public static final String INVITE_CHANGED_ACTION =  PackageKeys.getInviteChangedAction();

    public static final String FAMILY_CHANGED_ACTION =  PackageKeys.getFamilyChangedAction();

    public static final String REFRESH_ACTION =  PackageKeys.getRefreshAction();

    /**
     * Sends an intent with no extras, so receivers learn only that they should reload; delivery
     * stays within this app's process.
     */
    public static void sendRefreshBroadcast(Context context) {
        Intent intent = new Intent(REFRESH_ACTION);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
