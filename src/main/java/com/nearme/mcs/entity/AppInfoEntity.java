/*
 * Mutable record for one installed application: package name, version code and name, an SDK
 * version, and two flags for whether the app has activated and whether it is the host app. Values
 * go in and out only through the setters and getters. toString joins all six fields into one line
 * that starts with a newline, so a list of entries prints one per line when logged.
 */
package com.nearme.mcs.entity;

public class AppInfoEntity implements Entity {

    private String pkgName;
    private int appVersionCode;
    private String appVersionName;
    private int sdkVersion;
    /**
     * Both flags are false until their setters run.
     */
    private boolean hasActivated;
    private boolean isHostApp;

    public AppInfoEntity() {
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * This boolean getter is named hasActivated(), not isHasActivated(), so callers must use that
     * name.
     */
    public boolean hasActivated() {
        return hasActivated;
    }

    public void setHasActivated(boolean hasActivated) {
        this.hasActivated = hasActivated;
    }

    public boolean isHostApp() {
        return isHostApp;
    }

    /**
     * The setter drops the "is" prefix of its field and is called setHostApp.
     */
    public void setHostApp(boolean isHostApp) {
        this.isHostApp = isHostApp;
    }

    @Override
    public String toString() {
        return "\nAppInfoEntity [pkgName=" + pkgName + ", appVersionCode="
                + appVersionCode + ", appVersionName=" + appVersionName
                + ", sdkVersion=" + sdkVersion + ", hasActivated="
                + hasActivated + ", isHostApp=" + isHostApp + "]";
    }

   
}
