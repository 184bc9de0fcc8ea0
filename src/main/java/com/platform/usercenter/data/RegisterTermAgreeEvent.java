/*
 * Event that carries whether the registration terms were agreed to.
 */
package com.platform.usercenter.data;

public class RegisterTermAgreeEvent {
    public boolean agree;

    public RegisterTermAgreeEvent(boolean agree) {
        this.agree = agree;
    }

}
