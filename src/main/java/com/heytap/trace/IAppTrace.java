/*
 * Tracing contract: reports a sampling ratio, intercepts a named request with a chain, and uploads
 * a TraceSegment, which may throw.
 */
package com.heytap.trace;

import com.heytap.nearx.net.IRequest;
import com.heytap.nearx.net.IResponse;

import h.e0.c.l;

public interface IAppTrace {
    int getSamplingRatio();

    IResponse interceptor(IRequest request, String name, l<? super IRequest, IResponse> chain);

    void uploadTrace(TraceSegment traceSegment) throws Exception;
}
