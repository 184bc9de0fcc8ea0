/*
 * Sends the one-key login request and parses the reply, saving the login on success.
 * OnekeyLoginParam carries the process token, the validation ticket and the validation token,
 * optionally a password, plus the device context, a timestamp and a signature computed in its
 * constructor. parseData decodes the JSON into OnekeyLoginResponse. When success is true, it
 * passes a copy of data, together with the current app info, to the login result handler before
 * getParserResult returns the response. OnekeyLoginError and OnekeyLoginErrorData are Gson targets
 * for failure details such as captcha HTML and redirect information.
 */
package com.platform.usercenter.account.domain.interactor.onekey_login;

import com.google.gson.Gson;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.db.model.OnekeyLoginResult;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

/**
 * <p/>
 * 一键登录
 */
public class OnekeyLoginProtocol extends JsonRequestSender<OnekeyLoginProtocol.OnekeyLoginResponse> {

    /**
     * Last parsed reply; it stays null when Gson throws on the first parse.
     */
    private OnekeyLoginResponse response;

    @Override
    protected void parseData(String data) {
        try {
            response = new Gson().fromJson(data, OnekeyLoginResponse.class);
        } catch (Exception e) {
        }
        // This runs outside the try and only after a non-null response reports success; a copy of
        // data is saved, not the object the caller later reads through getParserResult.
        if (response != null && response.loginSuccess()) {
            OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(
                    BaseApp.mContext, response.data.copy(),
                    AppInfoManager.getInstance().getAppInfo());
        }
    }

    @Override
    public void sendRequestByJson(int opID, ServerParam param, ResponseCallback<OnekeyLoginResponse> callback) {
        // Adds no behaviour; it only forwards to the parent sender.
        super.sendRequestByJson(opID, param, callback);
    }

    @Override
    protected OnekeyLoginResponse getParserResult() {
        return response;
    }

    @Keep
    public static class OnekeyLoginResponse {
        public boolean success;
        public OnekeyLoginResult data;
        public OnekeyLoginError error;

        /**
         * Success is decided by the success flag alone; data and error are not inspected here.
         */
        public boolean loginSuccess() {
            return success;
        }
    }

    // 一键登录请求参数
    public static class OnekeyLoginParam extends ServerParam {
        /**
         * This field initializer runs before either constructor body, so the timestamp is already
         * set when sign is computed.
         */
        public long timestamp = System.currentTimeMillis();
        public String validateTicketNo;
        public String validateProcessToken;
        @FieldAnnotation
        public DeviceContext context;
        public String processToken;
        @FieldAnnotation
        public String sign;

        public String password;

        /**
         * Form without a password; as in the other constructor, sign is computed last, over the
         * fields already filled in.
         */
        public OnekeyLoginParam(String processToken, String validateTicketNo,
                                String validateProcessToken) {
            this.validateTicketNo = validateTicketNo;
            this.validateProcessToken = validateProcessToken;
            context = DeviceContext.getInstance(BaseApp.mContext);
            this.processToken = processToken;
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        /**
         * Same as the three-argument form, except that password is set before sign is computed.
         */
        public OnekeyLoginParam(String password, String processToken, String validateTicketNo,
                                String validateProcessToken) {
            this.password = password;
            this.validateTicketNo = validateTicketNo;
            this.validateProcessToken = validateProcessToken;
            context = DeviceContext.getInstance(BaseApp.mContext);
            this.processToken = processToken;
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // getUrl passes this id to ApiUrls to find the endpoint.
            return 3000088;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    @Keep
    public static class OnekeyLoginError extends CommonResponse.ErrorResp {
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008";

        public OnekeyLoginErrorData errorData;
    }

    /**
     * Gson target for the failure payload: a captcha page, a process token, and a redirect type
     * and address.
     */
    @Keep
    public static class OnekeyLoginErrorData {
        private String captchaHtml;
        private String processToken;
        private String redirectType;
        private String redirectUrl;

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
