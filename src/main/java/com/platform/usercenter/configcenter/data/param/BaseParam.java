/*
 * Request body that fills itself at construction with a fixed app key, the creation time in
 * milliseconds, and a signature over the serialized object.
 */
package com.platform.usercenter.configcenter.data.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class BaseParam {

    private String appKey = "usercenter";

    private long timestamp = System.currentTimeMillis();
    /**
     * Field initializers run in declaration order, so appKey and timestamp are already set when
     * this one serializes the object.
     */
    @SignField
    private String sign = SignUtils.sign(ParamSerializer.serialize(this));
}
