/*
 * Pairs the new-style signed request that checks whether an account is registered with the status
 * returned for it. The request signs the account, calling code and captcha code together at
 * construction. The status exposes the message, next process token and registration flags
 * read-only, and only its captcha error data can be replaced.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.CaptchaErrorData;

@Keep
public class CheckRegisterBean {


    @Keep
    public static class Request extends BaseRequestBean<Request> {
        /**
         * 账号:邮箱,手机号,用户名
         */
        private String account;
        /**
         * 国码
         */
        private String countryCallingCode;

        /**
         * 验证验证码
         */
        private String captchaCode;


        /**
         * Signing runs last, so all three values are in the serialized string.
         */
        public Request(String account,
                       String countryCallingCode,
                       String captchaCode) {
            this.account = account;
            this.countryCallingCode = countryCallingCode;
            this.captchaCode = captchaCode;
            super.sign(this);
        }
    }

    @Keep
    public static class RegisterStatus {

        private CaptchaErrorData captcha;

        private String message;
        private String nextProcessToken;
        private boolean noPassword;
        private boolean registered;

        public CaptchaErrorData getCaptcha() {
            return captcha;
        }

        public String getMessage() {
            return message;
        }

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public boolean isNoPassword() {
            return noPassword;
        }

        public boolean isRegistered() {
            return registered;
        }

        /**
         * The only setter, letting callers attach or clear captcha error data on a received
         * status.
         */
        public void setCaptcha(CaptchaErrorData captcha) {
            this.captcha = captcha;
        }
    }


}
