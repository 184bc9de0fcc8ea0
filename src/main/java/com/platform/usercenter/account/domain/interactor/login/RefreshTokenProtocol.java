/*
 * Refreshes the primary token, and with it the account record and the per-app secondary tokens.
 * Callers use the four-argument sendRequestByJson so that mAppInfo names the app to notify; the
 * signed RefreshTokenProtocolParam is then sent, and parseData decodes the reply into mResult. A
 * successful reply with refreshTicket and userName goes to writeToDatabase, which stores the
 * primary token and a new account row. backupAndNotify then rewrites the secondary-token table and
 * broadcasts the result to mAppInfo's package. Error code "3005" instead prepares the diff
 * provider and reports a login failure.
 */
package com.platform.usercenter.account.domain.interactor.login;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.DeviceIdManager;
import com.platform.usercenter.utils.LoginBroadcastSender;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.diff.com.DiffReportBuilder;
import com.platform.usercenter.support.accountmanager.AccountManagerHelper;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.db.model.NewDBAccountEntity;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.utils.PackageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description : 刷新一级令牌 RefreshPrimaryToken
 */
public class RefreshTokenProtocol extends JsonRequestSender<CommonResponse<LoginResult>> {

    private static final String TAG = "RefreshTokenProtocol";

    /**
     * Request body; every field it sends must be set before the constructor computes sign from the
     * serialized object.
     */
    @Keep
    public static class RefreshTokenProtocolParam extends ServerParam {
        @SignField
        public DeviceContext context = DeviceContext.getInstance(HtClient.get().getContext());
        @SignField
        public String sign;
        public long timestamp;
        public String refreshTicket;
        public String primaryToken;
        public String userName;
        public String appPackage;
        public String password;
        public String[] packages;
        public String business;
        public String ssoid;

        /**
         * An empty password is sent as an empty string; any other password as its MD5 digest
         * (SignUtils.sign), the form the login server compares, before signing. business is null
         * unless isUpgrade is true.
         */
        public RefreshTokenProtocolParam(String ssoid, String refreshTicket, String primaryToken, String userName, String password, boolean isUpgrade) {
            timestamp = System.currentTimeMillis();
            this.ssoid = ssoid;
            this.refreshTicket = refreshTicket;
            this.password = TextUtils.isEmpty(password) ? "" : SignUtils.sign(password);
            this.appPackage = AppConstants.PACKAGE_NAME;
            this.userName = userName;
            this.primaryToken = primaryToken;
            // business stays null for a plain refresh; isUpgrade adds the UPGRADE marker to the
            // signed data.
            this.business = isUpgrade ? "UPGRADE" : null;
            // Lists the packages that may receive login tokens, read at construction time.
            this.packages = PackageUtil.getSupportLoginPkgs(HtClient.get().getContext());
            // Serialization is the last step, so the signature includes the timestamp, transformed
            // password, packages and business.
            String serialize = ParamSerializer.serialize(this);
            sign = SignUtils.sign(serialize);
        }

        @Override
        protected int getOpID() {
            // Operation ID passed to ApiUrls by getUrl.
            return 3000095;
        }

