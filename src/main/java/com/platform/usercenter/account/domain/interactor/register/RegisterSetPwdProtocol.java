/*
 * Sends a password set request for a registration process and, on success, saves the returned
 * login result. QuickRegisterSetPwdParam carries the token, password, device context and the name
 * being registered, signs itself at construction and picks one of two op IDs by its isOnekey flag.
 * When the reply arrives, parseData parses it as CommonResponse<LoginResult>, copies the
 * registered name into the login result and passes it to the login result handler together with
 * the app info.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.annotations.Expose;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

public class RegisterSetPwdProtocol extends JsonRequestSender<CommonResponse<LoginResult>> {

    private CommonResponse<LoginResult> response;

    @Override
    protected void parseData(final String json) {
        // The cast needs the request to have been sent with a QuickRegisterSetPwdParam; any other
        // param type throws ClassCastException here, before the reply is parsed.
        QuickRegisterSetPwdParam mParam = (QuickRegisterSetPwdParam) this.mParam;
        response = CommonResponse.fromJson(json, new RegisterSetPwdTypeToken(this).getType());
        // Saving happens only for a parsed, successful reply with data; other replies are stored
        // in response without side effects.
        if (response != null && response.isSuccess() && response.data != null) {
            LoginResult data = response.data;
            data.loginUsername = mParam.registerName;
            OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(BaseApp.mContext, data, AppInfoManager.getInstance().getAppInfo());
        }
    }

    @Override
    protected CommonResponse<LoginResult> getParserResult() {
        return response;
    }

    public static class QuickRegisterSetPwdParam extends ServerParam {
        /**
         * transient, so Java serialization and Gson's default settings skip it; it stays on the
         * object for parseData to copy into loginUsername.
         */
        @Expose
        @FieldAnnotation
        private transient String registerName;
        @Expose
        @FieldAnnotation
        private boolean isOnekey;
        private String processToken;
        private String password;
        @FieldAnnotation
        private DeviceContext context;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public QuickRegisterSetPwdParam(boolean isOnekey, String registerName, String token, String password, DeviceContext contextParam) {
            super();
            this.isOnekey = isOnekey;
            this.registerName = registerName;
            this.processToken = token;
            this.password = password;
            this.context = contextParam;
            this.timestamp = System.currentTimeMillis();
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // For example, isOnekey true gives 3000041 and false gives 3000026, and getUrl follows
            // whichever is chosen.
            return isOnekey ? 3000041 : 3000026;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

}
