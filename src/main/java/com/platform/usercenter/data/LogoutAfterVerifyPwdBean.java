/*
 * Request and response payloads for closing an account after a password check: the request signs
 * its timestamp, ticket and package with HmacHelper, and the response is accepted only if its sign
 * matches an HMAC recomputed from those request fields.
 */
package com.platform.usercenter.data;

import android.text.TextUtils;

import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.helper.HmacHelper;

/**
 * 验证密码后，再注销账号
 */

@Keep
public class LogoutAfterVerifyPwdBean {
    @Keep
    public static class Response {
        public String sign;

        public boolean checkResultValidate(Request request) {
            // A null or empty sign fails at once, and the comparison ignores case.
            return !TextUtils.isEmpty(sign) && this.sign.equalsIgnoreCase(
                    HmacHelper.hmacSign(request.timestamp + request.ticketNo + request.appPackage, request.sign));
        }
    }

    @Keep
    public static class Request {
        public String ticketNo;
        public String appPackage;
        /**
         * Fixed at construction and reused by checkResultValidate, so changing it after sending
         * breaks validation.
         */
        public long timestamp = System.currentTimeMillis();
        public String sign;
        public int checkType;

        public Request(String ticketNo, int checkType) {
            this.ticketNo = ticketNo;
            this.checkType = checkType;
            appPackage = AppConstants.PACKAGE_NAME;
            // Must run after appPackage is assigned, since both the signed string and the second
            // argument use it.
            sign = HmacHelper.hmacSign(timestamp + this.ticketNo + appPackage, appPackage);
        }
    }

    @Keep
    public static class ErrorData {

    }
}
