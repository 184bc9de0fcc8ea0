/*
 * The count is final and is not checked, so any int, zero included, is carried as given.
 */
package com.platform.usercenter.support.eventbus;

/** Posted when the unread message count changes; count is the new number of unread messages. */
public class MessageReddotEvent {
    public final int count;

    public MessageReddotEvent(int count) {
        this.count = count;
    }
}
