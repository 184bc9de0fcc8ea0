/*
 * Response model for the registration check. It holds two int error constants, Data with a
 * registered flag and a process token, and ErrorData with captcha HTML.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckRegisterResponse {
    /**1113001：验证码输入错误*/
    public static int ERROR_IMAGE_CHECK_ERROR = 1113001;
    /**1113002：请重新获取验证码*/
    public static int ERROR_REQUEST_IMAGE_CAPTURE = 1113002;

    /**
     * registered defaults to false when the payload omits it.
     */
    @Keep
    public static class Data {
        public boolean registered;
        public String processToken;

    }

    /**
     * Carries the captcha HTML that goes with the captcha error codes above.
     */
    @Keep
    public static class ErrorData {
        public String captchaHTML;

    }
}
