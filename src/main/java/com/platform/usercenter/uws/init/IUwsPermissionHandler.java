/*
 * Host-supplied permission checks and requests; UwsDeviceService forwards to it whenever
 * UwsInitializer was given one.
 */
package com.platform.usercenter.uws.init;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.PermissionResult;

/**
 * Checks and requests runtime permissions for UWS pages.
 */
public interface IUwsPermissionHandler {
    /**
     * When set, this replaces UwsDeviceService's own per-permission check.
     */
    boolean hasPermissions(Context context, String[] permissions);

    /**
     * Answers once the user has decided; on success data holds each permission with true/false.
     */
    LiveData<PermissionResult> requestPermissions(FragmentActivity activity, String[] permissions);
}
