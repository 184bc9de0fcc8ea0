/*
 * Public, mutable record for one device. isChecked tracks a user's selection, while the other
 * fields describe the device. toString prints every field, and null strings appear as null.
 */
package com.platform.usercenter.data;

/**
 * 设备信息
 */

public class DeviceInfo {
    public String deviceName;// 设备名
    public String imei;// IMEI ID
    public boolean isChecked;// 是否勾选，用于用户选择
    public boolean isLowVersion;// 是否低版本
    public boolean isCurrentDevice;// 是否是当前设备
    public String syncTime;// 同步时间

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceName='" + deviceName + '\'' +
                ", imei='" + imei + '\'' +
                ", isChecked=" + isChecked +
                ", isLowVersion=" + isLowVersion +
                ", isCurrentDevice=" + isCurrentDevice +
                ", syncTime='" + syncTime + '\'' +
                '}';
    }
}
