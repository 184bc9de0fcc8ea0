/*
 * Adapts a raw ApiResponse LiveData into a Resource LiveData. It shows loading first, then a
 * single success or error.
 */
package com.platform.usercenter.tripartite.login.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;

/** A server call's answer as the screens read it: loading, then the whole body, or an error without one. */
public final class ApiResources {
    private ApiResources() {
    }

    public static <T> LiveData<Resource<T>> of(LiveData<ApiResponse<T>> call) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // Detached at the first answer, so the result carries exactly one final value and
            // later emissions of call are ignored.
            result.removeSource(call);
            // A successful HTTP answer with a null body still counts as an error. The error keeps
            // the response's code and message and carries no data.
            if (response.isSuccessful() && response.body != null) {
                result.setValue(Resource.success(response.body));
            } else {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            }
        });
        return result;
    }
}
