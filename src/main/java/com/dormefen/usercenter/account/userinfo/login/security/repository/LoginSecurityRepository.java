/*
 * Wraps each login-security request of LoginSecurityApi in one shared helper, fetch, which turns
 * the api's LiveData of an HTTP response into a LiveData of Resource. Every public method builds
 * its request object around the auth token read from AccountUtil2 at the moment of the call, so a
 * token that changes between calls is picked up by the next call. The repository holds no state
 * besides the api, and each call returns a new LiveData. The view models made in
 * LoginSecurityViewModelModule all share one instance of it.
 */
package com.dormefen.usercenter.account.userinfo.login.security.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dormefen.usercenter.account.userinfo.login.security.api.LoginSecurityApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.data.TrustedDeviceCode;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.data.request.LotOutDeviceParam;
import com.platform.usercenter.data.request.ManageLoginInfoBean;
import com.platform.usercenter.data.request.MobileOutDeviceParam;
import com.platform.usercenter.data.request.OnlineDevicesParam;
import com.platform.usercenter.data.request.ServiceListParam;
import com.platform.usercenter.data.request.TrustedDeviceCodeRequest;
import com.platform.usercenter.data.request.UserExtraInfoParam;
import com.platform.usercenter.data.request.VipCardOperationBean;
import com.platform.usercenter.familyshare.request.AccountUtil2;

/**
 * The login and security data of the signed-in account, read from the account server: each call
 * gives loading, then the data or the server's (or the HTTP) error.
 */
public class LoginSecurityRepository {
    private final LoginSecurityApi api;

    public LoginSecurityRepository(LoginSecurityApi api) {
        this.api = api;
    }

    /** The security services offered where the user is ({@code type} is the location). */
    public LiveData<Resource<ServiceListResultBean>> getLoginRecords(String type) {
        return fetch(api.queryServiceList(new ServiceListParam(AccountUtil2.getAuthToken(), type)));
    }

    /** The account's identities (real name ...) and properties. */
    public LiveData<Resource<UserExtraInfoResultBean>> getLoginSecurityStatus() {
        return fetch(api.queryUserExtraInfo(new UserExtraInfoParam(AccountUtil2.getAuthToken())));
    }

    /** The card entrances and the reminders of sign-ins on other devices. */
    public LiveData<Resource<VipCardOperationResult>> getLoginDevices() {
        return fetch(api.queryVipOperationInfo(new VipCardOperationBean(AccountUtil2.getAuthToken())));
    }

    /** The devices signed in to the account. */
    public LiveData<Resource<OnlineBean>> getSecurityInfo() {
        return fetch(api.queryOnlineData(new OnlineDevicesParam(AccountUtil2.getAuthToken())));
    }

    /** The account's login records and the devices signed in to it. */
    public LiveData<Resource<ManageLoginInfoBean.GetLoginInfoResult>> getLoginInfo() {
        return fetch(api.getLoginRecodeList(new ManageLoginInfoBean.Request(AccountUtil2.getAuthToken())));
    }

    /** The code another device of the account asked this one to show. */
    public LiveData<Resource<TrustedDeviceCode>> getTrustedDeviceCodes() {
        return fetch(api.getTrustedDeviceCode(new TrustedDeviceCodeRequest(AccountUtil2.getAuthToken())));
    }

    /** Unbinds the IoT device (a watch) with this id from the account. */
    public LiveData<Resource<Boolean>> checkOnlineStatus(String deviceId) {
        return fetch(api.lotKickOutDevice(new LotOutDeviceParam(AccountUtil2.getAuthToken(), deviceId)));
    }

    /** Logs the device holding the (encrypted) token out of the account. */
    public LiveData<Resource<Boolean>> removeDevice(String encryptToken) {
        return fetch(api.kickOutDevice(new MobileOutDeviceParam(AccountUtil2.getAuthToken(), encryptToken)));
    }

    /**
     * Sends the same queryOnlineData request as getSecurityInfo. Each call yields a fresh
     * LiveData, which OnlineDeviceFragment relies on to load its list again after a device was
     * logged out.
     */
    public LiveData<Resource<OnlineBean>> getOnlineDevices() {
        return getSecurityInfo();
    }

    /**
     * Maps the first response of call to a Resource: loading at once, then success or error. It
     * must run on the main thread, because LiveData.setValue is called here and in the source
     * callback.
     */
    private static <T> LiveData<Resource<T>> fetch(LiveData<ApiResponse<CoreResponse<T>>> call) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        // Set before any response arrives, so observers always see loading first. MediatorLiveData
        // observes the api's LiveData only while the returned LiveData has an active observer, so
        // nothing is mapped until someone observes it.
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // Detached on the first response, so later emissions of call never overwrite the
            // result; the returned LiveData thus ends with exactly one value after loading.
            result.removeSource(call);
            CoreResponse<T> body = response.body;
            // An HTTP failure or a missing body: the error carries the HTTP code and error message
            // taken from ApiResponse, with no data.
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else {
                // The server answered but refused. Its error code and message are used, or -1 and
                // null when no error object was sent; e.g. a body that is not a success with error
                // null gives error(-1, null).
                result.setValue(Resource.error(body.error == null ? -1 : body.error.code,
                        body.error == null ? null : body.error.message, null));
            }
        });
        return result;
    }
}
