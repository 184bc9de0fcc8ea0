/*
 * Immutable: the view hash, the keyWord to look for in earlier pages' URLs and the fallback url
 * are fixed at construction.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A web page (by its view's hash) asks to go back to the page whose URL holds keyWord, else to load url.
 */
public class JSReturn2SpacificPageEvent {
    public final int eventTag;
    public final String keyWord;
    public final String url;

    public JSReturn2SpacificPageEvent(int eventTag, String keyWord, String url) {
        this.eventTag = eventTag;
        this.keyWord = keyWord;
        this.url = url;
    }
}
