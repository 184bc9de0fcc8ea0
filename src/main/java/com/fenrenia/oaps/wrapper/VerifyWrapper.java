/*
 * Read and write view over the verification entries of a request map: a checksum under "ck", an id
 * under "src" and a timestamp under "ts". Every getter returns "" instead of throwing when its key
 * is missing, so callers cannot tell an absent entry from an empty one.
 */
package com.fenrenia.oaps.wrapper;

import com.fenrenia.oaps.MissingParamException;

import java.util.Map;

public class VerifyWrapper extends BaseWrapper {

    protected VerifyWrapper(Map<String, Object> _map) {
        super(_map);
    }

    public static VerifyWrapper wrapper(Map<String, Object> _map) {
        return new VerifyWrapper(_map);
    }

    public String getChecksum() {
        try {
            return (String) get("ck");
        } catch (MissingParamException e) {
            return "";
        }
    }

    public String getId() {
        try {
            return (String) get("src");
        } catch (MissingParamException e) {
            return "";
        }
    }

    public String getTimestamp() {
        try {
            return (String) get("ts");
        } catch (MissingParamException e) {
            return "";
        }
    }

    public VerifyWrapper setChecksum(String checksum) {
        return (VerifyWrapper) set("ck", checksum);
    }

    public VerifyWrapper setId(String id) {
        return (VerifyWrapper) set("src", id);
    }

    /**
     * String.valueOf turns a null argument into the text "null", so setTimestamp(null) stores
     * "null" and getTimestamp later returns "null", not "".
     */
    public VerifyWrapper setTimestamp(String timestamp) {
        return (VerifyWrapper) set("ts", String.valueOf(timestamp));
    }
}
