/*
 * Event object carrying one mutable int count, typed as a SingleSubscribeEvent for the support
 * event bus.
 */
package com.platform.usercenter.push.msgcenter.entity;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.eventbus.SingleSubscribeEvent;

@Keep
public class MessageEvent extends SingleSubscribeEvent {

    public int count;

    public MessageEvent(int count) {
        this.count = count;
    }
}
