/*
 * Pairs an event name with its properties. Both fields are package-private and fixed at
 * construction.
 */
package com.heytap.store.util.statistics.exposure;

import org.json.JSONObject;

/** An exposure event: its name and the properties it is reported with. */
public class Exposure {
    final String event;
    final JSONObject properties;

    public Exposure(String event, JSONObject properties) {
        this.event = event;
        this.properties = properties;
    }
}
