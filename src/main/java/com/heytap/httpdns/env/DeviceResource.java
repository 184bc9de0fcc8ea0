/*
 * Bundles the Android context, logger, SharedPreferences, device info and IO executor for the HTTP
 * DNS code, and hands each back through a getter; DnsIPServiceLogic reads its executor and device
 * info from here.
 */
package com.heytap.httpdns.env;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.common.Logger;
import com.heytap.common.iinterface.IDevice;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class DeviceResource {
    private final Context context;
    private final IDevice deviceInfo;
    private final ExecutorService ioExecutor;
    private final Logger logger;
    private final SharedPreferences spConfig;

    /**
     * Each argument is null-checked at construction and a null one throws, so every getter returns
     * a non-null value for the life of the object.
     */
    public DeviceResource(Context context, Logger logger, SharedPreferences sharedPreferences, IDevice iDevice, ExecutorService executorService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "spConfig");
        Intrinsics.checkParameterIsNotNull(iDevice, "deviceInfo");
        Intrinsics.checkParameterIsNotNull(executorService, "ioExecutor");
        this.context = context;
        this.logger = logger;
        this.spConfig = sharedPreferences;
        this.deviceInfo = iDevice;
        this.ioExecutor = executorService;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Logger getLogger() {
        return this.logger;
    }

    public final SharedPreferences getSpConfig() {
        return this.spConfig;
    }

    public final IDevice getDeviceInfo() {
        return this.deviceInfo;
    }

    /**
     * DnsIPServiceLogic passes this executor in when the process-wide cache is first created, so
     * once that cache exists, executors from other DeviceResource objects are not used for it.
     */
    public final ExecutorService getIoExecutor() {
        return this.ioExecutor;
    }
}
