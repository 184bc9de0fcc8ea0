/*
 * Wraps a single daemon thread, so it never keeps the JVM alive. execute only queues the task and
 * returns at once.
 */
package com.heytap.statistics.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's single background worker: tasks run one at a time, in the order they were queued, so
 * a record is written before the upload it triggers.
 */
public class StatExecutorHelper {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "NearMeStatistics");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
