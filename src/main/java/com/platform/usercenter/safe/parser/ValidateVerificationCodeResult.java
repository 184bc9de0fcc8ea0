/*
 * Shared reply data for the code checks: the process token for the next step.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.annotation.Keep;

@Keep
public class ValidateVerificationCodeResult {

    /**
     * 当前手机验证流程token
     */
    public String processToken;
}
