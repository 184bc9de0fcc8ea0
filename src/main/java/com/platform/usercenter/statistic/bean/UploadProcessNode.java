/*
 * Represents one step of a tracked process, decoded by Gson from the processNodes JSON array and
 * carried in UploadStatisticBean.processNodes. The nested processMap comes from a JSON object
 * under the key "processMap". Absent keys stay null, or 0 for eventTime, and the setters return
 * this for chaining.
 */
package com.platform.usercenter.statistic.bean;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UploadProcessNode {
    private String code;
    private String eventId;
    /**
     * The only numeric field, so Gson needs a number or numeric text here, and other text makes it
     * throw, which aborts the whole batch in toDataList.
     */
    private long eventTime;
    private String group;
    private String message;
    private String pageName;
    private String pagePathList;
    private String processId;
    /**
     * Null when the node's JSON has no "processMap" object.
     */
    private UploadProcessMap processMap;
    /**
     * Kept as the raw string alongside code and message, with no conversion.
     */
    private String result;

    public String getCode() {
        return code;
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

    public UploadProcessMap getProcessMap() {
        return processMap;
    }

    public String getResult() {
        return result;
    }

    public UploadProcessNode setCode(String code) {
        this.code = code;
        return this;
    }

    public UploadProcessNode setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public UploadProcessNode setEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public UploadProcessNode setGroup(String group) {
        this.group = group;
        return this;
    }

    public UploadProcessNode setMessage(String message) {
        this.message = message;
        return this;
    }

    public UploadProcessNode setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public UploadProcessNode setPagePathList(String pagePathList) {
        this.pagePathList = pagePathList;
        return this;
    }

    public UploadProcessNode setProcessId(String processId) {
        this.processId = processId;
        return this;
    }

    /**
     * Sets the nested map by reference, so later changes to that map object show through this
     * node.
     */
    public UploadProcessNode setProcessMap(UploadProcessMap processMap) {
        this.processMap = processMap;
        return this;
    }

    public UploadProcessNode setResult(String result) {
        this.result = result;
        return this;
    }
}
