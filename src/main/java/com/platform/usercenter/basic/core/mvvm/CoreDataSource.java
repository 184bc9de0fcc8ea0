/*
 * Subclasses supply createCall(), and asLiveData() wraps it in a MediatorLiveData that forwards
 * the first answer as a CoreResponse. The source is observed, and so the call is sent, only while
 * the returned LiveData has an active observer.
 */
package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Runs one call whose body is a CoreResponse and hands the CoreResponse on; a failed HTTP call
 * becomes an error CoreResponse with the HTTP code.
 */
public abstract class CoreDataSource<T> {

    @NonNull
    protected abstract LiveData<ApiResponse<CoreResponse<T>>> createCall();

    public LiveData<CoreResponse<T>> asLiveData() {
        MediatorLiveData<CoreResponse<T>> result = new MediatorLiveData<>();
        LiveData<ApiResponse<CoreResponse<T>>> source = createCall();
        result.addSource(source, response -> {
            // Removing the source keeps just one answer, so any later value from the same call is
            // ignored.
            result.removeSource(source);
            if (response.isSuccessful() && response.body != null) {
                result.setValue(response.body);
            } else {
                // Example: HTTP 500 gives an error with code 500. A successful call with a null
                // body gives an error carrying that 2xx code.
                result.setValue(CoreResponse.error(response.code, response.errorMessage, null));
            }
        });
        return result;
    }
}
