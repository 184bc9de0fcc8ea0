/*
 * Signed request with the caller's package, the device model and a caller-given device id.
 */
package com.platform.usercenter.credits.data.request;

import android.os.Build;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;

@Keep
public class SignCalendarInfoRequest extends BaseCreditRequest {

    public String appPackage;

    public String token;

    public String model;

    public SignCalendarInfoRequest(String appPackage, String imei) {
        // Replaces the device id the base class read from the device with the caller's value.
        this.imei = imei;
        this.appPackage = appPackage;
        this.model = Build.MODEL;
    }
}
