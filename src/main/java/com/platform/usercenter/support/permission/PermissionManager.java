package com.platform.usercenter.support.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @Description 权限管理
 */
public class PermissionManager {

    private static final String TAG = "e";

    /**
     * NOT_FOUND marks names absent from Manifest.permission, so they never go to the system
     * dialog.
     */
    enum PermissionState { GRANTED, DENIED, NOT_FOUND }

    private static PermissionManager instance = null;

    /**
     * Names handed to the system dialog and not yet answered; emptied in
     * onRequestPermissionsResult.
     */
    private final Set<String> pendingRequests = new HashSet<>(1);
    private final Set<String> systemPermissions = new HashSet<>(1);
    /**
     * When non-empty, this set replaces the manifest's requested permissions in
     * getPermissionsToRequest.
     */
    private Set<String> customPermissions = new HashSet<>(1);
    /**
     * Weak references let a finished screen's callback be collected; cleared entries are dropped
     * on the next result or unregister.
     */
    private final List<WeakReference<DialogResultCallback>> callbacks = new ArrayList<>(1);

    private PermissionManager() {
        // Runs once, because the constructor is only reached through the locked check in
        // getInstance.
        this.loadSystemPermissions();
    }

    public static PermissionManager getInstance() {
        if (null == instance) {
            synchronized (PermissionManager.class) {
                if (null == instance) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载默认权限集合
     */
    private synchronized void loadSystemPermissions() {
        // Reads each public constant of Manifest.permission by reflection; the argument to
        // field.get is ignored for static fields.
        for (Field field : Manifest.permission.class.getFields()) {
            // Only the permission name constants; a runtime may add other public members.
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                continue;
            }
            String permission = null;
            try {
                permission = (String) field.get("");
            } catch (IllegalAccessException ex) {
                UCLogUtil.e(TAG + ": Could not access field", ex);
            }
            systemPermissions.add(permission);
        }
    }

    @NonNull
    private List<String> collectNotGranted(@NonNull Activity activity, @NonNull String[] permissionsToRequest, @Nullable DialogResultCallback callback) {
        // Unknown names report NOT_FOUND and granted ones report GRANTED at once; only the rest
        // are returned for the dialog. Denied states are not reported here, since the dialog
        // result reports them.
        List<String> permissionsConsentNeeded = new ArrayList<>(permissionsToRequest.length);

        for (String permission : permissionsToRequest) {
            if (!systemPermissions.contains(permission)) {
                if (callback != null) {
                    callback.dispatchPermissionState(permission, PermissionState.NOT_FOUND);
                }
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsConsentNeeded.add(permission);
            } else if (callback != null) {
                callback.dispatchPermissionState(permission, PermissionState.GRANTED);
            }
        }
        return permissionsConsentNeeded;
    }

    @NonNull
    private synchronized String[] getPermissionsToRequest(@NonNull Activity activity, List<String> excludePermissions) {
        PackageInfo info = null;
        List<String> perms = new ArrayList<>(1);
        try {
            info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException ex) {
            UCLogUtil.e(TAG + ": A problem occurred when retrieving permissions", ex);
        }
        if (customPermissions != null && customPermissions.size() > 0) {
            for (String item : customPermissions) {
                if (Utilities.isNullOrEmpty(excludePermissions) || !excludePermissions.contains(item)) {
                    perms.add(item);
                }
            }
            return perms.toArray(new String[perms.size()]);
        }
        if (info != null) {
            String[] permissions = info.requestedPermissions;
            if (permissions != null) {
                for (final String perm : permissions) {
                    if (Utilities.isNullOrEmpty(excludePermissions) || !excludePermissions.contains(perm)) {
                        perms.add(perm);
                    }
                }
            }
        }
        return perms.toArray(new String[perms.size()]);
    }

    /**
     * 权限汇报
     * @param activity
     * @param permissionsToRequest
     * @param callback
     */
    private void reportPermissionStates(@NonNull Activity activity, @NonNull String[] permissionsToRequest, @Nullable DialogResultCallback callback) {

        // Used before Android M, where there is no runtime dialog, so every state is reported
        // directly. With a null callback nothing happens.
        for (String permission : permissionsToRequest) {

            if (callback != null) {

                if (!systemPermissions.contains(permission)) {

                    // The permission could not be found
                    callback.dispatchPermissionState(permission, PermissionState.NOT_FOUND);
                } else {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {

                        // Not granted
                        callback.dispatchPermissionState(permission, PermissionState.DENIED);
                    } else {

                        // Permission already granted
                        callback.dispatchPermissionState(permission, PermissionState.GRANTED);
                    }
                }
            }
        }
    }

    /**
     * 注册权限回调
     * @param permissionsConsentNeeded
     * @param callback
     */
    private synchronized void registerCallback(@NonNull String[] permissionsConsentNeeded, @Nullable DialogResultCallback callback) {

        // Without a callback nothing is tracked, but the request itself still goes ahead.
        if (callback == null) {
            return;
        }

        // The pending set is filled before any dispatch, so a GRANTED dispatch triggers
        // onGranted only after the last name is removed. Example: request [A, B] with A already
        // granted leaves {B} pending, so the callback waits for B's result.
        callback.addPendingPermissions(permissionsConsentNeeded);
        callbacks.add(new WeakReference<>(callback));
    }

    /**
     * 注销权限回调
     * @param callback
     */
    private synchronized void unregisterCallback(@Nullable DialogResultCallback callback) {
        Iterator<WeakReference<DialogResultCallback>> iterator = callbacks.iterator();

        while (iterator.hasNext()) {
            WeakReference<DialogResultCallback> weakCallback = iterator.next();

            // Removes every entry for this callback and any entry whose callback was already
            // collected.
            if (weakCallback.get() == callback || weakCallback.get() == null) {
                iterator.remove();
            }
        }
    }

    /**
     * 是否有权限
     * @param context 上下文
     * @param permission 权限
     * @return 无权限返回false，有权限返回true
     */
    public synchronized boolean hasPermission(@Nullable Context context, @NonNull String permission) {

        if (context == null) {
            return false;
        }

        // Names outside Manifest.permission count as held, so only platform permissions can return
        // false.
        return (ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED || !systemPermissions.contains(permission));
    }

    /**
     * 请求权限列表
     * @param activity 请求页面
     * @param excludePermissions 排除权限列表
     * @param callback 权限回调
     */
    public synchronized void requestPermissionsFromList(@Nullable Activity activity, List<String> excludePermissions, @Nullable DialogResultCallback callback) {

        if (activity == null) {
            return;
        }

        // excludePermissions may be null.
        String[] permissionsToRequest = getPermissionsToRequest(activity, excludePermissions);
        requestPermissions(activity, permissionsToRequest, callback);
    }

    /**
     * 请求权限
     * @param activity 请求页面
     * @param permissionsToRequest 请求权限
     * @param callback 权限回调
     */
    public synchronized void requestPermissions(@Nullable Activity activity, @NonNull String[] permissionsToRequest, @Nullable DialogResultCallback callback) {

        if (activity == null) {
            return;
        }

        // Registration comes before any state check, so the callback's pending set covers every
        // requested name before the first dispatch.
        registerCallback(permissionsToRequest, callback);

        // Pre-M
        if (!Version.hasM()) {

            // Add states to the result list
            reportPermissionStates(activity, permissionsToRequest, callback);
        } else {

            // Get the permissions we have not consent to.
            List<String> permissionsConsentNeeded = collectNotGranted(activity, permissionsToRequest, callback);

            // No dialog is shown and no result will arrive, so the callback is removed here.
            if (permissionsConsentNeeded.isEmpty()) {

                // All permissions are found in the following 2 cases:
                // - permissionsConsentNeeded is empty when all wanted permissions are already granted
                // - permissionsConsentNeeded is still empty when all wanted permissions are unknown
                unregisterCallback(callback);
            } else {

                // Request
                String[] perms = permissionsConsentNeeded.toArray(new String[permissionsConsentNeeded.size()]);
                pendingRequests.addAll(permissionsConsentNeeded);
                // Request code 1 is used for every request; the activity's result must reach
                // onRequestPermissionsResult, or pendingRequests and callbacks are never cleared.
                ActivityCompat.requestPermissions(activity, perms, 1);
            }
        }
    }

    /**
     * 请求权限结果回调
     * @param permissions 权限列表
     * @param grantResults 权限结果
     */
    public synchronized void onRequestPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults) {

        // Receive permissions
        int minSize = Math.min(permissions.length, grantResults.length);

        // Each callback is offered the results in order until a dispatch returns true; it is then
        // removed and sees no later results from this batch. Example: [A denied, B granted] posts
        // onDenied for A, and B is never offered. Cleared references are removed on
        // their first check.
        Iterator<WeakReference<DialogResultCallback>> iterator = callbacks.iterator();

        while (iterator.hasNext()) {
            DialogResultCallback callback = iterator.next().get();

            // Get next permission states
            for (int i = 0; i < minSize; i++) {

                if (callback == null || callback.onPermissionResult(permissions[i], grantResults[i])) {

                    // Result received, remove update from the list
                    iterator.remove();

                    break;
                }
            }
        }

        // Only names covered by both arrays, up to minSize, leave pendingRequests.
        for (int i = 0; i < minSize; i++) {
            pendingRequests.remove(permissions[i]);
        }
    }
}
