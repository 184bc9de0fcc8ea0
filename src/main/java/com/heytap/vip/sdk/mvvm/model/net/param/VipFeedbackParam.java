/*
 * Builds the signed request body that reports a click on a reach message button. The click is
 * identified by message id and button id, and the body also carries the user token.
 */
package com.heytap.vip.sdk.mvvm.model.net.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class VipFeedbackParam extends UcVipBaseParam {
    public String userToken;
    public String messageId;
    public String buttonId;
    @SignField
    public String sign;

    public VipFeedbackParam(String userToken, String messageId, String buttonId) {
        this.userToken = userToken;
        this.messageId = messageId;
        this.buttonId = buttonId;
        // All three arguments are assigned before this line, so each of them, along with the
        // inherited nonce and timestamp, is present when the object is serialized.
        this.sign = SignUtils.sign(ParamSerializer.serialize(this) + "");
    }
}
