/*
 * Data part of a send-code response: the process token and the code length.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.annotation.Keep;

@Keep
public class GetVerificationCodeResult {

    public String processToken;
    public int codeLength;
}
