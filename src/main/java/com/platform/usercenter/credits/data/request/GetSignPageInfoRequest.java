/*
 * Signed request with the caller's package, the device model and a fixed page type; token is set
 * separately.
 */
package com.platform.usercenter.credits.data.request;

import android.os.Build;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;

@Keep
public class GetSignPageInfoRequest extends BaseCreditRequest {

    public String appPackage;

    public String token;

    public String model;

    public String signPageType;

    public GetSignPageInfoRequest(String appPackage) {
        this.appPackage = appPackage;
        this.model = Build.MODEL;
        // Same constant value for every request of this class.
        this.signPageType = "TYPE_NATIVE";
    }
}
