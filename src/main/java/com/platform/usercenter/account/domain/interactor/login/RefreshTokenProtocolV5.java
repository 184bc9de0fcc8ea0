/*
 * Sends a token-refresh request as JSON and uses the parsed reply to write the refreshed login
 * into the local account database and notify apps. requestRefreshToken records the caller's
 * AppInfo before handing the request to the inherited sender, so parseData and broadcastLogin can
 * see it later. parseData deserializes into the shared response field, which getParserResult hands
 * back. A successful reply with a non-empty token and user name goes through saveLogin, which
 * updates or inserts the account, sets account status and, unless skipSync is set, backs up the
 * database and broadcasts the login. A reply carrying error code "3005" triggers a logout instead.
 */
package com.platform.usercenter.account.domain.interactor.login;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.LoginBroadcastSender;

import java.util.ArrayList;
import java.util.List;

public class RefreshTokenProtocolV5 extends JsonRequestSender<CommonResponse<LoginResult>> {

    /**
     * Holds whatever CommonResponse.fromJson returned, possibly null, which parseData checks
     * before use; getParserResult returns the same object.
     */
    protected CommonResponse<LoginResult> response;
    /**
     * Caller's app, set by requestRefreshToken. When it is null, broadcastLogin skips the
     * login-status update and the broadcast to other apps, and every stored login gets the generic
     * success broadcast.
     */
    protected AppInfo appInfo;
    /**
     * When true, saveLogin still stores the account but skips the backup and every broadcast made
     * by broadcastLogin.
     */
    private final boolean skipSync;

    public RefreshTokenProtocolV5(boolean skipSync) {
        this.skipSync = skipSync;
    }


    /**
     * Backs up the database first, then builds one UserEntity from the result and sends it once
     * per stored login package. The package equal to appInfo's (ignoring case) gets
     * sendLoginResult and every other package gets the success broadcast; other apps are then told
     * through sendLoginResultToOtherApps. For example, with logins stored for packages A and B and
     * appInfo for A, A receives the result and B the broadcast.
     */
    private void broadcastLogin(Context context, LoginResult result) {
        DBBackUpAndRestorHelper.getInstance().backup();
        UserEntity entity = new UserEntity(AccountConstants.REQ_SUCCESS, "success", result.userName, result.token);
        if (appInfo != null) {
            // Records the calling package as logged in with this user before the loop below reads
            // the login info back by user name.
            NewDBHandlerHelper.updateLoginStatus(result.userName, appInfo.getPackageName(), appInfo.getAppCode());
        }
        List<DBLoginEntity> listNew = NewDBHandlerHelper.queryLoginInfoByName(result.userName);
        if (!Utilities.isNullOrEmpty(listNew)) {
            for (DBLoginEntity dbmodel : listNew) {
                if (dbmodel != null) {
                    if (appInfo != null && !TextUtils.isEmpty(appInfo.packageName) && appInfo.packageName.equalsIgnoreCase(dbmodel.loginPackageName)) {
                        LoginBroadcastSender.sendLoginResult(context, dbmodel.loginPackageName, entity);
                    } else {
                        LoginBroadcastSender.sendLoginSuccessBroadcast(context, dbmodel.loginPackageName, entity, false);
                    }
                }
            }
        }
        if (appInfo != null) {
            LoginBroadcastSender.sendLoginResultToOtherApps(context, appInfo.getPackageName(), entity);
        }
    }

    /**
     * Does nothing for a null result. An account that already exists under the same user name only
     * gets its token replaced. Otherwise a new non-default entity is built with a zero balance and
     * the expiration time set to now. In both cases account status is set to true afterwards.
     */
    public void saveLogin(Context context, LoginResult result) {
        if (result == null) {
            return;
        }
        if (NewDBHandlerHelper.findByName(result.userName) != null) {
            NewDBHandlerHelper.updateAccount(result.userName, result.token);
        } else {
            DBAccountEntity entity = new DBAccountEntity();
            entity.ssoid = result.ssoid;
            UCLogUtil.e("ssoid = " + result.ssoid);
            entity.accountName = result.userName;
            entity.keBi = 0f;
            entity.authToken = result.token;
            entity.autoTokenExpirationTime = System.currentTimeMillis();
            entity.isDefault = 0;
            Utilities.value(result.isNeedBind);
            // With isNeedBind true, the account is flagged for binding and boundMobile stays
            // empty. Otherwise accountName is stored as the bound mobile, and it is always used as
            // the display name.
            entity.isNeed2Bind = result.isNeedBind ? 1 : 0;
            entity.boundMobile = result.isNeedBind ? "" : result.accountName;
            entity.isNameModified = result.isNameModified ? 1 : 0;
            entity.showUserName = result.accountName;
            NewDBHandlerHelper.addAccount(entity);
        }
        NewDBHandlerHelper.updateAccountStatus(true);
        if (!skipSync) {
            broadcastLogin(context, result);
        }
    }

    @Override
    protected void parseData(String retData) {
        response = CommonResponse.fromJson(retData, new RefreshTokenTypeToken(this).getType());
        if (response != null) {
            LoginResult data = response.data;
            CommonResponse.ErrorResp err = response.error;
            // All four conditions must hold before saving, so a success reply that lacks a token
            // or user name is neither saved nor logged out.
            if (response.isSuccess() && data != null
                    && !TextUtils.isEmpty(data.token) && !TextUtils.isEmpty(data.userName)) {
                saveLogin(BaseApp.mContext, data);
            } else if (err != null && "3005".equalsIgnoreCase(err.code)) {
                // Only the error code "3005", compared ignoring case, logs the user out; any other
                // failure leaves local state untouched.
                LogoutManager.getInstance().getHandler().logout(BaseApp.mContext);
            }
        }
    }

    @Override
    protected CommonResponse<LoginResult> getParserResult() {
        return response;
    }


    /**
     * Request body for the refresh call. All fields are filled at construction and the sign is
     * computed last, so a field changed afterwards is not covered by the sign.
     */
    public static class RefreshTokenProtocolParamV5 extends ServerParam {

        public String userToken;
        public String password;
        public long timestamp = System.currentTimeMillis();
        public DeviceContext context = DeviceContext.getInstance(BaseApp.mContext);
        public String appPackage;
        public String sign;

        public RefreshTokenProtocolParamV5(String token, String oldpwd) {
            this.userToken = token;
            // The password is sent only in SignEncoder-encoded form, and that encoded value is
            // what takes part in the sign.
            this.password = SignEncoder.encode(oldpwd);
            this.appPackage = AppConstants.PACKAGE_NAME;
            // Excludes sign and context from the signed string. Field initializers run before this
            // constructor body, so timestamp is already set when signing happens.
            List<String> ignores = new ArrayList<>(2);
            ignores.add("sign");
            ignores.add("context");
            sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, ignores));
        }

        @Override
        protected int getOpID() {
            return 3000030;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    /**
     * Stores appInfo before sending because parseData, and through it broadcastLogin, reads the
     * field when the reply arrives. The opid argument, not tokenParam's own op id, is what goes to
     * the sender.
     */
    public void requestRefreshToken(int opid, ServerParam tokenParam, AppInfo appInfo, ResponseCallback<CommonResponse<LoginResult>> callBack) {
        this.appInfo = appInfo;
        super.sendRequestByJson(opid, tokenParam, callBack);
    }
}
