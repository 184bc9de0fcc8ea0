/*
 * Gson target for the JSON held in each $eventInfo string of a monitor body. Gson fills the
 * private fields by name, so field names must match the JSON keys, such as app_version, timestamp
 * and isexp. toDataList checks eventId, group and time, then copies region, mask, fromType and
 * reqpkg into the report bean.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class NearTrackEventBean {

    private String app_version;
    private String curRegion;
    private String regionMask;
    private String eventId;
    private long timestamp;
    private String group;
    private String scene;
    private String fromType;
    private String reqpkg;
    private boolean isexp;

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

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

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Event time is stored in the field timestamp, so the JSON key is "timestamp"; a missing key
     * leaves 0 and toDataList then drops the event.
     */
    public long getEventTime() {
        return timestamp;
    }

    public void setEventTime(long timestamp) {
        this.timestamp = timestamp;
    }


    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getReqpkg() {
        return reqpkg;
    }

    public void setReqpkg(String reqpkg) {
        this.reqpkg = reqpkg;
    }



    public boolean isIsexp() {
        return isexp;
    }

    public void setIsexp(boolean isexp) {
        this.isexp = isexp;
    }


}
