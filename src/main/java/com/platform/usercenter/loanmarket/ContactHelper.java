/*
 * Reads all phone rows, ordered by display name, into two lists kept in step and builds a list
 * dialog from the labels. On a tap it turns the row with the same index into the contact JSON and
 * sets that as the activity result.
 */
package com.platform.usercenter.loanmarket;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.appcompat.app.AlertDialog;

import com.calrario.usercenter.webview.FinishCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's numbers (name and number, read with the contacts permission) in a dialog. The
 * chosen number becomes the activity's "contact" result; the callback runs when the list closes,
 * chosen or not.
 */
final class ContactHelper {

    private ContactHelper() {
    }

    static void showContact(final Activity activity, final FinishCallback callback, String permission) {
        // rows and labels are filled in the same loop, so index which in the dialog always names
        // the matching row.
        final List<Uri> rows = new ArrayList<>();
        List<CharSequence> labels = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME);
        try {
            // A null cursor leaves both lists empty, and the dialog shows no items; the dismiss
            // callback still runs.
            while (cursor != null && cursor.moveToNext()) {
                // A row with _ID 42 gives Phone.CONTENT_URI with /42 appended, which is the URI
                // buildContactJson reads.
                rows.add(ContentUris.withAppendedId(Phone.CONTENT_URI, cursor.getLong(0)));
                labels.add(cursor.getString(1) + "  " + cursor.getString(2));
            }
        } finally {
            // Closed in finally, so an exception while reading still releases the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.putExtra("contact", PickContactActivity.buildContactJson(activity, rows.get(which)).toString());
                    // Only a tap sets a result. Closing the list any other way leaves the
                    // activity's result as it was.
                    activity.setResult(Activity.RESULT_OK, intent);
                })
                .setOnDismissListener(dialog -> callback.onFinish())
                .show();
    }
}
