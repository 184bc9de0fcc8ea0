/*
 * Adds one chaining setter, for the "m" key, to the base wrapper, with no matching getter.
 */
package com.fenrenia.oaps.wrapper;

import java.util.Map;

public class HomeWrapper extends BaseWrapper {

    protected HomeWrapper(Map<String, Object> map) {
        super(map);
    }

    public static HomeWrapper wrapper(Map<String, Object> map) {
        return new HomeWrapper(map);
    }

    public HomeWrapper setModule(String module) {
        return (HomeWrapper) set("m", module);
    }
}
