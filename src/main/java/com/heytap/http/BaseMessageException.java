/*
 * Carries the server's numeric error code with the message, exposed as a public final field.
 */
package com.heytap.http;

/** A request the server answered with an error code. */
public class BaseMessageException extends Exception {
    public final int code;

    public BaseMessageException(int code, String message) {
        super(message);
        this.code = code;
    }
}
