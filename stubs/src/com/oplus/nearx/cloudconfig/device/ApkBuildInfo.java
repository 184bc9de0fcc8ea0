package com.oplus.nearx.cloudconfig.device;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): the app build facts a config
 * request is matched on.
 */
public class ApkBuildInfo {
    public final String channelId;
    public final String buildNo;
    public final String region;

    /** Hash of the device id (the id itself is not sent). */
    public final int deviceIdHash;
    /** Extra request headers. */
    public final java.util.Map<String, String> headers;

    public ApkBuildInfo(String channelId, String buildNo, String region) {
        this(channelId, buildNo, region, 0, java.util.Collections.<String, String>emptyMap());
    }

    public ApkBuildInfo(String channelId, String buildNo, String region, int deviceIdHash) {
        this(channelId, buildNo, region, deviceIdHash, java.util.Collections.<String, String>emptyMap());
    }

    public ApkBuildInfo(String channelId, String buildNo, String region, int deviceIdHash,
                        java.util.Map<String, String> headers) {
        this.channelId = channelId;
        this.buildNo = buildNo;
        this.region = region;
        this.deviceIdHash = deviceIdHash;
        this.headers = headers == null ? java.util.Collections.<String, String>emptyMap() : headers;
    }
}
