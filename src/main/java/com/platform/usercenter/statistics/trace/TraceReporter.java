/*
 * Forwards a page's trace map to StatisticsHelper, taking the tag and event id from its log_tag
 * and event_id entries and sending the whole map as the fields. The single instance is reached
 * through Companion.get().
 */
package com.platform.usercenter.statistics.trace;

import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the trace maps the pages build (log_tag, event_id, method_id and their fields) as statistics
 * events.
 */
public final class TraceReporter {
    public static final Companion Companion = new Companion();
    private static final TraceReporter INSTANCE = new TraceReporter();

    public static final class Companion {
        private Companion() {
        }

        public TraceReporter get() {
            return INSTANCE;
        }
    }

    private TraceReporter() {
    }

    public void upload(Map<String, String> trace) {
        if (trace == null) {
            return;
        }
        // A copy is sent, so later changes to the caller's map don't reach the event; a missing
        // log_tag or event_id goes on as null.
        StatisticsHelper.sendStatisticsWithMap(trace.get("log_tag"), trace.get("event_id"), new HashMap<>(trace));
    }
}
