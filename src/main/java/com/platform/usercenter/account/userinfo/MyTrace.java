/*
 * Builds the read-only analytics payload for a view of the account page, with fixed values for
 * login status, event, type and log tag.
 */
package com.platform.usercenter.account.userinfo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MyTrace {

    private MyTrace() {
    }

    /**
     * 我的页面 展示
     */
    @NonNull
    public static Map<String, String> accountPage() {
        Map<String, String> map = new HashMap<>(4);
        map.put("login_status", "true");
        map.put("event_id", "account_page");
        map.put("type", "view");
        map.put("log_tag", "");
        return Collections.unmodifiableMap(map);
    }

}
