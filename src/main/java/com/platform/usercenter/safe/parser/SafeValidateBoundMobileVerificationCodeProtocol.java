/*
 * Sends the verification code the user typed for the bound mobile number so the server can check
 * it. ValidateBoundMobileCodeParam holds the process token, the code and the user token, and its
 * URL comes from ApiUrls by operation id. The reply is parsed as the shared
 * ValidateVerificationCodeResult, whose processToken continues the flow, and getParserResult hands
 * back the parsed response.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 安全验证校验密保手机验证码
 */

public class SafeValidateBoundMobileVerificationCodeProtocol extends JsonRequestSender<CommonResponse<ValidateVerificationCodeResult>> {
    /**
     * Declared here but not used as this sender's result type, which is
     * ValidateVerificationCodeResult.
     */
    @Keep
    public static class ValidateBoundMobileCodeResult {

        /**
         * 当前手机验证流程token
         */
        public String processToken;
    }

    public static class ValidateBoundMobileCodeParam extends ServerParam {

        public String processToken;

        /**
         * The code as the user typed it, stored without trimming or a length check.
         */
        public String verifycationCode;

        private String userToken;

        public ValidateBoundMobileCodeParam(String processToken, String verifycationCode, String userToken) {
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
            return 3000007;
        }
    }

    /**
     * Holds the latest parsed reply; parseData overwrites it on each call.
     */
    CommonResponse<ValidateVerificationCodeResult> result;

    @Override
    protected void parseData(String content) {
        // The type token's getType() gives fromJson the full generic response type to build.
        result = CommonResponse.fromJson(content, new ValidateBoundMobileVerificationCodeTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<ValidateVerificationCodeResult> getParserResult() {
        return result;
    }
}
