/*
 * Signed request for one gift, carrying package, gift id and token from the caller and the device
 * model.
 */
package com.platform.usercenter.credits.data.request;

import android.os.Build;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;

@Keep
public class GetSignGiftDetailRequest extends BaseCreditRequest {

    public String appPackage;

    public String token;

    public String giftId;

    public String model;


    public GetSignGiftDetailRequest(String appPackage, String giftId, String token) {
        this.token = token;
        this.appPackage = appPackage;
        this.giftId = giftId;
        this.model = Build.MODEL;
    }

    @Override
    public void generateSign() {
        // Same computation as the base class; it serializes this object, so the fields declared
        // here are part of the input.
        sign = SignUtils.sign(ParamSerializer.serialize(this));
    }
}
