/*
 * Removes this app's own messages from the message box by category. Each public method names one
 * or more tags, and deleteMessageByTag sends one delete request per tag through ServiceStarter.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.ServiceStarter;

/**
 * @Description clean some uc message in messagebox
 */

public class MessageBoxHelper {

    public static void deleteFamilyInviteMessages(Context context) {
        deleteMessageByTag(context, "FAMILY_INVITE");
    }

    public static void deleteNoLoginInviteMessages(Context context) {
        deleteMessageByTag(context, "NOLOGIN_INVITE");
        // Two tags are cleared here, so two separate delete requests are sent.
        deleteMessageByTag(context, "LOCAL_NOLOGIN_INVITE");
    }

    public static void deleteLogoutMessage(Context context) {
        deleteMessageByTag(context, "LOGOUT");
    }

    private static void deleteMessageByTag(Context context, String tag) {
        Intent intent = new Intent("uc.action.messagebox.operate.delete");
        // The intent is pinned to the app's own package, and the same package name goes in as the
        // message owner, so the entries are picked out by package and tag together.
        intent.setPackage(AppConstants.PACKAGE_NAME);
        intent.putExtra("msg_entity_pkg", AppConstants.PACKAGE_NAME);
        intent.putExtra("msg_entity_tag", tag);
        ServiceStarter.start(context, intent);
    }
}
