/*
 * Mutable holder for a title and an open flag. The flag is kept as a string, so callers compare
 * text, and both fields stay null until set.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class FindPhoneStatusBean {
    private String findPhoneTitle;
    private String isFindPhoneOpen;

    public String getFindPhoneTitle() {
        return findPhoneTitle;
    }

    public String getIsFindPhoneOpen() {
        return isFindPhoneOpen;
    }

    public void setFindPhoneTitle(String findPhoneTitle) {
        this.findPhoneTitle = findPhoneTitle;
    }

    public void setIsFindPhoneOpen(String isFindPhoneOpen) {
        this.isFindPhoneOpen = isFindPhoneOpen;
    }
}
