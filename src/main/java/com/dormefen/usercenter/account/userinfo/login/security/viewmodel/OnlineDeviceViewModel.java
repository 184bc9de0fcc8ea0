/*
 * Forwards online-status checks, device removal and the online-device list request to the
 * repository, returning its LiveData unchanged. It also exposes a public Boolean LiveData for
 * callers.
 */
package com.dormefen.usercenter.account.userinfo.login.security.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.OnlineBean;

public class OnlineDeviceViewModel extends ViewModel {
    private final LoginSecurityRepository repository;
    /**
     * Nothing here reads or writes it; it is left for callers to share.
     */
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<Boolean>();

    OnlineDeviceViewModel(LoginSecurityRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<Boolean>> checkOnlineStatus(String keyState) {
        return repository.checkOnlineStatus(keyState);
    }

    public LiveData<Resource<Boolean>> removeDevice(String deviceId) {
        return repository.removeDevice(deviceId);
    }

    public LiveData<Resource<OnlineBean>> getOnlineDevices() {
        return repository.getOnlineDevices();
    }
}
