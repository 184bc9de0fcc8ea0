/*
 * Every constructor clears needCheckNetStatus, so ResponseDelivery passes this error to the
 * request as it is, without turning it into a NetWorkError.
 */
package com.platform.usercenter.support.net.core;

/**
 * 不检测网络的有效性
 */
public class SilentError extends RequestError {

    public SilentError() {
        super();
        needCheckNetStatus = false;
    }

    public SilentError(NetworkResponse response) {
        super(response);
        needCheckNetStatus = false;
    }

    public SilentError(Throwable e) {
        super(e);
        needCheckNetStatus = false;
    }
}
