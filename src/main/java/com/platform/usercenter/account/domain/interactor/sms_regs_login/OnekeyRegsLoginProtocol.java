/*
 * Sends a signed one-key register-and-login request and parses the JSON reply into a response
 * object. The caller builds an OnekeyRegsLoginParam, whose constructor stamps the time and device
 * context and then signs the fields, and hands it to sendRequestByJson. parseData stores the
 * parsed reply in a field, and getParserResult returns that field. When the reply's success flag
 * is true, parseData also saves the login data through the login result handler.
 */
package com.platform.usercenter.account.domain.interactor.sms_regs_login;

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

public class OnekeyRegsLoginProtocol extends JsonRequestSender<OnekeyRegsLoginProtocol.OnekeyRegsLoginResponse> {

    private OnekeyRegsLoginResponse response;

    @Override
    protected void parseData(String jsonString) {
        try {
            Gson gson = new Gson();
            // Gson fills the public fields by name; a null body yields null, which does replace
            // any earlier response.
            response = gson.fromJson(jsonString, OnekeyRegsLoginResponse.class);
        } catch (Exception e) {
            // a malformed response leaves the previous result in place
        }
        // hand a successful login on to the login result handler
        if (response != null && response.loginSuccess()) {
            // Only a parsed reply with success true gets here; the handler receives a copy of data
            // and the current app info, with the application context held in BaseApp.
            OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(BaseApp.mContext, response.data.copy(), AppInfoManager.getInstance().getAppInfo());
        }
    }

    /**
     * Only delegates to the base sender.
     */
    @Override
    public void sendRequestByJson(int widgetId, ServerParam param, ResponseCallback<OnekeyRegsLoginResponse> cb) {
        super.sendRequestByJson(widgetId, param, cb);
    }

    /**
     * Returns whatever the last parseData stored, or null if no body has been parsed yet or the
     * last body was null.
     */
    @Override
    protected OnekeyRegsLoginResponse getParserResult() {
        return response;
    }

    /**
     * Request body for op 3000090; field initializers run before the constructor body, so
     * timestamp and context already hold values when the signature is computed.
     */
    public static class OnekeyRegsLoginParam extends ServerParam {
        public long timestamp = System.currentTimeMillis();
        @FieldAnnotation
        public DeviceContext context = DeviceContext.getInstance(BaseApp.mContext);
        public String processToken;
        public String birthday;
        public String password;
        @FieldAnnotation
        public String sign;

        public OnekeyRegsLoginParam(String processToken, String birthday, String password) {
            this.processToken = processToken;
            this.birthday = birthday;
            this.password = password;
            // Signed last, after the three fields are set; changing any field later leaves sign
            // computed from the old values.
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            // The URL comes from getOpID, so changing the op ID also changes the endpoint.
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000090;
        }

    }

    /**
     * Reply shape; field names must match the JSON keys, because Gson maps the keys onto fields by
     * name.
     */
    @Keep
    public static class OnekeyRegsLoginResponse {
        public boolean success;
        public OnekeyRegsLoginError error;
        public OnekeyLoginResult data;

        /**
         * Reports only the success flag; it does not check that data is present.
         */
        public boolean loginSuccess() {
            return this.success;
        }
    }

    @Keep
    public static class OnekeyRegsLoginError extends CommonResponse.ErrorResp {

        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008";

        /**
         * Parsed from the errorData key; left null when the reply has no such key.
         */
        public OnekeyRegsLoginErrorData errorData;
    }

    @Keep
    public static class OnekeyRegsLoginErrorData {
        public String string;
    }

}
