/*
 * eventTag holds the page's web view hash and is fixed at construction.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A web page (by its view's hash) says its DOM has loaded.
 */
public class JSDomLoadFinishEvent {
    public final int eventTag;

    public JSDomLoadFinishEvent(int eventTag) {
        this.eventTag = eventTag;
    }
}
