/*
 * Opens a link as an ACTION_VIEW intent through one shared instance. It first tries to keep the
 * link inside this app by pinning the intent to the app's own package, and drops the pin when no
 * activity here resolves it. A failed start is only logged.
 */
package com.platform.usercenter.member.router;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.common.log.Logger2;

/** Opens a link from a member page with the app that handles it. */
public class MemberNavigator {
    private static final MemberNavigator INSTANCE = new MemberNavigator();

    public static MemberNavigator getInstance() {
        return INSTANCE;
    }

    public void navigate(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // With the package set, only this app's own activities can match, so its own pages win
        // over other apps.
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            // Clearing the package lets any installed app that handles the link take it.
            intent.setPackage(null);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.error("no page for " + link);
        }
    }
}
