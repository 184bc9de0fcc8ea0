/*
 * Implementation of IAccountProvider that stores nothing. Token reads give a LiveData holding the
 * text "empty", resource reads give ProviderConstants.EMPTY_RESOURCE, saves report false, and init
 * and clearUserData do nothing. Country observers, refresh times and cache clearing are delegated
 * to AccountProviderDefaults, with this instance passed in.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.AccountProviderDefaults;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.event.EventCallback;
import com.platform.usercenter.observer.SelectCountryH5Observer;

public class EmptyAccountProvider implements IAccountProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<String> getSecondaryToken() {
        // Callers get the literal text "empty" here, while AccountProvider emits an empty string
        // when no login exists.
        return AbsentLiveData.create("empty");
    }

    @Override
    public LiveData<String> getSecondaryTokenLiveData(String ssoid) {
        return AbsentLiveData.create("empty");
    }

    @Override
    public SelectCountryH5Observer createCountryObserver(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> callback) {
        return AccountProviderDefaults.createCountryObserver(this, activity, callback);
    }

    @Override
    public LiveData<Boolean> saveLoginResult(String json) {
        // Returns the same FALSE result that AccountProvider gives for a null or empty json,
        // without reading the argument.
        return AbsentLiveData.create(Boolean.FALSE);
    }

    @Override
    public long getLastRefreshTime(String ssoid, boolean isLogin) {
        return AccountProviderDefaults.getLastRefreshTime(this, ssoid, isLogin);
    }

    @Override
    public LiveData<Resource<String>> getAccountResult(String ssoid) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> getUserInfoResult(String ssoid) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }

    @Override
    public boolean saveUserInfo(String userInfo) {
        // Reports failure without parsing the input.
        return false;
    }

    @Override
    public void clearUserData() {

    }

    @Override
    public void clearAccountCache() {
        AccountProviderDefaults.clearAccountCache(this);
    }
}
