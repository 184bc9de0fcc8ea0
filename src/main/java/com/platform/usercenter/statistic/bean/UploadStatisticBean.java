/*
 * Holds one tracking event in the form that is uploaded as an element of StatUploadParam.data.
 * NearTrackStatBody.toDataObj fills appVersion, eventId, eventTime, start_time, end_time, group,
 * pagePathList, processId and processNodes. It never sets action, code, inputType, message,
 * pageName or result, so those stay null when that path builds the bean. Unlike
 * NearTrackSingleBean, processNodes here is a decoded list of UploadProcessNode objects rather
 * than JSON text. The setters return this for chaining.
 */
package com.platform.usercenter.statistic.bean;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class UploadStatisticBean {
    private String action;
    private String appVersion;
    private String code;
    /**
     * When built by toDataList this is never 0, because events with end_time 0 are filtered out
     * first.
     */
    private long end_time;
    /**
     * Non-empty when built through toDataList, which rejects events with an empty eventId.
     */
    private String eventId;
    private long eventTime;
    /**
     * Non-empty when built through toDataList, which checks it the same way as eventId.
     */
    private String group;
    private String inputType;
    private String message;
    private String pageName;
    private String pagePathList;
    private String processId;
    /**
     * Null when the source processNodes text was null or empty, and an empty list only when that
     * text was "[]".
     */
    private List<UploadProcessNode> processNodes;
    private String result;
    /**
     * Copied as is and may be 0, since only end_time is checked for zero.
     */
    private long start_time;

    public String getAction() {
        return action;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCode() {
        return code;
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

    public String getInputType() {
        return inputType;
    }

    public String getMessage() {
        return message;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPagePathList() {
        return pagePathList;
    }

    public String getProcessId() {
        return processId;
    }

    public List<UploadProcessNode> getProcessNodes() {
        return processNodes;
    }

    public String getResult() {
        return result;
    }

    public long getStart_time() {
        return start_time;
    }

    public UploadStatisticBean setAction(String action) {
        this.action = action;
        return this;
    }

    public UploadStatisticBean setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public UploadStatisticBean setCode(String code) {
        this.code = code;
        return this;
    }

    public UploadStatisticBean setEnd_time(long end_time) {
        this.end_time = end_time;
        return this;
    }

    public UploadStatisticBean setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public UploadStatisticBean setEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public UploadStatisticBean setGroup(String group) {
        this.group = group;
        return this;
    }

    public UploadStatisticBean setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public UploadStatisticBean setMessage(String message) {
        this.message = message;
        return this;
    }

    public UploadStatisticBean setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public UploadStatisticBean setPagePathList(String pagePathList) {
        this.pagePathList = pagePathList;
        return this;
    }

    public UploadStatisticBean setProcessId(String processId) {
        this.processId = processId;
        return this;
    }

    /**
     * Stores the given list reference, so changes to the list after this call show up in the bean.
     */
    public UploadStatisticBean setProcessNodes(List<UploadProcessNode> processNodes) {
        this.processNodes = processNodes;
        return this;
    }

    public UploadStatisticBean setResult(String result) {
        this.result = result;
        return this;
    }

    public UploadStatisticBean setStart_time(long start_time) {
        this.start_time = start_time;
        return this;
    }
}
