package com.oplus.nearx.cloudconfig.observable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): where results are delivered.
 */
public final class Scheduler {
    private static final Scheduler IO = new Scheduler(Executors.newCachedThreadPool());
    private static Scheduler main;

    private final Executor executor;

    private Scheduler(Executor executor) {
        this.executor = executor;
    }

    public static Scheduler io() {
        return IO;
    }

    /** The main thread. */
    public static synchronized Scheduler main() {
        if (main == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            main = new Scheduler(handler::post);
        }
        return main;
    }

    void execute(Runnable task) {
        executor.execute(task);
    }
}
