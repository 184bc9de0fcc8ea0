/*
 * Builds the signed request body that looks up a business URL by type. It carries the user token
 * and the type alongside the inherited nonce and timestamp.
 */
package com.heytap.vip.sdk.mvvm.model.net.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class QueryBusinessUrlParam extends UcVipBaseParam {
    public String userToken;
    public String type;
    @SignField
    public String sign;

    public QueryBusinessUrlParam(String userToken, String type) {
        this.userToken = userToken;
        this.type = type;
        // Computed last, so the inherited initializers and both assignments have already run when
        // the object is serialized.
        this.sign = SignUtils.sign(ParamSerializer.serialize(this) + "");
    }
}
