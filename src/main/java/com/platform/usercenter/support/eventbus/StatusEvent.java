/*
 * The status is kept as a final string with no checks, so null or any text passes through
 * unchanged.
 */
package com.platform.usercenter.support.eventbus;

/**
 * Posted on the default bus when a sign-in flow ends; the status "1" means signed in.
 */
public class StatusEvent {
    public final String status;

    public StatusEvent(String status) {
        this.status = status;
    }
}