        @Override
        public String toString() {
            return "RefreshTokenProtocolParam{" +
                    "timestamp=" + timestamp +
                    ", refreshTicket='" + refreshTicket + '\'' +
                    ", primaryToken='" + primaryToken + '\'' +
                    ", userName='" + userName + '\'' +
                    ", appPackage='" + appPackage + '\'' +
                    ", password='" + password + '\'' +
                    ", packages=" + Arrays.toString(packages) +
                    ", business='" + business + '\'' +
                    ", sign='" + sign + '\'' +
                    ", context=" + context +
                    '}';
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    /**
     * Set by parseData; null for an empty or unparseable body.
     */
    protected CommonResponse<LoginResult> mResult;
    /**
     * App that requested the refresh, set only by the four-argument sendRequestByJson; when it is
     * null, no login status is recorded and no broadcast is sent.
     */
    protected AppInfo mAppInfo;

    @Override
    protected CommonResponse<LoginResult> getParserResult() {
        return mResult;
    }

    @Override
    protected void parseData(String json) {
        mResult = CommonResponse.fromJson(json,new TypeToken<CommonResponse<LoginResult>>() {
        }.getType());
        // Cast and reporting failures are only logged, so the result handling below still runs.
        try {
            RefreshTokenProtocolParam param = (RefreshTokenProtocolParam) mParam;
            if (mResult == null && !TextUtils.isEmpty(json)) {
                //服务端返回数据非法
                Logger2.warning(TAG, "protocol_fail " + param.getUrl());
                TraceManager.getInstance().report(DiffReportBuilder.buildProtocolFail(param.getUrl(), TAG));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        if (mResult != null) {
            LoginResult mLoginResult = mResult.data;
            CommonResponse.ErrorResp errorResp = mResult.error;
            // Both refreshTicket and userName must be non-empty, because the stored account takes
            // its ticket and name from them; a success reply lacking userName falls through to the
            // error-code check.
            if (mResult != null && mResult.isSuccess() && mLoginResult != null && !TextUtils.isEmpty(mLoginResult.refreshTicket) && !TextUtils.isEmpty(mLoginResult.userName)) {
                writeToDatabase(HtClient.get().getContext(), mLoginResult);
            } else if ("3005".equals(errorResp.code)) {
                try {
                    Context context = HtClient.get().getContext();
                    // A missing provider is logged, and the login-fail report still follows.
                    HtClient.get().getComponentService().getService(IDiffProvider.class).prepare(context, false);
                } catch (ComponentException e) {
                    Logger2.error(e);
                }
                TraceManager.getInstance().report(DiffReportBuilder.buildLoginFail(AccountSession.getInstance().getAccountName(), "",json));

            }
        }
    }

    /**
     * 刷新完一级Token之后，用户信息写到数据库并保存二级Token
     */
    public void writeToDatabase(Context context, LoginResult loginResult) {
        if (null == loginResult) {
            return;
        }
        // The new primary token is handed to AccountManagerHelper before the account row is built.
        AccountManagerHelper.setPrimaryToken(context, null, null, null, loginResult.primaryToken);

        NewDBAccountEntity accountEntity = new NewDBAccountEntity();
        accountEntity.ssoid = loginResult.ssoid;
        accountEntity.accountName = loginResult.userName;
        accountEntity.keBi = 0.00f;
        // authToken and refreshTicket hold the same ticket.
        accountEntity.authToken = loginResult.refreshTicket;
        accountEntity.refreshTicket = loginResult.refreshTicket;
        accountEntity.primaryToken = loginResult.primaryToken;
        // Stamped with the time of the refresh.
        accountEntity.autoTokenExpirationTime = System.currentTimeMillis();
        accountEntity.isDefault = 0;
        Utilities.value(loginResult.isNeedBind);
        // With isNeedBind true, isNeed2Bind is 1 and boundMobile is empty; otherwise isNeed2Bind
        // is 0 and boundMobile takes the account name from the reply.
        accountEntity.isNeed2Bind = (loginResult.isNeedBind ? 1 : 0);
        accountEntity.boundMobile = loginResult.isNeedBind ? "" : loginResult.accountName;
        accountEntity.isNameModified = loginResult.isNameModified ? 1 : 0;
        accountEntity.showUserName = loginResult.accountName;
        NewDBHandlerHelper.addAccount(accountEntity);
        //保存deviceId
        if (!TextUtils.isEmpty(loginResult.deviceId)) {
            DeviceIdManager.saveDeviceId(loginResult.deviceId);
        }
        // Runs after the account row is added, so login status and token rows are written for an
        // account that already exists.
        backupAndNotify(context, loginResult);

        try {
            HtClient.get().getComponentService().getService(IDiffProvider.class).setDebug(true);
        } catch (Exception e) {
            Logger2.error(e);
        }
        // Account status is set to true only after all the earlier writes, broadcasts and the
        // provider call have run.
        NewDBHandlerHelper.updateAccountStatus(true);
    }

    /**
     * 最后更新数据库，发送广播
     */
    private void backupAndNotify(Context context, LoginResult mLoginResult) {

        // The package list and the database backup are saved before the secondary-token table is
        // rewritten below.
        PackageUtil.saveCurrentUploadPackages();
        DBBackUpAndRestorHelper.getInstance().backup();

        if (mAppInfo != null) {
            // Records mAppInfo's app as logged in under the refreshed userName.
            NewDBHandlerHelper.updateLoginStatus(mLoginResult.userName, mAppInfo.getPackageName(), mAppInfo.getAppCode());
        }

        //二级token写入数据库
        Map<String, String> secondaryTokenMap = mLoginResult.secondaryTokenMap;
        // Any non-null map, even an empty one, clears the table: an empty map removes all stored
        // secondary tokens and inserts none.
        if (secondaryTokenMap != null) {

            Iterator it = secondaryTokenMap.keySet().iterator();
            List<DBSecondaryTokenEntity> secondaryTokenEntityList = new ArrayList<DBSecondaryTokenEntity>();
            while (it.hasNext()) {
                String key = (String) it.next();
                String secondaryToken = secondaryTokenMap.get(key);
                DBSecondaryTokenEntity secondaryTokenEntity = new DBSecondaryTokenEntity();
                secondaryTokenEntity.pkgName = key;
                secondaryTokenEntity.secondaryToken = secondaryToken;
                // The ssoid is stored as an empty string when missing, but deviceId is copied
                // as-is and may be null.
                secondaryTokenEntity.ssoid = TextUtils.isEmpty(mLoginResult.ssoid) ? "" : mLoginResult.ssoid;
                secondaryTokenEntity.accountName = mLoginResult.userName;
                secondaryTokenEntity.showUserName = mLoginResult.accountName;
                secondaryTokenEntity.authToken = secondaryToken;
                secondaryTokenEntity.deviceId = mLoginResult.deviceId;
                secondaryTokenEntityList.add(secondaryTokenEntity);
            }
            //先删除本地表中所有二级Token，然后插入新的二级Token数据
            NewDBHandlerHelper.clearTableAndInsertSecondaryTokens(secondaryTokenEntityList);
        }

        if (mAppInfo != null) {
            UserEntity backEntity;
            // Only the requesting app's token decides success; if its package is missing from the
            // map, failure code 30001007 is broadcast.
            String secondaryToken = secondaryTokenMap == null ? null : secondaryTokenMap.get(mAppInfo.packageName);
            if (TextUtils.isEmpty(secondaryToken)) {
                // 失败广播
                backEntity = new UserEntity(30001007, "failed", null, null);
            } else {
                // 发送登录成功广播
                backEntity = new UserEntity(AccountConstants.REQ_SUCCESS,
                        "success", mLoginResult.userName, secondaryToken);
            }
            Logger2.info(TAG + " sendLoginResultBroadcast backEntity:" + backEntity.toString());
            // The same entity is sent in both broadcasts, whichever outcome it holds.
            LoginBroadcastSender.sendLoginResult(HtClient.get().getContext(), mAppInfo.packageName, backEntity);
            LoginBroadcastSender.sendLoginSuccessBroadcast(context, mAppInfo.getPackageName(), backEntity, false);
        }

    }

    /**
     * Stores appInfo before sending, so that backupAndNotify, reached from parseData when the
     * reply arrives, knows which app to update and notify; passing null skips those steps.
     */
    public void sendRequestByJson(int opId, ServerParam param, AppInfo appInfo, ResponseCallback<CommonResponse<LoginResult>> callback) {
        mAppInfo = appInfo;
        super.sendRequestByJson(opId, param, callback);
    }

}
