/*
 * The type passed to fromJson must name both T and E, since Gson cannot learn them from the erased
 * class; parse failures are logged and yield null, never thrown.
 */
package com.platform.usercenter.support.net;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.lang.reflect.Type;

/**
 * A reply envelope whose error object has its own type: {"success":true,"data":{...}} or
 * {"success":false,"error":{"code":"...","message":"...",...}}.
 */
@Keep
public class TypeResponse<T, E> {

    public boolean success;
    public T data;
    /**
     * Any error shape the caller names as E, not only a code and a message.
     */
    public E error;

    /** Parses a reply body; null when it is not a valid envelope. */
    public static <T, E> TypeResponse<T, E> fromJson(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            UCLogUtil.e("TypeResponse parse failed: " + e);
            return null;
        }
    }
}
