/*
 * The map is created empty with each event and the field is final, so the sender fills data after
 * construction, before posting.
 */
package com.platform.usercenter.support.eventbus;

import java.util.HashMap;

/**
 * A step of the one-key (SIM number) register flow, posted on the EventBus: {@link #status} names the
 * step and {@link #data} carries its values by name.
 */
public class OneKeyRegsEvent {
    public final int status;
    public final HashMap<String, Object> data = new HashMap<>();

    public OneKeyRegsEvent(int status) {
        this.status = status;
    }
}
