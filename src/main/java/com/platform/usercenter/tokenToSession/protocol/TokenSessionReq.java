/*
 * Request holding a user token, app key and app package, signed once in the constructor.
 */
package com.platform.usercenter.tokenToSession.protocol;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonRequest;

@Keep
public class TokenSessionReq extends CommonRequest {

    public String userToken;
    public String appKey;
    public String appPackage;

    public TokenSessionReq(String token, String appKey, String appPackage) {
        this.userToken = token;
        this.appKey = appKey;
        this.appPackage = appPackage;
        // Signing runs after all three fields are set because the whole object is passed in; a
        // field changed later is not reflected in the stored sign.
        this.setSign(SignEncoder.encode(UCSignHelper.signWithAnnotation(this)));
    }
}
