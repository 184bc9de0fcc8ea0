/*
 * An ordered map of an event's property names and values.
 */
package com.heytap.store.util.statistics.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/** The properties of one statistics event, by name. */
public class SensorsBean {
    /**
     * A LinkedHashMap keeps properties in the order they were first set. Setting a key again
     * replaces its value but keeps its place.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
