/*
 * Stand-in for the system push SDK's data message (com.coloros.mcssdk.f.e): a maker push SDK that
 * no registry serves. A transparent message the push service hands to the app; {@link #e()} is its
 * content, the app's own payload. Only what the app reads.
 */
package com.coloros.mcssdk.f;

public class e {
    private final String messageId;
    private final String content;

    public e(String messageId, String content) {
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
