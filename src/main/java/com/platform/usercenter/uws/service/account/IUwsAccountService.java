/*
 * Account operations that executors call on the host. getAccountInfo answers asynchronously
 * through LiveData; the login calls take an activity to start from.
 */
package com.platform.usercenter.uws.service.account;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.UwsResult;

/**
 * The host app's account, as UWS pages may see it; registered with UwsServiceManager.
 */
public interface IUwsAccountService {
    /**
     * On success data is a JSONObject with at least secondaryToken, authToken, ssoid, accountName
     * and country (empty when not logged in).
     */
    LiveData<UwsResult> getAccountInfo(Context context);

    /**
     * Asks the user to sign in again over an existing session.
     */
    void reLogin(Activity activity);

    void startLogin(Activity activity);
}
