package com.platform.usercenter.vip.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.vip.net.entity.mine.OnLineDevicesResult;
import com.platform.usercenter.vip.net.params.BaseParam;
import com.platform.usercenter.vip.net.params.KickOutDeviceParam;
import com.platform.usercenter.vip.net.params.OfflineIOTParam;

/**
 * The account's signed-in devices on the VIP server: the list, signing a phone out (by the token the list
 * shows), unbinding an IoT device such as a watch (by its IMEI). A failed call gives an error reply.
 */
public class DevicesRepository {

    private static <T> LiveData<CoreResponse<T>> reply(LiveData<ApiResponse<CoreResponse<T>>> call) {
        MediatorLiveData<CoreResponse<T>> result = new MediatorLiveData<>();
        result.addSource(call, response -> {
            result.removeSource(call);
            CoreResponse<T> body = response == null ? null : response.body;
            result.setValue(body != null ? body : CoreResponse.error(response == null ? -1 : response.code,
                    response == null ? "no response" : response.errorMessage, null));
        });
        return result;
    }

    /** The devices of the signed-in account (the request carries the session, not the guid). */
    public LiveData<CoreResponse<OnLineDevicesResult>> fetchOnlineDevices(String guid) {
        return reply(AppConfigRepository.api().getOnlineDevices(new BaseParam()));
    }

    public LiveData<CoreResponse<Object>> removeDevice(String guid, String encryptToken) {
        return reply(AppConfigRepository.api().kickOutDevice(new KickOutDeviceParam(guid, encryptToken)));
    }

    public LiveData<CoreResponse<Object>> logoutDevice(String guid, String deviceId) {
        return reply(AppConfigRepository.api().kickOutIOTDevice(new OfflineIOTParam(guid, deviceId)));
    }
}
