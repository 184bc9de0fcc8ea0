/*
 * Gives each statistics event a fresh, mutable map that already holds the current time in
 * milliseconds as text, for callers to add their fields to.
 */
package com.platform.usercenter.core.util;

import java.util.HashMap;

/** The field map of a statistics event, stamped with the time it was made. */
public final class StatMapBuilder {
    private StatMapBuilder() {
    }

    public static HashMap<String, String> create() {
        HashMap<String, String> map = new HashMap<>();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }
}
