/*
 * Public redirect URL, captcha HTML and redirect type, all null until assigned.
 */
package com.platform.usercenter.data;

public class LoginErrorData {
    public String redirectUrl;
    public String captchaHtml;
    // 系统预留的前端按这个参数的指定进行重定向
    public String redirectType;
}
