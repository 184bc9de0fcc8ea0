/*
 * An immutable carrier posted through LiveData; its fields are public and final, and are set once
 * in the constructor.
 */
package com.platform.usercenter.uws.core;

/**
 * The outcome of an asynchronous UWS service call: success, its data and a message on failure.
 */
public class UwsResult {
    public final boolean success;
    public final Object data;
    public final String message;

    public UwsResult(boolean success, Object data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }
}
