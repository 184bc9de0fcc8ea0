/*
 * Builds trace maps for the account protocols. event makes the base map of event id, method id and
 * result; build adds the account name, request and reply; and each public method fixes the method
 * id, so callers pass only the parts that vary. Every map is wrapped read-only before it is
 * returned, so callers cannot add to it.
 */
package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Trace events of the account protocols (token refresh, ticket refresh, login): one read-only map
 * per event, with the protocol's result, the signed-in account, the request and the server's reply.
 */
public final class DiffReportBuilder {
    private DiffReportBuilder() {
    }

    /** A reply the protocol could not parse, from the given URL. */
    @NonNull
    public static Map<String, String> buildProtocolFail(String url, String tag) {
        Map<String, String> map = event("protocol_fail", "fail");
        // String.valueOf turns a null URL or tag into the text "null", so these entries never hold
        // null.
        map.put("url", String.valueOf(url));
        map.put("log_tag", String.valueOf(tag));
        return Collections.unmodifiableMap(map);
    }

    /** A refresh whose account the server no longer knows (the app must sign in again). */
    @NonNull
    public static Map<String, String> buildLoginFail(String accountName, String param, String json) {
        // The result is fixed to "fail".
        return build("login_fail", "fail", accountName, param, json);
    }

    /**
     * Method id refresh_secondary_token, with whatever result the caller passes.
     */
    @NonNull
    public static Map<String, String> buildFail(String result, String accountName, String param, String json) {
        return build("refresh_secondary_token", result, accountName, param, json);
    }

    /**
     * Method id refresh_ticket, with whatever result the caller passes.
     */
    @NonNull
    public static Map<String, String> buildResult(String result, String accountName, String param, String json) {
        return build("refresh_ticket", result, accountName, param, json);
    }

    private static Map<String, String> build(String method, String result, String accountName, String param,
                                             String json) {
        Map<String, String> map = event(method, result);
        // Example: buildResult("success", null, "p", "{}") gives method_id refresh_ticket, result
        // success, account_name "null", param p and response {}.
        map.put("account_name", String.valueOf(accountName));
        map.put("param", String.valueOf(param));
        map.put("response", String.valueOf(json));
        return Collections.unmodifiableMap(map);
    }

    private static Map<String, String> event(String method, String result) {
        Map<String, String> map = new HashMap<>();
        // Every event here shares this one event id, and method_id tells them apart.
        map.put("event_id", "10607100002");
        map.put("method_id", method);
        map.put("result", result);
        return map;
    }
}
