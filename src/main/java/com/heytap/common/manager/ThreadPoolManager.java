/*
 * Process-wide singleton holding two executors, each created lazily on first use: a fixed pool of
 * 10 threads behind execute, and a single-thread executor behind executeSingle that runs its tasks
 * one after another in submission order. Both submit methods are synchronized on INSTANCE. close
 * shuts both down; because the lazy delegates keep the executors they already created, tasks
 * submitted after close are rejected instead of starting a new pool.
 */
package com.heytap.common.manager;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ExecutorService;

import kotlin.reflect.KProperty;

/**
 * thread pools
 */

public final class ThreadPoolManager {
    static final KProperty[] $$delegatedProperties;
    public static final ThreadPoolManager INSTANCE;
    /**
     * Created on the first getValue call, thread-safely by default, so concurrent first calls
     * share one pool.
     */
    private static final Lazy mFixedThreadExecutor$delegate;
    private static final Lazy mSingleExecutor$delegate;

    private final ExecutorService getMFixedThreadExecutor() {
        Lazy delegate = mFixedThreadExecutor$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ExecutorService) delegate.getValue();
    }

    private final ExecutorService getMSingleExecutor() {
        Lazy delegate = mSingleExecutor$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ExecutorService) delegate.getValue();
    }

    /**
     * stop thread
     */
    public final void close() {
        // The getters create any executor not yet used just to shut it down; shutdown lets queued
        // tasks finish but accepts no new ones.
        this.getMFixedThreadExecutor().shutdown();
        this.getMSingleExecutor().shutdown();
    }

    /**
     * run thread
     */
    public final synchronized void execute(NamedRunnable runnable) {
        Intrinsics.checkParameterIsNotNull(runnable, "runnable");
        this.getMFixedThreadExecutor().execute(runnable);
    }

    /**
     * run thread
     */
    public final synchronized void executeSingle(NamedRunnable runnable) {
        Intrinsics.checkParameterIsNotNull(runnable, "runnable");
        this.getMSingleExecutor().execute(runnable);
    }

    private ThreadPoolManager() {
    }

    static {
        PropertyReference1Impl fixedExecutorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.heytap.common.manager.ThreadPoolManager.class), "mFixedThreadExecutor", "getMFixedThreadExecutor()Ljava/util/concurrent/ExecutorService;");
        Reflection.property1(fixedExecutorProperty);
        PropertyReference1Impl singleExecutorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.heytap.common.manager.ThreadPoolManager.class), "mSingleExecutor", "getMSingleExecutor()Ljava/util/concurrent/ExecutorService;");
        Reflection.property1(singleExecutorProperty);
        $$delegatedProperties = new KProperty[]{fixedExecutorProperty, singleExecutorProperty};
        INSTANCE = new ThreadPoolManager();
        // Each factory runs once, on the first getter call, not at class load.
        mFixedThreadExecutor$delegate = LazyKt.lazy(ThreadPoolManager$mFixedThreadExecutor$2.INSTANCE);
        mSingleExecutor$delegate = LazyKt.lazy(ThreadPoolManager$mSingleExecutor$2.INSTANCE);
    }
}
