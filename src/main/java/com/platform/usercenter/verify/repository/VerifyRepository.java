package com.platform.usercenter.verify.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.verify.api.VerifyApi;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;

/**
 * The account's real-name data on the account server: each call gives loading, then the data or
 * the server's (or the HTTP) error.
 */
public class VerifyRepository {
    private final VerifyApi api;

    public VerifyRepository(VerifyApi api) {
        this.api = api;
    }

    /** Whether the account of the token has proved its real name, with the name and id masked. */
    public LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> checkUserVerifyStatus(String userToken) {
        LiveData<ApiResponse<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>> call =
                api.checkRealNameVerifyStatus(new CheckUserVerifyStatusBean.Request(userToken));
        MediatorLiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            result.removeSource(call);
            CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse> body = response.body;
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else {
                result.setValue(Resource.error(body.error == null ? -1 : body.error.code,
                        body.error == null ? null : body.error.message, null));
            }
        });
        return result;
    }
}
