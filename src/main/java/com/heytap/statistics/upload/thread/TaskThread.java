/*
 * Runs queued tasks one at a time on a looper thread and shuts the thread down after a period with
 * no work. addTask puts a task on the queue and posts message 101, which drains the whole queue
 * through onTask. When the queue empties, message 100 is scheduled after getIdelMillis; if nothing
 * has arrived by then, it quits the looper and calls onFinishThread. A finished thread rejects new
 * tasks, so subclasses must make a new instance. start must run before addTask, since start
 * creates the handler.
 */
package com.heytap.statistics.upload.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedList;
import java.util.Queue;

public abstract class TaskThread<T> extends HandlerThread {
    private static final int MSG_IDEL = 100;
    private static final int MSG_NEW_TASK = 101;
    /**
     * Static, so every TaskThread instance of every subclass locks its queue with this one shared
     * lock.
     */
    private static final Object TASK_LOCK = new Object();
    private volatile boolean isFinished;
    private Handler.Callback mCallback = new Handler.Callback() {

        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message message) {
            int what = message.what;
            if (what != 100) {
                if (what != 101) {
                    return false;
                }
                // Drains until empty rather than one task per message, since several addTask calls
                // share one pending 101 message.
                while (TaskThread.this.hasTask()) {
                    T t = null;
                    try {
                        t = (T) TaskThread.this.pollTask();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (t != null) {
                        TaskThread.this.onTask(t);
                    }
                    // Schedule the idle exit once the queue has drained
                    if (!TaskThread.this.hasTask()) {
                        // Scheduled each time the queue looks empty after a task; a later addTask
                        // removes it.
                        TaskThread.this.mHandler.sendEmptyMessageDelayed(100, TaskThread.this.getIdelMillis());
                    }
                }
                return true;
            }
            TaskThread.this.exit();
            return true;
        }
    };
    private Handler mHandler;
    private Queue<T> mTaskQueue = new LinkedList<>();
    private Object mStateLock = new Object();

    protected abstract long getIdelMillis();

    protected abstract void onTask(T t);

    protected TaskThread(String name) {
        super(name);
    }

    /**
     * Quits only if the queue is still empty, so a task queued just before the idle message ran
     * keeps the thread alive. The finished flag is set before quitting, so addTask starts throwing
     * at once.
     */
    private synchronized void exit() {
        if (!isFinished()) {
            if (!hasTask()) {
                Looper looper = getLooper();
                if (looper != null) {
                    setFinished(true);
                    looper.quit();
                    onFinishThread();
                }
            }
        }
    }

    private boolean hasTask() {
        synchronized (TASK_LOCK) {
            if (this.mTaskQueue == null || this.mTaskQueue.isEmpty()) {
                return false;
            }
            return true;
        }
    }

    private T pollTask() {
        T poll;
        synchronized (TASK_LOCK) {
            poll = (this.mTaskQueue == null || this.mTaskQueue.isEmpty()) ? null : this.mTaskQueue.poll();
        }
        return poll;
    }

    private void setFinished(boolean finished) {
        synchronized (this.mStateLock) {
            this.isFinished = finished;
        }
    }

    /**
     * Null and duplicate tasks (by equals) are ignored without posting. A pending idle exit is
     * cancelled, and 101 is posted only if none is pending, so a burst of adds leads to one drain
     * and only the first add's delay counts. Throws IllegalThreadStateException once finished.
     */
    public void addTask(T t, long delayMillis) {
        if (!isFinished()) {
            if (addTask(t)) {
                if (this.mHandler.hasMessages(100)) {
                    this.mHandler.removeMessages(100);
                }
                if (!this.mHandler.hasMessages(101)) {
                    this.mHandler.sendEmptyMessageDelayed(101, delayMillis);
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalThreadStateException("Thread has died.");
    }

    public void cleanAllTask() {
        synchronized (TASK_LOCK) {
            if (this.mTaskQueue != null) {
                this.mTaskQueue.clear();
            }
        }
    }

    public boolean isFinished() {
        boolean finished;
        synchronized (this.mStateLock) {
            finished = this.isFinished;
        }
        return finished;
    }

    protected void onFinishThread() {
    }

    @Override // android.os.HandlerThread
    public void start() {
        super.start();
        // getLooper blocks until the new thread has prepared its looper, so the handler is ready
        // when start returns.
        this.mHandler = new Handler(getLooper(), this.mCallback);
    }

    private boolean addTask(T t) {
        synchronized (TASK_LOCK) {
            boolean offered = false;
            if (t == null) {
                return false;
            }
            // contains scans the whole LinkedList, so each add takes time linear in the queue
            // length.
            if (!this.mTaskQueue.contains(t)) {
                offered = this.mTaskQueue.offer(t);
            }
            return offered;
        }
    }
}
