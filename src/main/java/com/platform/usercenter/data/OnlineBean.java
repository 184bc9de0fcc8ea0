/*
 * Models the server's list of signed-in devices, split into ordinary devices and IoT devices, with
 * each entry an OnlineDevicesResult. The outer holder is a plain bean with getters and setters and
 * is not Parcelable. Each device entry implements Parcelable so it can be handed between Android
 * components on its own. Its parcel code writes and reads twelve values in one fixed order and
 * stores the local-device flag as a single byte.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 登录设备列表返回
 */
public class OnlineBean {

    /**
     * Neither list has an initializer, so each stays null until its setter is called; callers
     * iterating them must allow for null.
     */
    private List<OnlineDevicesResult> onlineDeviceList;
    private List<OnlineDevicesResult> onlineIotDeviceList;

    public List<OnlineDevicesResult> getOnlineDeviceList() {
        return onlineDeviceList;
    }

    public List<OnlineDevicesResult> getOnlineIotDeviceList() {
        return onlineIotDeviceList;
    }

    /**
     * The parameter name differs from the field, but this setter replaces the ordinary device
     * list, not the IoT list.
     */
    public void setOnlineDeviceList(List<OnlineDevicesResult> mOnlineDevicesResults) {
        this.onlineDeviceList = mOnlineDevicesResults;
    }

    public void setOnlineIotDeviceList(List<OnlineDevicesResult> onlineIotDeviceList) {
        this.onlineIotDeviceList = onlineIotDeviceList;
    }

    /**
     * One device entry, with private fields reached only through the getters and setters below and
     * through the Parcelable methods.
     */
    public static class OnlineDevicesResult implements Parcelable {
        private String androidVersion;
        private String deviceName;
        private String deviceType;
        private String encryptToken;
        private String imei;
        /**
         * Travels through a parcel as a byte (1 or 0) rather than as a string like the other
         * fields.
         */
        private boolean localDevice;
        private String model;
        private String modelName;
        private String modelUrl;
        private String osRomVersion;
        private String deviceDetailH5Url;
        private String deviceIcon;


        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getDeviceDetailH5Url() {
            return deviceDetailH5Url;
        }

        public String getDeviceIcon() {
            return deviceIcon;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getEncryptToken() {
            return encryptToken;
        }

        public String getImei() {
            return imei;
        }

        public String getModel() {
            return model;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelUrl() {
            return modelUrl;
        }

        public String getOsRomVersion() {
            return osRomVersion;
        }

        public boolean isLocalDevice() {
            return localDevice;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public void setDeviceDetailH5Url(String deviceDetailH5Url) {
            this.deviceDetailH5Url = deviceDetailH5Url;
        }

        public void setDeviceIcon(String deviceIcon) {
            this.deviceIcon = deviceIcon;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setEncryptToken(String encryptToken) {
            this.encryptToken = encryptToken;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLocalDevice(boolean localDevice) {
            this.localDevice = localDevice;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setModelUrl(String modelUrl) {
            this.modelUrl = modelUrl;
        }

        public void setOsRomVersion(String osRomVersion) {
            this.osRomVersion = osRomVersion;
        }

        /**
         * Returns 0 because only strings and a byte are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.androidVersion);
            dest.writeString(this.deviceName);
            dest.writeString(this.deviceType);
            dest.writeString(this.encryptToken);
            dest.writeString(this.imei);
            // The flag is written as byte 1 for true and 0 for false. The reader maps any nonzero
            // byte back to true, so a stray 2 would also read as true.
            dest.writeByte(this.localDevice ? (byte) 1 : (byte) 0);
            dest.writeString(this.model);
            dest.writeString(this.modelName);
            dest.writeString(this.modelUrl);
            dest.writeString(this.osRomVersion);
            dest.writeString(this.deviceDetailH5Url);
            dest.writeString(this.deviceIcon);
        }

        /**
         * No-argument constructor, so an entry can be built field by field through the setters.
         */
        public OnlineDevicesResult() {
        }

        /**
         * Must read in exactly the writeToParcel order: androidVersion, deviceName, deviceType,
         * encryptToken, imei, localDevice, model, modelName, modelUrl, osRomVersion,
         * deviceDetailH5Url, deviceIcon. A field added on only one side shifts every later value.
         */
        protected OnlineDevicesResult(Parcel in) {
            this.androidVersion = in.readString();
            this.deviceName = in.readString();
            this.deviceType = in.readString();
            this.encryptToken = in.readString();
            this.imei = in.readString();
            this.localDevice = in.readByte() != 0;
            this.model = in.readString();
            this.modelName = in.readString();
            this.modelUrl = in.readString();
            this.osRomVersion = in.readString();
            this.deviceDetailH5Url = in.readString();
            this.deviceIcon = in.readString();
        }

        /**
         * The Android framework uses this to rebuild entries. createFromParcel delegates to the
         * protected Parcel constructor, and newArray returns an array of the requested size filled
         * with nulls.
         */
        public static final Parcelable.Creator<OnlineDevicesResult> CREATOR = new Parcelable.Creator<OnlineDevicesResult>() {
            @Override
            public OnlineDevicesResult createFromParcel(Parcel source) {
                return new OnlineDevicesResult(source);
            }

            @Override
            public OnlineDevicesResult[] newArray(int size) {
                return new OnlineDevicesResult[size];
            }
        };
    }
}
