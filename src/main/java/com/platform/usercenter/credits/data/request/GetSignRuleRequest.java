/*
 * Request for a region's sign-in rules. The token is left empty here and is filled in by
 * CreditDataSource.getSignRule just before signing.
 */
package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;

/**
 * The sign-in rules of a region.
 */
@Keep
public class GetSignRuleRequest extends BaseCreditRequest {
    public String token;
    public String region;

    public GetSignRuleRequest(String region, String imei) {
        this.region = region;
        // imei is a field inherited from BaseCreditRequest.
        this.imei = imei;
    }
}
