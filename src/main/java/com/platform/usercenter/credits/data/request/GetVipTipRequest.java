/*
 * Signed request carrying the caller's package name and a token set later.
 */
package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;

/**
 * 通用签名参数的请求参数
 *
 */
@Keep
public class GetVipTipRequest extends BaseCreditRequest {

    public String appPackage;

    public String token;

    public GetVipTipRequest(String appPackage) {
        this.appPackage = appPackage;
    }
}
