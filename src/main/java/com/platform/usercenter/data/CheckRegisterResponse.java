/*
 * Groups two nested public-field holders: Data, for a registration check result, and ErrorData,
 * which carries captcha HTML and is referenced by Data.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckRegisterResponse {
    @Keep
    public static class Data{
        public boolean registered;
        public String phoneCountryCode;
        public String mobile;
        public String processToken;
        public ErrorData errorData;
        // 免密登录临时token
        public String onekeyProcessToken;
    }

    @Keep
    public static class ErrorData{
        public String captchaHTML;
    }
}
