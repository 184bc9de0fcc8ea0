/*
 * Each constant's label is the simple name of the class RequestFactory builds for it, e.g.
 * FETCH_MSG gives "PullMsgRequest". toString returns that label instead of the constant name.
 */
package com.nearme.mcs.request;

public enum RequestType {

    FETCH_MSG(PullMsgRequest.class.getSimpleName()),
    FETCH_STRATEGY(PullStrategyTask.class.getSimpleName()),
    EVENT_TRACKER(StatisticsReportTask.class.getSimpleName()),
    NORMAL(BundleRequest.class.getSimpleName()),
    APP_INFO_TRACKER(AppInfoRequest.class.getSimpleName()),
    EXP_LOG_TRACKER(ExpLogRequest.class.getSimpleName());

    private final String label;

    private RequestType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }

}
