/*
 * Sends a signed request carrying the user token and, on a successful reply, writes the returned
 * user name, ssoid and display name into the local default account. parseData deserializes into
 * the response field that getParserResult returns. It calls saveDefaultAccount only when the reply
 * reports success.
 */
package com.platform.usercenter.account.domain.interactor.login;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;

public class TokenIllegalRefreshAccountProtocol extends JsonRequestSender<CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult>> {

    private CommonResponse<TokenIllegalRefreshResult> response;

    /**
     * Skips a null result. Reuses the stored default account when there is one, so its other
     * columns survive; otherwise it starts from an empty entity. Only the three name fields are
     * overwritten before insertOrUpdate.
     */
    private void saveDefaultAccount(TokenIllegalRefreshResult result) {
        if (result == null) {
            return;
        }
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount == null) {
            defaultAccount = new DBAccountEntity();
        }
        defaultAccount.accountName = result.userName;
        defaultAccount.ssoid = result.ssoid;
        defaultAccount.showUserName = result.showName;
        NewDBHandlerHelper.insertOrUpdate(defaultAccount, null);
    }

    @Override
    protected void parseData(String retData) {
        response = CommonResponse.fromJson(retData, new TokenIllegalRefreshTypeToken(this).getType());
        // A failed or unparsed reply stores nothing, but getParserResult still returns it to the
        // caller.
        if (response != null && response.isSuccess()) {
            saveDefaultAccount(response.data);
        }
    }

    @Override
    protected CommonResponse<TokenIllegalRefreshResult> getParserResult() {
        return response;
    }

    /**
     * Request body built entirely in the constructor; the timestamp is taken at construction and
     * the sign is computed after userToken and timestamp are set.
     */
    public static class TokenIllegalRefreshParam extends ServerParam {
        private String userToken;
        private long timestamp;
        private String sign;

        public TokenIllegalRefreshParam(String token) {
            this.userToken = token;
            this.timestamp = System.currentTimeMillis();
            this.sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, sign));
        }

        @Override
        protected int getOpID() {
            return 3000021;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(3000021);
        }
    }

    /**
     * Reply payload whose fields are filled from the JSON keys of the same names.
     */
    @Keep
    public static class TokenIllegalRefreshResult {
        public String userName;
        public String ssoid;
        public String showName;
        public String expiredMessage;
    }
}
