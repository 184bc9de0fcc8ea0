// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The feedback service of the server stand-in (feedback SDK, com.customer.feedback.sdk): the
 * cloud config of the feedback hosts, the feedback pages, the new-reply poll, the log file upload
 * and the log-to-feedback link. State is in memory: feedbacks per device (duid header), their
 * unread replies, uploaded files.
 */
public final class FeedbackEndpoints implements StubServer.Endpoints {

    static final class Feedback {
        final String fid;
        final String duid;
        final String content;
        int unreadReplies;
        String logUrl;

        Feedback(String fid, String duid, String content) {
            this.fid = fid;
            this.duid = duid;
            this.content = content;
        }
    }

    private static final Map<String, Feedback> FEEDBACKS = new LinkedHashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(1000);
    private static boolean registered;

    /**
     * Starts the server and registers these endpoints once; returns the base URL. The SDK's
     * hosts are pointed here by UrlConfig.setDefaultUrls(base + "/", base + "/api/utility/upload")
     * and CloudConfigCtrl.setConfigServer(base).
     */
    public static synchronized String install() {
        String base = StubServer.start();
        if (!registered) {
            StubServer.register(new FeedbackEndpoints());
            registered = true;
        }
        return base;
    }

    /** A device files a feedback (what the feedback page posts); returns its id. */
    public static synchronized String addFeedback(String duid, String content) {
        Feedback feedback = new Feedback("fb" + IDS.incrementAndGet(), duid, content);
        FEEDBACKS.put(feedback.fid, feedback);
        return feedback.fid;
    }

    /** Customer service answers a feedback: one more unread reply for its device. */
    public static synchronized void reply(String fid) {
        FEEDBACKS.get(fid).unreadReplies++;
    }

    /** The log file linked to a feedback, or null. */
    public static synchronized byte[] logOf(String fid) {
        Feedback feedback = FEEDBACKS.get(fid);
        if (feedback == null || feedback.logUrl == null) return null;
        return FILES.get(feedback.logUrl.substring(feedback.logUrl.lastIndexOf('/') + 1));
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) {
        String base = "http://" + request.header("Host");
        String path = request.path;
        try {
            if (path.equals("/cloudconfig/config")) {
                if (!"swithUrl".equals(request.param("configCode"))) return false;
                // Each service area has its own feedback hosts.
                String area = request.param("area").toLowerCase();
                JSONObject row = new JSONObject().put("1", base + "/" + area + "/page").put("2", base + "/" + area + "/rest");
                response.json(new JSONObject().put("code", 0).put("data", new JSONArray().put(row)).toString());
                return true;
            }
            if (path.equals("/index/newreply")) {
                response.json(newReplies(request.header("duid")));
                return true;
            }
            if (path.equals("/index/detail")) {
                page(response, detail(request.param("fid")));
                return true;
            }
            if (path.equals("/index/index") || path.equals("/index/feedback")
                    || path.matches("/[a-z]+/page(/.*)?")) {
                page(response, "<h1>Feedback</h1><p>" + path + "</p>");
                return true;
            }
            if (path.equals("/api/utility/upload")) {
                response.json(upload(base, multipart(request)));
                return true;
            }
            if (path.equals("/index/logpath")) {
                response.json(linkLog(multipart(request)));
                return true;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    private static void page(StubServer.Response response, String body) {
        response.bytes("text/html;charset=utf-8",
                ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** Unread replies of the device's feedbacks, with the detail page of the first. */
    private static synchronized String newReplies(String duid) throws JSONException {
        int count = 0;
        JSONArray info = new JSONArray();
        for (Feedback feedback : FEEDBACKS.values()) {
            if (feedback.duid.equals(duid) && feedback.unreadReplies > 0) {
                count += feedback.unreadReplies;
                info.put(new JSONObject().put("url", "index/detail?fid=" + feedback.fid));
            }
        }
        return new JSONObject().put("reply_num", String.valueOf(count)).put("info", info).toString();
    }

    /** Opening a feedback's detail page reads its replies. */
    private static synchronized String detail(String fid) {
        Feedback feedback = FEEDBACKS.get(fid);
        if (feedback == null) return "<p>no such feedback</p>";
        feedback.unreadReplies = 0;
        return "<h1>" + feedback.content + "</h1>";
    }

    private static synchronized String upload(String base, Map<String, byte[]> parts) throws JSONException {
        byte[] file = parts.get("file");
        if (file == null || !"feedback".equals(text(parts.get("type")))) {
            return new JSONObject().put("errno", "1").put("msg", "no feedback file").toString();
        }
        String name = "log" + IDS.incrementAndGet() + ".gz";
        FILES.put(name, file);
        return new JSONObject().put("errno", "0").put("data", new JSONObject().put("url", base + "/files/" + name)).toString();
    }

    private static synchronized String linkLog(Map<String, byte[]> parts) throws JSONException {
        Feedback feedback = FEEDBACKS.get(text(parts.get("fid")));
        String url = text(parts.get("log_path"));
        if (feedback == null || url == null || !FILES.containsKey(url.substring(url.lastIndexOf('/') + 1))) {
            return new JSONObject().put("errno", "2").put("msg", "unknown feedback or file").toString();
        }
        feedback.logUrl = url;
        return new JSONObject().put("errno", "0").put("data", new JSONObject().put("fid", feedback.fid)).toString();
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /** The named parts of a multipart/form-data body (parts without a name are skipped). */
    static Map<String, byte[]> multipart(StubServer.Request request) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = type.substring(at + 9).split("[;,]")[0].trim();
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        List<String> chunks = new ArrayList<>(List.of(body.split("--" + java.util.regex.Pattern.quote(boundary), -1)));
        for (String chunk : chunks) {
            if (chunk.startsWith("\r\n")) chunk = chunk.substring(2);
            int end = chunk.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = chunk.substring(0, end);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) continue;
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            String content = chunk.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
