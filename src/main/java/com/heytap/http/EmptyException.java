/*
 * Signals a missing result, always with the fixed message "empty result".
 */
package com.heytap.http;

/** A request answered with no result. */
public class EmptyException extends Exception {
    public EmptyException() {
        super("empty result");
    }
}
