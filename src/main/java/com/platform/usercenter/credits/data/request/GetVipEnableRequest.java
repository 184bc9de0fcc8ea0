/*
 * Standalone signed request outside the common base, so it has no header, country or device
 * fields; it carries a random nonce, creation time and a user token.
 */
package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.ICreditRequest;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;

import java.util.Random;

@Keep
public class GetVipEnableRequest implements ICreditRequest {

    private String bizk = "";
    private long nonce = new Random().nextLong();
    private long timestamp = System.currentTimeMillis();

    private String sign; //验签参数

    public String userToken;


    @Override
    public void generateSign() {
        sign = SignUtils.sign(ParamSerializer.serializeWithKey(this, sign) + "");
    }

}
