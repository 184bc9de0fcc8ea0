// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The account's sessions on the account store ({@link Accounts}): the scheduled token refresh.
 * <ul>
 * <li>{@code v6.1/token/refresh-secondary-token}: the account's primary token (and its refresh ticket)
 * refresh each app's token it is sent: the old one is no longer accepted (the account can still be
 * told from it) and a new one goes back under the app's package.</li>
 * <li>{@code v6.1/token/refresh-ticket}: a primary token gets a new refresh ticket (a token of its
 * account).</li>
 * </ul>
 * Both check the request's signature (1001 when wrong); a token the store does not accept for the
 * account named by the ssoid gets 3031 (sign in again), with the account's name when it expired.
 */
public final class SessionEndpoints implements StubServer.Endpoints {
    private static final SessionEndpoints INSTANCE = new SessionEndpoints();
    private static boolean installed;

    static final String SIGN_WRONG = "1001";
    static final String SIGN_IN_AGAIN = "3031";

    /** Registers the session endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method)) {
            return false;
        }
        boolean secondary = request.path.endsWith("/v6.1/token/refresh-secondary-token");
        if (!secondary && !request.path.endsWith("/v6.1/token/refresh-ticket")) {
            return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        if (!signed(body)) {
            response.json(StubJson.error(SIGN_WRONG, "sign invalid"));
            return true;
        }
        Accounts.Account account = Accounts.byToken(StubJson.text(body, "primaryToken"));
        if (account == null || !account.ssoid.equals(StubJson.text(body, "ssoid"))
                || (secondary && Accounts.byToken(StubJson.text(body, "refreshTicket")) != account)) {
            response.json(signInAgain(body));
            return true;
        }
        JsonObject data = new JsonObject();
        if (secondary) {
            JsonObject tokens = new JsonObject();
            JsonElement sent = body.get("secondaryTokenMap");
            if (sent != null && sent.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : sent.getAsJsonObject().entrySet()) {
                    String old = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString();
                    if (Accounts.byToken(old) == account) {
                        Accounts.expire(old);
                        tokens.addProperty(entry.getKey(), Accounts.issueToken(account));
                    }
                }
            }
            data.add("secondaryTokenMap", tokens);
        } else {
            data.addProperty("refreshTicket", Accounts.issueToken(account));
            data.addProperty("ssoid", account.ssoid);
            data.addProperty("country", account.fields.getOrDefault("country", "CN"));
        }
        response.json(StubJson.ok(data));
        return true;
    }

    /** 3031 with the account's names when the primary token is one that expired. */
    private static String signInAgain(JsonObject body) {
        Accounts.Account expired = Accounts.byExpiredToken(StubJson.text(body, "primaryToken"));
        JsonObject reply = com.google.gson.JsonParser.parseString(
                StubJson.error(SIGN_IN_AGAIN, "token invalid, sign in again")).getAsJsonObject();
        if (expired != null) {
            JsonObject errorData = new JsonObject();
            errorData.addProperty("accountName", expired.phone);
            errorData.addProperty("userName", expired.userName);
            reply.getAsJsonObject("error").add("errorData", errorData);
        }
        return reply.toString();
    }

    /**
     * The app signs "name=value&amp;" over its fields in name order, leaving out the sign (and, for
     * the ticket, the ssoid); a map field is written as Java writes a sorted map: {a=x, b=y}.
     */
    private static boolean signed(JsonObject body) {
        Map<String, String> values = new HashMap<>();
        boolean ticket = !body.has("secondaryTokenMap");
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            String name = entry.getKey();
            JsonElement value = entry.getValue();
            if ("sign".equals(name) || (ticket && "ssoid".equals(name)) || value.isJsonNull()) continue;
            if (value.isJsonObject()) {
                Map<String, String> map = new TreeMap<>();
                for (Map.Entry<String, JsonElement> item : value.getAsJsonObject().entrySet()) {
                    map.put(item.getKey(), item.getValue().getAsString());
                }
                values.put(name, map.toString());
            } else {
                values.put(name, value.getAsString());
            }
        }
        return StubJson.signOf(values).equals(StubJson.text(body, "sign"));
    }
}
