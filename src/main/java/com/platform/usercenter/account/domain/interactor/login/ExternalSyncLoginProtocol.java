/*
 * Exchanges a login ticket for a login result and, on a usable success, stores the account
 * locally. parseData decodes the body into a CommonResponse of LoginResult using a type token.
 * Only when the response reports success and carries a non-empty token and account name does it
 * call saveLoginResult. That method writes a new account row, optionally saves the returned device
 * id, and then backs up the database. ExternalSyncLoginProtocolParam builds the signed request
 * from the ticket plus device context.
 */
package com.platform.usercenter.account.domain.interactor.login;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.DeviceIdManager;

import java.util.ArrayList;

public class ExternalSyncLoginProtocol extends JsonRequestSender<CommonResponse<LoginResult>> {
    protected CommonResponse<LoginResult> response;

    @Override
    public void sendRequestByJson(int action, ServerParam param, ResponseCallback<CommonResponse<LoginResult>> callback) {
        super.sendRequestByJson(action, param, callback);
    }

    @Override
    protected CommonResponse<LoginResult> getParserResult() {
        return response;
    }

    @Override
    protected void parseData(String data) {
        // The response is stored before any checks, so getParserResult returns it even when
        // nothing is saved.
        response = CommonResponse.fromJson(data, new ExternalSyncLoginTypeToken(this).getType());
        if (response != null) {
            LoginResult result = response.data;
            if (response.isSuccess() && result != null
                    && !TextUtils.isEmpty(result.token) && !TextUtils.isEmpty(result.accountName)) {
                // Saving uses the application-wide context rather than any caller-supplied one.
                saveLoginResult(BaseApp.mContext, result);
            }
        }
    }

    public void saveLoginResult(Context context, LoginResult result) {
        if (result == null) {
            return;
        }

        DBAccountEntity newAccount = new DBAccountEntity();
        newAccount.ssoid = result.ssoid;
        UCLogUtil.e("ssoid = " + result.ssoid);
        newAccount.accountName = result.userName;
        newAccount.keBi = 0;
        newAccount.authToken = result.token;
        // The expiration time is set to the moment of saving, not to a value from the server.
        newAccount.autoTokenExpirationTime = System.currentTimeMillis();
        newAccount.isDefault = 0;
        Utilities.value(result.isNeedBind);
        newAccount.isNeed2Bind = result.isNeedBind ? 1 : 0;
        // A result that still needs binding gets an empty bound mobile; otherwise its account name
        // is stored as the bound mobile.
        newAccount.boundMobile = result.isNeedBind ? "" : result.accountName;
        newAccount.isNameModified = result.isNameModified ? 1 : 0;
        // The row's accountName comes from result.userName, while the displayed name comes from
        // result.accountName.
        newAccount.showUserName = result.accountName;
        newAccount.country = result.country;

        NewDBHandlerHelper.addAccount(newAccount);

        // The device id is written to preferences and to DeviceIdManager only when the server
        // returned a non-empty one; otherwise the stored id is left unchanged.
        if (!TextUtils.isEmpty(result.deviceId)) {
            AppPreferences.setDeviceId(context, result.deviceId);
            DeviceIdManager.saveDeviceId(result.deviceId);
        }

        // Backup runs after the account row is added, so the backup includes the new account.
        DBBackUpAndRestorHelper.getInstance().backup();
    }

    public static class ExternalSyncLoginProtocolParam extends ServerParam {
        public String loginTicket;
        public String sign;
        public long timestamp = System.currentTimeMillis();
        public DeviceContext context;


        public ExternalSyncLoginProtocolParam(String loginTicket) {
            // context is filled first so it is set when the signing helper reads the object.
            context = DeviceContext.getInstance(BaseApp.mContext);
            this.loginTicket = loginTicket;
            // A two-element list naming the sign and context fields is passed to the helper with
            // this object; sign is still null at that call because it is assigned from the
            // helper's result.
            ArrayList<String> nameList = new ArrayList<String>(2);
            nameList.add("sign");
            nameList.add("context");
            sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, nameList));
        }


        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000091;
        }
    }
}
