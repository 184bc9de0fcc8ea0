/*
 * Carries the two name fields and a timestamp, signed through generateSign like
 * GetNearbyStoreRequest. MemberRepository.getServiceNetwork sends it as given, without signing it
 * itself.
 */
package com.platform.usercenter.member.data.request;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

/** The service centres and stations of a province's city, signed. */
@Keep
public class GetServiceNetworkRequest {
    public String provinceidname;
    public String countyidname;
    /**
     * Set when the object is built, not when it is sent.
     */
    public long timestamp = System.currentTimeMillis();
    @SignField
    public String sign;

    public void generateSign() {
        sign = SignUtils.sign(ParamSerializer.serialize(this));
    }
}
