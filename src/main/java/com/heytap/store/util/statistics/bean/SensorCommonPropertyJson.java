/*
 * Holds a recommended product's recommendation ids and copies those that are set into an event's
 * JSON properties. StoreExposureUtils and StatisticsUtil both call putInto.
 */
package com.heytap.store.util.statistics.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** The recommendation properties every event of a recommended product carries. */
public class SensorCommonPropertyJson {
    public String section_id;
    public String scene_id;
    public String exp_id;
    public String strategy_id;
    public String retrieve_id;
    public String log_id;

    /** Puts the properties that are set into the event's properties. */
    public void putInto(JSONObject properties) {
        // putOpt skips null fields, so an unset id adds no key and leaves any value already there
        // untouched.
        try {
            properties.putOpt("section_id", section_id);
            properties.putOpt("scene_id", scene_id);
            properties.putOpt("exp_id", exp_id);
            properties.putOpt("strategy_id", strategy_id);
            properties.putOpt("retrieve_id", retrieve_id);
            properties.putOpt("log_id", log_id);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
