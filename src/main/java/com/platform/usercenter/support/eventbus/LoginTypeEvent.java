/*
 * Holds one final string, set by the constructor and read through getLoginType; nothing checks it,
 * so any text, or null, is carried as given.
 */
package com.platform.usercenter.support.eventbus;

/**
 * Names how the user is signing up or in (for example "normalRegister", "onekeyRegister"), posted on
 * the EventBus so the SMS screen can report it once registration finishes.
 */
public class LoginTypeEvent {
    private final String loginType;

    public LoginTypeEvent(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }
}
