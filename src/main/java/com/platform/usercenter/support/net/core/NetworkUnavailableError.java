/*
 * The no-argument form clears needCheckNetStatus. The form taking a response keeps the default
 * true, so ResponseDelivery wraps only that form.
 */
package com.platform.usercenter.support.net.core;

/**
 * 没有检测网络有效性
 */
public class NetworkUnavailableError extends RequestError {

    public NetworkUnavailableError(NetworkResponse response) {
        super(response);
    }

    public NetworkUnavailableError() {
        needCheckNetStatus = false;
    }
}
