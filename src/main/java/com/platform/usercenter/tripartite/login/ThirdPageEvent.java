/*
 * Builds, without reporting, the mode "third" event maps for leaving a page, for a signed-in
 * account with its user name and service, and for a passed captcha. Each map starts from
 * ThirdLoginTrace.event and adds its own keys.
 */
package com.platform.usercenter.tripartite.login;

import java.util.Map;

/** Trace events of the third-party pages: leaving a page, a signed-in account, a passed captcha. */
public final class ThirdPageEvent {
    private ThirdPageEvent() {
    }

    public static Map<String, String> backEvent(String pageType) {
        Map<String, String> event = ThirdLoginTrace.event("third", "back", "");
        event.put("page_type", pageType);
        return event;
    }

    public static Map<String, String> create(String userName, String thirdType) {
        // The result is always "success"; this event is built only once the account is known.
        Map<String, String> event = ThirdLoginTrace.event("third", "login_success", "success");
        event.put("user", userName);
        event.put("third_type", thirdType);
        return event;
    }

    public static Map<String, String> getEventId() {
        // Despite its name, this returns the whole captcha-passed event map, not an id.
        return ThirdLoginTrace.event("third", "captcha_passed", "success");
    }
}
