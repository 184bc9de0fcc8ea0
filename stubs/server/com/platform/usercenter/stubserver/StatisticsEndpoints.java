// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The servers of the statistics, track and cloud-config SDKs. Cloud config: {@code /cloudconfig/file}
 * answers the newest published version of a file config (304 when the device has it), and
 * {@code /cloudconfig/config?configCode=autoreport} the dynamic-UI report switch. Track:
 * {@code /v1/track/{moduleId}} keeps the uploaded events. Statistics (com.heytap.statistics):
 * {@code /v1/config/{12,13,14}} hand out the secret key, the data filter (the events defined with
 * {@link #defineEvent}) and the global config (whose upload host is the host the request came to); {@code /v1/upload/{type}} takes an upload framed as 4-byte little-endian length, 4-byte
 * key id and the AES-CBC ciphertext of the gzipped JSON, decrypts it with the key it issued under
 * that id and keeps the records. An unknown key id answers 440, which makes the client fetch the
 * key again.
 */
public final class StatisticsEndpoints implements StubServer.Endpoints {
    private static final StatisticsEndpoints INSTANCE = new StatisticsEndpoints();
    private static boolean installed;

    /** Secret keys issued, by key id. */
    final Map<Integer, String> keys = new ConcurrentHashMap<>();
    /** Track uploads (head and events) accepted, per module id, in arrival order. */
    final Map<Long, List<JSONObject>> trackUploads = new ConcurrentHashMap<>();
    /** Files published per config code of the cloud-config SDK, and their versions. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Integer> fileVersions = new ConcurrentHashMap<>();
    /** Whether dynamic-UI reports are switched on (config "autoreport"). */
    volatile boolean autoReport;
    /** Common events the data filter lets through: app id, then log tag, then event ids. */
    final Map<String, Map<String, List<String>>> definedEvents = new ConcurrentHashMap<>();
    /** Uploads decrypted and accepted, per data type, in arrival order. */
    final Map<Integer, List<JSONObject>> uploads = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Registers the endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** Lets the data filter take the app's common event (log tag and event id). */
    public static synchronized void defineEvent(int appId, String logTag, String eventId) {
        INSTANCE.definedEvents.computeIfAbsent(String.valueOf(appId), a -> new ConcurrentHashMap<>())
                .computeIfAbsent(logTag, t -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(eventId);
    }

    /** The uploads of one data type the server has accepted so far. */
    public static List<JSONObject> uploads(int dataType) {
        List<JSONObject> list = INSTANCE.uploads.get(dataType);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }


    /** The track events the server has accepted for a module so far. */
    public static List<JSONObject> trackEvents(long moduleId) {
        List<JSONObject> events = new ArrayList<>();
        for (JSONObject upload : INSTANCE.trackUploads.getOrDefault(moduleId, Collections.emptyList())) {
            JSONArray body = upload.optJSONArray("body");
            for (int i = 0; body != null && i < body.length(); i++) {
                events.add(body.optJSONObject(i));
            }
        }
        return events;
    }

    /** Publishes a new version of a file config (what the config console does); returns it. */
    public static int publishFile(String configCode, byte[] content) {
        INSTANCE.files.put(configCode, content);
        return INSTANCE.fileVersions.merge(configCode, 1, Integer::sum);
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        String path = request.path;
        try {
            if (path.startsWith("/v1/config/")) {
                config(Integer.parseInt(path.substring("/v1/config/".length())), request, response);
                return true;
            }
            if ("/cloudconfig/file".equals(path)) {
                String code = request.param("configCode");
                Integer version = code == null ? null : fileVersions.get(code);
                if (version == null) {
                    response.status(404).json("{\"code\":404,\"message\":\"no file config\"}");
                } else if (Integer.parseInt(request.param("version")) >= version) {
                    response.status(304);
                } else {
                    response.header("Config-Version", String.valueOf(version)).bytes("application/zip", files.get(code));
                }
                return true;
            }
            if ("/cloudconfig/config".equals(path) && "autoreport".equals(request.param("configCode"))) {
                JSONObject row = new JSONObject().put("0", String.valueOf(autoReport));
                response.json(new JSONObject().put("code", 0).put("data", new JSONArray().put(row)).toString());
                return true;
            }
            if (path.startsWith("/v1/track/") && "POST".equals(request.method)) {
                track(Long.parseLong(path.substring("/v1/track/".length())), request, response);
                return true;
            }
            if (path.startsWith("/v1/upload/") && "POST".equals(request.method)) {
                upload(Integer.parseInt(path.substring("/v1/upload/".length())), request, response);
                return true;
            }
        } catch (NumberFormatException e) {
            response.status(404).json("{\"code\":404}");
            return true;
        } catch (Exception e) {
            response.status(500).json("{\"code\":500,\"message\":" + JSONObject.quote(String.valueOf(e)) + "}");
            return true;
        }
        return false;
    }

    private void config(int type, StubServer.Request request, StubServer.Response response) throws Exception {
        String checksum = request.param("checksum");
        if (type == 12 && request.body.length > 0) {
            checksum = new JSONObject(gunzip(request.body)).optString("checksum");
        }
        JSONObject data;
        if (type == 12) {
            // A client already holding a key the server knows keeps it.
            if (checksum != null && checksum.startsWith("key-") && keys.containsKey(Integer.parseInt(checksum.substring(4)))) {
                response.bytes("application/json", gzip("{\"code\":304}")).header("Content-Encoding", "gzip");
                return;
            }
            int keyId = keys.size() + 1;
            String key = randomKey();
            keys.put(keyId, key);
            data = new JSONObject().put("checksum", "key-" + keyId).put("secretKeyID", keyId).put("secretKey", key);
        } else if (type == 13) {
            JSONArray events = new JSONArray();
            for (Map.Entry<String, Map<String, List<String>>> app : definedEvents.entrySet()) {
                JSONArray businesses = new JSONArray();
                for (Map.Entry<String, List<String>> tag : app.getValue().entrySet()) {
                    JSONArray trackings = new JSONArray();
                    for (String eventId : tag.getValue()) {
                        trackings.put(new JSONObject().put("evid", eventId).put("trigger", 1));
                    }
                    businesses.put(new JSONObject().put("evcate", tag.getKey()).put("store_type", 0).put("eventTrackings", trackings));
                }
                events.put(new JSONObject().put("appID", app.getKey()).put("businesses", businesses));
            }
            String sum = "data-" + events.toString().hashCode();
            if (sum.equals(checksum)) {
                response.json("{\"code\":304}");
                return;
            }
            data = new JSONObject().put("checksum", sum).put("events", events).put("rules", new JSONObject());
        } else if (type == 14) {
            String host = "http://" + request.header("Host");
            String uploadHost = new JSONObject().put("cDefault", host).put("eDefault", host).put("wDefault", host).toString();
            JSONObject conf = new JSONObject()
                    .put("uploadPeriod", 5).put("appPauseTimeout", 30).put("keepDataDuration", 128).put("limit", 100)
                    .put("dataConfigUpdatePeriod", 12).put("globalConfigUpdatePeriod", 12).put("keyConfigUpdatePeriod", 12)
                    .put("hostName", host).put("uploadHost", uploadHost).put("interval", 3600000L).put("regionFilter", "");
            data = new JSONObject().put("checksum", "global-1").put("conf", conf);
            if ("global-1".equals(checksum)) {
                response.json("{\"code\":304}");
                return;
            }
        } else {
            response.json("{\"code\":404}");
            return;
        }
        String body = new JSONObject().put("code", 200).put("data", data).toString();
        if (type == 12) {
            response.bytes("application/json", gzip(body)).header("Content-Encoding", "gzip");
        } else {
            response.json(body);
        }
    }

    private void upload(int type, StubServer.Request request, StubServer.Response response) throws Exception {
        byte[] frame = request.body;
        if (frame.length < 8) {
            response.json("{\"code\":400}");
            return;
        }
        int length = littleEndian(frame, 0);
        int keyId = littleEndian(frame, 4);
        String key = keys.get(keyId);
        if (key == null) {
            response.json("{\"code\":440,\"message\":\"unknown key\"}");
            return;
        }
        if (length != frame.length) {
            response.json("{\"code\":400,\"message\":\"bad length\"}");
            return;
        }
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        byte[] plain = cipher.doFinal(frame, 8, frame.length - 8);
        JSONObject upload = new JSONObject(gunzip(plain));
        upload.put("appIdParam", request.param("appId"));
        uploads.computeIfAbsent(type, t -> Collections.synchronizedList(new ArrayList<>())).add(upload);
        response.json("{\"code\":200}");
    }

    /** A track upload: {"head": {...}, "body": [events]}; each event needs its sequence id. */
    private void track(long moduleId, StubServer.Request request, StubServer.Response response) throws Exception {
        JSONObject upload = new JSONObject(request.bodyText());
        JSONArray body = upload.optJSONArray("body");
        if (upload.optJSONObject("head") == null || body == null) {
            response.json("{\"code\":400,\"message\":\"head and body expected\"}");
            return;
        }
        for (int i = 0; i < body.length(); i++) {
            if (body.getJSONObject(i).optString("sequence_id").isEmpty()) {
                response.json("{\"code\":400,\"message\":\"event without sequence_id\"}");
                return;
            }
        }
        trackUploads.computeIfAbsent(moduleId, m -> Collections.synchronizedList(new ArrayList<>())).add(upload);
        response.json("{\"code\":200}");
    }

    private String randomKey() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private static int littleEndian(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16
                | (bytes[offset + 3] & 0xff) << 24;
    }

    static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    static String gunzip(byte[] bytes) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return new String(StubServer.readAll(in), StandardCharsets.UTF_8);
        }
    }
}
