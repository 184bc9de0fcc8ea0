/*
 * Declares a router-discoverable IProvider service for the upward, registration, operator-query
 * and one-key login requests. Each method returns a LiveData of Resource<String>, so a caller
 * observes the request's progress and result instead of receiving a value directly, and must parse
 * the String itself.
 */
package com.platform.usercenter.components.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IUpwardProvider extends IProvider {
    
    LiveData<Resource<String>> upwardCommit(@NonNull String appid, @NonNull String scheme, @NonNull String username, @NonNull String countryCode, @NonNull String extra);
    
    /**
     * Here token and requestId may be null, whereas upwardSubmit, upwardAuth and upwardBind all
     * require a non-null availableToken and requestId.
     */
    LiveData<Resource<String>> upwardCheck(@NonNull String appid, @NonNull String scheme, @Nullable String token, @Nullable String requestId);
    
    LiveData<Resource<String>> upwardQuery(@NonNull String appid);
    
    LiveData<Resource<String>> upwardSubmit(@NonNull String availableToken, @NonNull String requestId, @NonNull String authToken, @Nullable String companyToken, @Nullable String advertToken);
    
    LiveData<Resource<String>> upwardAuth(@NonNull String availableToken, @NonNull String requestId, @NonNull String authToken, @NonNull String deviceId);
    
    LiveData<Resource<String>> upwardBind(@NonNull String availableToken, @NonNull String requestId, @NonNull String mobile);

    LiveData<Resource<String>> register(@NonNull String userName, @NonNull String processToken, @Nullable String birthday, @Nullable String country, @NonNull String password);

    LiveData<Resource<String>> queryOperatorInfo(String imsis, String countryCode, String business, String opType);

    LiveData<Resource<String>> checkRandCode(String randCode, String countryCallingCode, String business);

    LiveData<Resource<String>> checkMobile(String processToken);

    /**
     * Only extra is marked non-null; token, clientId and ts carry no nullness annotation.
     */
    LiveData<Resource<String>> oneKeyLogin(String token, @NonNull String extra, String clientId, String ts);

    LiveData<Resource<String>> oneKeyLoginWithRandCode(String carrier, @NonNull String loginAccount, String authToken, @NonNull String phoneKey, @NonNull String randCode);
}
