/*
 * Links steps into a chain where each failure passes control to the next TaskCallback. A step
 * without a next one ends the chain silently.
 */
package com.platform.usercenter.observer;

import com.platform.usercenter.callback.TaskCallback;

/**
 * One step of the one-key login dispatch: {@link #process()} runs the step, and a step that can't go
 * on ({@link #execute()} false, or {@link #onFailed()} later) hands on to the next one; the last step
 * leaves for full login.
 */
public abstract class BaseObserver implements TaskCallback {
    private final TaskCallback next;

    protected BaseObserver() {
        this(null);
    }

    protected BaseObserver(TaskCallback next) {
        this.next = next;
    }

    /** Starts this step; false when it can't run, true when it ran or its outcome comes later. */
    protected abstract boolean execute();

    @Override
    public void process() {
        // A false return fails at once, so the next step runs within this same call.
        if (!execute()) {
            onFailed();
        }
    }

    /**
     * Public so that a step's asynchronous result can fail later. With no next step, nothing
     * happens.
     */
    public void onFailed() {
        if (next != null) {
            next.process();
        }
    }
}
