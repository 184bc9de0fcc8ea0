/*
 * Implementation of IUpwardProvider in which init does nothing. Each of the six upward lookups
 * returns a LiveData created by AbsentLiveData around ProviderConstants.EMPTY_RESOURCE, whatever
 * its arguments.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;

public class EmptyUpwardProvider implements IUpwardProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<Resource<String>> getUpwardResultH(@NonNull String key, @NonNull String countryISO, @NonNull String token, @NonNull String displayName) {
        // None of the arguments are read and no request is made, so every caller gets the same
        // empty resource regardless of key, country or token.
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> getUpwardResultC(@NonNull String countryISO, @NonNull String phone, @NonNull String key) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> getUpwardResultE(@NonNull String key, @NonNull String country, @NonNull String birthday, @NonNull String token, @NonNull String isoCode) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> getUpwardResultI(@NonNull String key, @NonNull String countryISO, @NonNull String pkg, @NonNull String upwardToken, @NonNull String displayName) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> getUpwardResultD(@NonNull String key) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> getUpwardResultA(@NonNull String email, @NonNull String regMobile, @NonNull String mobileRegionISO, @NonNull String key) {
        return AbsentLiveData.create(ProviderConstants.EMPTY_RESOURCE);
    }
}
