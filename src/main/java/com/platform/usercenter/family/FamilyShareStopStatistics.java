/*
 * Builds both end-of-share trace maps through FamilyShareTracker.trace, with the same event id and
 * an is_manager key. Only the isManager value the caller passes tells a leave from a stop.
 */
package com.platform.usercenter.family;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * The members page's traces (category 104) when the share ends: a member leaves, or the manager stops it.
 */
public final class FamilyShareStopStatistics {

    private FamilyShareStopStatistics() {
    }

    @NonNull
    public static Map<String, String> quitShareEvent(String isManager, String page) {
        return FamilyShareTracker.trace("104006", page, "is_manager", isManager);
    }

    @NonNull
    public static Map<String, String> stopShareEvent(String isManager, String page) {
        return FamilyShareTracker.trace("104006", page, "is_manager", isManager);
    }
}
