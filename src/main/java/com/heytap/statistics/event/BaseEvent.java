/*
 * Base for statistic events carrying a category, a name, a count (default 1), a duration in
 * seconds (default 0) and an optional extra map. start() and end() time the event, fire() passes
 * it to NearMeStatistics.onBaseEvent, and isValidData() reports validity as the string "true" or
 * an error message rather than a boolean.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;

import java.util.Map;
import java.util.UUID;

public abstract class BaseEvent {
    private static final String DEFAULT_CATEGORY = "default";
    public static final int DEFAULT_COUNT = 1;
    public static final int DEFAULT_DURATION = 0;
    private static final String KEY_DCS_MSG_ID = "dcsMsgId";
    private static final long TIME_SECONDS_PER_DAY = 86400;
    private int mAppId = Integer.MAX_VALUE;
    protected String category = "default";
    protected int count = 1;
    protected long duration = 0;
    protected Map extra = null;
    protected String name;

    public BaseEvent(String category, String name) {
        this.name = name;
        this.category = category;
    }

    public BaseEvent(String category, String name, int count) {
        this.name = name;
        this.category = category;
        this.count = count;
    }

    public BaseEvent(String category, String name, int count, long duration) {
        this.name = name;
        this.category = category;
        this.count = count;
        this.duration = duration;
    }

    public void end() {
        // start() stored the negative start time in seconds
        this.duration += System.currentTimeMillis() / 1000;
        // Example: start() at 1000 s stores -1000 and end() at 1090 s leaves 90; a span below zero
        // or above one day (86400 s) is reset to 0, which also catches end() without a prior
        // start(), since the sum then holds a full epoch time in seconds.
        if (this.duration < 0 || this.duration > TIME_SECONDS_PER_DAY) {
            this.duration = 0;
        }
    }

    /**
     * Adds a random UUID under dcsMsgId only when an extra map exists and lacks that key, so an id
     * already set by the caller is kept and repeated calls do not replace it.
     */
    protected void ensureAddDcsMsgId() {
        if (this.extra != null && !this.extra.containsKey(KEY_DCS_MSG_ID)) {
            this.extra.put(KEY_DCS_MSG_ID, String.valueOf(UUID.randomUUID()));
        }
    }

    public void fire(Context context) {
        NearMeStatistics.onBaseEvent(context, this);
    }

    public int getAppId() {
        return this.mAppId;
    }

    public String getCategory() {
        return this.category;
    }

    public int getCount() {
        return this.count;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getName() {
        return this.name;
    }

    public String isValidData() {
        return (this.name == null || this.category == null) ? "name or category is null!" : "true";
    }

    public void setAppId(int key) {
        this.mAppId = key;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void start() {
        this.duration = 0 - (System.currentTimeMillis() / 1000);
    }
}
