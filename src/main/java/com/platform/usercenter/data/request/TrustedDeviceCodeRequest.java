/*
 * Builds a cross-device verification request that signs itself without a base class, using
 * SignUtils on the serialized fields.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;

/**
 *
 * 跨设备二次校验code请求
 *
 */
public class TrustedDeviceCodeRequest {
    private String userToken;
    private String deviceId;
    /**
     * Field initializers run before the constructor body, so the timestamp is already set when the
     * object is serialized.
     */
    private long timestamp = System.currentTimeMillis();

    @SignField
    private String sign;

    public TrustedDeviceCodeRequest(String userToken) {
        this.userToken =userToken;
        this.deviceId = DeviceUtils2.getDeviceId();
        // Serialization happens while sign is still null, because the field is assigned only from
        // the result.
        this.sign = SignUtils.sign(ParamSerializer.serialize(this));

    }
}
