/*
 * Builds a new-style signed request that pairs a process token with a validation code.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckCodeBindParam extends BaseRequestBean<CheckCodeBindParam> {
    public String processToken;
    public String validateCode;


    public CheckCodeBindParam(String processToken, String validateCode) {
        this.processToken = processToken;
        this.validateCode = validateCode;
        super.sign(this);
    }

    public String getValidateCode() {
        return validateCode;
    }

    /**
     * Changing the code here does not recompute the signature made in the constructor.
     */
    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
