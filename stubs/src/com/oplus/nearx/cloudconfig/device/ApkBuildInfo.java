package com.oplus.nearx.cloudconfig.device;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): the app build facts a config
 * request is matched on.
 */
public class ApkBuildInfo {
    public final String channelId;
    public final String buildNo;
    public final String region;

    public ApkBuildInfo(String channelId, String buildNo, String region) {
        this.channelId = channelId;
        this.buildNo = buildNo;
        this.region = region;
    }
}
