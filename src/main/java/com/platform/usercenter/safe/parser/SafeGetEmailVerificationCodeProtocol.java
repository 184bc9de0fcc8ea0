/*
 * Asks the server to send an email verification code within a running validation process. The
 * caller puts the process and user tokens in a GetEmailVerificationCodeParam, whose URL is looked
 * up in ApiUrls by its operation id. parseData turns the response body into the result field
 * through a Gson type token, and getParserResult returns that field, so it stays null until
 * parseData has run.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 获取邮箱验证码
 */

public class SafeGetEmailVerificationCodeProtocol extends JsonRequestSender<CommonResponse<GetVerificationCodeResult>> {

    /**
     * Request parameters; the endpoint comes from getOpID, so changing the id moves the request to
     * another URL.
     */
    public static class GetEmailVerificationCodeParam extends ServerParam {

        /**
         * Token of the validation process this code belongs to.
         */
        public String processToken;

        private String userToken;

        public GetEmailVerificationCodeParam(String processToken, String userToken) {
            this.processToken = processToken;
            this.userToken = userToken;
        }

        @Override
        public String getUrl() {
            // Looks up the URL by the id from getOpID instead of a fixed string, so the URL and
            // the id cannot drift apart.
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000010;
        }
    }

    private CommonResponse<GetVerificationCodeResult> result;

    @Override
    protected void parseData(String content) {
        // The token subclass keeps the generic argument GetVerificationCodeResult, which a plain
        // Class object would lose, so data comes back typed.
        result = CommonResponse.fromJson(content, new EmailVerificationCodeTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<GetVerificationCodeResult> getParserResult() {
        return result;
    }
}
