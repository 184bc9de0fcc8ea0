/*
 * Immutable: whether to show and the view hash are fixed at construction.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A web page (by its view's hash) asks for its progress indicator to be shown or hidden.
 */
public class JSProgressEvent {
    public final boolean show;
    public final int eventTag;

    public JSProgressEvent(boolean show, int eventTag) {
        this.show = show;
        this.eventTag = eventTag;
    }
}
