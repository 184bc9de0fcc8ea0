/*
 * Builds the signed request that checks the current password before account cancellation, and
 * verifies the server's signed reply. The request digests the password, stamps the time and signs
 * the result. The response then recomputes an HMAC over those request fields plus its own
 * ticketNo, keyed with the request's sign. The same Request object must therefore be kept until
 * the reply is checked.
 */
package com.platform.usercenter.data;

import android.text.TextUtils;

import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class LogoutVerifyPwdBean {
    @Keep
    public static class Response {

        public String sign;
        public String ticketNo;

        /**
         * 签名校验.
         *
         * @param request 请求参数
         * @return {@code true} 请求和返回的signature值一致，{@code false} 请求和返回的signature值不一致
         */
        public boolean isSignAvailable(Request request) {
            // A missing signature or a null request gives false instead of an exception.
            if (TextUtils.isEmpty(this.sign) || request == null) {
                return false;
            }
            // The signed data is timestamp, userToken, digested password, appPackage and ticketNo
            // joined without separators; for example 1000, "u", "d", "p" and "T" give "1000udpT".
            String expectSign = HmacHelper.hmacSign(request.timestamp + request.userToken + request.password +
                            request.appPackage + this.ticketNo,
                    request.sign);
            return sign.equalsIgnoreCase(expectSign);
        }
    }

    @Keep
    public static class Request {

        public String userToken;
        public String password;
        public long timestamp;
        public String appPackage;
        public String sign;

        /**
         * 注销账号前-验证当前密码正确性 入参
         *
         * @param userToken 用户token
         * @param password  登录密码
         */
        public Request(String userToken, String password) {
            this.userToken = userToken;
            // From this line on, password holds the digest, so both the sign below and the
            // response check use the digested value.
            this.password = SignUtils.digest(password);
            this.timestamp = System.currentTimeMillis();
            this.appPackage = AppConstants.PACKAGE_NAME;
            this.sign = HmacHelper.hmacSign(this.timestamp + userToken + this.password + this.appPackage, this.appPackage);

        }
    }

    @Keep
    public static class ErrorData {

    }

}
