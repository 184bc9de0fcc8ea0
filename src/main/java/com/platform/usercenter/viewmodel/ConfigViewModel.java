/*
 * Fetches a config through the config repository and records the request's sign in the one-key
 * repository when the result is a success or error code 2220000. Both fetch methods go through the
 * request executor under a key built by string concatenation.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.repository.ConfigRepository;
import com.platform.usercenter.repository.OneKeyRepository;

public class ConfigViewModel extends ViewModel {

    private final OneKeyRepository cacheStore;
    private final ConfigRepository configService;
    private final RequestExecutor protocolHelper;

    public ConfigViewModel(ConfigRepository configService,
                    OneKeyRepository s,
                    RequestExecutor protocolHelper) {
        this.configService = configService;
        this.cacheStore = s;
        this.protocolHelper = protocolHelper;
    }

    private LiveData<Resource<String>> checkAndCache(String token, String operatorType, String phone, String channel, String sign, String deviceId) {
        // Transformations.map runs this on the main thread for every emission and passes the
        // resource through unchanged; loading states and other errors record nothing.
        return Transformations.map(configService.fetchConfig(token, operatorType, phone, channel, sign, deviceId),
                input -> {
                    if (Resource.isSuccess(input.status)) {
                        cacheStore.recordRequest(sign);
                    } else if (Resource.isError(input.status)) {
                        if (input.code == 2220000) {
                            cacheStore.recordRequest(sign);
                        }
                    }
                    return input;
                }
        );
    }

    public LiveData<Resource<String>> fetchConfig(String token, String operatorType, String phone, String channel, String sign, String deviceId) {
        // The key is the channel followed by the sign: for example, channel "app" and sign "x1"
        // give "appx1". deviceId, phone and token are not part of the key.
        return protocolHelper.runIfNotRunning(channel + sign, checkAndCache(token, operatorType, phone, channel, sign, deviceId));
    }

    public LiveData<Resource<PhoneOrSmsUpBean.Response>> getPhoneOrSmsUp(String appId, String channel, String sign, String deviceId, String brand) {
        // Keyed on channel plus brand only, so calls that differ just in appId, sign or deviceId
        // share a key.
        return protocolHelper.runIfNotRunning(channel + brand, configService.getPhoneOrSmsUp(appId, channel, sign, deviceId, brand));
    }
}
