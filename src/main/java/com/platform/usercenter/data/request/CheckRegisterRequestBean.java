/*
 * Pairs the new-style signed registration request with the status returned for it. The request
 * carries email or mobile details, a captcha ticket, birthday, country and a device context, and
 * it signs itself at construction. The status gives the next step, process token and code length,
 * and only its captcha error data can be replaced.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.data.CaptchaErrorData;
import com.platform.usercenter.AppContext;

@Keep
public class CheckRegisterRequestBean {


    @Keep
    public static class Request extends BaseRequestBean<Request> {
        /**
         * token
         */
        private String processToken;
        /**
         * 设备参数
         */
        @SignField
        private DeviceContext context = DeviceContext.getInstance(AppContext.context);
        /**
         * 邮箱
         */
        private String email;
        /**
         * 手机号
         */
        private String mobile;
        /**
         * 国码
         */
        private String countryCallingCode;
        /**
         * 行为验证码
         */
        private String captchaTicket;
        /**
         * 生日
         */
        private String birthday;
        /**
         * 国家
         */
        private String country;

        /**
         * The device context is assigned by its field initializer, which runs before this body, so
         * it is already set when sign serializes the request; processToken is not assigned here
         * and is signed as it stands.
         */
        public Request(String email,
                       String mobile,
                       String countryCallingCode,
                       String captchaTicket,
                       String birthday,
                       String country) {
            this.email = email;
            this.mobile = mobile;
            this.countryCallingCode = countryCallingCode;
            this.captchaTicket = captchaTicket;
            this.birthday = birthday;
            this.country = country;
            super.sign(this);
        }
    }

    @Keep
    public static class RegisterStatus {

        private CaptchaErrorData captcha;

        private String nextStep;
        private String processToken;
        /**
         * Stays 0 unless filled in, since nothing shown assigns it.
         */
        private int codeLength;

        public CaptchaErrorData getCaptcha() {
            return captcha;
        }

        public int getCodeLength() {
            return codeLength;
        }

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setCaptcha(CaptchaErrorData captcha) {
            this.captcha = captcha;
        }
    }


}
