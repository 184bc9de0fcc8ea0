/*
 * Tiers are stored by score and merged on demand; the same builder can be cleared and refilled.
 */
package com.platform.usercenter.uws.common.params;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Groups result fields in tiers by the domain score they need; build(score) merges every tier at or
 * below the page's score, e.g. tiers 20, 50 and 60 with a score of 50 give the 20 and 50 fields.
 */
public class ScoreParamsBuilder<T extends Map<String, ?>> {
    /**
     * The TreeMap keeps tiers in ascending score order, which build relies on.
     */
    private final TreeMap<Integer, T> tiers = new TreeMap<>();

    /**
     * A second put for the same score replaces the first.
     */
    public ScoreParamsBuilder<T> put(int score, T params) {
        tiers.put(score, params);
        return this;
    }

    public void clear() {
        tiers.clear();
    }

    public Map<String, Object> build(int score) {
        Map<String, Object> result = new LinkedHashMap<>();
        // headMap with true includes the tier equal to the score. Because tiers come in ascending
        // order, a key found in several tiers keeps the highest included tier's value. A score
        // below every tier gives an empty map.
        for (T params : tiers.headMap(score, true).values()) {
            if (params != null) {
                result.putAll(params);
            }
        }
        return result;
    }
}
