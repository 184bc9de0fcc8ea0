/*
 * Lets the user choose one contact and returns it to the caller as a JSON string in the activity
 * result. launch starts the activity, and onCreate asks for the contacts read permission only on a
 * fresh start; PermissionChecker reports the outcome through onRequestPermissionsResult. When the
 * permission is granted, ContactHelper shows the contacts and the activity finishes once it
 * reports done. When it is denied, the system phone picker opens with request code 755, and
 * onActivityResult turns the chosen row into JSON through buildContactJson before finishing.
 */
package com.platform.usercenter.loanmarket;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.calrario.usercenter.webview.FinishCallback;
import com.calrario.usercenter.webview.PermissionChecker;
import com.calrario.usercenter.webview.PermissionCallback;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 选择联系人
 */
public class PickContactActivity extends AppCompatActivity {

    private static final String TAG = PickContactActivity.class.getSimpleName();

    public interface PickCallback {

    }

    // 开始处理
    public static void launch(Context context, PickCallback callback) {
        // A null context makes launch a no-op, and no activity is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PickContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarStyle(getWindow(), this);
        NearThemeOverlay.getInstance().applyThemeOverlays(this);

        // 申请权限
        if (savedInstanceState == null) {
            // This is skipped when the activity is recreated with saved state, so a rotation does
            // not ask for the permission a second time.
            requestContactPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results carrying PermissionChecker's own request code are forwarded, so it can
        // resolve the callback passed in requestContactPermission.
        if (requestCode == PermissionChecker.REQUEST_CODE) {
            PermissionChecker.getInstance().onRequestPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both branches lead to a contact choice. The granted branch hands the listing to
     * ContactHelper, and the denied branch falls back to the system picker so the user can still
     * choose a number.
     */
    private void requestContactPermission() {
        PermissionChecker.getInstance().requestPermissions(this, new String[] { Manifest.permission.READ_CONTACTS }, new PermissionCallback() {
            @Override
            public void onGranted() {
                // finish runs only when ContactHelper calls onFinish, so the activity stays open
                // while the contact list is shown.
                ContactHelper.showContact(PickContactActivity.this, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        finish();
                    }
                }, Manifest.permission.READ_CONTACTS);
            }

            @Override
            public void onDenied(String permission) {
                startContactPicker();
            }

        });
    }

    private void startContactPicker() {
        try {
            // The phones data URI makes the picker list phone entries, so the returned URI points
            // at a single phone row whose data1 column holds the number.
            Uri uri = Uri.parse("content://com.android.contacts/data/phones");
            Intent intent = new Intent(Intent.ACTION_PICK, uri);
            // 755 is also the code that onActivityResult matches on, so the two values must stay
            // equal.
            startActivityForResult(intent, 755);
        } catch (Exception e) {
            // Failures such as no app handling the pick intent are only printed and logged.
            e.printStackTrace();
            Logger2.info(TAG, "pickContact###--->" + e.getLocalizedMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.info(TAG, "onActivityResult=" + requestCode);
        // 授权访问通讯录选中联系人后，通过contentProvider查询联系人
        if (755 == requestCode) {
            // Any other result code, such as a cancel, finishes without setting a result, so the
            // caller sees RESULT_CANCELED.
            if (Activity.RESULT_OK == resultCode) {
                Intent intent = new Intent();
                // The contact goes back as a JSON string under the contact extra, for example
                // {"name":"Ann","tel":"123"}.
                intent.putExtra("contact", buildContactJson(this, data.getData()).toString());
                setResult(Activity.RESULT_OK, intent);
            }
            // This runs for OK and cancel alike, so the picker flow always ends by closing this
            // activity.
            finish();
        }
    }

    /**
     * Reads only the first row of the given URI. name and tel start as empty strings and keep
     * those values when the query returns null, returns no rows or throws.
     */
    public static JSONObject buildContactJson(Activity activity, Uri data) {
        String name = "";
        String tel = "";
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(data, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // 取出手机号（ContactsContract.CommonDataKinds.Phone.NUMBER默认为ContactsContract.CommonDataKinds.Phone.DATA1）
                tel = cursor.getString(cursor.getColumnIndex("data1"));
                // If a column is missing, getColumnIndex gives -1 and getString throws. The catch
                // keeps whatever was already read, so tel can be set while name stays empty.
                name = cursor.getString(cursor.getColumnIndex("display_name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on every path, including after an exception.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips null values, so a column that holds null leaves its key out of the JSON
            // instead of storing an empty string.
            jsonObject.putOpt("name", name);
            jsonObject.putOpt("tel", tel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
