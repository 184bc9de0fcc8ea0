/*
 * Base wrapper that only reads the "md5" key; it adds no setter, so the value must reach the map
 * some other way.
 */
package com.fenrenia.oaps.wrapper;

import java.util.Map;

public class SqlWrapper extends BaseWrapper {

    protected SqlWrapper(Map<String, Object> map) {
        super(map);
    }

    public static SqlWrapper wrapper(Map<String, Object> map) {
        return new SqlWrapper(map);
    }

    /**
     * The md5 set by Oaps.Builder.setMd5; empty when absent.
     */
    public String getDataMd5() {
        return getString("md5");
    }
}
