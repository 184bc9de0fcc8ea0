package com.heytap.common.manager;

import h.e0.d.f0;
import h.e0.d.n;
import h.e0.d.z;
import h.f_2;
import h.h_2;

import java.util.concurrent.ExecutorService;

import kotlin.reflect.j_2;

/**
 * thread pools
 */

public final class ThreadPoolManager {
    /**
     * Both executors are created lazily on first use, not when the class loads.
     */
    static final j_2[] $$delegatedProperties;
    public static final ThreadPoolManager INSTANCE;
    private static final f_2 mFixedThreadExecutor$delegate;
    private static final f_2 mSingleExecutor$delegate;

    private final ExecutorService getMFixedThreadExecutor() {
        f_2 delegate = mFixedThreadExecutor$delegate;
        j_2 property = $$delegatedProperties[0];
        return (ExecutorService) delegate.getValue();
    }

    private final ExecutorService getMSingleExecutor() {
        f_2 delegate = mSingleExecutor$delegate;
        j_2 property = $$delegatedProperties[1];
        return (ExecutorService) delegate.getValue();
    }

    /**
     * stop thread
     */
    public final void close() {
        this.getMFixedThreadExecutor().shutdown();
        this.getMSingleExecutor().shutdown();
    }

    /**
     * run thread
     */
    public final synchronized void execute(NamedRunnable runnable) {
        n.g(runnable, "runnable");
        this.getMFixedThreadExecutor().execute(runnable);
    }

    /**
     * run thread
     */
    public final synchronized void executeSingle(NamedRunnable runnable) {
        n.g(runnable, "runnable");
        this.getMSingleExecutor().execute(runnable);
    }

    private ThreadPoolManager() {
    }

    static {
        z fixedExecutorProperty = new z(f0.b(com.heytap.common.manager.ThreadPoolManager.class), "mFixedThreadExecutor", "getMFixedThreadExecutor()Ljava/util/concurrent/ExecutorService;");
        f0.h(fixedExecutorProperty);
        z singleExecutorProperty = new z(f0.b(com.heytap.common.manager.ThreadPoolManager.class), "mSingleExecutor", "getMSingleExecutor()Ljava/util/concurrent/ExecutorService;");
        f0.h(singleExecutorProperty);
        $$delegatedProperties = new j_2[]{fixedExecutorProperty, singleExecutorProperty};
        // INSTANCE is set before the delegates, which are only lazy holders and run no pool code
        // yet.
        INSTANCE = new ThreadPoolManager();
        mFixedThreadExecutor$delegate = h_2.b(ThreadPoolManager$mFixedThreadExecutor$2.INSTANCE);
        mSingleExecutor$delegate = h_2.b(ThreadPoolManager$mSingleExecutor$2.INSTANCE);
    }
}
