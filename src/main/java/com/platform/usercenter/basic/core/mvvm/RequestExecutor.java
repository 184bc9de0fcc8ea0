/*
 * Keeps the latest request under each key, so a repeat that arrives while one is loading joins it
 * instead of starting a second; execute and load are the same call.
 */
package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the screens' requests by key: while a request is still loading, a request under the same key
 * gets the running one instead of starting a second.
 */
public class RequestExecutor {
    /**
     * Entries stay after their request ends, and a later request under the same key replaces them.
     */
    private final Map<String, LiveData<?>> running = new HashMap<>();

    public <T> LiveData<Resource<T>> execute(String key, LiveData<Resource<T>> request) {
        return runIfNotRunning(key, request);
    }

    public <T> LiveData<Resource<T>> load(String key, LiveData<Resource<T>> request) {
        return runIfNotRunning(key, request);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> LiveData<Resource<T>> runIfNotRunning(String key, LiveData<Resource<T>> request) {
        LiveData<Resource<T>> current = (LiveData<Resource<T>>) running.get(key);
        // Example: when the stored request's value is LOADING, the stored one is returned and the
        // new one is dropped unobserved. A stored request with no value yet, or with SUCCESS,
        // ERROR or CANCEL, is replaced.
        if (current != null && current.getValue() != null && Resource.isLoading(current.getValue().status)) {
            return current;
        }
        // synchronized makes the check and the put one step across threads.
        running.put(key, request);
        return request;
    }
}
