/*
 * Stand-in for the push SDK's data message (com.heytap.mcssdk.d.d): a maker push SDK that no
 * registry serves. A transparent message the push service hands to the app; {@link #e()} is its
 * content, the app's own payload. Only what the app reads.
 */
package com.heytap.mcssdk.d;

public class d {
    private final String messageId;
    private final String content;

    public d(String messageId, String content) {
        this.messageId = messageId;
        this.content = content;
    }

    /** The content (the app's payload). */
    public String e() {
        return content;
    }

    @Override
    public String toString() {
        return "DataMessage{messageID='" + messageId + "', content='" + content + "'}";
    }
}
