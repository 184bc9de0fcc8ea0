/*
 * Signed request that reads device brand, client IP and package name at construction and takes a
 * location type from the caller; token is set separately.
 */
package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.tools.device.DeviceUtils2;

@Keep
public class GetFlipDialogRequest extends BaseCreditRequest {

    @SignField
    public String brand = DeviceUtils2.getBrand();

    public String token;

    public String clientIp = DeviceUtils2.getClientIp(AppContext.INSTANCE);

    public String appPackage = ApkRegionInfo.getInstance().getPackageName();

    public String locationType;

    public GetFlipDialogRequest(String locationType) {
        this.locationType = locationType;
    }
}
