/*
 * Holds one process-wide gateway, created lazily by the holder class, that forwards both calls to
 * a delegate installed through setDelegate. Until a delegate is set, each call returns without
 * doing anything and the callback is never invoked. setDelegate can replace or clear the delegate
 * at any time, and later calls use whichever one is current.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;

public class ScreenPassGateway implements ScreenPassApi {
    private ScreenPassApi delegate;

    public static ScreenPassGateway getInstance() {
        return InstanceHolder.instance;
    }

    public void setDelegate(ScreenPassApi delegate) {
        this.delegate = delegate;
    }

    private ScreenPassGateway() {

    }

    public boolean isDelegateMissing() {
        return delegate == null;
    }

    @Override
    public void bindScreenPass(String userToken, String processToken, ResultCallback<CommonResponse> callback) {
        // The callback is never invoked on this path. Callers that wait for a result should check
        // isDelegateMissing first.
        if (isDelegateMissing()) {
            return;
        }
        delegate.bindScreenPass(userToken, processToken, callback);
    }

    @Override
    public void checkBindScreenPass(String userToken, String businessCode, ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> callback) {
        if (isDelegateMissing()) {
            return;
        }
        delegate.checkBindScreenPass(userToken, businessCode, callback);
    }

    private static class InstanceHolder {
        /**
         * The holder is initialized on its first access from getInstance, so the instance is
         * created once and only when needed.
         */
        private static ScreenPassGateway instance = new ScreenPassGateway();
    }
}
