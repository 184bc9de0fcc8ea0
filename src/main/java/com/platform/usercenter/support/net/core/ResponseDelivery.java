/*
 * Hands request outcomes to the request on the Handler's thread through MainThreadExecutor.
 * postError first wraps errors whose needCheckNetStatus is set into a NetWorkError, on the thread
 * that calls it. Both paths then queue a DeliveryRunnable, which calls deliverResponse or
 * deliverError.
 */
package com.platform.usercenter.support.net.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public class ResponseDelivery {

    private final Executor executor;

    public ResponseDelivery(Handler handler) {
        executor = new MainThreadExecutor(this, handler);
    }

    /**
     * Wraps the error in a {@link NetWorkError} when its network status needs to be checked.
     *
     * @param request the request the error belongs to
     */
    private <T> RequestError prepareError(Request<T> request, RequestError error) {

        if (error.needCheckNetStatus) {
            // The network status lookup runs here, before posting, so it happens on whichever
            // thread calls postError.
            error = NetWorkError.customNetWorkError(request.getUrl(), error);
        }
        return error;
    }

    public <T> void postResponse(Request<T> request, T response) {
        executor.execute(new DeliveryRunnable<>(request, response, null));
    }

    public <T> void postError(Request<T> request, RequestError error) {
        RequestError requestError = prepareError(request, error);
        executor.execute(new DeliveryRunnable<>(request,null, requestError));
    }

    private class DeliveryRunnable<T> implements Runnable {
        private final Request request;
        private final T response;
        private final RequestError error;

        public DeliveryRunnable(Request request, T response, RequestError error) {
            this.request = request;
            this.response = response;
            this.error = error;
        }

        @Override
        public void run() {
            // A mockable request always receives its mock through deliverResponse, and this
            // replaces both a real response and an error.
            if (request.mockable()) {
                request.deliverResponse(request.getMock());
                return;
            }

            if (error != null) {
                request.deliverError(error);
            } else {
                request.deliverResponse(response);
            }
        }
    }
}
