/*
 * Sends the code that the emergency contact received so the server can check it within a
 * validation process. ValidateEmergencyVerificationCodeParam holds the process token, the code and
 * the user token, and its URL comes from ApiUrls by operation id. The reply is parsed as the
 * shared ValidateVerificationCodeResult, and getParserResult returns it, which is null until
 * parseData runs.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 安全验证校验紧急联系人验证码
 */

public class SafeValidateEmergencyVerificationCodeProtocol extends JsonRequestSender<CommonResponse<ValidateVerificationCodeResult>> {

    public static class ValidateEmergencyVerificationCodeParam extends ServerParam {

        public String processToken;

        public String verifycationCode;

        private String userToken;

        /**
         * Unlike the send request, this check carries no contactId; only the process token ties it
         * to a contact.
         */
        public ValidateEmergencyVerificationCodeParam(String processToken, String verifycationCode, String userToken) {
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
            return 3000009;
        }
    }

    /**
     * Overwritten each time parseData runs.
     */
    CommonResponse<ValidateVerificationCodeResult> result;

    @Override
    protected void parseData(String content) {
        // The emergency type token keeps the generic response type for fromJson.
        result = CommonResponse.fromJson(content, new ValidateEmergencyVerificationCodeTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<ValidateVerificationCodeResult> getParserResult() {
        return result;
    }
}
