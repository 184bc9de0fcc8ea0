/*
 * Third-party bind-login parameters: whether the user confirmed binding, and the process token.
 * Both are assigned before the object signs itself.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class ThirdAccountBindLoginParam extends BasePackageRequest<ThirdAccountBindLoginParam> {

    public String processToken;
    public boolean bindConfirm;

    public ThirdAccountBindLoginParam(boolean bindConfirm, String processToken) {
        this.bindConfirm = bindConfirm;
        this.processToken = processToken;
        super.sign(this);
    }
}
