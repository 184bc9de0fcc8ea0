/*
 * Zero-argument factory that ThreadPoolManager's lazy delegate calls to create its single-thread
 * executor, which runs tasks one at a time in submission order; INSTANCE is the stateless instance
 * handed to LazyKt.lazy.
 */
package com.heytap.common.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ThreadPoolManager$mSingleExecutor$2 extends Lambda<ExecutorService> implements Function0<ExecutorService> {
    public static final ThreadPoolManager$mSingleExecutor$2 INSTANCE;

    @Override
    public final ExecutorService invoke() {
        return Executors.newSingleThreadExecutor();
    }

    ThreadPoolManager$mSingleExecutor$2() {
        super(0);
    }

    static {
        ThreadPoolManager$mSingleExecutor$2 instance = new ThreadPoolManager$mSingleExecutor$2();
        INSTANCE = instance;
    }
}
