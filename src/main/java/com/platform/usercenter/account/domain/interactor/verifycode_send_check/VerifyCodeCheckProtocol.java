/*
 * Sends a signed check of a verification code tied to a process token and parses the JSON reply.
 * VerifyCodeCheckParam signs itself at construction, and sendRequestByJson passes it to the base
 * sender. parseData keeps the Gson-parsed reply in the response field, and getParserResult hands
 * that field back. A success reply carries a next step and a process token; an error reply can
 * carry captcha HTML.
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

public class VerifyCodeCheckProtocol extends JsonRequestSender<VerifyCodeCheckProtocol.VerifyCodeCheckResponse> {

    private VerifyCodeCheckResponse response;

    @Override
    protected void parseData(String jsonString) {
        try {
            Gson gson = new Gson();
            // A null body sets response to null, overwriting any earlier result.
            response = gson.fromJson(jsonString, VerifyCodeCheckResponse.class);
        } catch (Exception e) {
            // a malformed response leaves the previous result in place
        }
    }

    @Override
    public void sendRequestByJson(int widgetId, ServerParam param, ResponseCallback<VerifyCodeCheckResponse> cb) {
        // Only delegates to the base sender.
        super.sendRequestByJson(widgetId, param, cb);
    }

    @Override
    protected VerifyCodeCheckResponse getParserResult() {
        // Holds the last stored reply; null before any parse.
        return response;
    }

    /**
     * Body for op 3000025; the timestamp is set by its initializer before the constructor body
     * signs the object.
     */
    public static class VerifyCodeCheckParam extends ServerParam {

        public long timestamp = System.currentTimeMillis();
        public String processToken;
        public String verifacationCode;

        @FieldAnnotation
        public String sign;

        public VerifyCodeCheckParam(String processToken, String verifacationCode) {

            this.processToken = processToken;
            this.verifacationCode = verifacationCode;
            // Signing comes last, so it sees the token and the code; changing either afterwards
            // leaves sign stale.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            // The URL is derived from getOpID, so the two always match.
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000025;
        }
    }

    @Keep
    public static class VerifyCodeCheckResponse {
        public boolean success;

        public VerifyCodeCheckError error;

        /**
         * loginSuccess reads success alone, so data must be checked for null separately before
         * use.
         */
        public VerifyCodeCheckResult data;

        public boolean loginSuccess() {
            return this.success;
        }
    }

    /**
     * Gson writes the private fields directly, without going through the setters.
     */
    @Keep
    public static class VerifyCodeCheckResult {
         /**
          * Both strings stay null when the reply omits them.
          */
         private String nextStep;
        private String processToken;

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }

    @Keep
    public static class VerifyCodeCheckError extends CommonResponse.ErrorResp {

        /**
         * The codes are strings, so compare them with equals against an error's code.
         */
        public static final String ERROR_CODE_15007 = "15007";
        public static final String ERROR_CODE_2310003 = "2310003";

        public VerifyCodeCheckErrorData errorData;

    }


    /**
     * captchaHtml stays null unless the error reply includes it.
     */
    @Keep
    public static class VerifyCodeCheckErrorData {
         private String captchaHtml;

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }
    }


}
