/*
 * Builds the UI's Resource stream from a CallCreator: asLiveData() emits loading at once, then
 * maps the one CoreResponse the call yields. It must be called on the main thread, since it uses
 * setValue.
 */
package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.network.CallCreator;

/**
 * Turns a request's CoreResponse into a Resource: loading first, then success with the data, or
 * error with the server's code and message (a missing reply is an error with code -1).
 */
public class ResourceFetcher<T> {
    private final CallCreator<T> mCallCreator;

    public ResourceFetcher(CallCreator<T> callCreator) {
        mCallCreator = callCreator;
    }

    public LiveData<Resource<T>> asLiveData() {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        // Loading is set before the call is created, so a RequestExecutor holding this LiveData
        // sees LOADING at once and joins any repeat.
        result.setValue(Resource.loading(null));
        LiveData<CoreResponse<T>> source = mCallCreator.createCall();
        result.addSource(source, response -> {
            // Only the first response is used.
            result.removeSource(source);
            if (response == null) {
                result.setValue(Resource.error(-1, "no response", null));
            } else if (response.isSuccess()) {
                result.setValue(Resource.success(response.data));
            } else if (response.error != null) {
                // The error keeps response.data, so a failed reply can still hand data to the UI.
                result.setValue(Resource.error(response.error.code, response.error.message, response.data));
            } else {
                // Example: a reply with success false and a null error gives code -1 and the
                // message "no error detail".
                result.setValue(Resource.error(-1, "no error detail", response.data));
            }
        });
        return result;
    }
}
