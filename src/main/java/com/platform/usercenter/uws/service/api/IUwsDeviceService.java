/*
 * The contract for device actions that executors reach through UwsServiceManager;
 * UwsInitializer.init installs UwsDeviceService as its implementation.
 */
package com.platform.usercenter.uws.service.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.PermissionResult;

import org.json.JSONObject;

/**
 * Device functions UWS pages may use.
 */
public interface IUwsDeviceService {
    boolean isPackageInstalled(String packageName);

    /**
     * Takes its own context, unlike the other calls, which use whatever context the implementation
     * holds.
     */
    void copyToClipboard(Context context, String content);

    void makeToast(String content);

    JSONObject getNetworkInfo();

    boolean checkPermissions(Context context, String[] permissions);

    /**
     * Null when the app set no permission handler.
     */
    LiveData<PermissionResult> requestPermissions(FragmentActivity activity, String[] permissions);
}
