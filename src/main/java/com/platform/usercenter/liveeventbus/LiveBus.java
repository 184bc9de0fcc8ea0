/*
 * Adds no channels of its own; its inherited static methods reach the same map as LiveEventBus.
 */
package com.platform.usercenter.liveeventbus;

/**
 * The event bus under its short name; its channels are those of {@link LiveEventBus}.
 */
public final class LiveBus extends LiveEventBus {
    private LiveBus() {
    }
}
