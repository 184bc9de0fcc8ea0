/*
 * Collects device and OS details once into a process-wide singleton and serves them through
 * getters. The private constructor reads each value from UCDeviceInfoUtil and SystemInfoHelper. On
 * its first call getInstance creates the instance; on every call it re-reads the MAC address while
 * that is empty or "0" and refreshes the area from the last stored location. Apart from mac and
 * area, fields are set only in the constructor.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.SystemInfoHelper;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.preference.AppPreferences;

/**
 * 设备信息的全局实例类
 * 
 */
@Keep
public class DeviceContext {
	@Deprecated
	private String imsiList;
	private String deviceId;
	private String androidId;
	private String imei1;
	private String cpuAbi;
	private String cpuType;
	private String display;
	private int dpi;
	private String fingerprint;
	private String osImei;
	private String mac;
	private String model;
	private String osVerRelease;
	private String osVerSdk;
	private long ramMem;
	private long romMem;
	private String screenResolution;
	private String serNum;
	private String area;
	private String colorOSVersion;

	private String regionMask;
	private String region;
	private String romBuildDisplay;

	/**
	 * Lazily created by getInstance under the class lock; the constructor reads from the Context
	 * passed on that first call.
	 */
	private static DeviceContext sInstance;

	private DeviceContext(Context context) {
		long time = System.currentTimeMillis();
		androidId = UCDeviceInfoUtil.getAndroidId(context);
		cpuAbi = UCDeviceInfoUtil.getCPU_ABI();
		cpuType = UCDeviceInfoUtil.getCPUInfo();
		display = UCDeviceInfoUtil.getDisplay();
		dpi = UCDeviceInfoUtil.getDPI(context);
		fingerprint = UCDeviceInfoUtil.getFingerPrint();
		osImei = UCDeviceInfoUtil.getOSIMEI(context);
		mac = UCDeviceInfoUtil.getMacAddress(context);
		model = UCDeviceInfoUtil.getModel();
		osVerRelease = UCDeviceInfoUtil.getOsVersionRelease();
		osVerSdk = UCDeviceInfoUtil.getOsVersionSDK();
		ramMem = UCDeviceInfoUtil.getRamMemoryTotalSize(context);
		romMem = UCDeviceInfoUtil.getRomMemoryTotalSize(context);
		screenResolution = UCDeviceInfoUtil.getResolution(context);
		serNum = UCDeviceInfoUtil.getSerialNum();
		colorOSVersion = SystemInfoHelper.getOsVersion();
		romBuildDisplay = UCDeviceInfoUtil.getRomBuildDisplay();
		regionMask = UCDeviceInfoUtil.getRegionMark();
		region = UCDeviceInfoUtil.getCurRegion();
		// deviceId, imei1 and osImei are all filled from getOSIMEI.
		deviceId = UCDeviceInfoUtil.getOSIMEI(context);
		imei1 = UCDeviceInfoUtil.getOSIMEI(context);
	}

	public static synchronized DeviceContext getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new DeviceContext(context);
		}
		// An empty or "0" MAC counts as not yet available and is read again on each getInstance
		// call until a different value is returned.
		if (TextUtils.isEmpty(sInstance.mac) || "0".equals(sInstance.mac)) {
			sInstance.mac = UCDeviceInfoUtil.getMacAddress(context);
		}
		try {
			// Reads the last saved location through BaseApp.mContext rather than the passed
			// context. Any read or parse failure is swallowed, and the previous area is kept.
			LocationInfoEntity geo = LocationInfoEntity.parseFromJson(AppPreferences.getLastLocationInfo(BaseApp.mContext));
			if (geo != null && geo.isAvailable()) {
				// Area is the province followed directly by the city with no separator, e.g.
				// "ProvinceA" and "CityB" give "ProvinceACityB".
				sInstance.area = geo.getProvice() + geo.getCity();
			}
		} catch (Throwable ignored) {
			;
		}
		return sInstance;
	}

	public String getAndroidId() {
		return androidId;
	}

	public String getArea() {
		return area;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Returns the OS version read through SystemInfoHelper.getOsVersion, not the Android release
	 * string.
	 */
	public String getHTOSVersion() {
		return colorOSVersion;
	}

	public String getImei1() {
		return imei1;
	}

	public String getMac() {
		return mac;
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

	public String getOsVerSdk() {
		return osVerSdk;
	}

	public String getRegion() {
		return region;
	}

	public String getRegionMask() {
		return regionMask;
	}

	public String getRomBuildDisplay() {
		return romBuildDisplay;
	}

	public String getScreenResolution() {
		return screenResolution;
	}

	public String getSerNum() {
		return serNum;
	}

	public void setArea(String area) {
		this.area = area;
	}
}
