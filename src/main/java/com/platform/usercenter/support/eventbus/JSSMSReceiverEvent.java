/*
 * A value object: both fields are final and set once in the constructor, so the event cannot
 * change after it is posted.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A verification code read from an incoming SMS, for the screen whose key (its activity's hash) the
 * SMS listener was registered under.
 */
public class JSSMSReceiverEvent {
    public final int subscribeHash;
    public final String smsCode;

    public JSSMSReceiverEvent(int subscribeHash, String smsCode) {
        this.subscribeHash = subscribeHash;
        this.smsCode = smsCode;
    }
}
