// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.error;
import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The cloud server the cloud guide asks (POSTs of a JSON body holding {@code userToken}): whether the
 * account turned cloud sync on with mixed data before ({@code /api/client/v8.5/cloud/switch}), the
 * account's devices with cloud sync on ({@code .../account-active-devices}, this phone first, each
 * serial also masked) and turning sync off on some of them ({@code .../account-close-devices},
 * {@code bizData} their serials).
 * Kept per account in {@link Accounts.Account#fields}. Also the cloud web pages' domain of a region
 * ({@code httpdns/v1/get_region_dns}) and those pages (service agreement, privacy policy).
 */
public final class CloudEndpoints implements StubServer.Endpoints {
    private static final CloudEndpoints INSTANCE = new CloudEndpoints();
    private static final String MIXED = "cloud.mixedSync";
    private static final String DEVICES = "cloud.devices";
    private static boolean installed;

    /** Registers these endpoints once; returns the server's base URL. */
    public static synchronized String install() {
        String url = LauncherEndpoints.install();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** Another phone of the account turns cloud sync on (so the account has synced mixed data). */
    public static synchronized void syncOn(String token, String deviceSN, String model, String osVersion, String cloudVersion) {
        Accounts.Account account = Accounts.byToken(token);
        JsonArray devices = devices(account);
        JsonObject device = new JsonObject();
        device.addProperty("deviceSN", deviceSN);
        device.addProperty("desensitizationDeviceSN", deviceSN.replaceAll("(?<=..).(?=..)", "*"));
        device.addProperty("deviceModel", model);
        device.addProperty("osVersion", osVersion);
        device.addProperty("clientVersion", cloudVersion);
        device.addProperty("lastSyncTime", System.currentTimeMillis());
        devices.add(device);
        account.fields.put(DEVICES, devices.toString());
        account.fields.put(MIXED, "true");
    }

    /** The serials of the account's devices with cloud sync on. */
    public static synchronized List<String> devicesOf(String token) {
        JsonArray devices = devices(Accounts.byToken(token));
        String[] serials = new String[devices.size()];
        for (int i = 0; i < serials.length; i++) serials[i] = text(devices.get(i).getAsJsonObject(), "deviceSN");
        return Arrays.asList(serials);
    }

    /**
     * The cloud web domain of the body's {@code regionCode}: this server under the region's folder
     * ({@code ocloudWebDNS}, album domain alike), in the {code, errmsg, data} form of the DNS service.
     */
    private static void regionDns(StubServer.Request request, StubServer.Response response) {
        JsonObject reply = new JsonObject();
        String region;
        try {
            region = text(JsonParser.parseString(request.bodyText()).getAsJsonObject(), "regionCode");
        } catch (RuntimeException e) {
            region = null;
        }
        if (region == null || !region.matches("[A-Za-z]+")) {
            reply.addProperty("code", 400);
            reply.addProperty("errmsg", "regionCode missing");
        } else {
            String domain = "http://" + request.header("Host") + "/" + region.toLowerCase(java.util.Locale.ROOT);
            JsonObject data = new JsonObject();
            data.addProperty("ocloudWebDNS", domain);
            data.addProperty("albumDNS", domain + "/album");
            reply.addProperty("code", 200);
            reply.addProperty("errmsg", "");
            reply.add("data", data);
        }
        response.json(reply.toString());
    }

    /** The cloud service agreement and privacy policy pages of a region's web domain. */
    private static boolean webPage(String path, StubServer.Response response) {
        String[] parts = path.split("/");
        String region = parts[1].toUpperCase(java.util.Locale.ROOT);
        String title;
        if ("agreement".equals(parts[4])) {
            title = "Cloud service agreement (" + region + ")";
        } else if ("privacy".equals(parts[4])) {
            title = "Cloud privacy policy (" + region + ")";
        } else {
            return false;
        }
        response.bytes("text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return true;
    }

    private static JsonArray devices(Accounts.Account account) {
        String stored = account.fields.get(DEVICES);
        return stored == null ? new JsonArray() : JsonParser.parseString(stored).getAsJsonArray();
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        String path = request.path;
        if ("GET".equals(request.method) && path.matches("/[a-z]+/cloud/web/[a-z]+")) {
            return webPage(path, response);
        }
        if (!"POST".equals(request.method)) return false;
        if (path.endsWith("/httpdns/v1/get_region_dns")) {
            regionDns(request, response);
            return true;
        }
        if (!path.equals("/api/client/v8.5/cloud/switch") && !path.startsWith("/api/client/v810/cloud/transmission/")) {
            return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        Accounts.Account account = StubJson.account(body, "3031", response);
        if (account == null) return true;
        synchronized (CloudEndpoints.class) {
            if (path.endsWith("/cloud/switch")) {
                JsonObject data = new JsonObject();
                data.addProperty("status", "true".equals(account.fields.get(MIXED)));
                response.json(ok(data));
            } else if (path.endsWith("/account-active-devices")) {
                response.json(ok(devices(account)));
            } else if (path.endsWith("/account-close-devices")) {
                String serials = text(body, "bizData");
                if (serials == null || serials.isEmpty()) {
                    response.json(error("1001", "no device given"));
                    return true;
                }
                List<String> closing = Arrays.asList(serials.split(","));
                JsonArray left = new JsonArray();
                for (JsonElement device : devices(account)) {
                    if (!closing.contains(text(device.getAsJsonObject(), "deviceSN"))) left.add(device);
                }
                account.fields.put(DEVICES, left.toString());
                response.json(ok(new JsonPrimitive(serials)));
            } else {
                return false;
            }
        }
        return true;
    }
}
