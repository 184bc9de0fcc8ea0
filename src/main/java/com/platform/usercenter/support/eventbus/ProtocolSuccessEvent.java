/*
 * A single final flag, fixed by the constructor; false reports that the user declined.
 */
package com.platform.usercenter.support.eventbus;

/** Posted when the user answered the terms outside a sign-in flow: whether they agreed. */
public class ProtocolSuccessEvent {
    public final boolean agree;

    public ProtocolSuccessEvent(boolean agree) {
        this.agree = agree;
    }
}
