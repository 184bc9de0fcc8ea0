/*
 * Carries the login method the user picked, one of four LoginType values, to event-bus
 * subscribers.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.annotation.Keep;

/**
 * 选择其他登录方式 eventBus
 *
 */
@Keep
public class ChooseLoginEvent extends SingleSubscribeEvent {
    public enum LoginType{
        ONEKEY,
        GREEN,
        SMS,
        GOOGLE,
    }

    public LoginType type;

    public ChooseLoginEvent(LoginType type) {
        this.type = type;
    }
}
