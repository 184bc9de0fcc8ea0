/*
 * Answers an auto-login request in the background by finding a stored account and broadcasting the
 * result to the requesting package and to other apps. onHandleIntent turns the intent's JSON extra
 * into an AppInfo and falls back to a fixed default when the extra is absent. handleAutoLogin then
 * takes the first stored account that has both a name and a token. With such an account, the login
 * status is recorded in the database and a success result is broadcast. Without one, a failure
 * entity is broadcast instead.
 */
package com.platform.usercenter.open;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.utils.LoginBroadcastSender;

import java.util.List;

/**
 * 自动登录Service
 */

public class AutoLoginService extends IntentService {
    public AutoLoginService() {
        super(AutoLoginService.class.getSimpleName());
        // Redelivery makes the system restart the service with the same intent if the process dies
        // before onHandleIntent returns, so a pending request is not dropped.
        setIntentRedelivery(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private AppInfo getAppInfoFromIntent(Intent intent) {
        if (intent == null) {
            // The null return makes handleAutoLogin exit without sending any broadcast.
            this.stopSelf();
            return null;
        }
        String reqAppInfo = intent.getStringExtra("extra_action_appinfo_key");

        UCLogUtil.i("AutoLoginService: requeset  mReqAppInfo= " + reqAppInfo);
        AppInfo appInfo;
        if (!TextUtils.isEmpty(reqAppInfo)) {
            appInfo = AppInfo.fromJson(reqAppInfo);
        } else {
            // An empty or missing extra makes AppConstants.FIND_PHONE the requester, so its
            // package name receives the broadcasts.
            appInfo = AppConstants.FIND_PHONE;
        }
        return appInfo;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        UCLogUtil.e("", "start AutoLoginService");

        handleAutoLogin(getAppInfoFromIntent(intent));
    }

    private void handleAutoLogin(AppInfo info) {
        if (info == null) {
            return;
        }

        DBAccountEntity accountEntity = findLoginAccount();
        if (accountEntity != null) {
            loginWithAccount(accountEntity, info);
        } else {
            // With no usable account, result code 30003042 is sent with an empty name and token,
            // to the same two receivers a success would reach.
            UserEntity entity = new UserEntity(30003042, "has none account login", "", "");
            LoginBroadcastSender.sendLoginResult(this, info.getPackageName(),
                    entity);
            LoginBroadcastSender.sendLoginResultToOtherApps(this,
                    info.getPackageName(), entity);
        }
    }

    private void loginWithAccount(DBAccountEntity accountEntity, AppInfo info) {
        if (accountEntity == null) {
            return;
        }
        UserEntity entity = new UserEntity(30001001, "success", accountEntity.accountName, accountEntity.authToken);
        // Records which package, by name and app code, logged in with this account; this happens
        // before either broadcast is sent.
        NewDBHandlerHelper.updateLoginStatus(accountEntity.accountName, info.getPackageName(), info.getAppCode());
        LoginBroadcastSender.sendLoginResult(this, info.getPackageName(), entity);
        LoginBroadcastSender.sendLoginResultToOtherApps(this, info.getPackageName(), entity);
    }

    private DBAccountEntity findLoginAccount() {
        List<DBAccountEntity> accountEntityList = NewDBHandlerHelper.queryAllAccount();
        if (Utilities.isNullOrEmpty(accountEntityList)) {
            return null;
        } else {
            // Returns the first entry in list order that has a non-empty name and token. Null
            // entries and half-filled rows are skipped, and a list with no valid entry yields
            // null, the same as an empty list.
            for (int index = 0; index < accountEntityList.size(); index++) {
                DBAccountEntity accountEntity = accountEntityList.get(index);
                if (accountEntity != null && !TextUtils.isEmpty(accountEntity.accountName) && !TextUtils.isEmpty(accountEntity.authToken)) {
                    return accountEntity;
                }
            }
        }
        return null;
    }

}
