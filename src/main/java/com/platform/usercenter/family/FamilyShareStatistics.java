/*
 * Builds the member page's trace maps through FamilyShareTracker.trace. Each method fixes its own
 * event id and passes the page, and only the role change adds an extra key.
 */
package com.platform.usercenter.family;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * The member page's traces (category 104): a member removed, an invite revoked, a role changed.
 */
public final class FamilyShareStatistics {

    private FamilyShareStatistics() {
    }

    @NonNull
    public static Map<String, String> removeMemberEvent(String page) {
        return FamilyShareTracker.trace("104004", page);
    }

    @NonNull
    public static Map<String, String> revokeInviteEvent(String page) {
        return FamilyShareTracker.trace("104003", page);
    }

    /** role: adult or kid. */
    @NonNull
    public static Map<String, String> changeRoleEvent(String role, String page) {
        return FamilyShareTracker.trace("104005", page, "role", role);
    }
}
