/*
 * Runs a runtime-permission flow for an activity, limited to the three permissions keyed in
 * permissionStringIds. checkPermissions starts it: below Android M it returns true. When the
 * device declares the brand alert feature and the stored CTA flag is true, it shows an intro
 * dialog. Otherwise it requests any tracked permissions that are missing, or calls onGranted at
 * once. The owning activity must forward its permission results to onRequestPermissionsResult,
 * which calls onGranted, shows a warning dialog for permissions denied without rationale, or
 * finishes the activity. The listener classes read activity and callback directly.
 */
package com.customer.feedback.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.customer.feedback.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PermissionHelper {
    /**
     * System feature name built from the brand; hasAlertFeature asks PackageManager whether the
     * device declares it.
     */
    private static final String permissionAlertFeature = SystemUtils.getBrand() + ".runtime.permission.alert.support";
    /**
     * Maps each tracked permission to its display-string id. Any permission that is not a key is
     * ignored when collecting, listing and handling results.
     */
    private static final HashMap<String, Integer> permissionStringIds = new HashMap();
    Activity activity;
    PermissionHelper.PermissionCallback callback;
    private boolean alertFeatureSupported;

    public PermissionHelper(Activity activity, PermissionHelper.PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private boolean shouldShowCtaDialog(Activity activity) {
        SharedPreferences localConfig = activity.getSharedPreferences("local_config", Context.MODE_PRIVATE);
        // A missing key reads as false, so the intro dialog shows only after true has been stored;
        // CtaAgreeClickListener stores false.
        return localConfig.getBoolean("cta_dialog_should_show", false);
    }

    /**
     * Returns false after starting an asynchronous request with code 1001, whose outcome comes
     * back through onRequestPermissionsResult. Returns true after calling onGranted when nothing
     * tracked is missing.
     */
    private boolean requestMissingPermissions(Activity activity) {
        ArrayList<String> missingPermission = new ArrayList<>();
        this.collectMissingPermissions(activity, missingPermission);
        if (!missingPermission.isEmpty()) {
            String[] requestPermission = new String[missingPermission.size()];
            for (int i = 0; i < missingPermission.size(); i++) {
                requestPermission[i] = missingPermission.get(i);
            }
            this.activity.requestPermissions(requestPermission, 1001);
            return false;
        } else {
            if (this.callback != null) {
                this.callback.onGranted();
            }
            return true;
        }
    }

    private boolean shouldShowPermissionAlert(Activity activity) {
        this.alertFeatureSupported = this.hasAlertFeature(activity);
        boolean shouldShowCtaDialog = this.shouldShowCtaDialog(activity);
        return this.alertFeatureSupported && shouldShowCtaDialog;
    }

    /**
     * True means nothing more is pending. False means a dialog or request is pending, and the
     * outcome arrives later through the callback or the activity finishing.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        boolean shouldShowDialog = this.shouldShowPermissionAlert(this.activity);
        if (shouldShowDialog) {
            // The intro dialog always lists all three tracked permissions, whether or not they are
            // already granted.
            ArrayList requestPermission = new ArrayList(3);
            requestPermission.add("android.permission.READ_EXTERNAL_STORAGE");
            requestPermission.add("android.permission.WRITE_EXTERNAL_STORAGE");
            requestPermission.add("android.permission.READ_PHONE_STATE");
            showPermissionAlertDialog(requestPermission);
            return false;
        }
        return requestMissingPermissions(activity);
    }

    private void showPermissionDialog(final ArrayList<String> grantedFailPermissions) {
        String appName = this.activity.getString(R.string.feedback_app_name);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        StringBuilder sb = new StringBuilder();
        String caesuraSign = this.activity.getString(R.string.caesura_sign);
        Iterator iterator = grantedFailPermissions.iterator();

        while (iterator.hasNext()) {
            String permission = (String)iterator.next();
            if (permissionStringIds.containsKey(permission)) {
                sb.append(this.activity.getString((Integer)permissionStringIds.get(permission)));
                sb.append(caesuraSign);
            }
        }

        // Drops the trailing separator: names A and B build A, sign, B, sign, which becomes A,
        // sign, B. With no tracked names the list stays empty.
        if (sb.length() > 0) {
            sb.delete(sb.length() - caesuraSign.length(), sb.length());
        }

        builder.setTitle(this.activity.getString(R.string.color_runtime_warning_dialog_title, new Object[]{appName}));
        builder.setMessage(this.activity.getString(R.string.color_runtime_warning_dialog_disc, new Object[]{appName, sb.toString()}));
        builder.setPositiveButton(R.string.color_runtime_warning_dialog_ok, new PermissionOkClickListener(this));
        // Not cancelable, so touching outside does nothing; the back key is handled by
        // PermissionBackKeyListener instead.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.color_runtime_warning_dialog_cancel, new DismissAndFinishListener(this)).setOnKeyListener(new PermissionBackKeyListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
        // The dialog's message view is centered.
        View messageView = dialog.findViewById(android.R.id.message);
        if (messageView instanceof TextView) {
            ((TextView)messageView).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        ArrayList grantedFailPermissions = new ArrayList();
        ArrayList needRationalePermissions = new ArrayList();
        boolean mIsRequestPermissionSuccess = true;
        int i;
        if (1001 == requestCode) {
            i = 0;

            // i walks permissions in step with grantResults. A non-zero result is a denial, and
            // denials of untracked permissions are ignored.
            for (int result : grantResults) {
                if (result != 0) {
                    if (permissionStringIds.containsKey(permissions[i])) {
                        mIsRequestPermissionSuccess = false;
                        // After a denial, false from shouldShowRequestPermissionRationale sorts
                        // the permission into grantedFailPermissions, and true sorts it into
                        // needRationalePermissions.
                        boolean needShowRationale = this.activity.shouldShowRequestPermissionRationale(permissions[i]);
                        if (!needShowRationale) {
                            grantedFailPermissions.add(permissions[i]);
                        } else {
                            needRationalePermissions.add(permissions[i]);
                        }
                    }
                }

                ++i;
            }

            if (!grantedFailPermissions.isEmpty()) {
                // The dialog lists both groups, but it only appears when at least one denial had
                // no rationale.
                grantedFailPermissions.addAll(needRationalePermissions);
                showPermissionDialog(grantedFailPermissions);
            }
        }

        // Example: if only READ_PHONE_STATE is denied with rationale true, the fail list is empty
        // and the activity finishes. If WRITE_EXTERNAL_STORAGE is denied with rationale false, the
        // dialog shows and the code neither calls onGranted nor finishes. If nothing tracked is
        // denied, onGranted is called.
        if (mIsRequestPermissionSuccess) {
            if (this.callback != null) {
                this.callback.onGranted();
            }
        } else if (grantedFailPermissions.isEmpty()) {
            this.activity.finish();
        }

    }

    /**
     * The intro text names the app and the listed permissions, joined the same way as in
     * showPermissionDialog. Agree goes to CtaAgreeClickListener, cancel finishes the activity, and
     * back goes to RationaleBackKeyListener.
     */
    private void showPermissionAlertDialog(final ArrayList<String> permissions) {
        StringBuilder sb = new StringBuilder();
        String caesuraSign = this.activity.getString(R.string.caesura_sign);
        Iterator iterator = permissions.iterator();

        while (iterator.hasNext()) {
            String permission = (String)iterator.next();
            if (permissionStringIds.containsKey(permission)) {
                sb.append(this.activity.getString((Integer)permissionStringIds.get(permission)));
                sb.append(caesuraSign);
            }
        }

        if (sb.length() > 0) {
            sb.delete(sb.length() - caesuraSign.length(), sb.length());
        }

        AlertDialog dialog = (new AlertDialog.Builder(this.activity)).setTitle(R.string.color_runtime_dialog_title).setMessage(this.activity.getString(R.string.color_runtime_dialog_disc, new Object[]{this.activity.getString(R.string.feedback_app_name), sb.toString()})).setPositiveButton(R.string.color_runtime_dialog_ok, new CtaAgreeClickListener(this)).setNegativeButton(R.string.color_runtime_dialog_cancel, new FinishClickListener(this)).setCancelable(false).setOnKeyListener(new RationaleBackKeyListener(this)).create();
        dialog.show();
        View messageView = dialog.findViewById(android.R.id.message);
        if (messageView instanceof TextView) {
            ((TextView)messageView).setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }

    /**
     * Returns true when no tracked permission is missing, including when the manifest requests
     * none or the package lookup fails, and false when at least one is missing. Only permissions
     * both requested in the manifest and keyed in permissionStringIds are added. For example, a
     * manifest with INTERNET and READ_PHONE_STATE, where phone state is denied, adds
     * READ_PHONE_STATE and returns false.
     */
    final boolean collectMissingPermissions(Context context, List<String> missingPermissions) {
        boolean missingAllPermissions = true;

        try {
            PackageManager packageManager = context.getPackageManager();
            android.content.pm.PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] requestPermissions = packageInfo.requestedPermissions;
            if (requestPermissions == null || requestPermissions.length <= 0) {
                return missingAllPermissions;
            }

            for (String permission : requestPermissions) {
                // A non-zero checkSelfPermission result means not granted. A null list is allowed,
                // and then only the boolean is computed.
                if (context.checkSelfPermission(permission) != 0 && permissionStringIds.containsKey(permission)) {
                    missingAllPermissions = false;
                    if (missingPermissions != null) {
                        missingPermissions.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return missingAllPermissions;
    }

    public boolean hasAlertFeature(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        return pm.hasSystemFeature(permissionAlertFeature);
    }

    /**
     * Opens this package's app-details settings screen; if starting it throws, the activity
     * finishes instead.
     */
    final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + this.activity.getPackageName());
        intent.setData(uri);

        try {
            this.activity.startActivity(intent);
        } catch (Exception e) {
            this.activity.finish();
        }

    }

    static {
        permissionStringIds.put("android.permission.READ_EXTERNAL_STORAGE", R.string.color_runtime_read_external_storage);
        permissionStringIds.put("android.permission.WRITE_EXTERNAL_STORAGE", R.string.color_runtime_write_external_storage);
        permissionStringIds.put("android.permission.READ_PHONE_STATE", R.string.color_runtime_read_phone_state);
    }

    /**
     * Single callback fired when tracked permissions are granted or the intro dialog is accepted.
     */
    public interface PermissionCallback {
        void onGranted();
    }
}
