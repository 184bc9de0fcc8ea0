// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.error;
import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;

/**
 * The account server's profile calls, answered from the shared {@link Accounts} store: each
 * account's profile lives in its {@code fields} (nickName, nameModified, realName, firstName, lastName,
 * sex, birthday, privacyAuthorizationStatus, addresses as JSON, avatar as Base64), so an edit shows wherever the profile is read (the launcher's user info included).
 * All calls are POSTs of a JSON body carrying the user's {@code userToken}, answered in the envelope
 * {"success":...,"data":...,"error":...}.
 */
public final class ProfileEndpoints implements StubServer.Endpoints {
    private static boolean installed;

    /** Registers the profile endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(new ProfileEndpoints());
            installed = true;
        }
        return url;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method)) return false;
        String op = request.path.startsWith("/") ? request.path.substring(1) : request.path;
        switch (op) {
            case "v5.0/update-user-name":
            case "account/modify-realname":
            case "v5.0/update-sex":
            case "v5.0/update-birthday":
            case "delivery-address/list":
            case "delivery-address/add":
            case "delivery-address/delete":
            case "regions":
            case "real-name/query":
            case "v5.8/account/update-privacy-authorization-status":
            case "v5.0/update-avatar":
            case "api/account/user-info":
            case "api/profile/v8.0/basic-info":
                break;
            default:
                return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        Accounts.Account account = StubJson.account(body, "1112", response);
        if (account == null) return true;
        synchronized (account) {
            response.json(answer(op, body, account));
        }
        return true;
    }

    private static String answer(String op, JsonObject body, Accounts.Account account) {
        JsonObject data = new JsonObject();
        switch (op) {
            case "v5.0/update-user-name": {
                String name = text(body, "userName");
                if (name == null || name.trim().isEmpty()) return error("3001", "user name is empty");
                Accounts.Account holder = Accounts.find(name);
                if ((holder != null && holder != account) || nickNameTaken(name, account)) {
                    return error("3002", "user name is taken");
                }
                account.fields.put("nickName", name);
                account.fields.put("nameModified", "true");
                data.addProperty("accountName", account.userName != null ? account.userName : account.phone);
                return ok(data);
            }
            case "account/modify-realname": {
                String first = text(body, "firstName");
                String last = text(body, "lastName");
                if (first == null || first.isEmpty()) return error("3003", "real name is empty");
                String realName = last == null || last.isEmpty() ? first : first + " " + last;
                account.fields.put("realName", realName);
                account.fields.put("firstName", first);
                if (last != null) account.fields.put("lastName", last);
                data.addProperty("realName", realName);
                data.addProperty("firstName", first);
                data.addProperty("lastName", last);
                return ok(data);
            }
            case "v5.0/update-sex": {
                String sex = text(body, "sex");
                if (!"0".equals(sex) && !"1".equals(sex)) return error("3004", "sex must be 0 or 1");
                account.fields.put("sex", sex);
                // the saved value is the reply's data (the personal center reads it as a string)
                return ok(new JsonPrimitive(sex));
            }
            case "delivery-address/list":
                return ok(addresses(account));
            case "delivery-address/add":
                return saveAddress(body, account);
            case "delivery-address/delete": {
                JsonArray list = addresses(account);
                String id = text(body, "addressId");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("addressId").getAsString().equals(id)) {
                        list.remove(i);
                        account.fields.put("addresses", list.toString());
                        return ok(data);
                    }
                }
                return error("3007", "no such address");
            }
            case "regions":
                return ok(REGIONS);
            case "v5.0/update-avatar": {
                String avatar = text(body, "base64Avatar");
                if (avatar == null || avatar.trim().isEmpty()) return error("3009", "avatar is empty");
                account.fields.put("avatar", avatar);
                return ok(new JsonPrimitive(true));
            }
            case "api/account/user-info":
            case "api/profile/v8.0/basic-info": {
                // the personal center's profile: nickname (else the account name), account, name parts, gender, birthday
                String nickName = account.fields.get("nickName");
                String accountName = account.userName != null ? account.userName : account.phone;
                data.addProperty("userName", nickName != null ? nickName : accountName);
                data.addProperty("accountName", accountName);
                data.addProperty("ssoid", account.ssoid);
                data.addProperty("country", account.fields.getOrDefault("country", "CN"));
                data.addProperty("avatarUrl", StubServer.baseUrl() + "/launcher/img/avatar_" + account.ssoid + ".png");
                for (String field : new String[]{"realName", "firstName", "lastName", "sex", "birthday"}) {
                    data.addProperty(field, account.fields.get(field));
                }
                data.addProperty("status", account.password == null ? "FREE_PWD" : "NORMAL");
                data.addProperty("userStatus", account.password == null ? "FREE_PWD" : "NORMAL");
                data.addProperty("realNameStatus", account.fields.getOrDefault("certificateStatus", "UNAUTHENTICATED"));
                if (account.phone != null && account.phone.length() > 7) {
                    data.addProperty("maskedMobile", account.phone.substring(0, 3) + "****" + account.phone.substring(7));
                }
                if (account.email != null) data.addProperty("maskedEmail", SecurityEndpoints.masked(account.email));
                return ok(data);
            }
            case "real-name/query": {
                data.addProperty("certificateStatus", account.fields.getOrDefault("certificateStatus", "UNAUTHENTICATED"));
                data.addProperty("realName", account.fields.get("realName"));
                String idNumber = account.fields.get("realNameId");
                if (idNumber != null) {
                    data.addProperty("idNumber", idNumber.charAt(0) + "****************" + idNumber.charAt(idNumber.length() - 1));
                }
                return ok(data);
            }
            case "v5.8/account/update-privacy-authorization-status": {
                String status = text(body, "privacyAuthorizationStatus");
                if (!"0".equals(status) && !"1".equals(status)) return error("3008", "status must be 0 or 1");
                account.fields.put("privacyAuthorizationStatus", status);
                return ok(data);
            }
            default: {
                String birthday = text(body, "birthday");
                if (birthday == null || !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                    return error("3005", "birthday must be yyyy-MM-dd");
                }
                account.fields.put("birthday", birthday);
                return ok(new JsonPrimitive(birthday));
            }
        }
    }

    /** The account's delivery addresses (at most five), kept as JSON in its fields. */
    private static JsonArray addresses(Accounts.Account account) {
        String json = account.fields.get("addresses");
        return json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static String saveAddress(JsonObject body, Accounts.Account account) {
        for (String required : new String[]{"contact", "mobile", "detailAddress"}) {
            String value = text(body, required);
            if (value == null || value.trim().isEmpty()) return error("3006", required + " is empty");
        }
        JsonArray list = addresses(account);
        String id = text(body, "addressId");
        JsonObject address = null;
        for (JsonElement each : list) {
            if (each.getAsJsonObject().get("addressId").getAsString().equals(id)) address = each.getAsJsonObject();
        }
        if (address == null) {
            if (list.size() >= 5) return error("3009", "five addresses at most");
            address = new JsonObject();
            address.addProperty("addressId", account.ssoid + "-" + System.nanoTime());
            list.add(address);
        }
        for (String field : new String[]{"contact", "mobile", "countryCode", "countryName", "provinceId", "provinceName",
                "cityId", "cityName", "regionId", "regionName", "detailAddress", "postCode", "tag"}) {
            address.addProperty(field, text(body, field));
        }
        boolean isDefault = list.size() == 1 || (body.has("defaultAddress") && body.get("defaultAddress").getAsBoolean());
        if (isDefault) {
            for (JsonElement each : list) each.getAsJsonObject().addProperty("defaultAddress", false);
        }
        address.addProperty("defaultAddress", isDefault);
        account.fields.put("addresses", list.toString());
        // the saved address's id (a plain value, which both the legacy and the new address pages read)
        return ok(new JsonPrimitive(address.get("addressId").getAsString()));
    }

    /** The region tree the address pages pick from: country, province, city, district. */
    private static final JsonArray REGIONS = new JsonArray();

    static {
        JsonObject china = region("CN", "China", "provices");
        JsonObject guangdong = region("44", "Guangdong", "cities");
        JsonObject shenzhen = region("4403", "Shenzhen", "regions");
        shenzhen.getAsJsonArray("regions").add(region("440305", "Nanshan", null));
        shenzhen.getAsJsonArray("regions").add(region("440304", "Futian", null));
        guangdong.getAsJsonArray("cities").add(shenzhen);
        china.getAsJsonArray("provices").add(guangdong);
        JsonObject beijing = region("11", "Beijing", "cities");
        JsonObject city = region("1101", "Beijing", "regions");
        city.getAsJsonArray("regions").add(region("110108", "Haidian", null));
        beijing.getAsJsonArray("cities").add(city);
        china.getAsJsonArray("provices").add(beijing);
        REGIONS.add(china);
        REGIONS.add(region("SG", "Singapore", null));
    }

    private static JsonObject region(String id, String name, String children) {
        JsonObject region = new JsonObject();
        region.addProperty("id", id);
        region.addProperty("name", name);
        if (children != null) region.add(children, new JsonArray());
        return region;
    }

    private static boolean nickNameTaken(String name, Accounts.Account self) {
        Accounts.Account other = Accounts.withField("nickName", name);
        return other != null && other != self;
    }
}
