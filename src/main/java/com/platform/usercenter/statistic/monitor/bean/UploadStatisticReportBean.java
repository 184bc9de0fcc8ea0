/*
 * One event as sent inside the signed upload, filled by toReportDataObj. Each field becomes a JSON
 * key, and appName always keeps its fixed default because it has no setter. The setters for
 * eventId, eventTime and group return this so calls can chain, while the others return void.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UploadStatisticReportBean {
    private String appName = "3012";
    private String eventId;
    private long eventTime;
    private String curRegion;
    private String regionMask;
    private String fromType;
    /**
     * Read and written by getReqpkg and setReqpkg despite the different capitalisation; the field
     * name, not the accessor, is what field-based JSON uses.
     */
    private String reqPkg;
    private String group;

    public String getCurRegion() {
        return curRegion;
    }

    public void setCurRegion(String curRegion) {
        this.curRegion = curRegion;
    }

    public String getRegionMask() {
        return regionMask;
    }

    public void setRegionMask(String regionMask) {
        this.regionMask = regionMask;
    }

    public String getEventId() {
        return eventId;
    }

    public UploadStatisticReportBean setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public long getEventTime() {
        return eventTime;
    }

    public UploadStatisticReportBean setEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public String getGroup() {
        return group;
    }

    public UploadStatisticReportBean setGroup(String group) {
        this.group = group;
        return this;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getReqpkg() {
        return reqPkg;
    }

    public void setReqpkg(String reqPkg) {
        this.reqPkg = reqPkg;
    }


}
