/*
 * Stores a login in local data. It puts the login name at the front of the remembered account
 * list, sets the statistics token, then saves an account row and a login row keyed by user name,
 * and last saves any device id. Results that are null or lack a token or user name are ignored,
 * and a null AppInfo is replaced by the current one from AppInfoManager.
 */
package com.platform.usercenter.account.ultro.operation;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.DeviceIdManager;

public class LoginResultSaver implements LoginResultHandler {

    private static final LoginResultSaver INSTANCE = new LoginResultSaver();

    public static LoginResultSaver getInstance() {
        return INSTANCE;
    }

    @Override
    public void saveLoginResult(Context context, LoginResult result, AppInfo appInfo) {
        if (result == null) {
            return;
        }

        // Both are required because the token becomes authToken and the user name becomes the
        // account and login row name.
        if (TextUtils.isEmpty(result.token) || TextUtils.isEmpty(result.userName)) {
            return;
        }

        if (appInfo == null) {
            // loginEntity reads appCode and packageName from appInfo below, so it must not stay
            // null.
            appInfo = AppInfoManager.getInstance().getAppInfo();
        }

        String accountLogin = result.loginUsername;
        if (!TextUtils.isEmpty(accountLogin)) {
            AccountList memoryAccountList = AppPreferences.getMemoryLoginAccount(context);
            memoryAccountList.add2First(accountLogin);
            // The list is read, changed and written back, so the change only lasts once it is
            // saved here.
            AppPreferences.setMemoryLoginAccount(context, memoryAccountList);
        }

        StatisticsHelper.setToken(result.token);
        // 本地存储
        DBAccountEntity entity = new DBAccountEntity();
        entity.ssoid = result.ssoid;
        entity.accountName = result.userName;
        entity.keBi = 0.0f;
        entity.authToken = result.token;
        // This holds the save time; no expiry from the result is used.
        entity.autoTokenExpirationTime = System.currentTimeMillis();

        entity.isDefault = 0;
        Utilities.value(result.isNeedBind);
        entity.isNeed2Bind = result.isNeedBind ? 1 : 0;
        // An account that still needs binding stores an empty boundMobile. Otherwise accountName
        // is stored, so isNeedBind=false with accountName A gives isNeed2Bind 0 and boundMobile A.
        entity.boundMobile = result.isNeedBind ? "" : result.accountName;
        Utilities.value(!result.isNameModified);
        // The value is inverted: entity.isNameModified is 1 when the result says the name was not
        // modified.
        entity.isNameModified = !result.isNameModified ? 1 : 0;
        entity.showUserName = result.accountName;
        entity.nearmeName = result.userFullName;
        entity.country = result.country;
        entity.firstName = result.firstName;
        entity.lastName = result.lastName;
        entity.avatar = result.avatarUrl;

        DBLoginEntity loginEntity = new DBLoginEntity();
        loginEntity.accountName = result.userName;
        loginEntity.loginAppCode = appInfo.getAppCode();
        loginEntity.loginPackageName = appInfo.getPackageName();

        // The account row and the login row are handed over together in one helper call.
        NewDBHandlerHelper.addAccountWithAppCode(entity, loginEntity);

        // 保存 device id
        if (!TextUtils.isEmpty(result.deviceId)) {
            // The device id is written to both preferences and DeviceIdManager; an empty id leaves
            // both untouched.
            AppPreferences.setDeviceId(context, result.deviceId);
            DeviceIdManager.saveDeviceId(result.deviceId);
        }
    }
}
