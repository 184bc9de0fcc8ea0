/*
 * Lets a caller watch the account status table of the usercenter content provider.
 * registerObserver attaches a ContentObserver to that URI and unregisterObserver detaches it, so
 * each registration needs a later unregister with the same observer.
 */
package com.platform.usercenter.newcommon.util;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

public class AccountStatusObserver {

    private static final Uri ACCOUNT_STATUS_URI = Uri.parse("content://com.usercenter.authorities.provider.open/DBAccountStatusEntity");

    private static final String[] ACCOUNT_STATUS_PROJECTION = new String[]{"accountStatus"};

    public static final void registerObserver(Context context, ContentObserver observer) {
        // notifyForDescendants is false, so only changes reported on this exact URI reach the
        // observer, not changes on child URIs.
        context.getContentResolver().registerContentObserver(ACCOUNT_STATUS_URI, false, observer);
    }

    public static final void unregisterObserver(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }

}
