/*
 * Signed request adding a caller-set token and the package name read at construction to the base
 * fields.
 */
package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;
import com.platform.usercenter.support.webview.ApkRegionInfo;

/**
 * 通用签名参数的请求参数
 *
 */
@Keep
public class CostCreditsTabRequest extends BaseCreditRequest {
    public String token;
    public String appPackage = ApkRegionInfo.getInstance().getPackageName();
}
