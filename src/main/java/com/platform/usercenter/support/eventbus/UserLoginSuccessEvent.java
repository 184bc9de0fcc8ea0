/*
 * A single final flag, set once by the constructor; the event carries nothing else about the
 * sign-in.
 */
package com.platform.usercenter.support.eventbus;

/** Posted when a sign-in or registration finished signed in: whether listeners should close. */
public class UserLoginSuccessEvent {
    public final boolean finish;

    public UserLoginSuccessEvent(boolean finish) {
        this.finish = finish;
    }
}
