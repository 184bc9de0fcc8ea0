/*
 * Deprecated container for deleting a verified real-name record. It holds result codes, an
 * old-style signed request and the result with a success flag and captcha error data. The request
 * carries the user token, name, id number, captcha ticket and size values, and it is signed once
 * in its constructor.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.CaptchaErrorData;

/**
 * @Description 注解标记已过时
 */
@Keep
@Deprecated
public class DeleteVerifyRealNameBean {

    /**
     * Public int codes whose values match the numbers in their names.
     */
    public static final int AUTH_1112608 = 1112608;

    public static final int AUTH_1112609 = 1112609;

    public static final int AUTH_1112610 = 1112610;

    public static final int AUTH_1112613 = 1112613;

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        /**
         * userToken
         */
        private String userToken;
        /**
         * realName
         */
        private String realName;
        /**
         * idNumber
         */
        private String idNumber;
        /**
         * captchaTicket
         */
        private String captchaTicket;

        /**
         * appKey
         */
        private String appKey = "";

        /**
         * width
         */
        private String width;

        /**
         * height
         */
        private String height;

        /**
         * The appKey field already holds the empty string from its initializer when signOld
         * serializes the request.
         */
        public Request(String userToken,
                       String realName,
                       String idNumber,
                       String captchaTicket,
                       String width,
                       String height) {
            this.userToken = userToken;
            this.realName = realName;
            this.idNumber = idNumber;
            this.captchaTicket = captchaTicket;
            this.width = width;
            this.height = height;
            super.signOld(this);

        }

        /**
         * Replacing the token does not redo the signature, which still covers the token given to
         * the constructor.
         */
        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }
    }

    /**
     * success stays false and errorData stays null until they are set.
     */
    @Keep
    public static class AuthRealNameDeleteResult {
        private CaptchaErrorData errorData;

        private boolean success;

        public CaptchaErrorData getErrorData() {
            return errorData;
        }


        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setErrorData(CaptchaErrorData errorData) {
            this.errorData = errorData;
        }
    }
}
