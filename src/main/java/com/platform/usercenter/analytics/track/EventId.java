package com.platform.usercenter.analytics.track;

/**
 * The events the screens report.
 */
public final class EventId {
    public static final String BACK = "back";

    private EventId() {
    }
}
