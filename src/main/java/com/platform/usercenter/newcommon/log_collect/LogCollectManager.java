/*
 * Keeps one process-wide instance holding the application context; getContext returns null until
 * init has run.
 */
package com.platform.usercenter.newcommon.log_collect;

import android.content.Context;

/**
 * Entry of the log collection: holds the application context that the upload and clean-up tasks
 * read their log directories from.
 */
public class LogCollectManager {
    private static final LogCollectManager INSTANCE = new LogCollectManager();

    private Context context;

    public static LogCollectManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Storing the application context keeps the singleton from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
