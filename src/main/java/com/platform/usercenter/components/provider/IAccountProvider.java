package com.platform.usercenter.components.provider;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.observer.SelectCountryH5Observer;

/**
 * Exposed as an ARouter IProvider, so callers look it up by route. Account state comes back as
 * LiveData, so observers follow the lifecycle of whoever subscribes.
 */
public interface IAccountProvider extends IProvider {


    LiveData<String> observeCurrentAccount();

    LiveData<Boolean> observeLoginState(String appid);

    LiveData<String> observeToken(String appid);

    SelectCountryH5Observer selectCountry(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> callback);

    boolean hasAccount(String appid);

    void logout();

    long getLongByKey(String key, boolean fromSp);

    LiveData<Resource<String>> fetchAccountInfo(String appid);

    void reset();
    
    LiveData<Resource<String>> queryAccountInfo(String appid);

    /** The signed-in account's token for the country query of the personal center; empty when signed out. */
    LiveData<String> queryCountry();

    LiveData<String> getHelpUrl(String country);

    /** The signed-in account's token; empty when signed out. */
    LiveData<String> getAuthToken();

    /** The address of the business page {@code url} names, as a GetUrlResultBean in JSON. */
    LiveData<Resource<String>> getUrl(String url);

    /** Whether a lock-screen password guards the business {@code type}, as a CheckBindScreenPassBean in JSON. */
    LiveData<Resource<String>> checkBindScreenPass(String type);

    /** Stores an account signed in elsewhere (the third-party login's result, as JSON); true once stored. */
    LiveData<Boolean> saveLoginResult(String json);
}
