/*
 * A checked exception carrying only a message, so callers must handle the missing provider.
 */
package com.platform.usercenter.ac.components;

/**
 * A component (a module's provider) that this build does not hold.
 */
public class ComponentException extends Exception {
    public ComponentException(String message) {
        super(message);
    }
}
