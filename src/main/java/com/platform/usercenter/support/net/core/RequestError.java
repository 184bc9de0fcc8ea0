/*
 * Base exception for request failures. It carries the HTTP response when there is one, a network
 * round-trip time, and a needCheckNetStatus flag, true by default, which ResponseDelivery reads to
 * decide whether to wrap the error in a NetWorkError.
 */
package com.platform.usercenter.support.net.core;

public class RequestError extends Exception {
    /**
     * Set only by the constructor that takes a response; every other constructor leaves it null.
     */
    public final NetworkResponse networkResponse;
    public boolean needCheckNetStatus = true;

    private long networkTimeMs;

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public RequestError() {
        networkResponse = null;
    }

    public RequestError(NetworkResponse response) {
        networkResponse = response;
    }

    public RequestError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public RequestError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
