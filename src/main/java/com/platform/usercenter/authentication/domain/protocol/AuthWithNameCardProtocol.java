/*
 * Sends the real-name authentication request and decodes its JSON reply into AuthWithNameCardRes.
 * The request class signs itself on construction over its token, name, ID number, captcha ticket,
 * dialog size and timestamp, and its op ID picks the endpoint through ApiUrls. A failed reply
 * carries AuthWithNameCardError, whose AuthErrorData may hold a captcha page and a list of current
 * bindings, each with an account name and an avatar URL. parseData stores the decoded reply in a
 * field that getParserResult returns for the callback.
 */
package com.platform.usercenter.authentication.domain.protocol;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.List;

/**
 * @describe 名片认证
 */
public class AuthWithNameCardProtocol extends JsonRequestSender<AuthWithNameCardProtocol.AuthWithNameCardRes> {
    private AuthWithNameCardRes result;

    @Override
    protected void parseData(String data) {
        try {
            // Only JsonSyntaxException is caught; it is logged and result keeps its previous
            // value, which is null on a fresh instance. Other runtime exceptions from Gson
            // propagate to the caller.
            result = new Gson().fromJson(data, AuthWithNameCardRes.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendRequestByJson(int bizId, ServerParam reqParam, ResponseCallback<AuthWithNameCardRes> callback) {
        // Adds no behavior; the base sender's send is used unchanged.
        super.sendRequestByJson(bizId, reqParam, callback);
    }

    @Override
    protected AuthWithNameCardRes getParserResult() {
        return result;
    }

    @Keep
    public class AuthWithNameCardError extends CommonResponse.ErrorResp {
        private AuthErrorData errorData;

        public AuthWithNameCardError() {
        }

        public AuthErrorData getErrorData() {
            return errorData;
        }

        public void setErrorData(AuthErrorData errorData) {
            this.errorData = errorData;
        }
    }

    /**
     * Stored by the callback in the presenter's nameCardErrorData. An empty or null captchaHtml
     * means no captcha resubmission.
     */
    @Keep
    public static class AuthErrorData {
        private String captchaHtml = "";
        /**
         * Has no default, so it is null when the reply omits the list.
         */
        private List<AuthCurrentBinding> currentBinding ;

        public AuthErrorData() {
        }

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public List<AuthCurrentBinding> getCurrentBinding() {
            return currentBinding;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }

        public void setCurrentBinding(List<AuthCurrentBinding> currentBinding) {
            this.currentBinding = currentBinding;
        }
    }

    @Keep
    public static class AuthCurrentBinding {

        /**
         * Both strings default to empty when the reply omits them.
         */
        private String avatarUrl = "";
        private String accountName = "";

        public AuthCurrentBinding() {
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }

    /**
     * 用户名片认证请求参数
     */
    @Keep
    public static class AuthWithNameCardReq extends ServerParam {
        /**
         * Set at construction, so the timestamp reflects build time rather than send time.
         */
        private Long timestamp = System.currentTimeMillis();
        private String captchaTicket = "";
        private String userToken = "";
        private String idNumber = "";
        private String realName = "";
        private String sign = "";
        private String width = "";
        private String height = "";

        public AuthWithNameCardReq(String captchaTicket1, String userToken1, String idNumber1, String realName1, String width1, String height1) {
            this.captchaTicket = captchaTicket1;
            this.userToken = userToken1;
            this.idNumber = idNumber1;
            this.realName = realName1;
            this.width = width1;
            this.height = height1;
            // Computed once, after all fields are assigned. The setters below do not recompute it,
            // so a field changed after construction leaves sign holding the value computed from
            // the earlier fields.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // Fixed operation ID that getUrl uses to look up the endpoint through ApiUrls.
            return 3000074;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        public String getCaptchaTicket() {
            return this.captchaTicket;
        }

        public String getHeight() {
            return this.height;
        }

        public String getIdNumber() {
            return this.idNumber;
        }

        public String getRealName() {
            return this.realName;
        }

        public String getSign() {
            return this.sign;
        }

        public Long getTimestamp() {
            return this.timestamp;
        }

        public String getUserToken() {
            return this.userToken;
        }

        public String getWidth() {
            return this.width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * 用户名片认证结果
     */
    @Keep
    public static class AuthWithNameCardRes {
        /**
         * False when the reply omits it, because Gson leaves the primitive default; the callback
         * then takes the error path.
         */
        private boolean success;
        /**
         * The callback reads this only when success is false.
         */
        private AuthWithNameCardError error;

        public AuthWithNameCardRes() {
        }

        public AuthWithNameCardError getError() {
            return error;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setError(AuthWithNameCardError error) {
            this.error = error;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

}
