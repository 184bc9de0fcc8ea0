/*
 * Asks the server to send a verification code to an emergency contact in a running validation
 * process. A GetEmergencyVerificationCodeParam carries the process token, the contact id and the
 * user token, and its URL comes from ApiUrls by operation id. parseData deserializes the reply
 * into the result field, which getParserResult returns and which stays null until parsing.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 获取紧急联系人验证码
 */

public class SafeGetEmergencyVerificationCodeProtocol extends JsonRequestSender<CommonResponse<GetVerificationCodeResult>> {

    public static class GetEmergencyVerificationCodeParam extends ServerParam {
        public String processToken;

        /**
         * Picks which emergency contact gets the code; it pairs with Detail.contactId from the
         * verification status response.
         */
        public String contactId;

        private String userToken;

        /**
         * Arguments are stored as given; nothing here checks them for null or empty values.
         */
        public GetEmergencyVerificationCodeParam(String processToken, String contactId,String userToken) {
            this.processToken = processToken;
            this.contactId = contactId;
            this.userToken = userToken;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000008;
        }
    }

    private CommonResponse<GetVerificationCodeResult> result;

    @Override
    protected void parseData(String content) {
        // Deserializes through a type token so that the nested GetVerificationCodeResult keeps its
        // generic type.
        result = CommonResponse.fromJson(content, new EmergencyVerificationCodeTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<GetVerificationCodeResult> getParserResult() {
        return result;
    }
}
