/*
 * Mutable holder for three strings. isCloudOpen and code are kept as strings, so callers compare
 * text rather than booleans or numbers. Each is null until set.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CloudStatusBean {
    private String isCloudOpen;
    private String code;
    private String cloudTitle;

    public String getCloudTitle() {
        return cloudTitle;
    }

    public String getCode() {
        return code;
    }

    public String getIsCloudOpen() {
        return isCloudOpen;
    }

    public void setCloudTitle(String cloudTitle) {
        this.cloudTitle = cloudTitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsCloudOpen(String isCloudOpen) {
        this.isCloudOpen = isCloudOpen;
    }

}
