// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * The account server as the launcher screen (the VIP home) and its first-start pages (statement,
 * permission prompt, terms) use it. All calls are POSTs of a signed JSON body (sign = MD5 of
 * "name=value&" over the other fields in name order) answered in the envelope
 * {"success":...,"data":...,"error":...}:
 * <ul>
 * <li>{@code v7.0/homepage/service-list}: the service groups; a signed-in user also gets the member
 * group, their points/coins balances and any group {@link #announceGroup announced} for them, which
 * holds no services yet and comes without a serviceList.</li>
 * <li>{@code v7.0/banner/banner-list}: the banners (a signed-in user gets one more).</li>
 * <li>{@code account/user-info}: the signed-in user's profile.</li>
 * <li>{@code v1.0/message-center/message/user/lastest-message | list | remove}: the user's
 * messages; reading the list marks them read, remove deletes some or all.</li>
 * <li>{@code config/domain-whitelist-configurations}, {@code system/get-config}: the web domain
 * white list (the host the request came to) and the system switches.</li>
 * </ul>
 * GETs: {@code /html/userTerm.html}, {@code /html/privacyPolicy.html} (the terms pages), the account
 * documents the app names ({@code /document/heytap/[oversea/]<folder>/<name>_<language tag>.html}: account
 * statement, register terms, family sharing, credits shop, privacy policy) and
 * {@code /launcher/img/<name>.png} (service icons and banner art, drawn on request).
 * State lives in memory: users are created by {@link #signIn}, which returns their token.
 */
public final class LauncherEndpoints implements StubServer.Endpoints {
    private static boolean installed;
    /** The account documents: folder/file name to title. */
    private static final Map<String, String> DOCUMENTS = Map.of(
            "accountStatement/accountStatement", "Account Statement",
            "registration/register", "Registration Terms",
            "familyShare/familyShare", "Family Sharing",
            "creditsShop/creditsShop", "Credits Shop",
            "privacyPolicy/privacyPolicy", "Privacy Policy");
    private static final java.util.regex.Pattern DOCUMENT =
            java.util.regex.Pattern.compile("/document/heytap/(?:oversea/)?(\\w+)/(\\w+)_([A-Za-z0-9-]+)\\.html");
    private static final LauncherEndpoints INSTANCE = new LauncherEndpoints();

    /** Users by ssoid (the account's, from {@link Accounts}). */
    final Map<String, User> users = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    static final class User {
        final String token;
        final String userName;
        final String ssoid;
        String nickName;
        boolean nameModified;
        long credits = 120;
        long coinsFen = 1250;
        final List<Message> messages = new ArrayList<>();
        /** Groups listed for the user before any service is in them: sent without a serviceList. */
        final List<String> emptyGroups = new ArrayList<>();
        User(String token, String userName, String ssoid) {
            this.token = token;
            this.userName = userName;
            this.ssoid = ssoid;
        }
    }

    static final class Message {
        final String id;
        final String title;
        final String content;
        final long createTime;
        boolean read;
        Message(String id, String title, String content, long createTime) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.createTime = createTime;
        }
    }

    /** Registers the launcher endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /**
     * Creates a user (account name, generated ssoid, a welcome message) and returns the token the
     * app sends as userToken.
     */
    public static String signIn(String userName) {
        Accounts.Account account = Accounts.find(userName);
        if (account == null) account = Accounts.create(userName, null, null);
        String token = Accounts.issueToken(account);
        userOf(token);
        return token;
    }

    /** The launcher's record of the account that holds the token (from any area's endpoints), made on first use. */
    private static User userOf(String token) {
        Accounts.Account account = Accounts.byToken(token);
        if (account == null) return null;
        User known = INSTANCE.users.get(account.ssoid);
        if (known != null) return known;
        String userName = account.userName != null ? account.userName : account.phone;
        User user = new User(token, userName, account.ssoid);
        user.messages.add(new Message(String.valueOf(INSTANCE.ids.incrementAndGet()), "Welcome",
                "Hello " + userName + ", your account is ready.", System.currentTimeMillis()));
        INSTANCE.users.put(account.ssoid, user);
        return user;
    }

    /** Lists a service group for the user that holds no services yet. */
    public static void announceGroup(String token, String groupName) {
        User user = userOf(token);
        if (user != null) {
            synchronized (user) {
                user.emptyGroups.add(groupName);
            }
        }
    }

    /** Adds a message to the user's inbox (unread). */
    public static void sendMessage(String token, String title, String content) {
        User user = userOf(token);
        if (user != null) {
            synchronized (user) {
                user.messages.add(new Message(String.valueOf(INSTANCE.ids.incrementAndGet()), title, content,
                        System.currentTimeMillis()));
            }
        }
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        String path = request.path;
        if ("GET".equals(request.method)) {
            if (path.equals("/html/userTerm.html")) {
                response.bytes("text/html;charset=utf-8", page("User Agreement",
                        "These terms govern your use of User Center accounts, points and membership services.")
                        .getBytes(StandardCharsets.UTF_8));
                return true;
            }
            if (path.equals("/html/privacyPolicy.html")) {
                response.bytes("text/html;charset=utf-8", page("Privacy Policy",
                        "We collect your account ID and device details to provide account and membership services.")
                        .getBytes(StandardCharsets.UTF_8));
                return true;
            }
            java.util.regex.Matcher document = DOCUMENT.matcher(path);
            if (document.matches() && DOCUMENTS.containsKey(document.group(1) + "/" + document.group(2))) {
                response.bytes("text/html;charset=utf-8", page(DOCUMENTS.get(document.group(1) + "/" + document.group(2)),
                        "Language: " + document.group(3) + (path.contains("/oversea/") ? " (overseas)" : ""))
                        .getBytes(StandardCharsets.UTF_8));
                return true;
            }
            if (path.startsWith("/launcher/img/") && path.endsWith(".png")) {
                String name = path.substring("/launcher/img/".length(), path.length() - 4);
                // an avatar the user uploaded (ProfileEndpoints keeps it as Base64) replaces the drawn one
                Accounts.Account owner = name.startsWith("avatar_") ? Accounts.find(name.substring("avatar_".length())) : null;
                if (owner != null && owner.fields.containsKey("avatar")) {
                    response.bytes("image/png", java.util.Base64.getMimeDecoder().decode(owner.fields.get("avatar")));
                    return true;
                }
                response.bytes("image/png", png(name));
                return true;
            }
            return false;
        }
        if (!"POST".equals(request.method)) {
            return false;
        }
        String op = path.startsWith("/") ? path.substring(1) : path;
        switch (op) {
            case "v7.0/homepage/service-list":
            case "v7.0/banner/banner-list":
            case "account/user-info":
            case "v1.0/message-center/message/user/lastest-message":
            case "v1.0/message-center/message/user/list":
            case "v1.0/message-center/message/user/remove":
            case "config/domain-whitelist-configurations":
            case "system/get-config":
                break;
            default:
                return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        if (body.has("sign") && !signOf(body).equals(body.get("sign").getAsString())) {
            response.json(error("1002", "bad sign"));
            return true;
        }
        String token = body.has("userToken") && !body.get("userToken").isJsonNull()
                ? body.get("userToken").getAsString() : null;
        User user = userOf(token);
        if (token != null && user == null) {
            response.json(error("1112", "token invalid"));
            return true;
        }
        String base = "http://" + request.header("Host") + "/";
        switch (op) {
            case "v7.0/homepage/service-list":
                response.json(ok(serviceList(user, base)));
                return true;
            case "v7.0/banner/banner-list":
                response.json(ok(bannerList(user, base)));
                return true;
            case "config/domain-whitelist-configurations": {
                JsonObject data = new JsonObject();
                JsonArray domains = new JsonArray();
                domains.add(String.valueOf(request.header("Host")).replaceFirst(":\\d+$", ""));
                data.add("domains", domains);
                data.add("scanDomains", domains.deepCopy());
                response.json(ok(data));
                return true;
            }
            case "system/get-config": {
                JsonObject data = new JsonObject();
                data.addProperty("upgradeByMarket", false);
                data.addProperty("upgradeByMarketOverseas", false);
                response.json(ok(data));
                return true;
            }
            default:
                break;
        }
        // the rest needs a signed-in user
        if (user == null) {
            response.json(error("1111", "sign in first"));
            return true;
        }
        synchronized (user) {
            switch (op) {
                case "account/user-info":
                    response.json(ok(profile(user, base)));
                    return true;
                case "v1.0/message-center/message/user/lastest-message":
                    response.json(ok(latest(user)));
                    return true;
                case "v1.0/message-center/message/user/list":
                    response.json(ok(list(user, intOf(body, "pageNo", 1), intOf(body, "pageSize", 10))));
                    return true;
                default:
                    response.json(ok(remove(user, body)));
                    return true;
            }
        }
    }

    private JsonObject serviceList(User user, String base) {
        JsonObject data = new JsonObject();
        data.addProperty("creditBalance", user == null ? "0" : String.valueOf(user.credits));
        data.addProperty("kbBalance", user == null ? "0" : String.valueOf(user.coinsFen));
        data.add("creditLinkInfo", webLink(base + "html/points.html"));
        data.add("kbLinkInfo", webLink(base + "html/coins.html"));
        JsonArray groups = new JsonArray();
        groups.add(group("account", "Account", base,
                service("cloud", "Cloud service", "Back up photos, contacts and notes", 1),
                service("findphone", "Find my phone", "Locate, ring or lock a lost phone", 2)));
        if (user != null) {
            groups.add(group("member", "Member benefits", base,
                    service("coupons", "Coupons", "Coupons for " + user.userName, 1),
                    service("points", "Points mall", user.credits + " points to spend", 2)));
            synchronized (user) {
                for (String name : user.emptyGroups) {
                    JsonObject empty = new JsonObject();
                    empty.addProperty("groupID", name);
                    empty.addProperty("groupName", name);
                    groups.add(empty);
                }
            }
        }
        data.add("serviceGroup", groups);
        return data;
    }

    private JsonObject group(String id, String name, String base, JsonObject... services) {
        JsonObject group = new JsonObject();
        group.addProperty("groupID", id);
        group.addProperty("groupName", name);
        JsonArray list = new JsonArray();
        for (JsonObject service : services) {
            String serviceId = service.get("serviceId").getAsString();
            service.addProperty("serviceIcon", base + "launcher/img/" + serviceId + ".png");
            service.add("linkInfo", webLink(base + "html/" + serviceId + ".html"));
            list.add(service);
        }
        group.add("serviceList", list);
        return group;
    }

    private static JsonObject service(String id, String name, String description, int order) {
        JsonObject service = new JsonObject();
        service.addProperty("serviceId", id);
        service.addProperty("serviceName", name);
        service.addProperty("serviceDes", description);
        service.addProperty("serviceOrder", order);
        service.addProperty("isUserEnable", true);
        service.addProperty("needLogin", false);
        // each service can be switched off on the phone (the service switches in settings), under its id
        service.addProperty("serviceMark", id);
        service.addProperty("localControl", true);
        return service;
    }

    private JsonObject bannerList(User user, String base) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(banner(base, "spring", 1));
        if (user != null) {
            list.add(banner(base, "member", 2));
        }
        data.addProperty("banner", "home");
        data.add("bannerList", list);
        return data;
    }

    private JsonObject banner(String base, String name, int order) {
        JsonObject banner = new JsonObject();
        banner.addProperty("imgUrl", base + "launcher/img/banner_" + name + ".png");
        banner.addProperty("order", order);
        banner.add("linkInfo", webLink(base + "html/banner_" + name + ".html"));
        return banner;
    }

    private static JsonObject webLink(String url) {
        JsonObject detail = new JsonObject();
        detail.addProperty("linkType", "WEB");
        detail.addProperty("linkUrl", url);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject link = new JsonObject();
        link.add("linkDetail", details);
        return link;
    }

    private JsonObject profile(User user, String base) {
        JsonObject data = new JsonObject();
        Accounts.Account account = Accounts.find(user.ssoid);
        String nickName = account != null && account.fields.containsKey("nickName") ? account.fields.get("nickName") : user.nickName;
        data.addProperty("userName", nickName != null ? nickName : user.userName);
        data.addProperty("accountName", user.userName);
        data.addProperty("ssoid", user.ssoid);
        data.addProperty("nameHasModified", user.nameModified || nickName != null);
        data.addProperty("avatarUrl", base + "launcher/img/avatar_" + user.ssoid + ".png");
        if (account != null) {
            data.addProperty("country", account.fields.getOrDefault("country", "CN"));
            // the profile fields other endpoints keep (ProfileEndpoints)
            for (String field : new String[]{"realName", "firstName", "lastName", "sex", "birthday"}) {
                data.addProperty(field, account.fields.get(field));
            }
            data.addProperty("privacyAuthorizationStatus", Integer.parseInt(account.fields.getOrDefault("privacyAuthorizationStatus", "0")));
        }
        data.addProperty("status", "NORMAL");
        if (account != null && account.phone != null && account.phone.length() > 7) {
            data.addProperty("maskedMobile", account.phone.substring(0, 3) + "****" + account.phone.substring(7));
        }
        if (account != null && account.email != null) data.addProperty("maskedEmail", SecurityEndpoints.masked(account.email));
        return data;
    }

    private JsonObject latest(User user) {
        JsonObject data = new JsonObject();
        int unread = 0;
        Message newest = null;
        for (Message message : user.messages) {
            if (!message.read) unread++;
            if (newest == null || message.createTime >= newest.createTime) newest = message;
        }
        data.addProperty("unread", unread);
        if (newest != null) {
            JsonObject lastest = new JsonObject();
            lastest.addProperty("title", newest.title);
            lastest.addProperty("content", newest.content);
            lastest.addProperty("createTime", newest.createTime);
            lastest.addProperty("type", "TEXT");
            data.add("lastest", lastest);
        }
        return data;
    }

    private JsonObject list(User user, int pageNo, int pageSize) {
        List<Message> sorted = new ArrayList<>(user.messages);
        sorted.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < sorted.size() && i < from + pageSize; i++) {
            Message message = sorted.get(i);
            message.read = true;
            JsonObject item = new JsonObject();
            item.addProperty("messageId", message.id);
            item.addProperty("title", message.title);
            item.addProperty("content", message.content);
            item.addProperty("type", "TEXT");
            item.addProperty("createTime", message.createTime);
            item.addProperty("serviceAccountName", "User Center");
            page.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("dataList", page);
        data.add("pageInfoRes", new JsonObject());
        return data;
    }

    private JsonObject remove(User user, JsonObject body) {
        int before = user.messages.size();
        boolean all = body.has("all") && body.get("all").getAsBoolean();
        if (all) {
            user.messages.clear();
        } else if (body.has("messageIdList") && body.get("messageIdList").isJsonArray()) {
            List<String> gone = new ArrayList<>();
            for (JsonElement id : body.getAsJsonArray("messageIdList")) gone.add(id.getAsString());
            for (Iterator<Message> it = user.messages.iterator(); it.hasNext(); ) {
                if (gone.contains(it.next().id)) it.remove();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("removed", before - user.messages.size());
        return data;
    }

    /** MD5 of "name=value&" over the body's fields except sign, in name order, nulls left out. */
    static String signOf(JsonObject body) {
        Map<String, String> values = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getKey().equals("sign") || entry.getValue().isJsonNull()) continue;
            values.put(entry.getKey(), text(entry.getValue()));
        }
        return StubJson.signOf(values);
    }

    /** A field's value as the app's Java object prints it (a list as "[a, b]"). */
    private static String text(JsonElement value) {
        if (value.isJsonArray()) {
            List<String> parts = new ArrayList<>();
            for (JsonElement e : value.getAsJsonArray()) parts.add(text(e));
            return parts.toString();
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static int intOf(JsonObject body, String name, int fallback) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : fallback;
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** A small square in a colour taken from the name, so different art tells apart. */
    private static byte[] png(String name) throws IOException {
        int rgb = 0xFF000000 | (name.hashCode() & 0x00FFFFFF);
        boolean banner = name.startsWith("banner_");
        BufferedImage image = new BufferedImage(banner ? 320 : 48, banner ? 120 : 48, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
