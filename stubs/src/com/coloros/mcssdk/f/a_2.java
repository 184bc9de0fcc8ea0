/*
 * Stand-in for the system push SDK's app message (com.coloros.mcssdk.f.a, kept under its obfuscated
 * name a_2): a maker push SDK that no registry serves. A message the push service shows or handles
 * for the app; only what the app reads.
 */
package com.coloros.mcssdk.f;

public class a_2 {
    private final String messageId;
    private final String title;
    private final String content;

    public a_2(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "AppMessage{messageID='" + messageId + "', title='" + title + "', content='" + content + "'}";
    }
}
