/*
 * Runs LifeTaskActions strictly one after another. post enqueues an action and starts it only when
 * none is active; the active action's endTask hands control back so next can poll the queue. The
 * queue's own monitor guards both the deque and mActive. Each action keeps a reference to its
 * queue so endTask can find it.
 */
package com.heytap.nearx.dynamicui.internal.common;

import androidx.lifecycle.Lifecycle;

import com.heytap.nearx.dynamicui.internal.assist.utils.RapidThreadPool;

import java.util.ArrayDeque;

/**
 * A serial queue on the SDK's pool: posted actions run one at a time, the next once the running
 * one calls endTask. With a lifecycle, actions posted after it is destroyed are dropped.
 */
public final class LifeObserverQueueTask {
    private final Lifecycle mLifecycle;
    private final ArrayDeque<LifeTaskAction> mActions = new ArrayDeque<>();
    /**
     * The action that has been started and not yet ended; null means the queue is idle.
     */
    private LifeTaskAction mActive;

    public LifeObserverQueueTask(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    public synchronized void post(LifeTaskAction action) {
        // Only new posts are checked here; actions already queued still run after the lifecycle is
        // destroyed.
        if (mLifecycle != null && mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        action.mQueue = this;
        mActions.offer(action);
        if (mActive == null) {
            next();
        }
    }

    synchronized void onEnd(LifeTaskAction action) {
        // An endTask from any action other than the active one is ignored, so calling endTask
        // twice cannot start two actions at once.
        if (mActive == action) {
            mActive = null;
            next();
        }
    }

    private void next() {
        final LifeTaskAction action = mActions.poll();
        mActive = action;
        if (action != null) {
            // The lock is held only while the action is handed to the pool; run itself executes on
            // a pool thread outside the lock.
            RapidThreadPool.get().execute(() -> {
                try {
                    action.run();
                } catch (RuntimeException e) {
                    // A RuntimeException still frees the queue before it is rethrown. Without
                    // this, the next action would never start.
                    action.endTask();
                    throw e;
                }
            });
        }
    }

    /**
     * One action of the queue; it must call endTask when done.
     */
    public abstract static class LifeTaskAction implements Runnable {
        LifeObserverQueueTask mQueue;

        public void endTask() {
            LifeObserverQueueTask queue = mQueue;
            if (queue != null) {
                queue.onEnd(this);
            }
        }
    }
}
