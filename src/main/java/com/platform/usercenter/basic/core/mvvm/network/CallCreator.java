/*
 * Defines one network request as a factory that starts the call and hands back its observable
 * reply.
 */
package com.platform.usercenter.basic.core.mvvm.network;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;

/**
 * Starts one request and gives its reply.
 */
public interface CallCreator<T> {
    LiveData<CoreResponse<T>> createCall();
}
