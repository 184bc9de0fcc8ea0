/*
 * Builds the signed request body for the v1.1 VIP info endpoint. Unlike the other param classes,
 * it does not extend UcVipBaseParam, so it declares its own bizk and timestamp and sends no nonce.
 */
package com.heytap.vip.sdk.mvvm.model.net.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class VipInfoParam {
    public String bizk = "";
    public String timestamp = (System.currentTimeMillis() + "");
    /**
     * A fixed constant, not read from the build.
     */
    public String ucSdkVersion = String.valueOf(2000400);
    public String userToken;
    @SignField
    public String sign;

    public VipInfoParam(String userToken) {
        this.userToken = userToken;
        this.sign = SignUtils.sign(ParamSerializer.serialize(this) + "");
    }
}
