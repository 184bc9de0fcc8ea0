/*
 * Adds a numeric "id" parameter to the base wrapper, read with getLong and written with setId,
 * which ResourceWrapper and the download wrappers inherit.
 */
package com.fenrenia.oaps.wrapper;

import com.fenrenia.oaps.MissingParamException;

import java.util.Map;

public class IDWrapper extends BaseWrapper {

    protected IDWrapper(Map<String, Object> map) {
        super(map);
    }

    public static IDWrapper wrapper(Map<String, Object> map) {
        return new IDWrapper(map);
    }

    /**
     * Yields 0 when "id" is absent.
     */
    public long getId() {
        try {
            // Only MissingParamException is caught, so any other exception from getLong still
            // propagates.
            return getLong("id");
        } catch (MissingParamException e) {
            return 0;
        }
    }

    public IDWrapper setId(long id) {
        return (IDWrapper) set("id", id);
    }
}
