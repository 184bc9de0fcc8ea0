/*
 * Builds the signed request body for reach message queries; both the prompt call and the privilege
 * list call use it. It carries the user token and a channel.
 */
package com.heytap.vip.sdk.mvvm.model.net.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class VipReachMessageParam extends UcVipBaseParam {
    public String userToken;
    public String channel;
    @SignField
    public String sign;

    public VipReachMessageParam(String userToken, String channel) {
        this.userToken = userToken;
        this.channel = channel;
        this.sign = SignUtils.sign(ParamSerializer.serialize(this) + "");
    }
}
