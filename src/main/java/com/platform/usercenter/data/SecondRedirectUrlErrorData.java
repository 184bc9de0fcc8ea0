/*
 * Plain holder for the error data of the second redirect URL check: redirect target, process
 * tokens, registration time, captcha HTML and names.
 */
package com.platform.usercenter.data;

/**
 * ErrorData for verifySecondRedirectUrl.
 */
public class SecondRedirectUrlErrorData {
    public String redirectType;
    public String redirectUrl;
    public String processToken;
    public String loginProcessToken;
    public String registerProcessToken;
    public String registerTime;
    public String captchaHtml;
    public String userName;
    public String accountName;
}
