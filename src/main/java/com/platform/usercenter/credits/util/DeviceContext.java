/*
 * Lazily builds one process-wide snapshot of device identifiers and OS version strings. The values
 * are read once from the device utilities on the first getInstance call and then served by plain
 * getters.
 */
package com.platform.usercenter.credits.util;

import android.content.Context;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.device.DeviceUtils2;

@Keep
public class DeviceContext {

    private static DeviceContext sInstance;

    private String osImei;

    private String model;

    private String osVerRelease;

    private String colorOSVersion;

    private DeviceContext(Context context) {
        this.osImei = DeviceUtils2.getImei(context);
        this.model = DeviceUtils2.getModel();
        this.osVerRelease = DeviceUtils2.getOsVersionRelease();
        this.colorOSVersion = DeviceUtils2.getColorOSVersion();
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The context is used only on
     * that first call; contexts passed later are ignored.
     */
    public synchronized static DeviceContext getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceContext(context);
        }
        return sInstance;
    }

    /**
     * Returns the value read from DeviceUtils2.getColorOSVersion when the instance was built.
     */
    public String getHTOSVersion() {
        return colorOSVersion;
    }

    public String getModel() {
        return model;
    }

    public String getOsImei() {
        return osImei;
    }

    public String getOsVerRelease() {
        return osVerRelease;
    }

}
