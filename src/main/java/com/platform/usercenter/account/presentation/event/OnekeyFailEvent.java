/*
 * An immutable event that says why a one-key login stopped. Both public final flags are set once
 * in the constructor.
 */
package com.platform.usercenter.account.presentation.event;

/**
 * Posted when a one-key login gives up: after its countdown ran out (isTimeout) or when the user
 * cancelled it (isCancle).
 */
public class OnekeyFailEvent {
    public final boolean isTimeout;
    public final boolean isCancle;

    /**
     * The constructor does not check the flags against each other, so any combination, including
     * both false, can be built.
     */
    public OnekeyFailEvent(boolean isTimeout, boolean isCancle) {
        this.isTimeout = isTimeout;
        this.isCancle = isCancle;
    }
}
