/*
 * Sends the signed request for a phone verification code and turns the JSON reply into a
 * TelephoneVerificationCodeResponse. The base JsonRequestSender calls parseData with the body and
 * then reads the result through getParserResult, which hands back the response field that
 * parseData set. VerificationCodeParam builds and signs the request body. The nested @Keep types
 * mirror the reply's JSON: a success flag, an error with optional captcha data, and a data object
 * holding the code length.
 */
package com.platform.usercenter.account.domain.interactor.VerificationCode;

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

public class GoogleTelephoneCodeProtocol extends JsonRequestSender<GoogleTelephoneCodeProtocol.TelephoneVerificationCodeResponse> {

    private TelephoneVerificationCodeResponse response;

    @Override
    protected void parseData(String data) {
        try {
            response = new Gson().fromJson(data, TelephoneVerificationCodeResponse.class);
        } catch (Exception e) {
        }
    }

    @Override
    public void sendRequestByJson(int action, ServerParam param, ResponseCallback<TelephoneVerificationCodeResponse> callback) {
        super.sendRequestByJson(action, param, callback);
    }

    @Override
    protected TelephoneVerificationCodeResponse getParserResult() {
        return response;
    }

    public static class VerificationCodeParam extends ServerParam {
        public String processToken;
        public String mobile;
        public String countryCallingCode;
        public String captchaTicket;
        public long timestamp;

        @FieldAnnotation
        public String sign;

        public VerificationCodeParam(String processToken, String mobile, String countryCallingCode, String captchaTicket) {
            this.processToken = processToken;
            this.mobile = mobile;
            this.countryCallingCode = countryCallingCode;
            this.captchaTicket = captchaTicket;
            // The timestamp is set before sign is computed, so its value is part of the input to
            // the signing helper.
            this.timestamp = System.currentTimeMillis();
            // sign must be assigned last, because the helper reads this object's fields at that
            // moment; a field changed afterwards would not be reflected in the signature.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            // The endpoint URL is looked up from the operation id returned by getOpID.
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000082;
        }
    }

    @Keep
    public static class TelephoneVerificationCodeResponse {
        public boolean success;
        public VerificationCodeError error;
        public TelephoneVerificationRusult data;

        /**
         * Reports only the top-level success flag; it does not check that data is present.
         */
        public boolean loginSuccess() {
            return success;
        }
    }

    @Keep
    public static class TelephoneVerificationRusult {
        public String codeLength;
    }

    @Keep
    public static class VerificationCodeError extends CommonResponse.ErrorResp {

        public static final String GOOGLE_PHONE_NEED_IMAGE_CODE = "1112604";

        /**
         * Carries the captcha HTML string the server may attach to an error.
         */
        public VerificationCodeErrorData errorData;
    }

    @Keep
    public static class VerificationCodeErrorData {
        private String captchaHtml;

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }
    }
}
