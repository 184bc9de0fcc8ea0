/*
 * One shared instance passes each event map to TraceReporter's upload; track, upload and report
 * all lead to the same call.
 */
package com.platform.usercenter.trace.core.manager;

import com.platform.usercenter.statistics.trace.TraceReporter;

import java.util.Map;

/**
 * Hands trace events (an event map such as LoginRegisterTrace builds) to the app's trace upload.
 */
public final class TraceManager {
    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final TraceManager INSTANCE = new TraceManager();

    private TraceManager() {
    }

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void track(Map<String, String> event) {
        // The reporter is looked up on every event, not kept in a field here.
        TraceReporter.Companion.get().upload(event);
    }

    public void upload(Map<String, String> event) {
        track(event);
    }

    public void report(Map<String, String> event) {
        track(event);
    }
}
