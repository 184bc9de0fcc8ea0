// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.error;
import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The family-share server: POSTs of a signed JSON body to {@code /family-share/*}, holding
 * {@code userToken} (an {@link Accounts} token), answered in {"success":...,"data":...,"error":...}.
 * Families are kept per user: a manager invites another account by phone or e-mail; the invite shows
 * in that account's {@code invite-list}; accepting it makes the account a member; removing, leaving,
 * revoking and dissolving change what both sides see.
 */
public final class FamilyEndpoints implements StubServer.Endpoints {
    private static final FamilyEndpoints INSTANCE = new FamilyEndpoints();
    private static boolean installed;
    private static final String PREFIX = "/family-share/";

    private static final class Family {
        final long id;
        final String managerSsoid;
        /** Member ssoid to role (GROWNUP, CHILD, FRIEND), in joining order; the manager first. */
        final Map<String, String> members = new LinkedHashMap<>();

        Family(long id, String managerSsoid) {
            this.id = id;
            this.managerSsoid = managerSsoid;
            members.put(managerSsoid, "GROWNUP");
        }
    }

    private static final class Invite {
        final String messageId;
        final long familyId;
        final String fromSsoid;
        final String toSsoid;

        Invite(String messageId, long familyId, String fromSsoid, String toSsoid) {
            this.messageId = messageId;
            this.familyId = familyId;
            this.fromSsoid = fromSsoid;
            this.toSsoid = toSsoid;
        }
    }

    private final AtomicLong ids = new AtomicLong(7000);
    private final Map<Long, Family> families = new LinkedHashMap<>();
    private final List<Invite> invites = new ArrayList<>();

    /** Registers these endpoints once; returns the server's base URL. */
    public static synchronized String install() {
        String url = LauncherEndpoints.install();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** Another phone's user (signed in with the token) invites the account with this phone or e-mail. */
    public static String invite(String fromToken, String toLogin) {
        JsonObject body = new JsonObject();
        body.addProperty("userToken", fromToken);
        body.addProperty("mobile", toLogin);
        synchronized (INSTANCE) {
            return INSTANCE.answer("send-invite", body, Accounts.byToken(fromToken));
        }
    }

    /** Another phone's user (signed in with the token) accepts the invite their family manager sent. */
    public static String accept(String token) {
        Accounts.Account me = Accounts.byToken(token);
        synchronized (INSTANCE) {
            for (Invite invite : INSTANCE.invites) {
                if (invite.toSsoid.equals(me.ssoid)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("userToken", token);
                    body.addProperty("familyId", String.valueOf(invite.familyId));
                    return INSTANCE.answer("accept-invite", body, me);
                }
            }
        }
        return error("2005", "no such invite");
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method) || !request.path.startsWith(PREFIX)) {
            return false;
        }
        String action = request.path.substring(PREFIX.length());
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        if (!body.has("sign") || !signed(body)) {
            response.json(error("1002", "bad sign"));
            return true;
        }
        Accounts.Account me = StubJson.account(body, "1003", response);
        if (me == null) return true;
        synchronized (this) {
            response.json(answer(action, body, me));
        }
        return true;
    }

    private String answer(String action, JsonObject body, Accounts.Account me) {
        Family mine = familyOf(me.ssoid);
        switch (action) {
            case "member-list":
                return ok(mine == null ? new JsonArray() : members(mine, me.ssoid));
            case "invite-list": {
                JsonArray list = new JsonArray();
                for (Invite invite : invites) {
                    if (!invite.toSsoid.equals(me.ssoid)) continue;
                    Accounts.Account from = Accounts.find(invite.fromSsoid);
                    JsonObject item = new JsonObject();
                    item.addProperty("messageId", invite.messageId);
                    item.addProperty("invitorSsoid", invite.fromSsoid);
                    item.addProperty("invitorNickName", from == null ? null : from.fields.get("nickName"));
                    item.addProperty("invitorAccountName", from == null ? null : from.userName);
                    item.addProperty("hasFamily", mine != null);
                    item.addProperty("familyId", invite.familyId);
                    list.add(item);
                }
                return ok(list);
            }
            case "send-invite": {
                String mobile = text(body, "mobile");
                String email = text(body, "email");
                Accounts.Account to = Accounts.find(mobile != null && !mobile.isEmpty() ? mobile : email);
                // the app's codes for an invitee without an account: 1110801 (phone), 1110802 (e-mail)
                if (to == null) return mobile != null && !mobile.isEmpty()
                        ? error("1110801", "no account with this phone number")
                        : error("1110802", "no account with this e-mail");
                if (to.ssoid.equals(me.ssoid)) return error("2002", "you cannot invite yourself");
                if (mine != null && !mine.managerSsoid.equals(me.ssoid)) return error("2003", "only the manager invites");
                if (mine != null && mine.members.containsKey(to.ssoid)) return error("2004", "already a member");
                if (mine == null) {
                    mine = new Family(ids.incrementAndGet(), me.ssoid);
                    families.put(mine.id, mine);
                }
                final long familyId = mine.id;
                invites.removeIf(invite -> invite.familyId == familyId && invite.toSsoid.equals(to.ssoid));
                invites.add(new Invite(String.valueOf(ids.incrementAndGet()), familyId, me.ssoid, to.ssoid));
                return ok(null);
            }
            case "accept-invite": {
                Invite invite = inviteTo(me.ssoid, longOf(body, "familyId"));
                if (invite == null) return error("2005", "no such invite");
                if (mine != null) return error("2006", "already in a family");
                Family family = families.get(invite.familyId);
                invites.remove(invite);
                if (family == null) return error("2007", "the family was dissolved");
                family.members.put(me.ssoid, "GROWNUP");
                return ok(null);
            }
            case "ignore-invite": {
                Invite invite = inviteTo(me.ssoid, longOf(body, "familyId"));
                if (invite == null) return error("2005", "no such invite");
                invites.remove(invite);
                return ok(null);
            }
            case "cancel-invite": {
                String member = text(body, "memberSsoid");
                if (mine == null || !invites.removeIf(invite -> invite.familyId == familyOf(me.ssoid).id
                        && invite.toSsoid.equals(member))) {
                    return error("2005", "no such invite");
                }
                return ok(null);
            }
            case "remove-member": {
                String member = text(body, "memberSsoid");
                if (mine == null || !mine.managerSsoid.equals(me.ssoid)) return error("2003", "only the manager removes");
                if (member == null || member.equals(me.ssoid) || mine.members.remove(member) == null) {
                    return error("2008", "not a member");
                }
                return ok(null);
            }
            case "set-member-role": {
                String member = text(body, "memberSsoid");
                if (mine == null || !mine.managerSsoid.equals(me.ssoid)) return error("2003", "only the manager sets roles");
                if (!mine.members.containsKey(member)) return error("2008", "not a member");
                mine.members.put(member, text(body, "role"));
                return ok(null);
            }
            case "quit":
                if (mine == null) return error("2008", "not a member");
                if (mine.managerSsoid.equals(me.ssoid)) return dissolve(mine);
                mine.members.remove(me.ssoid);
                return ok(null);
            case "dissolved":
                if (mine == null || !mine.managerSsoid.equals(me.ssoid)) return error("2003", "only the manager dissolves");
                return dissolve(mine);
            default:
                return error("1004", "unknown request " + action);
        }
    }

    private String dissolve(Family family) {
        families.remove(family.id);
        invites.removeIf(invite -> invite.familyId == family.id);
        return ok(null);
    }

    /** Members (status true) then the accounts invited and not yet answering (status false). */
    private JsonArray members(Family family, String mySsoid) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> entry : family.members.entrySet()) {
            list.add(member(family, entry.getKey(), entry.getValue(), true, mySsoid));
        }
        for (Invite invite : invites) {
            if (invite.familyId == family.id) list.add(member(family, invite.toSsoid, "GROWNUP", false, mySsoid));
        }
        return list;
    }

    private static JsonObject member(Family family, String ssoid, String role, boolean joined, String mySsoid) {
        Accounts.Account account = Accounts.find(ssoid);
        JsonObject item = new JsonObject();
        item.addProperty("memberSsoid", ssoid);
        item.addProperty("accountName", account == null ? null : account.userName);
        item.addProperty("realName", account == null ? null : account.fields.get("realName"));
        item.addProperty("role", role);
        item.addProperty("manager", family.managerSsoid.equals(ssoid));
        item.addProperty("familyId", family.id);
        item.addProperty("status", joined);
        item.addProperty("myself", ssoid.equals(mySsoid));
        return item;
    }

    private Family familyOf(String ssoid) {
        for (Family family : families.values()) {
            if (family.members.containsKey(ssoid)) return family;
        }
        return null;
    }

    private Invite inviteTo(String ssoid, long familyId) {
        for (Invite invite : invites) {
            if (invite.toSsoid.equals(ssoid) && invite.familyId == familyId) return invite;
        }
        return null;
    }

    /** The app signs the MD5 of its sorted "key=value&" pairs, empty values left out (or kept, in the newer requests). */
    private static boolean signed(JsonObject body) {
        String sign = body.get("sign").getAsString();
        if (sign.equals(LauncherEndpoints.signOf(body))) return true;
        Map<String, String> values = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getKey().equals("sign") || entry.getValue().isJsonNull()) continue;
            String value = entry.getValue().getAsString();
            if (!value.isEmpty()) values.put(entry.getKey(), value);
        }
        return sign.equals(StubJson.signOf(values));
    }

    private static long longOf(JsonObject body, String key) {
        try {
            return Long.parseLong(text(body, key));
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
