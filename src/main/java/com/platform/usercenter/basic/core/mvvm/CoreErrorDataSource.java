/*
 * Follows the same single-answer flow as CoreDataSource, but the subclass decides through
 * parseCoreResponse how a successful body, with its typed error data, becomes a CoreResponse.
 * asLiveData() must run on the main thread, where setValue is allowed.
 */
package com.platform.usercenter.basic.core.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Runs one call whose body is a CoreResponseAndError; the subclass turns the body into a
 * CoreResponse. A failed HTTP call becomes an error CoreResponse with the HTTP code.
 */
public abstract class CoreErrorDataSource<T, E> {

    @NonNull
    protected abstract LiveData<ApiResponse<CoreResponseAndError<T, E>>> createCall();

    protected abstract CoreResponse<T> parseCoreResponse(CoreResponseAndError<T, E> response);

    public LiveData<CoreResponse<T>> asLiveData() {
        MediatorLiveData<CoreResponse<T>> result = new MediatorLiveData<>();
        LiveData<ApiResponse<CoreResponseAndError<T, E>>> source = createCall();
        result.addSource(source, response -> {
            result.removeSource(source);
            if (response.isSuccessful()) {
                // Unlike CoreDataSource, a 2xx reply reaches the subclass even when body is null,
                // so parseCoreResponse must accept null.
                result.setValue(parseCoreResponse(response.body));
            } else {
                // A transport failure arrives here with code -1 and the throwable's message.
                result.setValue(CoreResponse.error(response.code, response.errorMessage, null));
            }
        });
        return result;
    }
}
