/*
 * Signed request carrying the app package, model, the process token from the previous step and a
 * provider result, all set by the constructor; token is left for the caller to set.
 */
package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;

@Keep
public class CreditSignRequest extends BaseCreditRequest {

    public String token;

    String appPackage;

    String processToken; // 上一步的 Token

    String providerResult;

    String model;


    public CreditSignRequest(String appPackage, String model, String processToken,
                             String providerResult) {
        this.appPackage = appPackage;
        this.model = model;
        this.processToken = processToken;
        this.providerResult = providerResult;
    }
}
