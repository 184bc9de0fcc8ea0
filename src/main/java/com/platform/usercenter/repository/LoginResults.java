/*
 * Gives the same loading-then-one-result shape as ApiResults.toResource, but for bodies typed
 * CoreResponseAndError, whose error can carry extra data; the caller's ErrorData turns that data
 * into the resource's own data type.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;

/**
 * A login or register call's answer as a loading-then-result resource; a refusal keeps its code, its
 * message and the data the screens read from its error data (a captcha, a redirect).
 */
public final class LoginResults {
    private LoginResults() {
    }

    /**
     * Converts a refusal's error data into the success data type, e.g. LoginRepository::redirect
     * builds a UserInfo.
     */
    public interface ErrorData<T, E> {
        T toData(E errorData);
    }

    public static <T, E> LiveData<Resource<T>> toResource(LiveData<ApiResponse<CoreResponseAndError<T, E>>> call,
                                                  ErrorData<T, E> errorData) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // Detaching on the first answer means the result never changes once it settles.
            result.removeSource(call);
            CoreResponseAndError<T, E> body = response.body;
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else if (body.error == null) {
                result.setValue(Resource.error(-1, null, null));
            } else {
                // The converter runs only when error data exists, so it never receives null.
                result.setValue(Resource.error(body.error.code, body.error.message,
                        body.error.errorData == null ? null : errorData.toData(body.error.errorData)));
            }
        });
        return result;
    }
}
