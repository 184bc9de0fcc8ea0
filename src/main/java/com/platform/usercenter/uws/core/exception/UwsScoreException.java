/*
 * A checked exception carrying only a message, so each throwing method must declare it.
 */
package com.platform.usercenter.uws.core.exception;

/**
 * Thrown by an executor; UwsBaseExecutor turns it into its own failure code for the page.
 */
public class UwsScoreException extends Exception {
    public UwsScoreException(String message) {
        super(message);
    }
}
