/*
 * Signed request with the package from the caller, the device model filled in by the constructor,
 * and a token the caller sets later.
 */
package com.platform.usercenter.credits.data.request;

import android.os.Build;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;

/**
 * 通用签名参数的请求参数
 *
 */
@Keep
public class GetSignInfoRequest extends BaseCreditRequest {
    public String token;
    public String appPackage;
    public String model;

    public GetSignInfoRequest(String appPackage) {
        this.appPackage = appPackage;
        this.model = Build.MODEL;
    }
}
