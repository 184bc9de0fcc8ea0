/*
 * Performs a request and returns its response, letting I/O failures propagate as IOException.
 */
package com.heytap.common.iinterface;

import com.heytap.nearx.net.IRequest;
import com.heytap.nearx.net.IResponse;

import java.io.IOException;

/**
 * callback IRequest
 */

public interface IRequestHandler {
    IResponse doRequest(IRequest request) throws IOException;
}
