/*
 * Base for the request tasks. init sets context from params[0] and the request type from
 * params[1], so it must run before execute or shouldRun, which read context.
 */
package com.nearme.mcs.request;

import android.content.Context;

import com.nearme.mcs.task2.RequestCallback;

public abstract class RequestEntity<T> {

    protected static final int SUCCESS_CODE = 200;
    protected Context context;
    protected int requestType;

    public void init(Object... params) {
        context = (Context) params[0];
        requestType = (Integer) params[1];
    }

    public abstract T execute();

    public abstract void onResult(T response, int reqType, RequestCallback requestCallback);

    public abstract boolean shouldRun();

}
