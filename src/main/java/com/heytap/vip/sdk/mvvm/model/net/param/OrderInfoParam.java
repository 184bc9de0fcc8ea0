/*
 * Builds the request body for the order detail query. It holds the user token and order number,
 * together with the nonce and timestamp inherited from UcVipBaseParam, and signs them at
 * construction.
 */
package com.heytap.vip.sdk.mvvm.model.net.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class OrderInfoParam extends UcVipBaseParam {
    public String userToken;
    public String orderNo;
    @SignField
    public String sign;

    public OrderInfoParam(String userToken, String orderNo) {
        this.userToken = userToken;
        this.orderNo = orderNo;
        // Signature over the serialized request fields
        this.sign = SignUtils.sign(ParamSerializer.serialize(this) + "");
    }
}
