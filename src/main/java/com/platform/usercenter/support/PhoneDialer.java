/*
 * Opens the dialer for a phone number, or first lets the user choose one from a list.
 * showPhoneChooser does nothing for a null or empty array and dials directly when there is one
 * number. Otherwise it shows a list whose PhoneChooserListener calls dialPhone with the chosen
 * entry.
 */
package com.platform.usercenter.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.data.R;

public class PhoneDialer {

    public static void showPhoneChooser(Activity activity, String[] items) {
        if (items == null || items.length <= 0) {
            return;
        }
        if (items.length == 1) {
            dialPhone(activity, items[0]);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setDeleteDialogOption(3);
        builder.setItems(items, new PhoneChooserListener(activity, items), null);
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    public static void dialPhone(Context context, String phone) {
        try {
            // ACTION_DIAL only puts the number into the dialer, and the user still places the
            // call; NEW_TASK lets a non-activity context start it, and any failure, such as no
            // dialer app, is swallowed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
