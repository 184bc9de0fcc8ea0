// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.error;
import static com.platform.usercenter.stubserver.StubJson.text;
import static com.platform.usercenter.stubserver.StubJson.md5;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * The account server as registration, password recovery and logout use it (REG-*, OUT-*). Every call
 * is a POST of a signed JSON body (see {@link LauncherEndpoints#signOf}), answered in the envelope
 * {"success":...,"data":...,"error":...}. Accounts live in the shared {@link Accounts} store:
 * <ul>
 * <li>{@code v5.0/logout}: logs out the account holding {@code userToken} when {@code password} (the
 * MD5 the app sends) is its password; the token is revoked. A wrong password is error 3008, an
 * unknown token 3031 (sign in again).</li>
 * </ul>
 */
public final class RegisterEndpoints implements StubServer.Endpoints {
    private static final RegisterEndpoints INSTANCE = new RegisterEndpoints();
    private static boolean installed;

    private RegisterEndpoints() {
    }

    /** Registers the register/logout endpoints once and returns the server's base URL. */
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
        String op = request.path.startsWith("/") ? request.path.substring(1) : request.path;
        switch (op) {
            case "v5.0/logout":
                break;
            default:
                return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        if (body.has("sign") && !LauncherEndpoints.signOf(body).equals(body.get("sign").getAsString())) {
            response.json(error("1002", "bad sign"));
            return true;
        }
        switch (op) {
            case "v5.0/logout":
                response.json(logout(body));
                return true;
            default:
                return false;
        }
    }

    private static String logout(JsonObject body) {
        String token = text(body, "userToken");
        Accounts.Account account = Accounts.byToken(token);
        if (account == null) {
            return error("3031", "the session has expired, sign in again");
        }
        if (!passwordMatches(account, text(body, "password"))) {
            return error("3008", "wrong password");
        }
        Accounts.revoke(token);
        return ok(new JsonObject());
    }

    /** The app sends its password as the MD5 hex of what was typed. */
    static boolean passwordMatches(Accounts.Account account, String sentMd5) {
        return account.password != null && sentMd5 != null && md5(account.password).equals(sentMd5);
    }
}
