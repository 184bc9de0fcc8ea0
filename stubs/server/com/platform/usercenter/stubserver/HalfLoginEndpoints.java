// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.JsonArray;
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
 * {@link LoginEndpoints}). SIMs whose number the phone doesn't know but whose IMSI belongs to a served
 * country get the one-key page ("oneKeyPage": a random code the phone texts to the server's number, see
 * {@link RegisterEndpoints#smsReceived}); otherwise the answer is the full login page ("fullPage").
 * {@code v6.0/onekey/login} signs in the account of the number whose texted code opened the process
 * token ({@link RegisterEndpoints#provenMobile}); a number with no account is refused with 3031, an
 * unknown token with 1112001.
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
        if ("POST".equals(request.method) && request.path.endsWith("/v6.0/onekey/login")) {
            response.json(oneKeyLogin(JsonParser.parseString(request.bodyText()).getAsJsonObject()));
            return true;
        }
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
        JsonObject operator = body.has("oneKeyOperatorInfo") ? body.getAsJsonObject("oneKeyOperatorInfo") : new JsonObject();
        String imsis = text(operator, "imsis");
        JsonArray supported = new JsonArray();
        for (String imsi : imsis == null ? new String[0] : imsis.split("@")) {
            String code = imsi.length() > 3 ? CALLING_CODES.get(imsi.substring(0, 3)) : null;
            if (code == null) continue;
            JsonObject sim = new JsonObject();
            sim.addProperty("countryCallingCode", code);
            sim.addProperty("number", RegisterEndpoints.UPLINK_NUMBER);
            sim.addProperty("imsi", imsi);
            supported.add(sim);
        }
        if (numbers.isEmpty() && supported.size() > 0) {
            page.addProperty("pageType", "oneKeyPage");
            page.addProperty("randCode", RegisterEndpoints.newRandCode());
            page.add("imsiSupported", supported);
            page.addProperty("mSrcSubscriber", imsis);
        } else if (numbers.isEmpty()) {
            page.addProperty("pageType", "fullPage");
        } else {
            page.addProperty("pageType", "mobilePage");
            page.addProperty("mobile", String.join("@", numbers));
            page.addProperty("countryCallingCode", String.join("@", codes));
        }
        response.json(StubJson.ok(page));
        return true;
    }

    private static String oneKeyLogin(JsonObject body) {
        String mobile = RegisterEndpoints.provenMobile(text(body, "processToken"));
        if (mobile == null) return StubJson.error(RegisterEndpoints.SESSION_EXPIRED, "The sign-in has expired, try again");
        Accounts.Account account = Accounts.find(mobile);
        if (account == null) return StubJson.error("3031", "This number has no account");
        return StubJson.ok(LoginEndpoints.userInfo(account, body, LoginEndpoints.ONE_KEY));
    }
}
