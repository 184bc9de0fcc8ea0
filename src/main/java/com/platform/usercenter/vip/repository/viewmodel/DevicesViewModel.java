/*
 * Forwards online-device queries and per-device delete and logout requests for a given guid to
 * DevicesRepository, returning each response as LiveData of CoreResponse. The nested Factory
 * creates one repository that is shared by the view models it builds.
 */
package com.platform.usercenter.vip.repository.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.vip.data.DevicesRepository;
import com.platform.usercenter.vip.net.entity.mine.OnLineDevicesResult;

public class DevicesViewModel extends ViewModel {

    private final DevicesRepository repository;

    public DevicesViewModel(DevicesRepository repository) {
        this.repository = repository;
    }

    public LiveData<CoreResponse<OnLineDevicesResult>> getOnlineDevices(String guid) {
        return repository.fetchOnlineDevices(guid);
    }

    /**
     * Delete and logout take the same guid and deviceId pair but call different repository
     * methods; the Object body carries no typed data back to the caller.
     */
    public LiveData<CoreResponse<Object>> deleteDevice(String guid, String deviceId) {
        return repository.removeDevice(guid, deviceId);
    }

    public LiveData<CoreResponse<Object>> logoutDevice(String guid, String deviceId) {
        return repository.logoutDevice(guid, deviceId);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final DevicesRepository repository;

        public Factory() {
            repository = new DevicesRepository();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new DevicesViewModel(repository);
        }
    }
}
