/*
 * Read and write view over a response map with four keys: "code", "content", "byd" (raw bytes) and
 * "byd_md5". Each getter catches MissingParamException and returns a default: -1, null, null and
 * "" in that order. Setters return the wrapper so calls can be chained.
 */
package com.fenrenia.oaps.wrapper;

import com.fenrenia.oaps.MapWrapper;
import com.fenrenia.oaps.MissingParamException;

import java.util.Map;

public class BaseRespWrapper extends MapWrapper {


    protected BaseRespWrapper(Map<String, Object> _map) {
        super(_map);
    }


    public static BaseRespWrapper wrapper(Map<String, Object> _map) {
        return new BaseRespWrapper(_map);
    }

    /**
     * Callback passes this value on as Response.code, so a reply without "code" reaches subclasses
     * as -1.
     */
    public final int getCode() {
        try {
            return getInt("code");
        } catch (MissingParamException e) {
        }
        return -1;
    }

    public final Object getContent() {
        try {
            return get("content");
        } catch (MissingParamException e) {
        }
        return null;
    }

    /**
     * Only a missing key is caught; a "byd" value of another type fails the cast and throws
     * ClassCastException.
     */
    public byte[] getData() {
        try {
            return (byte[]) get("byd");
        } catch (MissingParamException e) {
        }
        return null;
    }

    /**
     * Returns "" rather than null when no checksum is present, unlike getData.
     */
    public String getDataMd5() {
        try {
            return (String) get("byd_md5");
        } catch (MissingParamException e) {
        }
        return "";
    }

    public final BaseRespWrapper setCode(int code) {
        super.set("code", code);
        return this;
    }

    public final BaseRespWrapper setContent(Object obj) {
        super.set("content", obj);
        return this;
    }

    public BaseRespWrapper setData(byte[] data) {
        return (BaseRespWrapper) set("byd", data);
    }

    public BaseRespWrapper setDataMd5(String md5) {
        return (BaseRespWrapper) set("byd_md5", md5);
    }
}
