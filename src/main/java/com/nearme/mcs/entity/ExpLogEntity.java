/*
 * Plain mutable holder with no checks. The counts start at 0 and the strings at null until their
 * setters run.
 */
package com.nearme.mcs.entity;

/**
 * One exception log row: the operation id, its description, how often it happened and the last
 * log text, kept in the exp-log table until it is reported.
 */
public class ExpLogEntity {

    private int expId;
    private String expDes;
    private String expBody;
    private int expCount;

    public int getExpId() {
        return expId;
    }

    public void setExpId(int expId) {
        this.expId = expId;
    }

    public String getExpDes() {
        return expDes;
    }

    public void setExpDes(String expDes) {
        this.expDes = expDes;
    }

    public String getExpBody() {
        return expBody;
    }

    public void setExpBody(String expBody) {
        this.expBody = expBody;
    }

    public int getExpCount() {
        return expCount;
    }

    public void setExpCount(int expCount) {
        this.expCount = expCount;
    }

    @Override
    public String toString() {
        // Lists every field, body last, for log output. Null strings print as "null".
        return "ExpLogEntity{expId=" + expId + ", expDes=" + expDes + ", expCount=" + expCount + ", expBody=" + expBody + "}";
    }
}
