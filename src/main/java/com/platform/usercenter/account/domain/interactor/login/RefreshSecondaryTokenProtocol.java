/*
 * Refreshes the per-app secondary tokens. A signed RefreshTokenParam carrying the refresh ticket,
 * primary token, ssoid and current secondary-token map is sent through JsonRequestSender, and
 * parseData turns the JSON reply into mResult. A reply that is non-null, marked success and
 * carrying data goes to notifyRefreshResult. That method replaces the stored secondary-token table
 * with one row per returned package, then broadcasts a success or failure UserEntity to the
 * calling app held in AccountSession. Any other reply is only reported to TraceManager, and the
 * stored tokens stay unchanged.
 */
package com.platform.usercenter.account.domain.interactor.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.utils.DeviceIdManager;
import com.platform.usercenter.utils.LoginBroadcastSender;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.diff.com.DiffReportBuilder;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.utils.PackageUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description : 刷新二级Token
 */
public class RefreshSecondaryTokenProtocol extends JsonRequestSender<RefreshSecondaryTokenProtocol.RefreshSecondaryTokenResponse> {
    private static final String TAG = "RefreshSecondaryTokenProtocol";

    /**
     * Set by parseData on each response and returned by getParserResult; null when the body was
     * empty or not valid JSON.
     */
    private RefreshSecondaryTokenResponse mResult;


    /**
     * Request body for the secondary-token refresh; every field must be assigned before the
     * constructor computes the signature.
     */
    @Keep
    public static class RefreshTokenParam extends ServerParam {
        @SignField
        private String sign;
        private long timestamp;
        private String primaryToken;
        private TreeMap secondaryTokenMap;
        private String refreshTicket;
        private String ssoid;

        /**
         * The timestamp is taken at construction, so the signature covers that moment; changing
         * any field after construction leaves sign describing the old values.
         */
        public RefreshTokenParam(String refreshTicket, String primaryToken, TreeMap secondaryTokenMap, String ssoid) {
            this.refreshTicket = refreshTicket;
            this.primaryToken = primaryToken;
            this.timestamp = System.currentTimeMillis();
            this.secondaryTokenMap = secondaryTokenMap;
            this.ssoid = ssoid;
            // Serialization runs after every other field is assigned, so the signed string
            // includes them all.
            String serialize = ParamSerializer.serialize(this);
            sign = SignUtils.sign(serialize);
        }

        @Override
        protected int getOpID() {
            // Operation ID that getUrl passes to ApiUrls to pick the endpoint.
            return 3000094;
        }

