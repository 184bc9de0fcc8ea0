/*
 * All three fields are final and set only by the constructor, so a posted event keeps the values
 * it was built with; eventTag tells subscribers which sender it came from.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A web page (by its view's hash) reports that its page with the given id and title started.
 */
public class JSStatisticsStartPageEvent {
    public final int eventTag;
    public final String pageId;
    public final String pageTitle;

    public JSStatisticsStartPageEvent(int eventTag, String pageId, String pageTitle) {
        this.eventTag = eventTag;
        this.pageId = pageId;
        this.pageTitle = pageTitle;
    }
}
