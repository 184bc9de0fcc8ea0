/*
 * Interface for the app's identity and build data: open id, area code, SSOID, local id, region and
 * client id.
 */
package com.heytap.nearx.track;

public interface ApkBuildInfo {
    OpenId getOpenId();

    TrackAreaCode getAreaCode();

    String getSSOID();

    String getLocalIdFromSD();

    String getRegion();

    String getClientId();
}
