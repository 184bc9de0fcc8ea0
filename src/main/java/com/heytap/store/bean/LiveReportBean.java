/*
 * Holds eight string fields describing a live-stream report, each read and written through a plain
 * getter and setter with no checks, so every field starts as null and can be set back to null.
 */
package com.heytap.store.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance pass through standard Java object serialization, and
 * since every field is a String no field needs special handling.
 */
public final class LiveReportBean implements Serializable {
    private String attach;
    private String attach2;
    private String liveId;
    private String liveStatus;
    private String liveTitle;
    private String module;
    private String source;
    private String streamId;

    public final String getAttach() {
        return this.attach;
    }

    public final String getAttach2() {
        return this.attach2;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final String getLiveStatus() {
        return this.liveStatus;
    }

    public final String getLiveTitle() {
        return this.liveTitle;
    }

    public final String getModule() {
        return this.module;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStreamId() {
        return this.streamId;
    }

    /**
     * None of the setters validates or trims, so whatever reference is passed, null included,
     * comes back unchanged from the matching getter.
     */
    public final void setAttach(String attach) {
        this.attach = attach;
    }

    public final void setAttach2(String attach2) {
        this.attach2 = attach2;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public final void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public final void setModule(String module) {
        this.module = module;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setStreamId(String streamId) {
        this.streamId = streamId;
    }
}
