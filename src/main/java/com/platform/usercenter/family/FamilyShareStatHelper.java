/*
 * Builds the pending-invite list's trace maps through FamilyShareTracker.trace, each with action
 * and role as extra keys. Both methods send the same event id and keys, so only the values passed
 * tell an accept from an ignore.
 */
package com.platform.usercenter.family;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * The pending-invite list's traces (category 104, event 104007): an invite accepted or refused, by a manager (admin) or not (normal).
 */
public final class FamilyShareStatHelper {

    private FamilyShareStatHelper() {
    }

    @NonNull
    public static Map<String, String> acceptEvent(String action, String role, String page) {
        return FamilyShareTracker.trace("104007", page, "action", action, "role", role);
    }

    @NonNull
    public static Map<String, String> ignoreEvent(String action, String role, String page) {
        return FamilyShareTracker.trace("104007", page, "action", action, "role", role);
    }
}
