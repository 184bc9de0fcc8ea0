// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The half-screen login's dispatch question ({@code api/v813/verify/action/page}): which page the phone's
 * SIMs get. The request reports the SIMs' mobile country codes and numbers ("mcc1@mcc2", "phone1@phone2")
 * and their IMSIs. SIMs whose number and country are known get the phone-number page ("mobilePage": the
 * numbers and their calling codes, "@"-joined, which the page then signs in with a texted code through
 * {@link LoginEndpoints}); without a usable number the answer is the full login page ("fullPage").
 */
public final class HalfLoginEndpoints implements StubServer.Endpoints {
    private static boolean installed;
    /** Calling codes of the mobile country codes this server serves. */
    private static final Map<String, String> CALLING_CODES = Map.of(
            "460", "+86", "310", "+1", "311", "+1", "234", "+44", "404", "+91", "262", "+49");

    /** Registers the half-login endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(new HalfLoginEndpoints());
            installed = true;
        }
        return url;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method) || !request.path.endsWith("/api/v813/verify/action/page")) return false;
        JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        JsonObject sims = body.has("mobileAndMcc") ? body.getAsJsonObject("mobileAndMcc") : new JsonObject();
        String[] mccs = String.valueOf(text(sims, "mccs")).split("@");
        String[] mobiles = text(sims, "mobiles") == null ? new String[0] : text(sims, "mobiles").split("@");
        List<String> numbers = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < mobiles.length && i < mccs.length; i++) {
            String code = CALLING_CODES.get(mccs[i]);
            if (code != null && !mobiles[i].isEmpty()) {
                numbers.add(mobiles[i]);
                codes.add(code);
            }
        }
        JsonObject page = new JsonObject();
        if (numbers.isEmpty()) {
            page.addProperty("pageType", "fullPage");
        } else {
            page.addProperty("pageType", "mobilePage");
            page.addProperty("mobile", String.join("@", numbers));
            page.addProperty("countryCallingCode", String.join("@", codes));
        }
        response.json(StubJson.ok(page));
        return true;
    }
}
