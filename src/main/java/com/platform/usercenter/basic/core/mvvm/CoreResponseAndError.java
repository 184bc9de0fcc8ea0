/*
 * The same envelope as CoreResponse, but its ErrorResp adds errorData of type E. It has no
 * factories and no getCode, so readers must null-check error themselves.
 */
package com.platform.usercenter.basic.core.mvvm;

/**
 * A reply envelope whose error also carries typed detail: {"error":{"code", "message", "errorData"}}.
 */
public class CoreResponseAndError<T, E> {
    public boolean success;
    public T data;
    public ErrorResp<E> error;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public ErrorResp<E> getError() {
        return error;
    }

    /**
     * A separate type from CoreResponse.ErrorResp; the two don't convert into each other.
     */
    public static class ErrorResp<E> {
        public int code;
        public String message;
        public E errorData;
    }
}
