/*
 * Sends extra account information the user supplied as one step of a security validation process.
 * ValidateComplementInfoParam carries the process token, the operation type, the supplied
 * information and the user token, and its URL comes from ApiUrls by operation id. parseData
 * deserializes the reply into a ValidateComplementInfoResult holding the next process token, and
 * getParserResult returns that response, which is null before parsing.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 补全资料
 */

public class SafeValidateComplementInfoProtocol extends JsonRequestSender<CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult>> {

    @Keep
    public static class ValidateComplementInfoResult {

        /**
         * 当前流程的token
         */
        public String processToken;
    }

    public static class ValidateComplementInfoParam extends ServerParam {

        public String processToken;

        /**
         * The kind of check being completed; it appears to match Detail.operateType values such as
         * email or pwd.
         */
        public String operateType;

        /**
         * The supplied information is sent as a single string; callers must format it as the
         * server expects.
         */
        public String completeInfo;

        private String userToken;

        public ValidateComplementInfoParam(String processToken, String operateType, String completeInfo, String userToken) {
            this.processToken = processToken;
            this.operateType = operateType;
            this.completeInfo = completeInfo;
            this.userToken = userToken;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000013;
        }
    }

    /**
     * Null until parseData runs, then holds whatever fromJson returned.
     */
    CommonResponse<ValidateComplementInfoResult> result;

    @Override
    protected void parseData(String content) {
        // Uses the complement-info type token so that ValidateComplementInfoResult is kept as the
        // generic argument.
        result = CommonResponse.fromJson(content, new ValidateComplementInfoTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<ValidateComplementInfoResult> getParserResult() {
        return result;
    }
}
