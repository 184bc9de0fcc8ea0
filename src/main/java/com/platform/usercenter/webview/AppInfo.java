/*
 * A plain mutable holder for an app's code, secreKey, package name and version number, with one
 * getter and setter per field.
 */
package com.platform.usercenter.webview;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class AppInfo {
    /**
     * appCode and secreKey start as empty strings under the no-argument constructor, while
     * packageName starts null and appVersion 0. The four-argument constructor overwrites all four,
     * even with null.
     */
    public String appCode = "";
    public String secreKey = "";
    public String packageName;
    public int appVersion;

    public AppInfo() {
        super();
    }

    public AppInfo(String appCode, String secreKey, String packageName, int appVersion) {
        this.appCode = appCode;
        this.secreKey = secreKey;
        this.packageName = packageName;
        this.appVersion = appVersion;
    }

    public String getAppCode () {
        return appCode;
    }

    public int getAppVersion () {
        return appVersion;
    }

    public String getPackageName () {
        return packageName;
    }

    public String getSecreKey () {
        return secreKey;
    }


    public void setAppCode (String appCode) {
        this.appCode = appCode;
    }

    public void setAppVersion (int appVersion) {
        this.appVersion = appVersion;
    }

    public void setPackageName (String packageName) {
        this.packageName = packageName;
    }

    public void setSecreKey (String secreKey) {
        this.secreKey = secreKey;
    }
}
