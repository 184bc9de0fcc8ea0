/*
 * Page identity with a pid, page type, ignore flag and full path; only pid is non-transient, so
 * JSON built from it by Gson carries just the pid.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UcVisitPageInfo {

    public String pid;
    public transient String pageType;
    public transient boolean ignore;
    public transient String fullPath;
    public static UcVisitPageInfo create(String pid, String ignore, String fullPath){
        UcVisitPageInfo info = new UcVisitPageInfo();
        info.pid = pid;
        info.fullPath = fullPath;
        // parseBoolean gives true only for "true" in any case; null or other text gives false, and
        // pageType is left unset.
        info.ignore = Boolean.parseBoolean(ignore);
        return info;
    }

    public boolean isH5Container() {
        return pageType != null && pageType.equals("");
    }

    public boolean isPidUrl() {
        if (pid == null) {
            return false;
        }
        if (pid.startsWith("http")) {
            return true;
        }
        return false;
    }

}
