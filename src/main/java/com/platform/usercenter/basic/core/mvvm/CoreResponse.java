/*
 * Carries a server reply as a success flag, data and an optional error. The two factories build
 * the two shapes, and getCode/getMessage read through error so callers need not null-check it.
 */
package com.platform.usercenter.basic.core.mvvm;

/**
 * The server's reply envelope: {"success":..., "data":..., "error":{"code":..., "message":...}}.
 */
public class CoreResponse<T> {
    public boolean success;
    public T data;
    public ErrorResp error;

    /**
     * Leaves error null, so getCode() gives 0 and getMessage() gives null.
     */
    public static <T> CoreResponse<T> success(T data) {
        CoreResponse<T> response = new CoreResponse<>();
        response.success = true;
        response.data = data;
        return response;
    }

    /**
     * Data may be set alongside the error. Example: error(-1, "timeout", null) gives getCode() -1
     * and isSuccess() false.
     */
    public static <T> CoreResponse<T> error(int code, String message, T data) {
        CoreResponse<T> response = new CoreResponse<>();
        response.success = false;
        response.data = data;
        response.error = new ErrorResp(code, message);
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    /** The error's code, 0 without one. */
    public int getCode() {
        return error == null ? 0 : error.code;
    }

    /** The error's message, null without one. */
    public String getMessage() {
        return error == null ? null : error.message;
    }

    public ErrorResp getError() {
        return error;
    }

    public static class ErrorResp {
        public int code;
        public String message;

        /**
         * The empty constructor lets code build an ErrorResp and fill in code and message
         * afterwards.
         */
        public ErrorResp() {
        }

        public ErrorResp(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
