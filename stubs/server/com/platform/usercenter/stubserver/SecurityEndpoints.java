// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account server as the account-security screens use it (SEC-*, RN-*). Every call is a POST of
 * a JSON body holding the signed-in user's {@code userToken} (an {@link Accounts} token), answered in
 * the envelope {"success":...,"data":...,"error":...}. State per account lives in memory:
 * <ul>
 * <li>{@code v5.8/trusted-device/get-trusted-device-code}: the code another device asked for
 * (see {@link #requestDeviceCode}); none pending gives an empty code.</li>
 * </ul>
 */
public final class SecurityEndpoints implements StubServer.Endpoints {
    private static final SecurityEndpoints INSTANCE = new SecurityEndpoints();
    private static boolean installed;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A device-code request another device made, by ssoid. */
    private final Map<String, JsonObject> pendingCodes = new ConcurrentHashMap<>();

    private SecurityEndpoints() {
    }

    /** Registers the security endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /**
     * Another device of the account asks for a verification code (to sign in, change the password
     * ...): the server makes a six-digit code that this account's signed-in phone can fetch.
     */
    public static String requestDeviceCode(String login, String deviceName, String businessType) {
        Accounts.Account account = Accounts.find(login);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject pending = new JsonObject();
        pending.addProperty("deviceName", deviceName);
        pending.addProperty("validateBusinessType", businessType);
        pending.addProperty("validateCode", code);
        pending.addProperty("length", String.valueOf(code.length()));
        INSTANCE.pendingCodes.put(account.ssoid, pending);
        return code;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method)) {
            return false;
        }
        String op = request.path.startsWith("/") ? request.path.substring(1) : request.path;
        switch (op) {
            case "v5.8/trusted-device/get-trusted-device-code":
                break;
            default:
                return false;
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            response.json(error("1001", "body is not a JSON object"));
            return true;
        }
        Accounts.Account account = Accounts.byToken(text(body, "userToken"));
        if (account == null) {
            response.json(error("1112", "token invalid"));
            return true;
        }
        switch (op) {
            case "v5.8/trusted-device/get-trusted-device-code": {
                JsonObject pending = pendingCodes.remove(account.ssoid);
                response.json(ok(pending != null ? pending : new JsonObject()));
                return true;
            }
            default:
                return false;
        }
    }

    static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", data);
        return new Gson().toJson(reply);
    }

    static String error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.add("error", error);
        return new Gson().toJson(reply);
    }
}
