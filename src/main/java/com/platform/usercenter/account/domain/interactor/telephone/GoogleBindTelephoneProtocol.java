/*
 * Sends a signed request carrying a process token, a validation code and an unbind confirmation
 * flag, and parses the JSON reply. GoogleBindPhoneParam sets its timestamp and then its signature
 * in the constructor. sendRequestByJson hands the param to the base sender, parseData stores the
 * Gson result in the response field, and getParserResult returns that field. parseData has no side
 * effect beyond storing the reply.
 */
package com.platform.usercenter.account.domain.interactor.telephone;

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

public class GoogleBindTelephoneProtocol extends JsonRequestSender<GoogleBindTelephoneProtocol.GoogleBindPhoneResponse> {

    private GoogleBindPhoneResponse response;

    @Override
    public void sendRequestByJson(int widgetId, ServerParam param, ResponseCallback<GoogleBindPhoneResponse> cb) {
        // Only delegates to the base sender.
        super.sendRequestByJson(widgetId, param, cb);
    }

    @Override
    protected void parseData(String jsonString) {
        try {
            Gson gson = new Gson();
            // A null body gives a null response, replacing the earlier one.
            response = gson.fromJson(jsonString, GoogleBindPhoneResponse.class);
        } catch (Exception e) {
            // a malformed response leaves the previous result in place
        }
    }

    @Override
    protected GoogleBindPhoneResponse getParserResult() {
        // Null until a body has been parsed.
        return this.response;
    }

    /**
     * Body for op 3000081; each field is assigned in the constructor, and sign is assigned last.
     */
    public static class GoogleBindPhoneParam extends ServerParam {
        public String processToken;
        public String validateCode;
        public boolean unbindConfirmed;
        public long timestamp;
        @FieldAnnotation
        public String sign;

        public GoogleBindPhoneParam(String processToken, String validateCode, boolean unbindConfirmed) {
            this.processToken = processToken;
            this.validateCode = validateCode;
            this.unbindConfirmed = unbindConfirmed;
            // The timestamp must be set before signing, because the next line computes the
            // signature from this object's current state.
            timestamp = System.currentTimeMillis();
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000081;
        }
    }


    @Keep
    public static class GoogleBindPhoneResponse {
        /**
         * Only success decides loginSuccess; data is a plain string and stays null if the reply
         * omits it.
         */
        public boolean success;
        public GoogleBindPhoneError error;
        public String data;

        public boolean loginSuccess() {
            return this.success;
        }

    }

    @Keep
    public static class GoogleBindPhoneError extends CommonResponse.ErrorResp {
        /**
         * Declared as a String, so any comparison with a code must use equals rather than ==.
         */
        public static final String GOOGLE_BIND_ERROR_UNTIED = "1120225";

        public BindErrorData errorData;
    }

    /**
     * Gson writes these private fields directly by reflection, so the setters play no part in
     * parsing; registerTime is 0 when its key is missing.
     */
    @Keep
    public static class BindErrorData {
        private String accountName;
        private String avatar;
        private long registerTime;
        private String userName;

        public String getAccountName() {
            return accountName;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
