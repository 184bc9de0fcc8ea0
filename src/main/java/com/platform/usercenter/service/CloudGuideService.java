/*
 * Holds only the log tag for the cloud guide service; the class is never instantiated.
 */
package com.platform.usercenter.service;

/** Names the cloud app's guide service in the cloud guide's logs. */
public final class CloudGuideService {
    public static final String TAG = "CloudGuideService";

    private CloudGuideService() {
    }
}
