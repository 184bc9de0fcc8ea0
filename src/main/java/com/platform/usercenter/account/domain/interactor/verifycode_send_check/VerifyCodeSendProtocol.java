/*
 * Sends a signed request that asks for a verification code, given a method type, a contact ID and
 * a process token, and parses the JSON reply. VerifyCodeSendParam signs itself in its constructor,
 * and sendRequestByJson passes it to the base sender. parseData stores the Gson-parsed reply in
 * the response field, which getParserResult returns. A success reply carries a next step, a
 * process token and an int sLength; an error reply can carry captcha HTML.
 */
package com.platform.usercenter.account.domain.interactor.verifycode_send_check;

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

public class VerifyCodeSendProtocol extends JsonRequestSender<VerifyCodeSendProtocol.VerifyCodeSendResponse> {

    private VerifyCodeSendResponse response;

    @Override
    protected void parseData(String jsonString) {
        try {
            Gson gson = new Gson();
            // A null body sets response to null, overwriting any earlier result.
            response = gson.fromJson(jsonString, VerifyCodeSendResponse.class);
        } catch (Exception e) {
            // a malformed response leaves the previous result in place
        }
    }

    @Override
    public void sendRequestByJson(int widgetId, ServerParam param, ResponseCallback<VerifyCodeSendResponse> cb) {
        // Only delegates to the base sender.
        super.sendRequestByJson(widgetId, param, cb);
    }

    @Override
    protected VerifyCodeSendResponse getParserResult() {
        // The last stored reply; null before any parse.
        return response;
    }

    /**
     * Body for op 3000024; the timestamp is set by its initializer before the constructor body
     * runs, so it is covered by the signature.
     */
    public static class VerifyCodeSendParam extends ServerParam {

        public long timestamp = System.currentTimeMillis();
        public String verificationMethodType;
        public String contactId;
        public String processToken;

        @FieldAnnotation
        public String sign;

        public VerifyCodeSendParam(String verificationMethodType, String contactId, String processToken) {

            this.verificationMethodType = verificationMethodType;
            this.contactId = contactId;
            this.processToken = processToken;
            // Computed after the three fields are assigned; any later change to them leaves sign
            // stale.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            // The URL is derived from getOpID, so the two always match.
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000024;
        }
    }

    @Keep
    public static class VerifyCodeSendResponse {
        public boolean success;

        public VerifyCodeSendError error;

        /**
         * Not checked by loginSuccess, which reads only success; data can be null even when
         * success is true.
         */
        public VerifyCodeSendResult data;

        public boolean loginSuccess() {
            return this.success;
        }
    }

    /**
     * Gson fills the private fields by name, so the JSON key must read sLength exactly; the names
     * getsLength and setsLength play no part in parsing, and sLength is 0 when the key is absent.
     */
    @Keep
    public static class VerifyCodeSendResult {
        private String nextStep;
        private String processToken;
        private int sLength;

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public int getsLength() {
            return sLength;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }

        public void setsLength(int sLength) {
            this.sLength = sLength;
        }
    }

    @Keep
    public static class VerifyCodeSendError extends CommonResponse.ErrorResp {

        /**
         * The codes are strings, so compare them with equals against an error's code.
         */
        public static final String ERROR_CODE_15007 = "15007";
        public static final String ERROR_CODE_2310003 = "2310003";

        public VerifyCodeSendErrorData errorData;

    }


    /**
     * captchaHtml stays null unless the error reply includes it.
     */
    @Keep
    public static class VerifyCodeSendErrorData {
        private String captchaHtml;

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }
    }


}
