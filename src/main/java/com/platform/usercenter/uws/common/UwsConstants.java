/*
 * Names the JSON keys and values executors share: a request's type key selects get or set, and
 * value carries the data.
 */
package com.platform.usercenter.uws.common;

/**
 * Keys and values shared by the UWS executors.
 */
public final class UwsConstants {
    public static final String TAG = "UWS";
    public static final String TYPE_KEY = "type";
    public static final String TYPE_GET = "get";
    public static final String TYPE_SET = "set";
    public static final String KEY_VALUE = "value";
    /**
     * Appended to a field name for its salted hash, e.g. "token" gives "token_encoded".
     */
    public static final String ENCODE_SUFFIX = "_encoded";

    private UwsConstants() {
    }
}
