/*
 * Carries a point and a timestamp. generateSign serializes the object with ParamSerializer and
 * stores SignUtils' result in sign. MemberRepository.getNearbyStoreList calls it just before
 * sending.
 */
package com.platform.usercenter.member.data.request;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

/** The stores near a point (degrees), signed. */
@Keep
public class GetNearbyStoreRequest {
    public double latitude;
    public double longitude;
    /**
     * Set when the object is built, so a request sent later still carries its creation time.
     */
    public long timestamp = System.currentTimeMillis();
    @SignField
    public String sign;

    public GetNearbyStoreRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void generateSign() {
        // Signs the fields as they stand; a field changed afterwards is not covered by sign.
        sign = SignUtils.sign(ParamSerializer.serialize(this));
    }
}
