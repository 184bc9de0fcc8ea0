package com.heytap.statistics.provider;

/**
 * Marks the class that packs upload JSON; the key names are written where they are used.
 */
public interface PackJsonKey {
}
