/*
 * Passes a Bundle through the same request flow as the network tasks. init takes it from
 * params[2], execute returns it unchanged, and onResult forwards it to onProcess and signals task
 * exit.
 */
package com.nearme.mcs.request;

import android.os.Bundle;

import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.util.McsUtils;

public class BundleRequest extends RequestEntity {

    private Bundle bundle = null;

    @Override
    public void init(Object... params) {
        super.init(params);
        bundle = (Bundle) params[2];
    }

    @Override
    public Object execute() {
        return bundle;
    }

    @Override
    public void onResult(Object response, int reqType, RequestCallback requestCallback) {
        requestCallback.onProcess(reqType, response, this.requestType);
        if (requestCallback.listener != null) {
            requestCallback.listener.onTaskExit(this);
        }
    }

    @Override
    public boolean shouldRun() {
        return McsUtils.isHostApp(context);
    }

}
