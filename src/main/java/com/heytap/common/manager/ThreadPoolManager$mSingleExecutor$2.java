package com.heytap.common.manager;

import h.e0.c.a;
import h.e0.d.o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lazy factory for the single-thread executor that gives executeSingle its ordering.
 */
final class ThreadPoolManager$mSingleExecutor$2 extends o<ExecutorService> implements a<ExecutorService> {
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
