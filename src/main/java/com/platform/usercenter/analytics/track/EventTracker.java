package com.platform.usercenter.analytics.track;

import com.heytap.statistics.NearMeStatistics;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.analytics.track.annotation.PageId;

/**
 * Reports the screens' events to the statistics SDK.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** A page shown: its page id (from {@link PageId}) as an event. */
    public void trackPage(Object page) {
        PageId pageId = page == null ? null : page.getClass().getAnnotation(PageId.class);
        if (pageId != null && !pageId.ignore() && !pageId.pid().isEmpty()) {
            trackEvent("page_" + pageId.pid());
        }
    }

    /** A page that comes into view again. */
    public void register(Object page) {
        trackPage(page);
    }

    public void trackEvent(String eventId) {
        if (AppContext.context != null) {
            NearMeStatistics.onEvent(AppContext.context, eventId);
        }
    }
}
