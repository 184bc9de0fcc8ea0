/*
 * Shared by CloudRepository, ConfigRepository and LoginRepository: toResource adapts a call's
 * LiveData into a Resource LiveData, and token reads the default account's token at the moment
 * each request is built.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * What the profile repositories share: a server call's answer as a loading-then-result resource, and
 * the signed-in account's token that the calls carry.
 */
public final class ApiResults {
    private ApiResults() {
    }

    public static <T> LiveData<Resource<T>> toResource(LiveData<ApiResponse<CoreResponse<T>>> call) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // Detaching on the first answer makes the result settle exactly once; later emissions
            // of the call are ignored.
            result.removeSource(call);
            CoreResponse<T> body = response.body;
            // A transport failure or empty body keeps the response's code and message; a body
            // marked success gives its data; a body refusal gives the server's error code and
            // message, or -1 and no message when no error object came.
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

    static String token() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // Signed out gives an empty token.
        return account == null ? "" : account.authToken;
    }
}
