/*
 * Requests secondary tokens for a list of packages. While parsing a successful reply, it stores
 * them for the default account and tells the current calling app its result. SecondaryTokenParam
 * builds the signed request body and takes its URL from the operation id. parseData decodes the
 * JSON into CommonResponse and keeps it in mResult for getParserResult. It calls writeToDatabase
 * only when the reply reports success with a data object, so a failed reply, or one without data,
 * stores nothing and sends no broadcast.
 */
package com.platform.usercenter.account.domain.interactor.token;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.utils.DeviceIdManager;
import com.platform.usercenter.utils.LoginBroadcastSender;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class GenerateSecondaryTokenProtocol
        extends JsonRequestSender<CommonResponse<GenerateSecondaryTokenProtocol.SecondaryTokenResult>> {

    public static class SecondaryTokenParam extends ServerParam {

        private String primaryToken;
        private long timestamp;
        private String[] packages;
        private String ssoid;
        @SignField
        private String sign;

        public SecondaryTokenParam(String primaryToken, String[] packages, String ssoid) {
            this.primaryToken = primaryToken;
            // The timestamp is taken at construction, so a param built early and sent later
            // carries its creation time.
            this.timestamp = System.currentTimeMillis();
            this.packages = packages;
            this.ssoid = ssoid;
            // The signature is computed last, over the serialized object, so it covers every value
            // set above; changing a field afterwards would leave it out of date.
            this.sign = SignUtils.sign(ParamSerializer.serialize(this));
        }

        @Override
        protected int getOpID() {
            return 3000093;
        }

        @Override
        public String getUrl() {
            // Looks the endpoint up by the operation id above.
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    @Keep
    public static class SecondaryTokenResult {

        /**
         * Maps each package name to its secondary token.
         */
        public Map<String, String> secondaryTokenMap;
    }

    /**
     * Runs during parsing. Nothing is stored when there is no default account, and the current
     * app is then reported as failed.
     */
    private void writeToDatabase(Map<String, String> secondaryTokenMap) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (secondaryTokenMap != null && account != null) {
            Iterator<String> iterator = secondaryTokenMap.keySet().iterator();
            // One entity is built per map entry, and all of them are written in a single
            // updateSecondaryTokens call.
            ArrayList<DBSecondaryTokenEntity> entityList = new ArrayList<>();
            while (iterator.hasNext()) {
                String pkgName = iterator.next();
                String secondaryToken = secondaryTokenMap.get(pkgName);
                DBSecondaryTokenEntity entity = new DBSecondaryTokenEntity();
                entity.pkgName = pkgName;
                entity.secondaryToken = secondaryToken;
                // A null or empty ssoid or device id is stored as an empty string.
                entity.ssoid = TextUtils.isEmpty(account.ssoid) ? "" : account.ssoid;
                entity.accountName = account.accountName;
                entity.showUserName = account.showUserName;
                // The stored row's authToken is also set to the secondary token, not to the
                // account's own authToken.
                entity.authToken = secondaryToken;
                String deviceId = DeviceIdManager.getDeviceId();
                entity.deviceId = TextUtils.isEmpty(deviceId) ? "" : deviceId;
                entityList.add(entity);
            }
            NewDBHandlerHelper.updateSecondaryTokens(entityList);
        }

        AppInfo appInfo = AccountSession.getInstance().getAppInfo();
        if (appInfo != null) {
            // The app taken from AccountSession gets success only if the reply holds a non-empty
            // token for its own package and a default account exists; otherwise it is sent code
            // 30001007 with "failed". Nothing is broadcast when there is no AppInfo.
            String secondaryToken = secondaryTokenMap == null ? null
                    : secondaryTokenMap.get(appInfo.packageName);
            UserEntity entity;
            if (TextUtils.isEmpty(secondaryToken) || account == null) {
                entity = new UserEntity(30001007, "failed", null, null);
            } else {
                entity = new UserEntity(AccountConstants.REQ_SUCCESS, "success", account.accountName,
                        secondaryToken);
            }
            LoginBroadcastSender.sendLoginResult(HtClient.get().getContext(), appInfo.packageName, entity);
        }
    }

    /**
     * The last parsed response, returned by getParserResult; it stays null until parseData has
     * run.
     */
    private CommonResponse<SecondaryTokenResult> mResult;

    @Override
    protected CommonResponse<SecondaryTokenResult> getParserResult() {
        return mResult;
    }

    @Override
    protected void parseData(String retData) {
        mResult = CommonResponse
                .fromJson(retData, new TypeToken<CommonResponse<SecondaryTokenResult>>() {
                }.getType());
        if (mResult != null && mResult.isSuccess()) {
            if (mResult.data != null) {
                writeToDatabase(mResult.data.secondaryTokenMap);
            }
        }
    }
}
