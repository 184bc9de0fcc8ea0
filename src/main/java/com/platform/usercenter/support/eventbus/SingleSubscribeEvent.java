/*
 * The hash is a plain mutable field, zero until the sender sets it.
 */
package com.platform.usercenter.support.eventbus;

/**
 * An event meant for one subscriber: subscribeHash is the hash code of the object that should act
 * on it, so others on the bus can ignore it.
 */
public class SingleSubscribeEvent {
    public int subscribeHash;
}
