/*
 * Plain mutable holder with no checks. The id starts null and the numbers at 0 until their setters
 * run.
 */
package com.nearme.mcs.entity;

/**
 * One status a message reached (its phase: 0 arrived ... 5 read by the user, see
 * MCSProto.Transfer.StatisticsEntity.MsgStatus), kept in the statistics table until it is reported.
 */
public class StatisticsEntity {

    private String globalId;
    /**
     * An int code for the message status; nothing here checks its range.
     */
    private int phase;
    private int retryTimes;
    private int reportType;

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    @Override
    public String toString() {
        // Prints all four fields for logging. A null id prints as "null".
        return "StatisticsEntity{globalId=" + globalId + ", phase=" + phase + ", retryTimes=" + retryTimes
                + ", reportType=" + reportType + "}";
    }
}
