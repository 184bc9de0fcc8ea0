// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the OAuth server the OMS module calls (see StubServer). It keeps the signed-in
 * sessions, the scopes each user granted each app, the authorize processes waiting for the user's
 * decision, and the codes and tokens it issued: an authorize call answers a code or token at once when
 * the user already granted every scope (openid needs no grant), otherwise a decision page and a
 * process id; the decision issues the code or token; a code is exchanged for a token once.
 */
public final class OAuthEndpoints implements StubServer.Endpoints {
    private static final String API = "/api/oauth2/mobile/app/v1.2/authorize";
    private static final String DECISION_PAGE = "/oauth2/decision";
    private static final String TOKEN = "/api/oauth2/v1/token";
    private static final long EXPIRES_IN = 7200;
    private static final Map<String, String> SCOPE_NAMES = new HashMap<>();

    static {
        SCOPE_NAMES.put("openid", "Your account ID");
        SCOPE_NAMES.put("profile", "Your nickname and avatar");
        SCOPE_NAMES.put("phone", "Your phone number");
        SCOPE_NAMES.put("realname", "Your real-name status");
        SCOPE_NAMES.put("vip", "Your membership");
        SCOPE_NAMES.put("customizeauthurl", "Your custom authorization page");
    }

    /** session token -> user */
    private static final Map<String, String> SESSIONS = Collections.synchronizedMap(new HashMap<>());
    private static boolean sRegistered;

    /** user|appId -> granted scopes */
    private final Map<String, Set<String>> grants = new HashMap<>();
    /** process id -> waiting authorize process */
    private final Map<String, Process> processes = new HashMap<>();
    /** code -> what it was issued for */
    private final Map<String, Process> codes = new HashMap<>();
    /** access token -> what it was issued for */
    private final Map<String, Process> tokens = new HashMap<>();
    private final Gson gson = new Gson();

    private static final class Process {
        String ssoid;
        String appId;
        String appPackage;
        String appScheme;
        String responseType;
        Set<String> scopes;
    }

    /** Adds the endpoints to the server once; returns the server's base URL. */
    public static synchronized String register() {
        String url = StubServer.start();
        if (!sRegistered) {
            StubServer.register(new OAuthEndpoints());
            sRegistered = true;
        }
        return url;
    }

    /** The account server's sign-in: opens a session for the user and returns its token. */
    public static String signIn(String ssoid) {
        String token = "st-" + UUID.randomUUID();
        SESSIONS.put(token, ssoid);
        return token;
    }

