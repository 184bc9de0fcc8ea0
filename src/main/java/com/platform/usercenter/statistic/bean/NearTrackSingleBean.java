/*
 * Holds one tracking event exactly as Gson decodes it from a JSON string in
 * NearTrackStatBody.toDataList, which keeps the event only when eventId and group are non-empty
 * and end_time is not zero. Field names carry no serialized-name annotation, so they are the JSON
 * keys as written, underscores included. Each setter returns this, so calls can be chained.
 */
package com.platform.usercenter.statistic.bean;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class NearTrackSingleBean {
    private String appVersion;
    /**
     * A key that is absent decodes to 0, and toDataList treats 0 as missing and drops the event.
     */
    private long end_time;
    private String eventId;
    /**
     * Copied unchanged into UploadStatisticBean.eventTime, and 0 when absent.
     */
    private long eventTime;
    private String group;
    private String pagePathList;
    private String processId;
    /**
     * Holds a JSON array as text, which toDataObj parses into a List of UploadProcessNode only
     * when it is non-empty.
     */
    private String processNodes;
    private long start_time;

    public String getAppVersion() {
        return appVersion;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEventId() {
        return eventId;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getGroup() {
        return group;
    }

    public String getPagePathList() {
        return pagePathList;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessNodes() {
        return processNodes;
    }

    public long getStart_time() {
        return start_time;
    }

    public NearTrackSingleBean setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public NearTrackSingleBean setEnd_time(long end_time) {
        this.end_time = end_time;
        return this;
    }

    public NearTrackSingleBean setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public NearTrackSingleBean setEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public NearTrackSingleBean setGroup(String group) {
        this.group = group;
        return this;
    }

    public NearTrackSingleBean setPagePathList(String pagePathList) {
        this.pagePathList = pagePathList;
        return this;
    }

    public NearTrackSingleBean setProcessId(String processId) {
        this.processId = processId;
        return this;
    }

    public NearTrackSingleBean setProcessNodes(String processNodes) {
        this.processNodes = processNodes;
        return this;
    }

    public NearTrackSingleBean setStart_time(long start_time) {
        this.start_time = start_time;
        return this;
    }
}
