/*
 * A LiveData whose single value is fixed when it is created.
 */
package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds one fixed value from the start (the answer when there is nothing to load).
 */
public class AbsentLiveData<T> extends LiveData<T> {
    private AbsentLiveData(T value) {
        // postValue hands the value over through the main thread, so it is set shortly after
        // construction, not during it.
        postValue(value);
    }

    public static <T> LiveData<T> create(T value) {
        return new AbsentLiveData<>(value);
    }
}
