/*
 * RequestError subtype with an empty constructor, one taking a response and one wrapping a cause;
 * all keep the network status check on.
 */
package com.platform.usercenter.support.net.core;

public class ParseError extends RequestError {
    public ParseError() {}
    public ParseError(NetworkResponse response) {
        super(response);
    }

    public ParseError(Throwable e) {
        super(e);
    }
}
