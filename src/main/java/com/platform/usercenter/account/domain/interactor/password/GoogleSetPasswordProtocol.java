/*
 * Sends a set-password request through the shared JSON request sender and turns the reply into a
 * GoogleSetPasswordResponse. SetPasswordParam carries the password and process token, stamps the
 * time and signs itself in its constructor, and looks up its URL from a fixed op ID. parseData
 * receives the reply text and stores the parsed object, which getParserResult hands back.
 */
package com.platform.usercenter.account.domain.interactor.password;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

public class GoogleSetPasswordProtocol extends JsonRequestSender<GoogleSetPasswordProtocol.GoogleSetPasswordResponse> {
    private GoogleSetPasswordResponse response;

    @Override
    protected void parseData(String json) {
        try {
            // If Gson throws, the exception is dropped and response keeps its earlier value, which
            // is null on a fresh instance, so getParserResult can return null.
            response = new Gson().fromJson(json, GoogleSetPasswordResponse.class);
        } catch (Exception e) {
        }
    }

    @Override
    public void sendRequestByJson(int opID, ServerParam param, ResponseCallback<GoogleSetPasswordResponse> callbackH) {
        super.sendRequestByJson(opID, param, callbackH);
    }

    @Override
    protected GoogleSetPasswordResponse getParserResult() {
        return response;
    }

    public static class SetPasswordParam extends ServerParam {

        public long timestamp = System.currentTimeMillis();
        public String processToken;
        public String password;
        @FieldAnnotation
        public String sign;

        public SetPasswordParam(String password, String processToken) {
            super();
            this.processToken = processToken;
            this.password = password;
            // The field initializer has already set timestamp when this runs, so sign is computed
            // after timestamp, processToken and password are in place; a field changed after
            // construction is not reflected in sign.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000080;
        }
    }

    @Keep
    public static class GoogleSetPasswordResponse {
        public boolean success;
        public String data;
        public CommonResponse.ErrorResp error;

        /**
         * Returns the parsed success flag, which Gson leaves false when the reply lacks the field.
         */
        public boolean loginSuccess() {
            return success;
        }
    }
}
