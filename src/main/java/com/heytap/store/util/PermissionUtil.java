/*
 * Wraps Android runtime permission checks for an Activity. Each checkAndRequest method pairs one
 * permission with a fixed request code and delegates to checkAndRequestPermission. That method
 * returns true when the permission is already granted or the device is below API 23. Otherwise it
 * starts an asynchronous system request and returns false, and the answer arrives later through
 * the Activity's onRequestPermissionsResult, which can forward it here. The forwarding method acts
 * only on request code 109: it shows a toast or a dialog linking to the app's settings page.
 */
package com.heytap.store.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.store.config.ContextGetter;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    private static final String TAG = "PermissionUtil";
    /**
     * Request codes come back unchanged in onRequestPermissionsResult, so each one should stay
     * unique per purpose. Of these, only 109 is handled in this class.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 11;
    public static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 12;
    public static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 13;
    public static final int PERMISSIONS_REQUEST_USE_CAMERA = 14;
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 15;
    public static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 16;
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 17;
    public static final int PERMISSIONS_REQUEST_WRITE_CALENDARS = 18;
    public static final int PERMISSIONS_REQUEST_READ_CALENDARS = 19;
    public static final int PERMISSIONS_REQUEST_SERVICE_LOCATION = 10;
    public static final int PERMISSIONS_REQUEST_WRITE_AND_READ_CALENDARS = 106;
    public static final int PERMISSIONS_REQUEST_WRITE_AND_READ_CALENDARS_1 = 107;
    public static final int PERMISSIONS_REQUEST_WRITE_AND_READ_EXTERNAL_STORAGE = 108;

    public static final int PERMISSIONS_REQUEST_WRITE_AND_READ_EXTERNAL_STORAGE_FOR_DOWNLOAD = 109;

    /**
     * Returns true only when the permission is already usable. False means "not granted yet", not
     * "denied", because the user's answer arrives later through the Activity callback.
     */
    private static boolean checkAndRequestPermission(Activity activity, String perm, int requestId) {
        // Below API 23, permissions are granted at install time, so the method skips the check and
        // falls through to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = activity.checkSelfPermission(perm);
            LogUtil.d(TAG, "perm = " + permission + ", " + perm);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                try {
                    // This only shows the system prompt and returns at once; it does not wait for
                    // the user.
                    activity.requestPermissions(new String[]{perm}, requestId);
                } catch (Exception e) {
                    LogUtil.e(TAG, e.getMessage());
                    // The failure path and the normal request path both return false, so callers
                    // cannot tell a request that failed to start from one that is waiting for the
                    // user.
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Shared dialog: the cancel button only dismisses it, and the positive button opens this app's
     * system details page so the user can grant a permission there by hand.
     */
    private static void showPermissionDialog(final Activity context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.heytap_store_util_permission_dialog_title))
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.heytap_store_util_permission_dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(context.getString(R.string.heytap_store_util_permission_dialog_positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // This action string is the value of
                        // Settings.ACTION_APPLICATION_DETAILS_SETTINGS. The data URI below takes
                        // the form package:<this package name>.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Message text is the read-and-write storage string; shown when the download write permission
     * is refused.
     */
    public static void showWriteDialog(final Activity context) {
        showPermissionDialog(context, context.getString(R.string.heytap_store_util_permission_read_and_write_content));
    }

    /**
     * Builds the same dialog as showPermissionDialog with the camera message. Unlike that method,
     * its positive button does not call dismiss after starting the settings page.
     */
    public static void showCameraDialog(final Activity context) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.heytap_store_util_permission_dialog_title))
                .setMessage(context.getString(R.string.heytap_store_util_permission_camera_content))
                .setNegativeButton(context.getString(R.string.heytap_store_util_permission_dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(context.getString(R.string.heytap_store_util_permission_dialog_positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .create().show();
    }

    /**
     * Uses the same permission as checkAndRequestServiceLocationPermission, but with code 11
     * instead of 10, so the result callback can tell the two callers apart.
     */
    public static boolean checkAndRequestLocationPermission(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, PERMISSIONS_REQUEST_LOCATION);
    }

    public static boolean checkAndRequestReadExternalStorage(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
    }

    public static boolean checkAndRequestReadPhoneState(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.READ_PHONE_STATE, PERMISSIONS_REQUEST_READ_PHONE_STATE);
    }

    public static boolean checkAndRequestCamaraPermission(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.CAMERA, PERMISSIONS_REQUEST_USE_CAMERA);
    }

    public static boolean checkAndRequestReadContactsPermission(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, PERMISSIONS_REQUEST_READ_CONTACTS);
    }

    public static boolean checkAndRequestRecordAudioPermission(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.RECORD_AUDIO, PERMISSIONS_REQUEST_RECORD_AUDIO);
    }

    public static boolean checkAndRequestWriteCalendarPermission(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.WRITE_CALENDAR, PERMISSIONS_REQUEST_WRITE_CALENDARS);
    }

    public static boolean checkAndRequestReadCalendarPermission(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.READ_CALENDAR, PERMISSIONS_REQUEST_READ_CALENDARS);
    }

    public static boolean checkAndRequestWriteExternalStorage(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkAndRequestServiceLocationPermission(Activity activity) {
        return checkAndRequestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, PERMISSIONS_REQUEST_SERVICE_LOCATION);
    }

    /**
     * Asks only for the permissions not yet granted. For example, with CAMERA and RECORD_AUDIO
     * where CAMERA is already granted, only RECORD_AUDIO is requested and false is returned. An
     * empty array, or all permissions granted, returns true.
     */
    public static boolean requestPermissions(Activity activity, String[] permissions, int requestId) {
        List perms = new ArrayList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (activity.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    perms.add(permissions[i]);
                }
            }
            if (perms.size() > 0) {
                try {
                    // toArray with an array of exact size yields the String[] that
                    // requestPermissions needs, since the list is raw.
                    activity.requestPermissions((String[]) perms.toArray(new String[perms.size()]), requestId);
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Only ArrayIndexOutOfBoundsException is caught here, while the
                    // single-permission helper catches any Exception.
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A check only: unlike the checkAndRequest methods, it never shows a system prompt.
     */
    public static boolean checkPermission(Activity activity, String perm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = activity.checkSelfPermission(perm);
            return permission == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static final String PERMISSIONS_OPPO_COMPONENT_SAFE = "oppo.permission.OPPO_COMPONENT_SAFE";
    public static final int PERMISSIONS_OPPO_COMPONENT_SAFE_CODE = 100;

    /**
     * Despite its name it also requests the permission, with code 100, when it is missing, and it
     * returns false in that case.
     */
    public static boolean hasOppoComponentSafePermission(Activity activity) {
        return checkAndRequestPermission(activity, PERMISSIONS_OPPO_COMPONENT_SAFE, PERMISSIONS_OPPO_COMPONENT_SAFE_CODE);
    }

    /**
     * Acts on request code 109 only; every other code is ignored. It scans the permission array
     * for WRITE_EXTERNAL_STORAGE, reads the grant result at the same index, and stops at the first
     * match. If that permission is not in the array, nothing is shown.
     */
    public static void onRequestPermissionsResult(final Activity context, int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_AND_READ_EXTERNAL_STORAGE_FOR_DOWNLOAD: {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            // The toast uses the application context from ContextGetter, while the
                            // refusal dialog needs the Activity passed in.
                            ToastUtil.show(ContextGetter.getContext(), ContextGetter.getContext()
                                    .getString(R.string.heytap_store_util_download_permission_toast));
                        } else {
                            PermissionUtil.showWriteDialog(context);
                        }
                        break;
                    }
                }
            }
        }
    }
}
