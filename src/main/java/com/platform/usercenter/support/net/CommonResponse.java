/*
 * Gson fills the envelope by reflection, the private success field included; callers check
 * isSuccess, then read data or the error's code and message. Parsing never throws: a failure is
 * logged and gives null.
 */
package com.platform.usercenter.support.net;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.lang.reflect.Type;

/**
 * The server's reply envelope: {"success":true,"data":{...}} or
 * {"success":false,"error":{"code":"...","message":"..."}}.
 */
@Keep
public class CommonResponse<T> {

    private boolean success;
    public T data;
    public ErrorResp error;

    @Keep
    public static class ErrorResp {
        public String code;
        public String message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** The error code, or null when the reply carries none. */
    public String getCode() {
        // Example: {"success":false,"error":{"code":"1001"}} gives "1001"; a reply with no error
        // object gives null.
        return error == null ? null : error.code;
    }

    public String getMessage() {
        return error == null ? null : error.message;
    }

    /** Parses a reply body; null when it is not a valid envelope. */
    public static <T> CommonResponse<T> fromJson(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            UCLogUtil.e("CommonResponse parse failed: " + e);
            return null;
        }
    }

    /** Parses a reply whose data the caller does not read (only success and error). */
    public static CommonResponse fromJson(String json) {
        // With the raw class T is unknown, so Gson reads data into its generic maps and lists
        // rather than a typed object.
        return fromJson(json, CommonResponse.class);
    }
}
