/*
 * Kotlin zero-argument function that creates a new single-thread ExecutorService each time it is
 * invoked; TapDatabase gives INSTANCE to a synchronized lazy.
 */
package com.oplus.nearx.database;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SingleExecutorProvider extends Lambda<ExecutorService> implements Function0<ExecutorService> {
    public static final SingleExecutorProvider INSTANCE = new SingleExecutorProvider();

    SingleExecutorProvider() {
        // Tells the Kotlin Lambda base class that this function takes zero arguments.
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
