/*
 * subscribeHash is inherited from SingleSubscribeEvent and set here, while outMove is final.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A page told its host whether leaving it by a move-out gesture is allowed (subscribeHash is the
 * page's web view).
 */
public class JSOutMoveEvent extends SingleSubscribeEvent {
    public final boolean outMove;

    public JSOutMoveEvent(int subscribeHash, boolean outMove) {
        this.subscribeHash = subscribeHash;
        this.outMove = outMove;
    }
}
