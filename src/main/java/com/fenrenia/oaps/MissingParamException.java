/*
 * Checked exception that MapWrapper's getters throw when a key is absent, null or unconvertible.
 */
package com.fenrenia.oaps;

public class MissingParamException extends Exception {
    private static final long SERIAL_ID = -6448713721663253768L;

    public MissingParamException() {
        super("not containsKey!");
    }

    public MissingParamException(String key) {
        super("not containsKey: " + key);
    }
}
