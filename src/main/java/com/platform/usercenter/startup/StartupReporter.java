/*
 * Collects startup stage times and writes one summary line. mark stores each stage's timestamp in
 * insertion order, setLaunchCount sets the number shown, and report measures every stage and the
 * whole start from the first stored stage. Every method is synchronized on the class, so marks and
 * reports from different threads don't interleave.
 */
package com.platform.usercenter.startup;

import android.os.SystemClock;

import com.platform.usercenter.common.log.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times the app's start: each startup stage is marked when it has run, and {@link #report()}
 * logs how long after the first mark each stage and the whole start finished.
 */
public class StartupReporter {
    private static final String TAG = "StartupReporter";
    /**
     * Insertion order makes the first entry the first stage marked; marking a stage again updates
     * its time but keeps its place.
     */
    private static final Map<String, Long> STAGES = new LinkedHashMap<>();
    private static long launchCount;

    static synchronized void mark(String stage) {
        // elapsedRealtime keeps counting through deep sleep and ignores changes to the wall clock.
        STAGES.put(stage, SystemClock.elapsedRealtime());
    }

    public static synchronized void setLaunchCount(long count) {
        launchCount = count;
    }

    public static synchronized String report() {
        long now = SystemClock.elapsedRealtime();
        // With no stages, start equals now, so the line reads "started in 0 ms" with nothing after
        // it.
        long start = STAGES.isEmpty() ? now : STAGES.values().iterator().next();
        StringBuilder text = new StringBuilder("launch ").append(launchCount)
                .append(": started in ").append(now - start).append(" ms");
        for (Map.Entry<String, Long> stage : STAGES.entrySet()) {
            // Example: stages at 1000, 1040 and 1100 ms and a report at 1500 give "started in 500
            // ms" and stages at 0, 40 and 100 ms.
            text.append(", ").append(stage.getKey()).append(" at ").append(stage.getValue() - start).append(" ms");
        }
        String line = text.toString();
        Logger2.info(TAG, line);
        return line;
    }
}
