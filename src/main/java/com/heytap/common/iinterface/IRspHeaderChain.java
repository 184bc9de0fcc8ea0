/*
 * Consumes a response header value together with a string-to-string function for reading headers.
 */
package com.heytap.common.iinterface;

import kotlin.jvm.functions.Function1;

public interface IRspHeaderChain {
    void handleRspHeader(String headerValue, Function1<? super String, String> headerGetter);
}
