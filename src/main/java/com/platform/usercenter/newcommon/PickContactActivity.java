/*
 * Lets a caller pick a phone contact. start() stores the callback and launches this activity. The
 * activity requests contacts-read permission when Version.hasM() is true, then opens the system
 * phone picker. On success it hands the callback a JSON object with name and tel. Denial or any
 * picker result ends the activity, and the callback is cleared on result and on destroy.
 */
package com.platform.usercenter.newcommon;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Version;

import org.json.JSONException;
import org.json.JSONObject;

public class PickContactActivity extends Activity {

    /**
     * Static and shared by all instances: only one pick can be pending, and a second start()
     * replaces the first callback.
     */
    private static ContactPickCallback callback;

    public static void start(Context context, ContactPickCallback contactPickCallback) {
        // A null context returns before the callback is stored.
        if (context == null) {
            return;
        }
        callback = contactPickCallback;
        Intent intent = new Intent(context, PickContactActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used by startPicker.
        if (1 == requestCode) {
            if (Activity.RESULT_OK == resultCode && callback != null) {

                callback.onContactPicked(parseContact(this, data.getData()));
            }
            // Cleared and finished even when the pick is cancelled, so a callback is used at most
            // once.
            callback = null;
            PickContactActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Version.hasM()) {
            if (ContextCompat.checkSelfPermission(BaseApp.mContext, (Manifest.permission.READ_CONTACTS)) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
            } else {
                startPicker();
            }
        } else {
            startPicker();
        }
    }

    @Override
    protected void onDestroy() {
        callback = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // An empty result array, as from an interrupted request, counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.request_contact_failed), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                startPicker();
            }
        }
    }

    private void startPicker() {
        try {
            // The phones data URI makes the returned row a phone entry, which has the NUMBER and
            // DISPLAY_NAME columns read in parseContact.
            Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://com.android.contacts/data/phones"));
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the first row at the given URI. If the query fails or finds nothing, name and tel
     * stay empty.
     */
    public static JSONObject parseContact(Activity activity, Uri uri) {
        Cursor contactData = null;
        String tel = "";
        String name = "";
        try {
            contactData = activity.getContentResolver().query(uri, null, null, null, null);
            if (contactData != null && contactData.moveToFirst()) {
                tel = contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                name = contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                contactData.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor when an exception interrupted the normal close above.
            if (contactData != null && !contactData.isClosed())
                contactData.close();
        }
        JSONObject mJsonObject = new JSONObject();
        try {
            // putOpt skips null values, so a row with a null display name yields an object with
            // only "tel".
            mJsonObject.putOpt("name", name);
            mJsonObject.putOpt("tel", tel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mJsonObject;
    }

    public interface ContactPickCallback {
        void onContactPicked(JSONObject json);
    }
}
