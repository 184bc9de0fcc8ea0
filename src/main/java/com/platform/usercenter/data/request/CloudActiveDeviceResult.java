/*
 * Holds one device record from the cloud active-device list, mapped from JSON by Gson through the
 * SerializedName keys. The cloudVersion field is read from the key clientVersion, so for that
 * field the Java name and the JSON key differ. Keys missing from the JSON leave the Java defaults:
 * null for strings and 0 for the numbers. Every field is public and can be set directly.
 */
package com.platform.usercenter.data.request;

import com.google.gson.annotations.SerializedName;

public class CloudActiveDeviceResult {
    // 数据库id
    @SerializedName(value = "id")
    public int id;

    // 拥有者id
    @SerializedName(value = "userId")
    public String userId;

    // 设备唯一识别码
    @SerializedName(value = "deviceSN")
    public String deviceSN;

    // 设备唯一识别码
    @SerializedName(value = "originDeviceSN")
    public String originDeviceSN;

    /**
     * The masked serial, a string like deviceSN and originDeviceSN.
     */
    @SerializedName(value = "desensitizationDeviceSN")
    public String desensitizationDeviceSN;

    // 设备型号
    @SerializedName(value = "deviceModel")
    public String deviceModel;

    // 设备buildmodel
    @SerializedName(value = "deviceBuildModel")
    public String deviceBuildModel;

    // OS版本号
    @SerializedName(value = "osVersion")
    public String osVersion;

    // 云服务版本号
    @SerializedName(value = "clientVersion")
    public String cloudVersion;

    // push注册码
    @SerializedName(value = "pushRegistId")
    public String pushRegistId;

    @SerializedName(value = "brand")
    public String brand;

    /**
     * An integer read from the brandStore key; it stays 0 when that key is absent.
     */
    @SerializedName(value = "brandStore")
    public int brandStore;

    // 区域标记
    @SerializedName(value = "regionMark")
    public String regionMark;

    // 最近一次同步时间
    @SerializedName(value = "lastSyncTime")
    public long lastSyncTime;

    // 创建时间
    @SerializedName(value = "createTime")
    public long createTime;

    // 更新时间
    @SerializedName(value = "updateTime")
    public long updateTime;

    /**
     * Lists every field. String values are quoted except desensitizationDeviceSN, which is printed
     * bare, and a null string in quotes appears as 'null'.
     */
    @Override
    public String toString() {
        return "CloudActiveDeviceResult{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", originDeviceSN='" + originDeviceSN + '\'' +
                ", desensitizationDeviceSN=" + desensitizationDeviceSN +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceBuildModel='" + deviceBuildModel + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", cloudVersion='" + cloudVersion + '\'' +
                ", pushRegistId='" + pushRegistId + '\'' +
                ", brand='" + brand + '\'' +
                ", brandStore=" + brandStore +
                ", regionMark='" + regionMark + '\'' +
                ", lastSyncTime=" + lastSyncTime +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
