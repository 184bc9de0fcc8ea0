/*
 * Sends a logout request carrying the token and the encoded password. Whatever reply parses,
 * successful or not, goes to the logout result handler along with userToken and needRefresh.
 * Callers must set those two public fields before sending, since parseData reads them when the
 * reply comes back.
 */
package com.platform.usercenter.account.domain.interactor.logout;

import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;

public class LogoutProtocolV5 extends JsonRequestSender<CommonResponse<LogoutProtocolV5.LogoutResult>> {
    public String userToken;
    public boolean needRefresh;
    protected CommonResponse<LogoutResult> response;

    @Override
    protected void parseData(String retData) {
        response = CommonResponse.fromJson(retData, new LogoutTypeToken(this).getType());
        OperationProviderSwitch.getInstance().getLogoutResultHandler().onLogoutV5(BaseApp.mContext, response, userToken, needRefresh);
    }

    @Override
    protected CommonResponse<LogoutResult> getParserResult() {
        return response;
    }

    public static class LogoutParam extends ServerParam {
        public String userToken;
        public String sign;
        public long timestamp;
        public String password;


        /**
         * Token, encoded password and timestamp are assigned before the sign is computed, so
         * signStrOrderByString sees their final values.
         */
        public LogoutParam(String token, String pwd) {
            this.userToken = token;
            this.password = SignEncoder.encode(pwd);
            this.timestamp = System.currentTimeMillis();
            this.sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, sign));
        }

        @Override
        protected int getOpID() {
            return 3000029;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    /**
     * Empty payload: nothing in the logout reply is read here. LogoutAfterVerifyPwdProtocol
     * extends it with a sign.
     */
    @Keep
    public static class LogoutResult {

    }

}
