/*
 * Event whose key-value extra map is required: every constructor stores the given map and tags it
 * with a dcsMsgId, and isValidData fails when the map is null. The shorter constructors fill in
 * count 1 and duration 0.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;

import java.util.Map;

public class CustomEvent extends BaseEvent {
    public CustomEvent(String category, String name, Map<String, String> extra) {
        this(category, name, 1, extra);
    }

    public CustomEvent(String category, String name, int count, Map<String, String> extra) {
        this(category, name, count, 0, extra);
    }

    public CustomEvent(String category, String name, int count, long duration, Map<String, String> extra) {
        super(category, name, count, duration);
        // The map is kept by reference, so the dcsMsgId added next goes into the caller's own map.
        this.extra = extra;
        ensureAddDcsMsgId();
    }

    /**
     * Each fire overload builds and sends a new event from its arguments; the fields of the
     * instance it is called on are not used.
     */
    public void fire(Context context, String category, String name, Map<String, String> extra) {
        NearMeStatistics.onBaseEvent(context, new CustomEvent(category, name, extra));
    }

    public void fire(Context context, String category, String name, int count, Map<String, String> extra) {
        NearMeStatistics.onBaseEvent(context, new CustomEvent(category, name, count, extra));
    }

    public void fire(Context context, String category, String name, int count, long duration, Map<String, String> extra) {
        NearMeStatistics.onBaseEvent(context, new CustomEvent(category, name, count, duration, extra));
    }

    public Map<String, String> getExtra() {
        return this.extra;
    }

    @Override // com.heytap.statistics.event.BaseEvent
    public String isValidData() {
        return (this.name == null || this.category == null || this.extra == null) ? "name,category or extra is null!" : "true";
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
        ensureAddDcsMsgId();
    }
}
