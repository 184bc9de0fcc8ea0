// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The server as the message box and push use it (the message center's list and remove are
 * answered by {@link LauncherEndpoints}, whose inbox they read). POSTs of a signed JSON body answered
 * in the envelope {"success":...,"data":...,"error":...}:
 * <ul>
 * <li>{@code messagebox/get-config}: the message box white list (which package may put which message
 * type into the box, with its priority), its version and the most messages the box holds. The
 * operator's edits ({@link #allow}) raise the version.</li>
 * </ul>
 */
public final class MessagesEndpoints implements StubServer.Endpoints {
    private static final MessagesEndpoints INSTANCE = new MessagesEndpoints();
    private static boolean installed;

    private static final class WhiteListItem {
        final String businessPackage;
        final String businessType;
        final int priority;

        WhiteListItem(String businessPackage, String businessType, int priority) {
            this.businessPackage = businessPackage;
            this.businessType = businessType;
            this.priority = priority;
        }
    }

    private final List<WhiteListItem> whiteList = new ArrayList<>();
    private int version = 1;
    private int maxMessageNum = 3;

    /** Registers these endpoints once (and the launcher's, whose inbox the message center reads). */
    public static synchronized String install() {
        String url = LauncherEndpoints.install();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** The operator lets a package put messages of a type into the box; the config version goes up. */
    public static void allow(String businessPackage, String businessType, int priority) {
        synchronized (INSTANCE) {
            INSTANCE.whiteList.removeIf(item -> item.businessPackage.equals(businessPackage)
                    && item.businessType.equals(businessType));
            INSTANCE.whiteList.add(new WhiteListItem(businessPackage, businessType, priority));
            INSTANCE.version++;
        }
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method) || !"/messagebox/get-config".equals(request.path)) {
            return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        if (!body.has("sign") || !LauncherEndpoints.signOf(body).equals(body.get("sign").getAsString())) {
            response.json(error("1002", "bad sign"));
            return true;
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            JsonArray items = new JsonArray();
            for (WhiteListItem item : whiteList) {
                JsonObject json = new JsonObject();
                json.addProperty("businessPackage", item.businessPackage);
                json.addProperty("businessType", item.businessType);
                json.addProperty("priority", item.priority);
                items.add(json);
            }
            data.add("businessConfigList", items);
            data.addProperty("maxMessageNum", maxMessageNum);
            data.addProperty("version", version);
        }
        response.json(ok(data));
        return true;
    }
}
