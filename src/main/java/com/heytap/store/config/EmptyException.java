/*
 * A checked exception that carries only a message, with no cause.
 */
package com.heytap.store.config;

/** An answer without data; its message is what the empty page shows. */
public class EmptyException extends Exception {
    public EmptyException(String message) {
        super(message);
    }
}
