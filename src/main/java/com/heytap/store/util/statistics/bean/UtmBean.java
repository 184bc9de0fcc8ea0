/*
 * Holds the campaign source field of the last launch.
 */
package com.heytap.store.util.statistics.bean;

/** The campaign source the store was last opened from (stored as JSON under "statistics_utm"). */
public class UtmBean {
    public String latest_utm_source;
}
