/*
 * Stand-in for the push SDK's notification message model com.heytap.mcssdk.mode.SptDataMessage: a
 * maker push SDK that no registry serves. The app reads it back from JSON (Gson) and hands it to the
 * SDK's statistics; only those fields.
 */
package com.heytap.mcssdk.mode;

public class SptDataMessage {
    public String messageID;
    public String taskID;
    public String appPackage;
    public String title;
    public String content;

    @Override
    public String toString() {
        return "SptDataMessage{messageID='" + messageID + "', taskID='" + taskID + "', appPackage='" + appPackage
                + "', title='" + title + "'}";
    }
}
