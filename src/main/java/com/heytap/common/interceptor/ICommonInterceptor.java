/*
 * Interceptor chain for DNS lookups: an interceptor reads the Chain's DnsRequest, can pass a
 * request on via proceed, and returns a DnsResponse.
 */
package com.heytap.common.interceptor;

import com.heytap.common.bean.DnsRequest;
import com.heytap.common.bean.DnsResponse;

import java.net.UnknownHostException;

public interface ICommonInterceptor {

    DnsResponse intercept(Chain chain) throws UnknownHostException;

    interface Chain {
        DnsResponse proceed(DnsRequest currentPath) throws UnknownHostException;

        DnsRequest request();
    }
}
