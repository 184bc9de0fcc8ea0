package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceIdUtil;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.common.security.SignUtils;
import com.platform.usercenter.common.security.ParamSerializer;

/**
 *
 * 跨设备二次校验code请求
 *
 */
public class TrustedDeviceCodeRequest {
    private String userToken;
    private String deviceId;
    /**
     * The timestamp is fixed when the field is initialized, before the constructor body runs.
     */
    private long timestamp = System.currentTimeMillis();

    @SignField
    private String sign;

    public TrustedDeviceCodeRequest(String userToken) {
        this.userToken =userToken;
        this.deviceId = DeviceIdUtil.getDeviceId();
        // The digest is computed over the serialized fields, so it must come after userToken and
        // deviceId are set.
        this.sign = SignUtils.digest(ParamSerializer.serialize(this));

    }
}
