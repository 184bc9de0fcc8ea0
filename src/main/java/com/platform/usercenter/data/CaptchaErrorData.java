/*
 * Holds captcha HTML, which can be set and read, and a tip string, which has only a getter.
 */
package com.platform.usercenter.data;

public class CaptchaErrorData {
    private String captchaHtml;
    private String tip;

    public String getCaptchaHTML() {
        return captchaHtml;
    }

    public String getTip() {
        return tip;
    }

    public void setCaptchaHTML(String captchaHtml) {
        this.captchaHtml = captchaHtml;
    }
}
