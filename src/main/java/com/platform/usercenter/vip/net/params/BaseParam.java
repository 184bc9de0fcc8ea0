package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

/**
 * The fields every VIP request body carries: app key, time and the signature over them.
 */
@Keep
public class BaseParam {

    private String appKey = "usercenter";

    private long timestamp = System.currentTimeMillis();

    @SignField
    private String sign = SignUtils.sign(ParamSerializer.serialize(this));
}
