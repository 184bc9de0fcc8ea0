/*
 * Collects device and OS properties from DeviceUtils2 and DeviceVersionUtil into one shared
 * object. The constructor reads every value once; getInstance creates that object lazily under the
 * class lock and after that re-reads only the MAC address, and only while it is empty or "0". The
 * getters return the cached fields.
 */
package com.heytap.vip.utils;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.device.DeviceVersionUtil;
import com.platform.usercenter.tools.device.DeviceUtils2;

@Keep
public class DeviceContext {

    public String androidId;
    public String cpuAbi;
    public String cpuType;
    public String display;
    public int dpi;
    public String fingerprint;
    public String mac;
    public String osImei;
    public String model;


    public String osVerRelease;
    public String osVerSdk;
    public long ramMem;
    public long romMem;
    public String screenResolution = null;
    public String serNum;

    public String colorOSVersion;
    public String romBuildDisplay;
    public String regionMask;
    public String region;

    /**
     * Cached instance behind getInstance; null until the first call.
     */
    public static DeviceContext sInstance;

    /**
     * All lookups run in this constructor on the caller's thread, so the first getInstance call
     * pays for all of them.
     */
    public DeviceContext(Context context) {
        long beginTime = System.currentTimeMillis();
        this.androidId = DeviceUtils2.getAndroidId(context);
        this.cpuAbi = DeviceUtils2.getCpuAbi();
        this.cpuType = DeviceUtils2.getCpuType();
        this.display = DeviceUtils2.getDisplay();
        this.dpi = DeviceUtils2.getDpi(context);
        this.fingerprint = DeviceUtils2.getFingerprint();
        this.osImei = DeviceUtils2.getImei(context);
        this.mac = DeviceUtils2.getMac(context);
        this.model = DeviceUtils2.getModel();
        this.osVerRelease = DeviceUtils2.getOsVersionRelease();
        this.osVerSdk = DeviceUtils2.getOsVersionSdk();
        this.ramMem = DeviceUtils2.getRamMemory(context);
        this.romMem = DeviceUtils2.getRomMemory(context);
        this.screenResolution = DeviceUtils2.getScreenResolution(context);
        this.serNum = DeviceUtils2.getSerialNumber();

        this.colorOSVersion = DeviceVersionUtil.getOSVersion();
        this.romBuildDisplay = DeviceUtils2.getRomBuildDisplay();
        this.regionMask = DeviceUtils2.getRegionMask();
        this.region = DeviceUtils2.getRegion();

        // deviceId, imei1 and osImei each come from their own DeviceUtils2.getImei call.
        this.deviceId = DeviceUtils2.getImei(context);
        this.imei1 = DeviceUtils2.getImei(context);

    }


    /**
     * Synchronized on the class, so concurrent first callers build only one instance. Only the
     * first caller's context is used for construction; later contexts serve only the MAC retry.
     */
    public static synchronized DeviceContext getInstance(Context context) {
        if (null == sInstance) {
            sInstance = new DeviceContext(context);
        }
        // refresh the MAC address when it was not available before
        if (TextUtils.isEmpty(sInstance.mac) || "0".equals(sInstance.mac)) {
            sInstance.mac = DeviceUtils2.getMac(context);
        }
        return sInstance;
    }


    @Deprecated
    public String imsiList;
    /**
     * Declared below the constructor but assigned inside it, which Java allows.
     */
    public String deviceId;
    public String imei1;

    /**
     * @return the androidId
     */
    public String getAndroidId() {
        return androidId;
    }

    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return the ht o s version
     */
    public String getHTOSVersion() {
        // Returns the value read through DeviceVersionUtil.getOSVersion rather than a DeviceUtils2
        // value.
        return colorOSVersion;
    }

    /**
     * @return the imei1
     */
    public String getImei1() {
        return imei1;
    }

    /**
     * 获取MAC地址
     *
     * @return 当前机器MAC地址
     */
    public String getMac() {
        // May differ from the first lookup, because getInstance retries the MAC read while it is
        // empty or "0".
        return mac;
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public String getModel() {
        return model;
    }

    /**
     * 获取操作系统IMEI
     *
     * @return 当前设备的IMEI
     */
    public String getOsImei() {
        return osImei;
    }


    /**
     * 获取当前系统版本
     *
     * @return 当前系统版本号
     */
    public String getOsVerRelease() {
        return osVerRelease;
    }

    /**
     * 获取当前操作系统SDK版本号
     *
     * @return 当前操作系统SDK版本号
     */
    public String getOsVerSdk() {
        return osVerSdk;
    }

    /**
     * 获取当前区域码
     */

    public String getRegion() {
        return region;
    }

    /**
     * 获取当前区域掩码
     */
    public String getRegionMask() {
        return regionMask;
    }

    /**
     * @return the ROM build display info
     */
    public String getRomBuildDisplay() {
        return romBuildDisplay;
    }


    /**
     * 获取当前设备分辨率
     */
    public String getScreenResolution() {
        return screenResolution;
    }

    /**
     * 获取当前设备序列号
     *
     * @return 设备序列号
     */
    public String getSerNum() {
        return serNum;
    }
}
