/*
 * Each queue holds its tasks in a FIFO deque and has at most one active task. post enqueues a task
 * and starts work only when nothing is active; a task's endTask clears active and launches the
 * next one. Queue state is guarded by the queue's monitor, while task bodies run on the executor
 * outside that lock.
 */
package com.heytap.nearx.track.internal.common.queuetask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A serial queue: posted tasks run one at a time in posting order, and the next one starts only
 * when the running task calls endTask (which it may do later, from a callback).
 */
public final class QueueTask {
    /**
     * Queues built without an executor share this cached pool. Its threads are daemons, so the
     * pool does not keep the process alive.
     */
    private static final ExecutorService SHARED_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "track_queue");
        thread.setDaemon(true);
        return thread;
    });

    private final Executor executor;
    private final ArrayDeque<TaskRunnable> tasks = new ArrayDeque<>();
    private TaskRunnable active;

    public QueueTask() {
        this((Executor) null);
    }

    public QueueTask(Executor executor) {
        this.executor = executor == null ? SHARED_EXECUTOR : executor;
    }

    /**
     * The constructor Kotlin callers with default arguments reach.
     */
    public QueueTask(Executor executor, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the executor argument was left out, so the shared pool is
        // used.
        this((mask & 1) != 0 ? null : executor);
    }

    public synchronized void post(TaskRunnable task) {
        // Binding the task here is what lets its endTask reach this queue.
        task.queueTask = this;
        tasks.offer(task);
        if (active == null) {
            scheduleNext();
        }
    }

    synchronized void onTaskEnd(TaskRunnable task) {
        // An end from a task that is not active, or a second end of the same task, is ignored, so
        // the queue never advances twice for one task.
        if (active == task) {
            active = null;
            scheduleNext();
        }
    }

    private void scheduleNext() {
        final TaskRunnable next = tasks.poll();
        active = next;
        if (next != null) {
            executor.execute(() -> {
                try {
                    next.run();
                } catch (RuntimeException e) {
                    // A task that throws can no longer end itself; end it so the queue moves on.
                    next.endTask$statistics_release();
                    throw e;
                }
            });
        }
    }

    /**
     * A task of the queue; it must call endTask when its work, including any callback it waits
     * for, is done.
     */
    public abstract static class TaskRunnable implements Runnable {
        QueueTask queueTask;

        public void endTask$statistics_release() {
            QueueTask queue = queueTask;
            if (queue != null) {
                queue.onTaskEnd(this);
            }
        }

        public final void endTask() {
            endTask$statistics_release();
        }
    }
}
