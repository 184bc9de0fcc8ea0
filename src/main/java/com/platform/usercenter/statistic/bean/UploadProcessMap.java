/*
 * Holds the string attributes of one process step: action, code, message, result, input and source
 * types, page names and path, process id, and start and end times. Gson fills it from the
 * "processMap" object of each UploadProcessNode while NearTrackStatBody.toDataObj parses
 * processNodes. Every field, the times included, is a String, so a JSON number is read into text
 * rather than a long. No value is checked, and each absent key stays null.
 */
package com.platform.usercenter.statistic.bean;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UploadProcessMap {
    private String action;
    private String code;
    /**
     * The key is "end_time" with an underscore, unlike "startTime", because Gson uses the field
     * names as they stand, and renaming either field changes the key it reads.
     */
    private String end_time;
    private String fromType;
    private String inputType;
    private String message;
    private String nextPage;
    private String pageName;
    /**
     * Kept as the raw string from JSON, with no parsing into a list.
     */
    private String pagePathList;
    private String processId;
    private String result;
    /**
     * This is camel case, while the matching end field at end_time uses an underscore.
     */
    private String startTime;

    public String getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFromType() {
        return fromType;
    }

    public String getInputType() {
        return inputType;
    }

    public String getMessage() {
        return message;
    }

    public String getNextPage() {
        return nextPage;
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

    public String getResult() {
        return result;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Each setter returns this, so a chain such as new
     * UploadProcessMap().setAction(a).setResult(r) builds the object in one expression.
     */
    public UploadProcessMap setAction(String action) {
        this.action = action;
        return this;
    }

    public UploadProcessMap setCode(String code) {
        this.code = code;
        return this;
    }

    public UploadProcessMap setEnd_time(String end_time) {
        this.end_time = end_time;
        return this;
    }

    public UploadProcessMap setFromType(String fromType) {
        this.fromType = fromType;
        return this;
    }

    public UploadProcessMap setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public UploadProcessMap setMessage(String message) {
        this.message = message;
        return this;
    }

    public UploadProcessMap setNextPage(String nextPage) {
        this.nextPage = nextPage;
        return this;
    }

    public UploadProcessMap setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public UploadProcessMap setPagePathList(String pagePathList) {
        this.pagePathList = pagePathList;
        return this;
    }

    public UploadProcessMap setProcessId(String processId) {
        this.processId = processId;
        return this;
    }

    public UploadProcessMap setResult(String result) {
        this.result = result;
        return this;
    }

    public UploadProcessMap setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
}
