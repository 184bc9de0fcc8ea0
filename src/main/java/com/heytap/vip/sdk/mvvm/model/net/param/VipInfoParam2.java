/*
 * Builds the signed request body for the v2.1 VIP info endpoint. It adds the token and a constant
 * ucSdkVersion to the inherited bizk, nonce and timestamp.
 */
package com.heytap.vip.sdk.mvvm.model.net.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class VipInfoParam2 extends UcVipBaseParam {
    /**
     * Holds the same constant as VipInfoParam.ucSdkVersion.
     */
    public String ucSdkVersion = String.valueOf(2000400);
    public String userToken;
    @SignField
    public String sign;

    public VipInfoParam2(String userToken) {
        this.userToken = userToken;
        this.sign = SignUtils.sign(ParamSerializer.serialize(this) + "");
    }
}
