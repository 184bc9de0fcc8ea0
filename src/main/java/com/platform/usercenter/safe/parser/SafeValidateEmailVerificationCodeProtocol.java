/*
 * Sends the email verification code the user typed so the server can check it within a validation
 * process. ValidateEmailVerificationCodeParam holds the process token, the code and the user
 * token, and its URL comes from ApiUrls by operation id. The reply is parsed as the shared
 * ValidateVerificationCodeResult, and getParserResult returns it after parseData has run.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 安全验证校验邮箱验证码
 */

public class SafeValidateEmailVerificationCodeProtocol extends JsonRequestSender<CommonResponse<ValidateVerificationCodeResult>> {

    public static class ValidateEmailVerificationCodeParam extends ServerParam {

        public String processToken;

        /**
         * The code as the user typed it; no check is done here.
         */
        public String verifycationCode;

        private String userToken;

        public ValidateEmailVerificationCodeParam(String processToken, String verifycationCode, String userToken) {
            this.processToken = processToken;
            this.verifycationCode = verifycationCode;
            this.userToken = userToken;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000011;
        }
    }

    /**
     * Package-private and null until parseData assigns it.
     */
    CommonResponse<ValidateVerificationCodeResult> result;

    @Override
    protected void parseData(String content) {
        // The email validation type token keeps the generic argument, so data comes back as
        // ValidateVerificationCodeResult.
        result = CommonResponse.fromJson(content, new ValidateEmailVerificationCodeTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<ValidateVerificationCodeResult> getParserResult() {
        return result;
    }
}
