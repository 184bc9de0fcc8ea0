// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The account-password check that comes before a new lock-screen password:
 * {@code POST /v3/VerifyLoginPwd}. The app seals the whole request body with the maker's RSA public
 * key; this stand-in has no private key, so it can read neither the account nor the password. It
 * keeps each sealed body it was sent ({@link #sealedRequests}) and answers in the protocol's envelope
 * ({"response": Base64 of {"result","resultMsg"}}) with its refusal 1400, unsigned: it has no key to sign
 * with either.
 */
public final class SecurityWebEndpoints implements StubServer.Endpoints {
    private static final SecurityWebEndpoints INSTANCE = new SecurityWebEndpoints();
    private static boolean installed;

    private final List<String> sealed = new ArrayList<>();

    private SecurityWebEndpoints() {
    }

    /** Registers these endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** The sealed bodies of the password checks received so far, oldest first. */
    public static List<String> sealedRequests() {
        synchronized (INSTANCE.sealed) {
            return new ArrayList<>(INSTANCE.sealed);
        }
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method) || !"/v3/VerifyLoginPwd".equals(request.path)) {
            return false;
        }
        synchronized (sealed) {
            sealed.add(request.bodyText());
        }
        // The reply is the same refusal 1400 for every request, because the sealed body is stored
        // but never opened; even a right password is refused here, where the app's server, which
        // checks the password, would accept it.
        JsonObject result = new JsonObject();
        result.addProperty("result", 1400);
        result.addProperty("resultMsg", "The request could not be read");
        JsonObject envelope = new JsonObject();
        envelope.addProperty("response",
                Base64.getEncoder().encodeToString(result.toString().getBytes(StandardCharsets.UTF_8)));
        response.json(envelope.toString());
        return true;
    }
}
