/*
 * The type is fixed at construction; the no-argument constructor gives null.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A page asked to close a group of screens; the type says which (the credit market's, or all: null).
 */
public class JSFinishAllEvent {
    /**
     * Compared with type to close only the credit market's screens.
     */
    public static final String TYPE_CREDIT_MARKET = "creditMarket";

    public final String type;

    public JSFinishAllEvent() {
        this(null);
    }

    public JSFinishAllEvent(String type) {
        this.type = type;
    }
}
