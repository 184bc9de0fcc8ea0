/*
 * Base for old-style requests: each holds its creation time and a signature over its own
 * serialized fields.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;

public abstract class BaseOldRequestBean<Request extends BaseOldRequestBean<Request>> {

    private final long timestamp = System.currentTimeMillis();

    @SignField
    private String sign;

    protected BaseOldRequestBean() {
    }

    /**
     * 获取签名
     */
    public void signOld(Request request) {
        // The shown subclasses call this last in their constructors, so their fields are already
        // set when serialized.
        String sortString = ParamSerializer.serialize(request);
        this.sign = SignUtils.sign(sortString);
    }

}
