package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.vip.account.UcAccountApiProvider;

/**
 * The fields every VIP request body carries: app key, time, the signed-in account's token (none when
 * signed out) and the signature over them.
 */
@Keep
public class BaseParam {

    private String appKey = "usercenter";

    private long timestamp = System.currentTimeMillis();

    private String userToken = AppContext.context == null ? null
            : UcAccountApiProvider.getAccountBaseProvider().getToken(AppContext.context);

    @SignField
    private String sign = SignUtils.sign(ParamSerializer.serialize(this));
}
