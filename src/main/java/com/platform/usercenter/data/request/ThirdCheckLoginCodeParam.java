/*
 * Parameters for checking a third-party login code. The object signs itself in the constructor,
 * and its fields are also exposed through getters and setters.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class ThirdCheckLoginCodeParam extends BaseRequestBean<ThirdCheckLoginCodeParam> {

    public String processToken;
    public String validateCode;

    public ThirdCheckLoginCodeParam(String processToken, String validateCode) {
        this.processToken = processToken;
        this.validateCode = validateCode;
        super.sign(this);
    }

    public String getProcessToken() {
        return processToken;
    }

    public String getValidateCode() {
        return validateCode;
    }

    /**
     * Changing a field here does not call sign again; only the constructor calls it.
     */
    public void setProcessToken(String processToken) {
        this.processToken = processToken;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
