/*
 * The step is final and the string map starts empty with each event, so the sender puts its values
 * in data before posting it.
 */
package com.platform.usercenter.support.eventbus;

import java.util.HashMap;

/**
 * A step of the SMS login / register flow, posted on the EventBus: {@link #switchStep} names the
 * step and {@link #data} carries its values by name.
 */
public class UserSmsEvent {
    public final int switchStep;
    public final HashMap<String, String> data = new HashMap<>();

    public UserSmsEvent(int switchStep) {
        this.switchStep = switchStep;
    }
}