        @Override
        public String toString() {
            return "RefreshTokenParam{" +
                    "refreshTicket='" + refreshTicket + '\'' +
                    ", timestamp=" + timestamp +
                    ", primaryToken='" + primaryToken + '\'' +
                    ", secondaryTokenMap=" + secondaryTokenMap +
                    ", ssoid='" + ssoid + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    /**
     * Top-level reply: success and data decide the outcome in parseData, while error holds the
     * server's error details.
     */
    @Keep
    public static class RefreshSecondaryTokenResponse {
        public SecondaryTokenResult data;
        public boolean success;
        public RefreshErrorResp error;
    }


    @Keep
    public static class RefreshErrorResp extends CommonResponse.ErrorResp {
        public ErrorData errorData;
    }

    @Keep
    public static class ErrorData {
        public boolean closeFindMyPhone;
        public String accountName;
        public String userName;
        public String expiredMessage;
    }



    /**
     * secondaryTokenMap maps a package name to its token. It is private yet read directly by
     * notifyRefreshResult, which nested-class access allows, and Gson fills it by reflection.
     */
    @Keep
    public static class SecondaryTokenResult {
        private Map<String, String> secondaryTokenMap;
    }

    @Override
    protected RefreshSecondaryTokenResponse getParserResult() {
        return mResult;
    }

    /**
     * Returns null for a null or empty body and for malformed JSON, where the JsonSyntaxException
     * is printed and swallowed; other runtime exceptions from Gson are not caught here.
     */
    public RefreshSecondaryTokenResponse fromJson(String json,Type type){
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        RefreshSecondaryTokenResponse response = null;
        Gson gson = new Gson();
        try {
            response = gson.fromJson(json,type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void parseData(String json) {
        mResult = fromJson(json,new TypeToken<RefreshSecondaryTokenResponse>() {
        }.getType());
        // The cast and the reporting are wrapped so that a param of another type, or a reporting
        // error, is only logged and the success check below still runs.
        try {
            RefreshTokenParam param = (RefreshTokenParam) mParam;
            // A null result with a non-empty body means the JSON could not be parsed, and it is
            // reported apart from an empty body.
            if (mResult == null && !TextUtils.isEmpty(json)) {
                //服务端返回数据非法
                Logger2.warning(TAG, "protocol_fail " + param.getUrl());
                TraceManager.getInstance().report(DiffReportBuilder.buildProtocolFail(param.getUrl(), TAG));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        // All three conditions must hold before notifyRefreshResult, which dereferences
        // response.data; for example {"success":true} with no data counts as a failure.
        if (mResult == null || !mResult.success || mResult.data == null) {
            TraceManager.getInstance().report(
                    DiffReportBuilder.buildFail("fail", AccountSession.getInstance().getAccountName(), "",json));
        }else{
            notifyRefreshResult(mResult);
            try {
                // Runs only after the tokens have been stored and broadcast; a failure to reach
                // the provider is logged and does not undo that work.
                HtClient.get().getComponentService().getService(IDiffProvider.class).setDebug(true);
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * 刷新二级Token成功后写入数据库并通知调用方
     */
    private void notifyRefreshResult(RefreshSecondaryTokenResponse response) {

        PackageUtil.saveCurrentUploadPackages();

        AppInfo appInfo = AccountSession.getInstance().getAppInfo();
        if (appInfo != null) {
            // Records the calling app as logged in under the default account; skipped when the
            // session holds no calling app.
            NewDBHandlerHelper.updateLoginStatus(NewDBHandlerHelper.getDefaultAccount().accountName, appInfo.getPackageName(), appInfo.getAppCode());
        }

        //二级token写入数据库
        Map<String, String> secondaryTokenMap = response.data.secondaryTokenMap;
        // The default account supplies the ssoid, account name and display name for every token
        // row.
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();

        // A null or empty map leaves the existing token table untouched, but the broadcast below
        // still runs and reports failure.
        if (secondaryTokenMap != null && secondaryTokenMap.size() > 0) {
            Iterator it = secondaryTokenMap.keySet().iterator();
            List<DBSecondaryTokenEntity> secondaryTokenEntityList = new ArrayList<DBSecondaryTokenEntity>();
            while (it.hasNext()) {
                String key = (String) it.next();
                String secondaryToken = secondaryTokenMap.get(key);
                DBSecondaryTokenEntity secondaryTokenEntity = new DBSecondaryTokenEntity();
                secondaryTokenEntity.pkgName = key;
                secondaryTokenEntity.secondaryToken = secondaryToken;
                // A null or empty ssoid is stored as an empty string, and the device ID below is
                // treated the same way.
                secondaryTokenEntity.ssoid = TextUtils.isEmpty(accountEntity.ssoid) ? "" : accountEntity.ssoid;
                secondaryTokenEntity.accountName = accountEntity.accountName;
                secondaryTokenEntity.showUserName = accountEntity.showUserName;
                secondaryTokenEntity.authToken = secondaryToken;
                String deviceId = DeviceIdManager.getDeviceId();
                secondaryTokenEntity.deviceId = TextUtils.isEmpty(deviceId) ? "" : deviceId;
                secondaryTokenEntityList.add(secondaryTokenEntity);
            }
            //先删除本地表中所有二级Token，然后插入新的二级Token数据
            NewDBHandlerHelper.clearTableAndInsertSecondaryTokens(secondaryTokenEntityList);
        }

        if (appInfo != null) {
            UserEntity backEntity;
            // Only the calling app's own token decides the broadcast. With map {com.a: t1, com.b:
            // t2}, caller com.b gets success with t2, while caller com.c gets failure code
            // 30001007 with no name or token.
            String secondaryToken = secondaryTokenMap == null ? null : secondaryTokenMap.get(appInfo.packageName);
            if (TextUtils.isEmpty(secondaryToken)) {
                // 失败广播
                backEntity = new UserEntity(30001007, "failed", null, null);
            } else {
                // 发送登录成功广播
                backEntity = new UserEntity(AccountConstants.REQ_SUCCESS,
                        "success", accountEntity.accountName, secondaryToken);
            }
            Logger2.info("RefreshSecondaryTokenProtocol" + " sendLoginResultBroadcast backEntity:" + backEntity.toString());
            // Sent only when a calling app is known, and addressed to that app's own package name.
            LoginBroadcastSender.sendLoginResult(HtClient.get().getContext(), appInfo.packageName, backEntity);
        }

    }


}
