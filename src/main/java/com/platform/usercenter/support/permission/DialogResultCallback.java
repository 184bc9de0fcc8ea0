package com.platform.usercenter.support.permission;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * @Description 权限请求返回
 */
public abstract class DialogResultCallback {

    private static final String TAG = "j";

    /**
     * Names still awaiting a result; onGranted fires only when a GRANTED or tolerated NOT_FOUND
     * dispatch empties it.
     */
    private final Set<String> pendingPermissions = new HashSet<>(1);

    /**
     * Outcomes are posted to the main looper, so onGranted and onDenied always run
     * later on the UI thread, never inline.
     */
    private Looper looper = Looper.getMainLooper();

    /**
     * 权限结果分发
     * @param permission 请求权限
     * @param grantResult 权限请求结果
     * @return 异步派发返回true
     */
    protected final synchronized boolean onPermissionResult(@NonNull String permission, int grantResult) {

        // Any value other than PERMISSION_GRANTED counts as a denial.
        if (grantResult == PackageManager.PERMISSION_GRANTED) {

            // Permission granted
            return dispatchPermissionState(permission, PermissionManager.PermissionState.GRANTED);
        } else {

            // Refused
            return dispatchPermissionState(permission, PermissionManager.PermissionState.DENIED);
        }
    }

    /**
     * 权限未找到
     * @param permission 请求权限
     * @return 返回false，执行异步任务，返回true继续等待回调
     */
    public synchronized boolean onPermissionNotFound(String permission) {
        // Returning true treats the unknown permission as satisfied, so it counts toward
        // onGranted. Returning false reports it through onDenied instead.
        UCLogUtil.i(TAG + ": Permission not found: " + permission);
        return true;
    }

    /**
     * 调用分发
     * @param permission 请求权限
     * @param permissionState 权限状态
     * @return 异步派发返回true
     */
    protected final synchronized boolean dispatchPermissionState(@NonNull String permission, PermissionManager.PermissionState permissionState) {

        // 获得的权限
        pendingPermissions.remove(permission);

        // A grant while other names are still pending returns false, so PermissionManager keeps
        // this callback for the rest.
        if (permissionState == PermissionManager.PermissionState.GRANTED) {
            if (pendingPermissions.isEmpty()) {

                new Handler(looper).post(new AllGrantedRunnable(this));
                return true;
            }
        } else if (permissionState == PermissionManager.PermissionState.DENIED) {

            // 拒绝返回
            new Handler(looper).post(new PermissionDeniedRunnable(this, permission));

            // 执行异步任务后返回true
            return true;
        } else if (permissionState == PermissionManager.PermissionState.NOT_FOUND) {
            if (!onPermissionNotFound(permission)) {

                // 执行异步任务后，返回true
                new Handler(looper).post(new PermissionNotFoundRunnable(this, permission));
                return true;
            } else if (pendingPermissions.isEmpty()) {

                // 执行异步任务后，返回true
                new Handler(looper).post(new NothingToRequestRunnable(this));
                return true;
            }
        }
        // Also reached for a tolerated NOT_FOUND while names are still pending.
        return false;
    }

    /**
     * 添加待获取权限
     * @param permissionsToRequest 权限列表
     */
    protected final synchronized void addPendingPermissions(@NonNull String[] permissionsToRequest) {
        // Set semantics collapse duplicates, so one result clears a name that was requested twice.
        Collections.addAll(pendingPermissions, permissionsToRequest);
    }

    /**
     * 请求权限回调
     * @param permission 访问权限
     */
    public abstract void onDenied(String permission);

    /**
     * 所有权限都获取
     */
    public abstract void onGranted();

}
