/*
 * Sends the real-name removal request and decodes its JSON reply into AuthRealNameDeleteRes.
 * AuthRealNameDeleteReq carries the token, name, ID number, captcha ticket and dialog size, plus a
 * construction-time timestamp and a signature over the request. Its op ID selects the URL through
 * ApiUrls. parseData stores the Gson-decoded reply in a field that getParserResult returns. A
 * failed reply's error may hold AuthErrorData with a captcha page.
 */
package com.platform.usercenter.authentication.domain.protocol;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

public class AuthRealNameDeleteProtocol extends JsonRequestSender<AuthRealNameDeleteProtocol.AuthRealNameDeleteRes> {
    /**
     * Holds the last decoded reply. It stays null if decoding fails on a fresh instance.
     */
    private AuthRealNameDeleteRes result;

    @Override
    protected void parseData(String data) {
        try {
            // Any exception during decoding is logged and swallowed, leaving result unchanged:
            // null for the fresh instance the presenter creates per request.
            result = new Gson().fromJson(data, AuthRealNameDeleteRes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected AuthRealNameDeleteRes getParserResult() {
        return result;
    }

    @Keep
    public class AuthRealNameDeleteError extends CommonResponse.ErrorResp {
        private AuthErrorData errorData;

        public AuthRealNameDeleteError() {
        }

        public AuthErrorData getErrorData() {
            return errorData;
        }

        public void setErrorData(AuthErrorData errorData) {
            this.errorData = errorData;
        }
    }

    @Keep
    public static class AuthErrorData {
        /**
         * Defaults to empty, so a reply without captchaHtml reads as empty, which the callback
         * treats as no captcha page.
         */
        private String captchaHtml = "";

        public AuthErrorData() {
        }

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }
    }


    @Keep
    public static class AuthRealNameDeleteRes {
        private boolean success;
        /**
         * The callback reads this only when success is false.
         */
        private AuthRealNameDeleteError error;

        public AuthRealNameDeleteRes() {
        }

        public AuthRealNameDeleteError getError() {
            return error;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setError(AuthRealNameDeleteError error) {
            this.error = error;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    @Keep
    public static class AuthRealNameDeleteReq extends ServerParam {
        /**
         * Taken when the request object is built, not when it is sent.
         */
        private Long timestamp = System.currentTimeMillis();
        private String appKey = "";
        private String sign = "";

        private String userToken = "";
        private String realName = "";
        private String idNumber = "";
        private String captchaTicket = "";
        private String width = "";
        private String height = "";

        public AuthRealNameDeleteReq(String appKey, String token, String userName, String idCard, String userCaptcha, String width1, String height1) {
            this.appKey = appKey;
            this.userToken = token;
            this.realName = userName;
            this.idNumber = idCard;
            this.captchaTicket = userCaptcha;
            this.width = width1;
            this.height = height1;
            // Signing runs last, after every other field is assigned, because the whole request
            // object is handed to the signer.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // Fixed operation ID; getUrl resolves the endpoint from it through ApiUrls.
            return 3000076;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

}
