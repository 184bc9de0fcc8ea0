/*
 * Asks the server to send a verification code to the account's mobile number in a running
 * validation process. GetMobileVerificationCodeParam holds the process and user tokens, and its
 * URL comes from ApiUrls by operation id. parseData stores the deserialized reply in result, and
 * getParserResult returns it, giving null before any parse.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 获取手机验证码
 */

public class SafeGetMobileVerificationCodeProtocol extends JsonRequestSender<CommonResponse<GetVerificationCodeResult>> {

    public static class GetMobileVerificationCodeParam extends ServerParam {

        /**
         * Unlike the email and emergency parameter classes, the process token here is private and
         * can only be set through the constructor.
         */
        private String processToken;

        private String userToken;

        public GetMobileVerificationCodeParam(String processToken, String userToken) {
            this.processToken = processToken;
            this.userToken = userToken;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000006;
        }

    }

    /**
     * Stays null until parseData assigns it, and keeps whatever fromJson returned, null included.
     */
    private CommonResponse<GetVerificationCodeResult> result;

    @Override
    protected void parseData(String content) {
        // Deserializes the reply as CommonResponse<GetVerificationCodeResult> through the mobile
        // type token.
        result = CommonResponse.fromJson(content, new MobileVerificationCodeTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<GetVerificationCodeResult> getParserResult() { return result; }
}
