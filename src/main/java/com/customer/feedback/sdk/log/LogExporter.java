/*
 * Static shortcut to the singleton dispatcher's export; returns the exported file path or an empty
 * string.
 */
package com.customer.feedback.sdk.log;

public class LogExporter {
    public static String getLogPath(long startTime, long endTime, long maxSize) {
        return LogDispatcher.getInstance().getLogPath(startTime, endTime, maxSize);
    }
}
