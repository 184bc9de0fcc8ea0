/*
 * Collects device identifiers once (IMEI, MAC address, model, OS release and serial number) from
 * DeviceUtils2 and caches them in a process-wide singleton. The first getInstance call reads the
 * values, and every later call returns the same cached object.
 */
package com.platform.usercenter.support.network.proto;

import android.content.Context;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.device.DeviceUtils2;

@Keep
public class DeviceContext {

    private static DeviceContext sInstance;

    private String osImei;
    private String serNum;
    private String model;
    private String osVerRelease;
    private String mac;

    /**
     * Values are read only here, so later changes on the device are not reflected while the
     * instance lives.
     */
    private DeviceContext(Context context) {
        osImei = DeviceUtils2.getImei(context);
        mac = DeviceUtils2.getMacAddress(context);
        model = DeviceUtils2.getModel();
        osVerRelease = DeviceUtils2.getOsVersionRelease();
        serNum = DeviceUtils2.getSerial();
    }

    /**
     * Synchronized, so concurrent first calls create a single instance. Only the first caller's
     * Context is used, and later Context arguments are ignored.
     */
    synchronized public static DeviceContext getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceContext(context);
        }
        return sInstance;
    }

    //    <editor-fold desc="Getter">
    public String getOsImei() {
        return osImei;
    }

    public String getSerNum() {
        return serNum;
    }

    public String getModel() {
        return model;
    }

    public String getOsVerRelease() {
        return osVerRelease;
    }

    public String getMac() {
        return mac;
    }
//    </editor-fold>
}
