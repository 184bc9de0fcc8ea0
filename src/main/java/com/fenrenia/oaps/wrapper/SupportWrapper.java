/*
 * Base wrapper whose only addition stores a string type under "tp"; it chains like the other
 * setters and has no matching getter.
 */
package com.fenrenia.oaps.wrapper;

import java.util.Map;

public class SupportWrapper extends BaseWrapper {

    protected SupportWrapper(Map<String, Object> map) {
        super(map);
    }

    public static SupportWrapper wrapper(Map<String, Object> map) {
        return new SupportWrapper(map);
    }

    /**
     * The path whose support is asked.
     */
    public SupportWrapper setType(String type) {
        return (SupportWrapper) set("tp", type);
    }
}
