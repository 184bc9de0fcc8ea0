/*
 * Levels rise from verbose to none. Logger compares the getLevel numbers, so a line is written
 * when its number is at least the configured one.
 */
package com.heytap.nearx.track.internal.utils;

/**
 * Lowest level the track logger writes; LEVEL_NONE writes nothing.
 */
public enum LogLevel {
    LEVEL_VERBOSE(0),
    LEVEL_DEBUG(1),
    LEVEL_INFO(2),
    LEVEL_WARNING(3),
    LEVEL_ERROR(4),
    LEVEL_NONE(5);

    private final int level;

    LogLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
