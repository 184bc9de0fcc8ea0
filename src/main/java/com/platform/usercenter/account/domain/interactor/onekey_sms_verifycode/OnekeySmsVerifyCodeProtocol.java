/*
 * Submits a signed verification-code request and parses the JSON reply with Gson. When the reply
 * reports success, the login result in its data is saved through the login result handler.
 * OnekeySmsVerifyCodeParam builds and signs the body at construction. parseData sets the single
 * response field that getParserResult returns, so getParserResult yields null until a reply has
 * been parsed. The error type adds a redirect type, a URL and a process token for replies that
 * send the user elsewhere.
 */
package com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode;

import com.google.gson.Gson;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.model.SmsLoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

public class OnekeySmsVerifyCodeProtocol extends JsonRequestSender<OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse> {

    /**
     * Set only by parseData and returned as is by getParserResult.
     */
    private OnekeySmsVerifyCodeResponse response;

    @Override
    protected void parseData(String data) {
        try {
            // A body that Gson cannot parse throws and is caught, leaving the field as it was.
            response = new Gson().fromJson(data, OnekeySmsVerifyCodeResponse.class);
        } catch (Exception e) {
        }
        // Only a non-null reply with success set to true saves data.copy() as the login result. An
        // error reply, such as a redirect or a second verification, stores nothing.
        if (response != null && response.loginSuccess()) {
            OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(BaseApp.mContext, response.data.copy(), AppInfoManager.getInstance().getAppInfo());
        }
    }

    @Override
    public void sendRequestByJson(int tag, ServerParam param,
                                  ResponseCallback<OnekeySmsVerifyCodeResponse> callback) {
        super.sendRequestByJson(tag, param, callback);
    }

    @Override
    protected OnekeySmsVerifyCodeResponse getParserResult() {
        // Null when no reply has been parsed yet.
        return response;
    }

    @Keep
    public static class OnekeySmsVerifyCodeResponse {
        public boolean success;
        public SmsLoginResult data;
        public OnekeySmsVerifyCodeResponseError error;

        public boolean loginSuccess() {
            return success;
        }
    }

    @Keep
    public static class OnekeySmsVerifyCodeResponseError extends CommonResponse.ErrorResp {

        /**
         * 需要验证码验证
         */
        public static final String NEED_SECORD_VERIFY = "1120400";
        /**
         * 登录态超时
         */
        public static final String LOGN_TIME_NOT_ACTION = "1120202";
        /**
         * 用户不存在
         */
        public static final String USER_NOT_EXIT = "3031";
        /**
         * 重定向浏览器
         */
        public static final String KEY_REDIRECTTYPE_BROWSER = "BROWSER";
        /**
         * 重定向webview
         */
        public static final String KEY_REDIRECTTYPE_WEBVIEW = "WEBVIEW";

        /**
         * Redirect details for an error reply. Gson leaves this null when the JSON has no
         * errorData object.
         */
        public OnekeySmsVerifyCodeErrorData errorData;
    }

    /**
     * Holds a redirect type, whose expected values are the BROWSER and WEBVIEW constants above, a
     * redirect URL and a process token.
     */
    @Keep
    public static class OnekeySmsVerifyCodeErrorData {

        private String redirectType;
        private String redirectUrl;
        private String processToken;

        public String getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }

    /**
     * Same fields, signing and operation ID as
     * OnekeyRegsAndLoginProtocol$OnekeySmsVerifyCodeParam, so either class builds the same request
     * body.
     */
    public static class OnekeySmsVerifyCodeParam extends ServerParam {

        public String processToken;
        public String validateCode;
        @FieldAnnotation
        public DeviceContext context;
        public long timestamp;
        @FieldAnnotation
        public String sign;
        public String validateProcessToken;
        public String validateTicketNo;

        public OnekeySmsVerifyCodeParam(String processToken, String validateCode, String validateProcessToken, String validateTicketNo) {
            this.processToken = processToken;
            this.validateCode = validateCode;
            this.validateProcessToken = validateProcessToken;
            this.validateTicketNo = validateTicketNo;
            this.context = DeviceContext.getInstance(BaseApp.mContext);
            this.timestamp = System.currentTimeMillis();
            // Context and timestamp are set before signing so the signature includes them; the
            // sign is fixed once construction ends.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            return 3000084;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }
}
