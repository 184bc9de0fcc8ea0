/*
 * Carries the guide decision as the server's raw status string, with a toString that prints it.
 */
package com.platform.usercenter.data.request;

/** The server's answer whether the cloud guide is to be shown. */
public class CloudShowGuideResult {
    private String status;

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "CloudShowGuideResult{status=" + status + '}';
    }
}
