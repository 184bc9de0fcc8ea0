/*
 * Zero-argument factory that ThreadPoolManager's lazy delegate calls to create the shared fixed
 * pool of 10 threads; INSTANCE is the single stateless instance passed to LazyKt.lazy.
 */
package com.heytap.common.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ThreadPoolManager$mFixedThreadExecutor$2 extends Lambda<ExecutorService> implements Function0<ExecutorService> {
    public static final ThreadPoolManager$mFixedThreadExecutor$2 INSTANCE;

    @Override
    public final ExecutorService invoke() {
        return Executors.newFixedThreadPool(10);
    }

    ThreadPoolManager$mFixedThreadExecutor$2() {
        super(0);
    }

    static {
        ThreadPoolManager$mFixedThreadExecutor$2 instance = new ThreadPoolManager$mFixedThreadExecutor$2();
        INSTANCE = instance;
    }
}
