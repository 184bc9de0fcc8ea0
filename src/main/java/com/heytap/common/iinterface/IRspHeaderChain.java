package com.heytap.common.iinterface;

import h.e0.c.l;

public interface IRspHeaderChain {
    /**
     * Handles one header value, with a getter for other headers.
     */
    void handleRspHeader(String headerValue, l<? super String, String> headerGetter);
}
