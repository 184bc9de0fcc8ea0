/*
 * Builds, without reporting, the map that marks the start of a sign-in, using mode "login_start"
 * and the caller's event id.
 */
package com.platform.usercenter.tripartite.login;

import java.util.Map;

/** The trace event that starts a sign-in: its event, type, page, source and start time. */
public final class LoginStartTrack {
    private LoginStartTrack() {
    }

    public static Map<String, String> create(String eventId, String type, String page, String source, String time) {
        // The start event has no result of its own, so an empty one is passed. The four keys added
        // next do not clash with the base keys.
        Map<String, String> event = ThirdLoginTrace.event("login_start", eventId, "");
        event.put("type", type);
        event.put("page", page);
        event.put("source", source);
        event.put("time", time);
        return event;
    }
}
