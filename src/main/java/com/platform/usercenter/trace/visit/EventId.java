/*
 * Holds the visit trace's shared chain-id constant, in a class that cannot be instantiated.
 */
package com.platform.usercenter.trace.visit;

/**
 * Ids of the visit trace.
 */
public final class EventId {
    /** No chain: a session that has not resumed one, or a page that belongs to none. */
    public static final int DEFAULT_CHAIN_ID = -1;

    private EventId() {
    }
}
