/*
 * Carries the device identifier, device type and encrypted token of a logout as one mutable
 * object, kept by @Keep. Every field can be read and replaced after construction.
 */
package com.platform.usercenter.data.bus;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class LogoutEventBus {
    private String imei;
    private String deviceType;
    private String encryptToken;

    public LogoutEventBus(String imei, String deviceType, String encryptToken) {
        this.imei = imei;
        this.deviceType = deviceType;
        this.encryptToken = encryptToken;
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

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptToken(String encryptToken) {
        this.encryptToken = encryptToken;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    @Override
    public String toString() {
        // Prints all three fields, including the encrypted token, each in quotes; a null field
        // appears as the text null.
        return "LogoutEventBus{imei='" + imei + "', deviceType='" + deviceType + "', encryptToken='" + encryptToken + "'}";
    }
}
