/*
 * Keeps one single-thread executor per name, created on first request and reused afterwards. Work
 * under one name is serialized, while different names run in parallel.
 */
package com.platform.usercenter.basic.thread.pool;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Named background executors: the tasks given under one name run one after another on that name's
 * own thread.
 */
public final class ExecutorProvider {
    /**
     * Nothing is ever removed, so each distinct name keeps its executor and thread for the life of
     * the process.
     */
    private static final Map<String, ExecutorService> EXECUTORS = new HashMap<>();

    private ExecutorProvider() {
    }

    /**
     * Synchronized, so two callers asking for a new name at the same time share one executor
     * instead of creating two.
     */
    public static synchronized Executor getExecutor(String name) {
        ExecutorService executor = EXECUTORS.get(name);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(task -> {
                Thread thread = new Thread(task, "uc-" + name);
                // Daemon threads do not keep the VM alive on exit.
                thread.setDaemon(true);
                return thread;
            });
            EXECUTORS.put(name, executor);
        }
        return executor;
    }
}
