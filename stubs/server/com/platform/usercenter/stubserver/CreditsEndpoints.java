// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The credit service under {@code /credits/}: each account's credit balance, its sign-in days and the
 * gifts its sign-ins earned, kept in memory by ssoid ({@link Accounts} says whose token it is).
 * <ul>
 * <li>{@code query/v2/sign-info}: balance, days signed in a row, whether today is signed; the app's own
 * request for it (opID 73, at the host's root) gets it in the app's envelope {"result" (10000 for
 * success), "resultMsg", "data"};</li>
 * <li>{@code route/v3/sign}: signs today in once (5 credits, 15 on the 7th day in a row; a gift on the
 * 3rd and 7th day); a second sign-in the same day is refused with 10105;</li>
 * <li>{@code query/v2/sign-gifts}, {@code query/v2/sign-gift-detail}: the gifts, from that state;</li>
 * <li>{@code query/v2/sign-rule}: the rules above, for the request's region;</li>
 * <li>{@code api/813/sign-page/sign-info}: the sign page: balance, days in a row, today's state and the
 * week's time line from yesterday (while a streak runs) or today, each day's credits and gift;
 * {@code query/v2/sign-page/sign-info-calendar}: the gift days of that time line;</li>
 * <li>{@code api/813/sign-page/earn-credits}, {@code cost-credits}: this server has no credit tasks or
 * goods, so both tabs list none; {@code query/flip-windows}: no promotion is running;</li>
 * <li>{@code api/portal/vip-enable}: VIP is offered to no district here (the VIP service's error).</li>
 * </ul>
 * A request is answered 10202 when its token is unknown and 10001 when its sign does not match its
 * parameters. GETs under {@code /credits/market/} and {@code /credits/html/} are the credit pages.
 */
public final class CreditsEndpoints implements StubServer.Endpoints {
    public static final int CODE_OK = 200;
    public static final int CODE_BAD_SIGN = 10001;
    public static final int CODE_ALREADY_SIGNED = 10105;
    public static final int CODE_LOGIN_EXPIRED = 10202;
    /** Fields of a credit request that are not signed (the sign, the biz header, the country). */
    private static final Set<String> UNSIGNED = Set.of("sign", "bizHeader", "country");

    private static final CreditsEndpoints INSTANCE = new CreditsEndpoints();
    private static boolean installed;

    /** Today, for the server; tests move it to another day. */
    public static volatile LocalDate today = LocalDate.now();

    static final class Gift {
        final String id;
        final String name;
        final String couponCode;
        final long grantTime;

        Gift(String id, String name, String couponCode, long grantTime) {
            this.id = id;
            this.name = name;
            this.couponCode = couponCode;
            this.grantTime = grantTime;
        }
    }

    static final class Ledger {
        int balance;
        int continuousDays;
        LocalDate lastSignDay;
        final List<Gift> gifts = new ArrayList<>();
    }

    private final Map<String, Ledger> ledgers = new ConcurrentHashMap<>();

    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** The account signs in today, as the sign page does; the reply the app would get. */
    public static String signIn(String token) {
        Accounts.Account account = Accounts.byToken(token);
        if (account == null) return reply(CODE_LOGIN_EXPIRED, "login expired", null);
        Ledger ledger = INSTANCE.ledger(account);
        synchronized (ledger) {
            return sign(ledger);
        }
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        boolean app = "/query/v2/sign-info".equals(request.path);
        if (!answer(app ? "/credits/query/v2/sign-info" : request.path, request, response)) {
            return false;
        }
        if (app) {
            JsonObject reply = JsonParser.parseString(new String(response.body, StandardCharsets.UTF_8)).getAsJsonObject();
            int code = reply.remove("code").getAsInt();
            reply.addProperty("result", code == CODE_OK ? 10000 : code);
            if (reply.has("message")) reply.add("resultMsg", reply.remove("message"));
            response.json(reply.toString());
        }
        return true;
    }

    private boolean answer(String path, StubServer.Request request, StubServer.Response response) throws IOException {
        if (!path.startsWith("/credits/")) {
            return false;
        }
        String op = path.substring("/credits/".length());
        if ("GET".equals(request.method)) {
            if (op.startsWith("market/") || op.startsWith("html/")) {
                response.bytes("text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<title>Credits</title></head><body><h1>Credits</h1><p>" + op + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return true;
            }
            return false;
        }
        JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        if ("api/portal/vip-enable".equals(op)) {
            response.json(vipNotOffered());
            return true;
        }
        Accounts.Account account = Accounts.byToken(text(body.get("token")));
        if (account == null) {
            response.json(reply(CODE_LOGIN_EXPIRED, "login expired", null));
            return true;
        }
        if (!signOf(body).equals(text(body.get("sign")))) {
            response.json(reply(CODE_BAD_SIGN, "sign mismatch", null));
            return true;
        }
        Ledger ledger = ledger(account);
        synchronized (ledger) {
            switch (op) {
                case "query/v2/sign-info":
                    response.json(reply(CODE_OK, null, signInfo(ledger)));
                    return true;
                case "route/v3/sign":
                    response.json(sign(ledger));
                    return true;
                case "query/v2/sign-rule":
                    response.json(reply(CODE_OK, null, new com.google.gson.JsonPrimitive(rules(text(body.get("region"))))));
                    return true;
                case "query/v2/sign-gifts":
                    response.json(reply(CODE_OK, null, gifts(ledger, intOf(body.get("page"), 1), intOf(body.get("size"), 10))));
                    return true;
                case "api/813/sign-page/sign-info":
                    response.json(reply(CODE_OK, null, signPage(ledger)));
                    return true;
                case "query/v2/sign-page/sign-info-calendar":
                    JsonObject calendar = new JsonObject();
                    JsonArray giftDays = new JsonArray();
                    for (JsonElement day : timeLine(ledger)) {
                        if (day.getAsJsonObject().get("needShowGift").getAsBoolean()) {
                            giftDays.add(day);
                        }
                    }
                    calendar.add("timeLineList", giftDays);
                    response.json(reply(CODE_OK, null, calendar));
                    return true;
                case "api/813/sign-page/earn-credits":
                    JsonObject earn = new JsonObject();
                    earn.addProperty("earnCreditsDescription", "Earn credits");
                    earn.add("signTaskModuleDTOList", new JsonArray());
                    response.json(reply(CODE_OK, null, earn));
                    return true;
                case "api/813/sign-page/cost-credits":
                    JsonObject cost = new JsonObject();
                    cost.addProperty("costCreditsDescription", "Spend credits");
                    cost.add("costCreditsModules", new JsonArray());
                    response.json(reply(CODE_OK, null, cost));
                    return true;
                case "query/flip-windows":
                    response.json(reply(CODE_OK, null, null));
                    return true;
                case "query/v2/sign-gift-detail":
                    response.json(giftDetail(ledger, text(body.get("giftId"))));
                    return true;
                default:
                    response.status(404).json(reply(404, "no such credit endpoint: " + op, null));
                    return true;
            }
        }
    }

    private Ledger ledger(Accounts.Account account) {
        return ledgers.computeIfAbsent(account.ssoid, ssoid -> new Ledger());
    }

    private static JsonObject signInfo(Ledger ledger) {
        JsonObject data = new JsonObject();
        data.addProperty("amount", ledger.balance);
        data.addProperty("continuousTimes", signedInARow(ledger));
        data.addProperty("todayStatus", today.equals(ledger.lastSignDay));
        data.addProperty("expiredAmount", 0);
        return data;
    }

    /** Days in a row up to today or yesterday; 0 once a day was missed. */
    private static int signedInARow(Ledger ledger) {
        if (ledger.lastSignDay == null || ledger.lastSignDay.isBefore(today.minusDays(1))) {
            return 0;
        }
        return ledger.continuousDays;
    }

    private static String sign(Ledger ledger) {
        if (today.equals(ledger.lastSignDay)) {
            return reply(CODE_ALREADY_SIGNED, "You have already signed in today", null);
        }
        ledger.continuousDays = signedInARow(ledger) + 1;
        ledger.lastSignDay = today;
        int credits = creditsOfDay(ledger.continuousDays);
        ledger.balance += credits;
        JsonObject data = new JsonObject();
        data.addProperty("signCredit", credits);
        data.addProperty("continuousTimes", ledger.continuousDays);
        data.addProperty("creditBalance", String.valueOf(ledger.balance));
        int dayOfWeek = ledger.continuousDays % 7;
        if (dayOfWeek == 3 || dayOfWeek == 0) {
            String id = "G" + (ledger.gifts.size() + 1);
            Gift gift = new Gift(id, dayOfWeek == 3 ? "3-day coupon" : "7-day coupon",
                    "CPN-" + id + "-" + ledger.continuousDays, System.currentTimeMillis());
            ledger.gifts.add(gift);
            data.addProperty("signGiftStatus", "HAVE_SIGN_GIFT");
            data.addProperty("giftId", gift.id);
            data.addProperty("giftType", "COUPON");
        } else {
            data.addProperty("signGiftStatus", "NO_SIGN_GIFT");
        }
        return reply(CODE_OK, null, data);
    }

    /** Credits for the n-th day in a row: 15 on every 7th, else 5. */
    private static int creditsOfDay(int n) {
        return n % 7 == 0 ? 15 : 5;
    }

    /**
     * The seven days the sign page shows: from yesterday while a streak runs (today is then the 2nd
     * day), else from today; each with its credits and whether it gives a gift (3rd and 7th in a row).
     */
    private static JsonArray timeLine(Ledger ledger) {
        boolean signedToday = today.equals(ledger.lastSignDay);
        int inARow = signedInARow(ledger);
        int todayN = signedToday ? inARow : inARow + 1;
        boolean streak = signedToday ? inARow > 1 : inARow > 0;
        JsonArray days = new JsonArray();
        for (int k = streak ? -1 : 0; days.size() < 7; k++) {
            int n = todayN + k;
            boolean gift = n % 7 == 3 || n % 7 == 0;
            JsonObject day = new JsonObject();
            day.addProperty("time", today.plusDays(k).toString());
            day.addProperty("credit", creditsOfDay(n));
            day.addProperty("needShowGift", gift);
            if (gift) {
                day.addProperty("giftTips", n % 7 == 3 ? "3-day coupon" : "7-day coupon");
                // the sign-in gifts run all the time here; a day not signed yet still gives its gift
                day.addProperty("inActivityTime", true);
                day.addProperty("receiveGift", k > 0 || k == 0 && !signedToday);
            }
            days.add(day);
        }
        return days;
    }

    private static JsonObject signPage(Ledger ledger) {
        JsonObject data = new JsonObject();
        data.addProperty("amount", ledger.balance);
        data.addProperty("continuousTimes", signedInARow(ledger));
        data.addProperty("todaySignStatus", today.equals(ledger.lastSignDay));
        data.addProperty("expiredCredit", 0);
        data.addProperty("processToken", Integer.toHexString(System.identityHashCode(ledger)) + "-" + today);
        data.add("timeLine", timeLine(ledger));
        return data;
    }

    /** The VIP service's answer: VIP is not offered in the caller's district. */
    private static String vipNotOffered() {
        JsonObject error = new JsonObject();
        error.addProperty("code", 1200);
        error.addProperty("message", "VIP is not offered in this district");
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.add("error", error);
        return new Gson().toJson(reply);
    }

    private static int intOf(JsonElement value, int fallback) {
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    /** The sign-in rules this server applies, as the rules page shows them. */
    private static String rules(String region) {
        return "<h3>Sign-in rules (" + region + ")</h3><p>Sign in once a day for 5 credits; the 7th day in a row"
                + " gives 15 credits.</p><p>The 3rd and the 7th day in a row also give a coupon gift.</p>"
                + "<p>Missing a day starts the count again.</p>";
    }

    /** The page (from 1) of the gifts, newest first. */
    private static JsonArray gifts(Ledger ledger, int page, int size) {
        JsonArray list = new JsonArray();
        int newest = ledger.gifts.size() - 1 - (page - 1) * size;
        for (int i = newest; i >= 0 && i > newest - size; i--) {
            Gift gift = ledger.gifts.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("giftId", gift.id);
            item.addProperty("giftName", gift.name);
            item.addProperty("giftType", "COUPON");
            item.addProperty("grantTime", gift.grantTime);
            list.add(item);
        }
        return list;
    }

    private static String giftDetail(Ledger ledger, String giftId) {
        for (Gift gift : ledger.gifts) {
            if (gift.id.equals(giftId)) {
                JsonObject data = new JsonObject();
                data.addProperty("giftName", gift.name);
                data.addProperty("giftType", "COUPON");
                data.addProperty("couponCode", gift.couponCode);
                data.addProperty("giftDesc", "<p>One coupon per order; enter the code at checkout.</p>");
                data.addProperty("grantTime", gift.grantTime);
                return reply(CODE_OK, null, data);
            }
        }
        return reply(404, "no such gift: " + giftId, null);
    }

    /** MD5 of "name=value&" over the signed fields in name order, nulls left out (the app's ParamSerializer). */
    static String signOf(JsonObject body) {
        Map<String, String> values = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!UNSIGNED.contains(entry.getKey()) && !entry.getValue().isJsonNull()) {
                values.put(entry.getKey(), text(entry.getValue()));
            }
        }
        return StubJson.signOf(values);
    }

    private static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String reply(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        if (message != null) reply.addProperty("message", message);
        if (data != null) reply.add("data", data);
        return new Gson().toJson(reply);
    }
}
