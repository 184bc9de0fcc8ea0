/*
 * Sends one bind request per call, pairing the default account's auth token from the local
 * database with the process token of the lock-screen check that passed.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.api.CheckBindScreenApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.BindScreenPassParam;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/** Binds the screen-lock password to the signed-in account once the lock screen check passed. */
public class NeedScreenPassRepository {
    private final CheckBindScreenApi api;

    public NeedScreenPassRepository(CheckBindScreenApi api) {
        this.api = api;
    }

    /** Binds with the check's process token; true when the server bound it. */
    public LiveData<Resource<Boolean>> checkNeedScreenPass(String processToken) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // With no default account stored, the request still goes out, carrying an empty user token
        // instead of failing here.
        String userToken = account == null ? "" : account.authToken;
        return ApiResults.toResource(api.bindScreenPass(new BindScreenPassParam(userToken, processToken)));
    }
}
