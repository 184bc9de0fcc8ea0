package com.platform.usercenter.analytics.track;

import com.heytap.statistics.NearMeStatistics;
import com.platform.usercenter.AppContext;

/**
 * Reports the screens' events to the statistics SDK.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId) {
        if (AppContext.context != null) {
            NearMeStatistics.onEvent(AppContext.context, eventId);
        }
    }
}
