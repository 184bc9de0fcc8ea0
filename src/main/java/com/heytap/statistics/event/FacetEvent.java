/*
 * Event that owns a mutable string map of extra data, filled through add, put, remove and clear,
 * and that can also be built and sent in one step with the static fire overloads. The map starts
 * as an empty HashMap tagged with a dcsMsgId, so size() is 1 before anything is added.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;

import java.util.HashMap;
import java.util.Map;

public class FacetEvent extends BaseEvent {
    public final int MAX_EXTRA_DATA_SIZE;

    public FacetEvent(String category, String name) {
        this(category, name, 1);
    }

    public FacetEvent(String category, String name, int count) {
        this(category, name, count, 0);
    }

    public FacetEvent(String category, String name, int count, long duration) {
        super(category, name, count, duration);
        this.MAX_EXTRA_DATA_SIZE = 10;
        this.extra = new HashMap();
        ensureAddDcsMsgId();
    }

    public static void fire(Context context, String category, String name, Map<String, String> extra) {
        fire(context, category, name, 1, extra);
    }

    public static void fire(Context context, String category, String name, int count, Map<String, String> extra) {
        fire(context, category, name, count, 0, extra);
    }

    /**
     * A null extra leaves the event's own generated map in place, so the event still passes
     * isValidData.
     */
    public static void fire(Context context, String category, String name, int count, long duration, Map<String, String> extra) {
        FacetEvent event = new FacetEvent(category, name, count, duration);
        event.setExtra(extra);
        NearMeStatistics.onBaseEvent(context, event);
    }

    /**
     * Keeps the first value stored for a key; use put to overwrite it.
     */
    public void add(String key, String value) {
        if (!this.extra.containsKey(key)) {
            this.extra.put(key, value);
        }
    }

    /**
     * Removes every entry, dcsMsgId included; only a later non-null setExtra adds an id again.
     */
    public void clear() {
        this.extra.clear();
    }

    public String get(String key) {
        return (String) this.extra.get(key);
    }

    public Map<String, String> getExtra() {
        return this.extra;
    }

    @Override // com.heytap.statistics.event.BaseEvent
    public String isValidData() {
        return (this.name == null || this.category == null || this.extra == null) ? "name,category or extra is null!" : "true";
    }

    public void put(String key, String value) {
        this.extra.put(key, value);
    }

    public String remove(String key) {
        return (String) this.extra.remove(key);
    }

    /**
     * Replaces the map by reference and tags it with a dcsMsgId unless it already has one; a null
     * map is ignored.
     */
    public void setExtra(Map<String, String> extra) {
        if (extra != null) {
            this.extra = extra;
            ensureAddDcsMsgId();
        }
    }

    public int size() {
        return this.extra.size();
    }
}
