/*
 * Requests a verification code for a mobile number. VerificationCodeParam signs the mobile number,
 * calling code, captcha ticket and timestamp when it is constructed. parseData turns the JSON
 * reply into a response that holds a process token and code length on success, or an error whose
 * extra data can carry captcha HTML. Unlike the other protocol classes here, parseData only stores
 * the parsed response and saves no login result. getParserResult returns that response, which is
 * null before any parse.
 */
package com.platform.usercenter.account.domain.interactor.onekey_verification_code;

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

public class OnekeyTelephoneCodeProtocol extends JsonRequestSender<OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse> {

    private OnekeyTelephoneCodeResponse response;

    @Override
    protected void parseData(String data) {
        try {
            // A malformed body throws inside Gson and is caught, so no parsing error leaves this
            // method.
            response = new Gson().fromJson(data, OnekeyTelephoneCodeResponse.class);
        } catch (Exception e) {
        }
    }

    @Override
    public void sendRequestByJson(int tag, ServerParam param,
                                  ResponseCallback<OnekeyTelephoneCodeResponse> callback) {
        super.sendRequestByJson(tag, param, callback);
    }

    @Override
    protected OnekeyTelephoneCodeResponse getParserResult() {
        return response;
    }

    @Keep
    public static class OnekeyTelephoneCodeResponse {
        public boolean success;
        public OnekeyTelephoneCodeRusult data;
        public OnekeyTelephoneCodeError error;

        public boolean loginSuccess() {
            return success;
        }
    }

    @Keep
    public static class OnekeyTelephoneCodeError extends CommonResponse.ErrorResp {
        /**
         * 邮箱或手机需要验证码验证
         */
        public static final String GOOGLE_PHONE_NEED_IMAGE_CODE = "1112604";

        /**
         * Extra data on an error reply. Its captchaHtml is filled from the JSON when the key is
         * present and stays null otherwise.
         */
        public VerificationCodeErrorData errorData;
    }

    @Keep
    public static class OnekeyTelephoneCodeRusult {
        /**
         * Returned on success: a process token for the next step and the code length reported by
         * the server.
         */
        public String processToken;
        public int codeLength;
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

    public static class VerificationCodeParam extends ServerParam {

        public String mobile;
        public long timestamp;
        public String countryCallingCode;
        public String captchaTicket;
        @FieldAnnotation
        public String sign;

        public VerificationCodeParam(String processToken, String mobile, String countryCallingCode, String captchaTicket) {
            this.mobile = mobile;
            this.countryCallingCode = countryCallingCode;
            this.captchaTicket = captchaTicket;
            this.timestamp = System.currentTimeMillis();
            // Signed last; the fields set above, including the timestamp, are covered by the
            // signature.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // The endpoint in getUrl comes from this ID, so a new ID sends the request to a
            // different address.
            return 3000083;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }
}
