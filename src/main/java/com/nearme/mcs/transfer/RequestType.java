/*
 * Names the five concrete requests; each label is the class's simple name, which
 * RequestFactory.createRequest resolves back to the class.
 */
package com.nearme.mcs.transfer;

public enum RequestType {

    FETCH_MSG(FetchMessageRequest.class.getSimpleName()),
    FETCH_STRATEGY(FetchStrategyRequest.class.getSimpleName()),
    EVENT_TRACKER(EventTrackerRequest.class.getSimpleName()),
    APP_INFO_TRACKER(AppInfoTrackerRequest.class.getSimpleName()),
    EXP_LOG_TRACKER(ExpLogTrackerRequest.class.getSimpleName());

    private final String label;

    private RequestType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}