    @Override
    public synchronized boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        switch (request.path) {
            case API:
                response.json(authorize(request));
                return true;
            case API + "/challenge":
                response.json(challenge(request));
                return true;
            case API + "/decision":
                response.json(decision(request));
                return true;
            case TOKEN:
                exchange(request, response);
                return true;
            case DECISION_PAGE:
                decisionPage(request, response);
                return true;
            case DECISION_PAGE + "/protocol":
                response.bytes("text/html;charset=utf-8", ("<html><body><h3>Authorization agreement</h3><p>Scopes you allow: "
                        + String.join(", ", SCOPE_NAMES.values()) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return true;
            default:
                return false;
        }
    }

    private String authorize(StubServer.Request request) {
        String ssoid = SESSIONS.get(request.param("authenticationToken"));
        if (ssoid == null) {
            return failure(3040, "session invalid, sign in again", "login_required");
        }
        String appId = request.param("appId");
        if (appId == null || appId.isEmpty()) {
            return failure(3001, "appId missing", "invalid_client");
        }
        Set<String> scopes = new LinkedHashSet<>();
        for (String scope : String.valueOf(request.param("scope")).trim().split("\\s+")) {
            if (!SCOPE_NAMES.containsKey(scope)) {
                return failure(3002, "unknown scope " + scope, "invalid_scope");
            }
            scopes.add(scope);
        }
        Process process = new Process();
        process.ssoid = ssoid;
        process.appId = appId;
        process.appPackage = request.param("appPackage");
        process.appScheme = request.param("app_scheme");
        process.responseType = "token".equals(request.param("responseType")) ? "token" : "code";
        process.scopes = scopes;
        Set<String> granted = grants.getOrDefault(ssoid + "|" + appId, Collections.emptySet());
        Set<String> missing = new HashSet<>(scopes);
        missing.remove("openid");
        missing.removeAll(granted);
        if (missing.isEmpty() && !"consent".equals(request.param("prompt"))) {
            return StubJson.ok(issue(process));
        }
        if ("none".equals(request.param("display"))) {
            return failure(3003, "user consent required", "consent_required");
        }
        String processId = "ps-" + UUID.randomUUID();
        processes.put(processId, process);
        JsonObject data = new JsonObject();
        data.addProperty("decisionUri", StubServer.baseUrl() + DECISION_PAGE);
        data.addProperty("processSessionId", processId);
        data.addProperty("protocolUrl", StubServer.baseUrl() + DECISION_PAGE + "/protocol");
        return StubJson.ok(data);
    }

    private String challenge(StubServer.Request request) {
        String processId = request.param("process_session_id");
        Process process = processes.get(processId);
        if (process == null) {
            return failure(3004, "no such authorize process", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("processSessionId", processId);
        data.addProperty("clientName", process.appPackage);
        JsonObject logos = new JsonObject();
        logos.addProperty("default_logo", StubServer.baseUrl() + "/oauth2/logo/" + process.appId);
        data.add("clientLogos", logos);
        JsonArray scopes = new JsonArray();
        for (String scope : process.scopes) {
            JsonObject item = new JsonObject();
            item.addProperty("scope", scope);
            item.addProperty("name", SCOPE_NAMES.get(scope));
            scopes.add(item);
        }
        data.add("requestedScopes", scopes);
        return StubJson.ok(data);
    }

    /** The user's decision ends the process: the approved scopes are granted and the result issued. */
    private String decision(StubServer.Request request) {
        Process process = processes.remove(request.param("process_session_id"));
        if (process == null) {
            return failure(3004, "no such authorize process", null);
        }
        String approved = request.param("approved_scope");
        if (approved == null || approved.trim().isEmpty()) {
            return failure(3005, "user refused", "access_denied");
        }
        Set<String> approvedScopes = new LinkedHashSet<>();
        for (String scope : approved.trim().split("\\s+")) {
            if (!process.scopes.contains(scope)) {
                return failure(3002, "scope not requested: " + scope, "invalid_scope");
            }
            approvedScopes.add(scope);
        }
        grants.computeIfAbsent(process.ssoid + "|" + process.appId, k -> new HashSet<>()).addAll(approvedScopes);
        process.scopes = approvedScopes;
        if (request.param("responseType") != null) {
            process.responseType = "token".equals(request.param("responseType")) ? "token" : "code";
        }
        return StubJson.ok(issue(process));
    }

    /** The app's back end trades a code for a token: once per code, for the app it was issued to. */
    private void exchange(StubServer.Request request, StubServer.Response response) {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.bodyText().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Process process = "authorization_code".equals(form.get("grant_type")) ? codes.remove(form.get("code")) : null;
        if (process == null || !process.appId.equals(form.get("client_id"))) {
            response.status(400).json("{\"error\":\"invalid_grant\"}");
            return;
        }
        process.responseType = "token";
        response.json(gson.toJson(issue(process)));
    }

    private JsonObject issue(Process process) {
        JsonObject data = new JsonObject();
        String redirect = (process.appScheme == null ? "android" : process.appScheme) + "://" + process.appPackage + "/oauth";
        data.addProperty("redirect_uri", redirect);
        if ("code".equals(process.responseType)) {
            String code = "c-" + UUID.randomUUID();
            codes.put(code, process);
            data.addProperty("code", code);
            return data;
        }
        String token = "at-" + UUID.randomUUID();
        tokens.put(token, process);
        data.addProperty("access_token", token);
        data.addProperty("token_type", "Bearer");
        data.addProperty("expires_in", EXPIRES_IN);
        data.addProperty("scope", String.join(" ", process.scopes));
        if (process.scopes.contains("openid")) {
            String claims = "{\"sub\":\"" + process.ssoid + "\",\"aud\":\"" + process.appId + "\"}";
            data.addProperty("id_token", "e30." + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".");
        }
        return data;
    }

    /** The consent page the decision URI opens: it lists the scopes and reports the choice to the app. */
    private void decisionPage(StubServer.Request request, StubServer.Response response) {
        String processId = request.param("processSessionId");
        Process process = processId == null ? null : processes.get(processId);
        if (process == null) {
            response.status(404).bytes("text/html;charset=utf-8", "<html><body>Expired</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>");
        html.append("<h3>").append(process.appPackage).append(" asks for</h3><ul>");
        for (String scope : process.scopes) {
            html.append("<li>").append(SCOPE_NAMES.get(scope)).append("</li>");
        }
        html.append("</ul><button onclick=\"decide(true)\">Allow</button> <button onclick=\"decide(false)\">Deny</button>")
                .append("<script>function decide(allow){var scope=allow?'").append(String.join(" ", process.scopes))
                .append("':'';var x=new XMLHttpRequest();x.open('POST','").append(API)
                .append("/decision?process_session_id=").append(processId)
                .append("&approved_scope='+encodeURIComponent(scope));x.onload=function(){var r=JSON.parse(x.responseText);")
                .append("RainbowBridge.call('JSCommondMethod','onFinish',{needResult:true,operate:JSON.stringify(")
                .append("{operateType:'authentication',operateSuccess:r.success,operateResult:r.success?JSON.stringify(r.data):''})});};x.send();}")
                .append("if(window.RainbowBridge){RainbowBridge.call('JSCommondMethod','onDomLoadFinish',{});}</script></body></html>");
        response.bytes("text/html;charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String failure(int code, String message, String oauthError) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        if (oauthError != null) {
            JsonObject errorData = new JsonObject();
            errorData.addProperty("error", oauthError);
            errorData.addProperty("error_description", message);
            error.add("errorData", errorData);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.add("error", error);
        return gson.toJson(body);
    }
}
