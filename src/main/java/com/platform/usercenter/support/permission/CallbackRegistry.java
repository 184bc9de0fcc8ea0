/*
 * Forwards the three PermissionRequester requests to a delegate set with setDelegate, and shares
 * one instance through getInstance. Until a delegate is set, each request returns at once without
 * touching its callback. Callers can check isDelegateMissing to tell this case apart.
 */
package com.platform.usercenter.support.permission;

import android.app.Activity;

import com.platform.usercenter.support.update.UpdateCallback;

/**
 * @Description 权限回调注册
 */
public class CallbackRegistry implements PermissionRequester {

    private static class Holder {

        /**
         * Holder-class idiom: INSTANCE is created the first time getInstance touches Holder, and
         * JVM class initialization makes that creation happen once without locks.
         */
        private static CallbackRegistry INSTANCE = new CallbackRegistry();
    }

    public static CallbackRegistry getInstance() {
        return CallbackRegistry.Holder.INSTANCE;
    }

    private PermissionRequester delegate;

    private CallbackRegistry() {

    }

    public void setDelegate(PermissionRequester delegate) {
        this.delegate = delegate;
    }

    public boolean isDelegateMissing() {
        return delegate == null;
    }

    /**
     * 请求权限
     * @param activity
     * @param callback
     */
    @Override
    public void requestPermissions(Activity activity, DialogResultCallback callback) {
        // With no delegate, neither onGranted nor onDenied is ever called for this request.
        if (isDelegateMissing()) {
            return;
        }
        delegate.requestPermissions(activity, callback);
    }

    /**
     * 请求权限集合
     * @param activity
     * @param callback
     */
    @Override
    public void requestWithOptions(Activity activity, UpdateCallback callback) {
        if (isDelegateMissing()) {
            return;
        }
        delegate.requestWithOptions(activity, callback);
    }

    /**
     * 权限请求
     * @param activity
     * @param callback
     * @param rationale
     */
    @Override
    public void requestWithRationale(Activity activity, ActionCallback callback, String rationale) {
        if (isDelegateMissing()) {
            return;
        }
        delegate.requestWithRationale(activity, callback, rationale);
    }

}
