/*
 * A single final flag fixed at construction; false means the screen closed without signing in.
 */
package com.platform.usercenter.support.eventbus;

/** Posted when the SMS login / register screen closes: whether it ended signed in. */
public class SmsLoginSuccessEvent {
    public final boolean success;

    public SmsLoginSuccessEvent(boolean success) {
        this.success = success;
    }
}
