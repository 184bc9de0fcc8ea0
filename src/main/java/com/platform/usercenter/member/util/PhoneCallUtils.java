/*
 * Dials a store number. A single number opens the dialer directly; with several, they are offered
 * in a list and the tapped one is dialed.
 */
package com.platform.usercenter.member.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/** Opens the dialer for a store's number; with several numbers the user picks one first. */
public class PhoneCallUtils {
    public static void callPhone(Activity activity, String[] phones) {
        if (activity == null || phones == null || phones.length == 0) {
            return;
        }
        if (phones.length == 1) {
            dial(activity, phones[0]);
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(phones, (dialog, which) -> dial(activity, phones[which]))
                .show();
    }

    private static void dial(Activity activity, String phone) {
        // An empty entry is ignored, both when it is the only number and when it is picked from
        // the list.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer and does not place the call. Surrounding spaces are
        // trimmed from the number.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
    }
}
