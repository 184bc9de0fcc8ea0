// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The country service the sign-in screens' country pickers ask; its data is the table of countries
 * and regions below (name, region code, calling code; the first is the default). POSTs of the signed
 * body {timestamp, sign} (the MD5 of "timestamp=...&"; a wrong sign is refused with 1002):
 * <ul>
 * <li>{@code country/country-list}: the region codes of the countries the service supports.</li>
 * <li>{@code country/countries-calling-codes}: every country with its calling code, and the default one.</li>
 * </ul>
 * {@code config/register-configurations} (an empty POST) answers the sign-up rules per country below: the age
 * under which a user there is a minor, and the countries whose users get the instructions tips.
 */
public final class CountryEndpoints implements StubServer.Endpoints {
    private static boolean installed;

    private static final String[][] COUNTRIES = {
            {"China", "CN", "+86"}, {"Australia", "AU", "+61"}, {"Bangladesh", "BD", "+880"},
            {"Brazil", "BR", "+55"}, {"Egypt", "EG", "+20"}, {"France", "FR", "+33"},
            {"Germany", "DE", "+49"}, {"Hong Kong", "HK", "+852"}, {"India", "IN", "+91"},
            {"Indonesia", "ID", "+62"}, {"Japan", "JP", "+81"}, {"Kenya", "KE", "+254"},
            {"Malaysia", "MY", "+60"}, {"Mexico", "MX", "+52"}, {"Nigeria", "NG", "+234"},
            {"Pakistan", "PK", "+92"}, {"Philippines", "PH", "+63"}, {"Saudi Arabia", "SA", "+966"},
            {"Singapore", "SG", "+65"}, {"Taiwan", "TW", "+886"}, {"Thailand", "TH", "+66"},
            {"United Kingdom", "GB", "+44"}, {"United States", "US", "+1"}, {"Vietnam", "VN", "+84"},
    };

    private static final Map<String, Integer> MINOR_AGES = Map.of("US", 13, "GB", 13, "FR", 15, "DE", 16);
    private static final List<String> INSTRUCTIONS_COUNTRIES = List.of("FR", "DE");

    /**
     * The row (name, region code, calling code) of the first of the codes that is a region code or calling code of the
     * table ("SG", "+65", "65"); China's, the default, when none is.
     */
    static String[] countryOf(String... codes) {
        for (String code : codes) {
            for (String[] country : COUNTRIES) {
                if (code != null && (code.equalsIgnoreCase(country[1]) || country[2].equals("+" + code.replaceFirst("^\\+", "")))) {
                    return country;
                }
            }
        }
        return COUNTRIES[0];
    }

    /** Registers the country endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(new CountryEndpoints());
            installed = true;
        }
        return url;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if ("POST".equals(request.method) && request.path.endsWith("/config/register-configurations")) {
            JsonObject config = new JsonObject();
            config.add("minorRestrictionMap", new Gson().toJsonTree(MINOR_AGES));
            config.add("instructionsCountryList", new Gson().toJsonTree(INSTRUCTIONS_COUNTRIES));
            response.json(StubJson.ok(config));
            return true;
        }
        boolean supported = request.path.endsWith("/country/country-list");
        if (!"POST".equals(request.method) || !supported && !request.path.endsWith("/country/countries-calling-codes")) {
            return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        String timestamp = text(body, "timestamp");
        if (timestamp == null || !StubJson.signOf(Map.of("timestamp", timestamp)).equals(text(body, "sign"))) {
            response.json(StubJson.error("1002", "sign invalid"));
            return true;
        }
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (String[] country : COUNTRIES) {
            if (supported) {
                list.add(country[1]);
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("name", country[0]);
            entry.addProperty("language", country[1]);
            entry.addProperty("mobilePrefix", country[2]);
            list.add(entry);
        }
        if (supported) {
            data.add("isoCodes", list);
        } else {
            data.add("countryList", list);
            data.addProperty("defaultCountryName", COUNTRIES[0][0]);
            data.addProperty("defaultCountryCode", COUNTRIES[0][1]);
            data.addProperty("defaultCountryCallingCode", COUNTRIES[0][2]);
        }
        response.json(StubJson.ok(data));
        return true;
    }
}
