/*
 * Request body for reporting one red dot, signed at construction: the constructor sets a
 * millisecond timestamp, an empty app key and the business fields, serializes the object, and
 * stores the signature of that string in sign.
 */
package com.platform.usercenter.reddot.model.repository;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class ReportRedDotParam {
    private String timestamp;
    private String appKey;
    @SignField
    private String sign;

    // 业务参数
    private String userToken;
    private String nodeId;
    private String redDotId;

    public ReportRedDotParam(String userToken, String nodeId, String redDotId) {
        this.timestamp = System.currentTimeMillis() + "";
        this.appKey = "";
        this.userToken = userToken;
        this.nodeId = nodeId;
        this.redDotId = redDotId;
        // Serialization runs after every other field is assigned and before sign is set, so the
        // signature covers the final values; any field changed later leaves sign out of date.
        String param = ParamSerializer.serialize(this);
        this.sign = SignUtils.sign(param + "");
    }
}
