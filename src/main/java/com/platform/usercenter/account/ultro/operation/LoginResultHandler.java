/*
 * Contract for storing a login result; the default provider supplies LoginResultSaver for it.
 */
package com.platform.usercenter.account.ultro.operation;

import android.content.Context;

import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.db.model.LoginResult;

public interface LoginResultHandler {

    /**
     * 保存登录结果
     * @param loginResult   登录结果
     * @param appInfo       应用信息
     */
    void saveLoginResult(Context context, LoginResult loginResult, AppInfo appInfo);

}
