/*
 * An exception that carries an HTTP status code beside the usual message and cause.
 */
package com.nearme.common.exception;

/**
 * A request that could not be sent or got no successful answer (the status code, or 0 when no
 * answer came).
 */
public class HttpException extends Exception {

    /**
     * A 2xx-outside code from the server, or 0 when the request failed before any answer.
     */
    private final int statusCode;

    public HttpException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
