package com.platform.usercenter.observer;

import com.platform.usercenter.callback.TaskCallback;

/**
 * One step of the one-key login dispatch: {@link #process()} runs the step, and a step that can't go
 * on ({@link #execute()} false, or {@link #onFailed()} later) hands on to the next one; the last step
 * leaves for full login ({@link #skipFullLogin()}).
 */
public abstract class BaseObserver implements TaskCallback {
    private final TaskCallback next;

    protected BaseObserver() {
        this(null);
    }

    protected BaseObserver(TaskCallback next) {
        this.next = next;
    }

    /** Starts this step; false when it can't run, true when its outcome comes later. */
    protected boolean execute() {
        return skipFullLogin();
    }

    /** The end of the chain; false when this step is not the end. */
    protected boolean skipFullLogin() {
        return false;
    }

    /** Whether this step takes the back key for itself. */
    protected boolean interceptBack() {
        return false;
    }

    @Override
    public void process() {
        if (!execute()) {
            onFailed();
        }
    }

    public void onFailed() {
        if (next != null) {
            next.process();
        }
    }
}
