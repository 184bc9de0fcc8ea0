/*
 * Holds the outcome of claiming task credits, with an optional captcha page.
 */
package com.platform.usercenter.credits.data.response;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;

@Keep
public class ReceiveCreditData {

    public String acceptDesc;
    public String taskFinishDesc;
    public int creditsAmount;
    public int awardAmount;

    public String captchaHtml;

    /**
     * Parses captchaHtml anew on every call; nothing is cached.
     */
    public CaptchaPageResponse getCaptchaResponse() {
            return CaptchaPageResponse.parserJson(captchaHtml);
    }

}
