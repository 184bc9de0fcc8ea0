/*
 * Event with only category, name, count and duration and no extra map; isValidData is inherited,
 * so only name and category are checked.
 */
package com.heytap.statistics.event;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;

@Deprecated
public class GeneralEvent extends BaseEvent {
    public GeneralEvent(String category, String name) {
        super(category, name);
    }

    public GeneralEvent(String category, String name, int count) {
        super(category, name, count);
    }

    public GeneralEvent(String category, String name, int count, long duration) {
        super(category, name, count, duration);
    }

    /**
     * The static fire overloads fill in count 1 and duration 0 as needed, then build one event and
     * pass it to NearMeStatistics.onBaseEvent.
     */
    public static void fire(Context context, String category, String name) {
        fire(context, category, name, 1);
    }

    public static void fire(Context context, String category, String name, int count) {
        fire(context, category, name, count, 0);
    }

    public static void fire(Context context, String category, String name, int count, long duration) {
        NearMeStatistics.onBaseEvent(context, new GeneralEvent(category, name, count, duration));
    }
}
