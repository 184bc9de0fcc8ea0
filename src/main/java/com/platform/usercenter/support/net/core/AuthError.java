/*
 * ParseError subtype with an empty constructor and a constructor that wraps a cause.
 */
package com.platform.usercenter.support.net.core;

public class AuthError extends ParseError {
    public AuthError() {
    }

    public AuthError(Throwable e) {
        super(e);
    }
}
