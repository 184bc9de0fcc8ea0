/*
 * Sends a user's privacy authorization status to the server as a JSON request and parses the reply
 * into a CommonResponse. parseData sets result, and getParserResult then returns it.
 */
package com.platform.usercenter.webview.protocol;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;

public class UpdatePrivacyAuthorizationStatusProtocol extends JsonRequestSender<CommonResponse> {

    protected CommonResponse result;

    @Override
    protected void parseData(String jsonData) {
        result = CommonResponse.fromJson(jsonData);
    }

    @Override
    protected CommonResponse getParserResult() {
        return result;
    }

    public static class Params extends ServerParam {

        private String userToken;
        private int privacyAuthorizationStatus;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        /**
         * The sign is computed last, after the token, status and timestamp are assigned, so the
         * signer sees all of them; changing any field after construction would leave the sign out
         * of step.
         */
        public Params(String token, int privacyAuthorizationStatus) {
            userToken = token;
            this.privacyAuthorizationStatus = privacyAuthorizationStatus;
            timestamp = System.currentTimeMillis();
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            return 3000072;
        }

        /**
         * The URL comes from ApiUrls, looked up by operation number 3000072 rather than taken from
         * a fixed path.
         */
        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }
}
