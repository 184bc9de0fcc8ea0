// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.error;
import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account server as the account-security screens use it. Every call is a POST of
 * a JSON body holding the signed-in user's {@code userToken} (an {@link Accounts} token), answered in
 * the envelope {"success":...,"data":...,"error":...}. State per account lives in memory:
 * <ul>
 * <li>{@code v5.8/trusted-device/get-trusted-device-code}: the code another device asked for
 * (see {@link #requestDeviceCode}); none pending gives an empty code.</li>
 * <li>{@code account/online-device}, {@code device/list-login-record}: the devices signed in to the
 * account (see {@link #signInOnDevice}; the asking one is the local device) and every sign-in, with the
 * address it came from (every device here reaches the server from this machine); a sign-in through the
 * login endpoints records the device its request describes and the request's address.</li>
 * <li>{@code device/kickout-device}: logs the device with that (digested) token out; it is gone
 * from the lists and its token is refused.</li>
 * <li>{@code v5.6/screenpasswd/check-bind-screenpass}: whether the account bound a lock-screen
 * password ({@link #bindScreenPass}), with a process token and key for one password change.</li>
 * <li>{@code v5.0/update-login-password} (old password checked) and {@code v5.6/update-login-password}
 * (process token checked, new password sealed with its key): the password changes.</li>
 * <li>{@code real-name/query}: the account's real-name status ({@link #verifyRealName}), the id
 * number masked.</li>
 * <li>{@code api/device/v8.2/list-online-devices}, {@code api/card/query-entrance-info} (a login
 * reminder per other device), {@code api/client/v8.13/user-extra-profile-info} (the real-name
 * identity) and {@code api/client/v8.0/service-list} (the account's security services, with its
 * devices and real-name status): what the login-security provider asks for.</li>
 * <li>{@code v5.9/real-name/verify}: proves the account's real name with an 18-digit ID card number
 * whose check digit is right (2010003 otherwise) and that no other account proved (1112611, with
 * that account masked); {@code real-name/delete} removes it when the name and number given are the
 * proven ones (1112608 otherwise) and the account has a phone to prove it again (1112610).</li>
 * <li>{@code v4.0/user-verifycation/get-verifycation-list}: a safe-verification process for an
 * operation: its process token and the steps planned from what the account has: its password, or
 * without one a code sent to its phone or e-mail (one of them to choose when it has both), then for an
 * account without a phone an optional guide to link one (its web page);
 * {@code validate-password} checks the password (MD5) against the process's account (12412 when wrong)
 * and passes the step with a new process token; {@code validate-mobile} and {@code validate-email}
 * {@code /send-verifycation-code} send the process a new six-digit code (the phone's or mailbox's
 * inbox is {@link #lastSafeVerificationCode}) and {@code /validate-verifycation-code} checks it
 * (1112003 when wrong) and passes the step the same way; {@code complete-user-info/validate} passes it
 * when the full number (or e-mail) typed is the account's (1112013 otherwise);
 * {@code query-validate-result} gives a passed process its ticket, once (12501 while a step is open).</li>
 * <li>{@code v5.0/common-check/get-business-url}: the web page of the business asked (find password,
 * bind mobile ...), on this server; {@code GET /html/<name>.html} serves a plain page for each page it
 * named (businesses and verification steps).</li>
 * </ul>
 */
public final class SecurityEndpoints implements StubServer.Endpoints {
    private static final SecurityEndpoints INSTANCE = new SecurityEndpoints();
    private static boolean installed;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A device-code request another device made, by ssoid. */
    private final Map<String, JsonObject> pendingCodes = new ConcurrentHashMap<>();
    /** The devices signed in to each account (by ssoid), and every sign-in, newest last. */
    private final Map<String, List<Device>> devices = new ConcurrentHashMap<>();
    private final Map<String, List<Device>> signIns = new ConcurrentHashMap<>();
    /** The key of the password change each process token allows. */
    private final Map<String, String[]> processTokens = new ConcurrentHashMap<>();
    /**
     * Safe-verification processes by process token: the account's ssoid, whether its step is passed
     * and the code last texted for it.
     */
    private final Map<String, String[]> verifications = new ConcurrentHashMap<>();
    /** The last safe-verification code each phone (or e-mail) received: its inbox. */
    private final Map<String, String> inbox = new ConcurrentHashMap<>();
    /** The names of the web pages this server handed out (under /html/). */
    private final java.util.Set<String> pages = ConcurrentHashMap.newKeySet();

    /** A device (or browser) that signed in to an account. */
    static final class Device {
        final String token;
        final String deviceName;
        final String model;
        final String osVersion;
        final String androidVersion;
        final String loginPackage;
        final String area;
        final long loginTime;
        String ip = java.net.InetAddress.getLoopbackAddress().getHostAddress();
        /** How the device signed in: password, verification code, one-key, register, third-party or login ticket. */
        String loginMode = "Password";

        Device(String token, String deviceName, String model, String osVersion, String androidVersion,
               String loginPackage, String area, long loginTime) {
            this.token = token;
            this.deviceName = deviceName;
            this.model = model;
            this.osVersion = osVersion;
            this.androidVersion = androidVersion;
            this.loginPackage = loginPackage;
            this.area = area;
            this.loginTime = loginTime;
        }

        /** What the lists show in place of the token. */
        String encryptToken() {
            return Integer.toHexString(token.hashCode()) + Integer.toHexString(token.length());
        }
    }

    private SecurityEndpoints() {
    }

    /** Registers the security endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /**
     * Another device of the account asks for a verification code (to sign in, change the password
     * ...): the server makes a six-digit code that this account's signed-in phone can fetch.
     */
    public static String requestDeviceCode(String login, String deviceName, String businessType) {
        Accounts.Account account = Accounts.find(login);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject pending = new JsonObject();
        pending.addProperty("deviceName", deviceName);
        pending.addProperty("validateBusinessType", businessType);
        pending.addProperty("validateCode", code);
        pending.addProperty("length", String.valueOf(code.length()));
        INSTANCE.pendingCodes.put(account.ssoid, pending);
        return code;
    }

    /**
     * The account signs in on a device: a new token, the device joins the account's online devices
     * and a login record is written. Returns the token.
     */
    public static String signInOnDevice(String login, String deviceName, String model, String loginPackage,
                                        String area, long loginTime) {
        Accounts.Account account = Accounts.find(login);
        String token = Accounts.issueToken(account);
        Device device = new Device(token, deviceName, model, "V" + (11 + deviceName.length() % 3) + ".0", "13",
                loginPackage, area, loginTime);
        INSTANCE.devices.computeIfAbsent(account.ssoid, k -> new CopyOnWriteArrayList<>()).add(device);
        INSTANCE.signIns.computeIfAbsent(account.ssoid, k -> new CopyOnWriteArrayList<>()).add(device);
        return token;
    }

    /**
     * A sign-in through the login endpoints writes its record: the device the request's context names
     * (its model, else the client's User-Agent), the app it was for, the address it came from and how it signed in.
     */
    static void recordSignIn(Accounts.Account account, String token, StubServer.Request request, String loginMode) {
        if (request == null) return;
        JsonElement body = com.google.gson.JsonParser.parseString(request.bodyText());
        JsonObject context = body.isJsonObject() && body.getAsJsonObject().has("context")
                ? body.getAsJsonObject().getAsJsonObject("context") : new JsonObject();
        JsonArray packages = body.isJsonObject() && body.getAsJsonObject().has("packages")
                ? body.getAsJsonObject().getAsJsonArray("packages") : new JsonArray();
        String model = context.has("model") ? text(context, "model") : request.header("User-Agent");
        Device device = new Device(token, model, model, text(context, "colorOSVersion"), text(context, "osVerRelease"),
                packages.size() > 0 ? packages.get(0).getAsString() : null, "", System.currentTimeMillis());
        device.ip = request.exchange.getRemoteAddress().getAddress().getHostAddress();
        device.loginMode = loginMode;
        INSTANCE.signIns.computeIfAbsent(account.ssoid, k -> new CopyOnWriteArrayList<>()).add(device);
    }

    /** The last safe-verification code the server sent to the phone (or e-mail), or null. */
    public static String lastSafeVerificationCode(String phone) {
        return INSTANCE.inbox.get(phone);
    }

    /** The account binds a lock-screen password on its phone (the password change then asks for it). */
    public static void bindScreenPass(String login) {
        Accounts.find(login).fields.put("screenPassBound", "true");
    }

    /** The account's owner proves their real name and id number. */
    public static void verifyRealName(String login, String realName, String idNumber) {
        Accounts.Account account = Accounts.find(login);
        account.fields.put("realName", realName);
        account.fields.put("realNameId", idNumber);
        account.fields.put("certificateStatus", "AUTHENTICATED");
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        String page = request.path.replaceFirst("^/html/(.+)\\.html$", "$1");
        if ("GET".equals(request.method) && pages.contains(page)) {
            response.bytes("text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page
                    + "</title></head><body><h1>" + page + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (!"POST".equals(request.method)) {
            return false;
        }
        String op = request.path.startsWith("/") ? request.path.substring(1) : request.path;
        switch (op) {
            case "v5.8/trusted-device/get-trusted-device-code":
            case "account/online-device":
            case "device/list-login-record":
            case "device/kickout-device":
            case "v5.6/screenpasswd/check-bind-screenpass":
            case "v5.0/update-login-password":
            case "v5.6/update-login-password":
            case "real-name/query":
            case "api/device/v8.2/list-online-devices":
            case "api/client/v8.13/user-extra-profile-info":
            case "api/card/query-entrance-info":
            case "api/client/v8.0/service-list":
            case "v5.9/real-name/verify":
            case "real-name/delete":
            case "v4.0/user-verifycation/get-verifycation-list":
            case "v4.0/user-verifycation/validate-password":
            case "v4.0/user-verifycation/validate-mobile/send-verifycation-code":
            case "v4.0/user-verifycation/validate-mobile/validate-verifycation-code":
            case "v4.0/user-verifycation/validate-email/send-verifycation-code":
            case "v4.0/user-verifycation/validate-email/validate-verifycation-code":
            case "v4.0/user-verifycation/complete-user-info/validate":
            case "v4.0/user-verifycation/query-validate-result":
            case "v5.0/common-check/get-business-url":
                break;
            default:
                return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        if ("v5.0/common-check/get-business-url".equals(op)) {
            // a business's web page (find password, bind mobile ...); a signed-out page asks too
            String business = text(body, "businessType");
            JsonObject data = new JsonObject();
            data.addProperty("requestUrl", StubServer.baseUrl() + "/html/" + business + ".html");
            if (business != null) pages.add(business);
            response.json(business == null || business.isEmpty() ? error("1001", "businessType missing") : ok(data));
            return true;
        }
        if ("api/client/v8.0/service-list".equals(op) && Accounts.byToken(text(body, "userToken")) == null) {
            // signed out: the service groups alone, as VipServiceEndpoints answers
            JsonObject data = new JsonObject();
            data.add("serviceGroups", VipServiceEndpoints.serviceGroups());
            response.json(ok(data));
            return true;
        }
        Accounts.Account account = StubJson.account(body, "1112", response);
        if (account == null) return true;
        switch (op) {
            case "v5.8/trusted-device/get-trusted-device-code": {
                JsonObject pending = pendingCodes.remove(account.ssoid);
                response.json(ok(pending != null ? pending : new JsonObject()));
                return true;
            }
            case "account/online-device": {
                JsonArray list = new JsonArray();
                for (Device device : online(account)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("model", device.model);
                    item.addProperty("modelName", device.model);
                    item.addProperty("deviceName", device.deviceName);
                    item.addProperty("encryptToken", device.encryptToken());
                    item.addProperty("osRomVersion", device.osVersion);
                    item.addProperty("androidVersion", device.androidVersion);
                    item.addProperty("localDevice", device.token.equals(text(body, "userToken")));
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("onlineDeviceList", list);
                response.json(ok(data));
                return true;
            }
            case "device/list-login-record": {
                JsonArray online = new JsonArray();
                for (Device device : online(account)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("deviceName", device.deviceName);
                    item.addProperty("encryptToken", device.encryptToken());
                    item.addProperty("loginTime", device.loginTime);
                    item.addProperty("loginPackage", device.loginPackage);
                    item.addProperty("area", device.area);
                    item.addProperty("localDevice", device.token.equals(text(body, "userToken")));
                    online.add(item);
                }
                List<Device> records = new ArrayList<>(signIns.getOrDefault(account.ssoid, new ArrayList<>()));
                records.sort((a, b) -> Long.compare(b.loginTime, a.loginTime));
                JsonArray list = new JsonArray();
                for (Device device : records) {
                    JsonObject item = new JsonObject();
                    item.addProperty("area", device.area);
                    item.addProperty("deviceName", device.deviceName);
                    item.addProperty("deviceType", device.loginPackage == null ? "web" : "apk");
                    item.addProperty("ip", device.ip);
                    item.addProperty("loginMode", device.loginMode);
                    item.addProperty("loginPackage", device.loginPackage == null ? "" : device.loginPackage);
                    item.addProperty("loginSource", device.loginPackage == null ? "web" : "apk");
                    item.addProperty("loginTime", device.loginTime);
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("onlineDevices", online);
                data.add("loginRecords", list);
                response.json(ok(data));
                return true;
            }
            case "device/kickout-device": {
                String kicked = text(body, "kickoutToken");
                for (Device device : online(account)) {
                    if (device.encryptToken().equals(kicked)) {
                        Accounts.revoke(device.token);
                        devices.get(account.ssoid).remove(device);
                        response.json(ok(JsonNull.INSTANCE));
                        return true;
                    }
                }
                response.json(error("3003", "no such device"));
                return true;
            }
            case "v5.6/screenpasswd/check-bind-screenpass": {
                String processToken = "PT_" + Long.toHexString(RANDOM.nextLong());
                String passkey = Long.toHexString(RANDOM.nextLong());
                processTokens.put(processToken, new String[]{account.ssoid, passkey});
                JsonObject data = new JsonObject();
                data.addProperty("binded", "true".equals(account.fields.get("screenPassBound")) ? "binded" : "tobind");
                data.addProperty("processToken", processToken);
                data.addProperty("passkey", passkey);
                response.json(ok(data));
                return true;
            }
            case "v5.0/update-login-password": {
                String current = text(body, "currentPassword");
                if (account.password == null || !account.password.equals(current)) {
                    response.json(error("3008", "The current password is wrong"));
                    return true;
                }
                return changePassword(account, text(body, "newPassword"), response);
            }
            case "v5.6/update-login-password": {
                String[] process = processTokens.remove(String.valueOf(text(body, "processToken")));
                if (process == null || !process[0].equals(account.ssoid)) {
                    response.json(error("3009", "verify again"));
                    return true;
                }
                String sealed = text(body, "newPasswd");
                try {
                    return changePassword(account, open(sealed, process[1]), response);
                } catch (Exception e) {
                    response.json(error("3010", "the new password can't be read"));
                    return true;
                }
            }
            case "api/device/v8.2/list-online-devices": {
                JsonArray list = new JsonArray();
                for (Device device : online(account)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("model", device.model);
                    item.addProperty("modelName", device.model);
                    item.addProperty("deviceName", device.deviceName);
                    item.addProperty("deviceType", device.loginPackage == null ? "web" : "apk");
                    item.addProperty("encryptToken", device.encryptToken());
                    item.addProperty("osRomVersion", device.osVersion);
                    item.addProperty("androidVersion", device.androidVersion);
                    item.addProperty("localDevice", device.token.equals(text(body, "userToken")));
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("onlineDeviceList", list);
                data.add("onlineIotDeviceList", new JsonArray());
                response.json(ok(data));
                return true;
            }
            case "api/card/query-entrance-info": {
                JsonArray reminders = new JsonArray();
                for (Device device : online(account)) {
                    if (device.token.equals(text(body, "userToken"))) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("id", reminders.size() + 1);
                    item.addProperty("content", "Signed in on " + device.deviceName + " (" + device.area + ")");
                    reminders.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("vipEntranceList", new JsonArray());
                data.add("loginRemindList", reminders);
                response.json(ok(data));
                return true;
            }
            case "api/client/v8.13/user-extra-profile-info": {
                JsonArray identities = new JsonArray();
                if ("AUTHENTICATED".equals(account.fields.get("certificateStatus"))) {
                    String name = account.fields.get("realName");
                    JsonObject identity = new JsonObject();
                    identity.addProperty("identityType", "REAL_NAME");
                    identity.addProperty("identityName", "*" + name.substring(name.length() - 1));
                    identities.add(identity);
                }
                JsonObject data = new JsonObject();
                data.add("identityInfo", identities);
                data.add("propertyInfo", new JsonArray());
                data.addProperty("closeItems", false);
                response.json(ok(data));
                return true;
            }
            case "api/client/v8.0/service-list": {
                JsonObject data = new JsonObject();
                data.add("firstServiceGroup", securityServices(account));
                data.add("serviceGroups", VipServiceEndpoints.serviceGroups());
                response.json(ok(data));
                return true;
            }
            case "v5.9/real-name/verify": {
                String realName = text(body, "realName");
                String idNumber = text(body, "idNumber");
                if (realName == null || realName.isEmpty() || !validIdNumber(idNumber)) {
                    response.json(error("2010003", "The name and the ID card number do not match"));
                    return true;
                }
                Accounts.Account holder = Accounts.withField("realNameId", idNumber);
                if (holder != null && holder != account) {
                    JsonObject binding = new JsonObject();
                    String name = holder.userName == null ? holder.ssoid : holder.userName;
                    binding.addProperty("accountName", name.charAt(0) + "***" + name.charAt(name.length() - 1));
                    binding.addProperty("avatarUrl", "");
                    JsonArray bindings = new JsonArray();
                    bindings.add(binding);
                    JsonObject errorData = new JsonObject();
                    errorData.add("currentBinding", bindings);
                    JsonObject err = new JsonObject();
                    err.addProperty("code", "1112611");
                    err.addProperty("message", "This ID card number is bound to another account");
                    err.add("errorData", errorData);
                    JsonObject reply = new JsonObject();
                    reply.addProperty("success", false);
                    reply.add("error", err);
                    response.json(reply.toString());
                    return true;
                }
                verifyRealName(account.ssoid, realName, idNumber);
                response.json(ok(new JsonObject()));
                return true;
            }
            case "real-name/delete": {
                if (!"AUTHENTICATED".equals(account.fields.get("certificateStatus"))
                        || !String.valueOf(account.fields.get("realName")).equals(text(body, "realName"))
                        || !String.valueOf(account.fields.get("realNameId")).equals(text(body, "idNumber"))) {
                    response.json(error("1112608", "The name and the ID card number are not the proven ones"));
                    return true;
                }
                if (account.phone == null) {
                    response.json(error("1112610", "Bind a phone number first"));
                    return true;
                }
                account.fields.remove("realName");
                account.fields.remove("realNameId");
                account.fields.put("certificateStatus", "UNAUTHENTICATED");
                response.json(ok(new JsonObject()));
                return true;
            }
            case "real-name/query": {
                JsonObject data = new JsonObject();
                String idNumber = account.fields.get("realNameId");
                data.addProperty("certificateStatus", account.fields.getOrDefault("certificateStatus", "UNAUTHENTICATED"));
                if (idNumber != null) {
                    data.addProperty("realName", account.fields.get("realName"));
                    data.addProperty("idNumber", idNumber.charAt(0) + "****************" + idNumber.charAt(idNumber.length() - 1));
                }
                response.json(ok(data));
                return true;
            }
            case "v4.0/user-verifycation/get-verifycation-list": {
                if (text(body, "operateCode") == null || text(body, "operateCode").isEmpty()) {
                    response.json(error("1001", "operateCode missing"));
                    return true;
                }
                // the account's way to prove itself: its password, else a code sent to what it has bound
                // (one of them to choose); an account without a phone is then asked to link one (optional)
                JsonArray ways = new JsonArray();
                if (account.password != null) {
                    ways.add(step("validatePassword", "necessary", account.userName, null));
                } else {
                    if (account.phone != null) ways.add(step("validateMobile", "necessary", masked(account.phone), "MOBILE"));
                    if (account.email != null) ways.add(step("validateEmail", "necessary", masked(account.email), "EMAIL"));
                }
                if (ways.size() == 0) {
                    response.json(error("12501", "the account has no way to verify"));
                    return true;
                }
                String processToken = "VT_" + Long.toHexString(RANDOM.nextLong());
                verifications.put(processToken, new String[]{account.ssoid, "open", null});
                JsonArray auths = new JsonArray();
                auths.add(auth(1, ways, ways.size() > 1));
                if (account.phone == null) {
                    JsonArray guide = new JsonArray();
                    guide.add(step("bindMobile", "optional", "Link a mobile number", null));
                    auths.add(auth(2, guide, false));
                }
                JsonObject data = new JsonObject();
                data.addProperty("isPassAuth", false);
                data.addProperty("processToken", processToken);
                data.add("authList", auths);
                response.json(ok(data));
                return true;
            }
            case "v4.0/user-verifycation/validate-password": {
                String[] process = verifications.get(String.valueOf(text(body, "processToken")));
                if (process == null || !process[0].equals(account.ssoid)) {
                    response.json(error("12501", "no such verification"));
                    return true;
                }
                if (!StubJson.md5(account.password).equalsIgnoreCase(String.valueOf(text(body, "password")))) {
                    response.json(error("12412", "The password is wrong"));
                    return true;
                }
                return passStep(account, text(body, "processToken"), response);
            }
            case "v4.0/user-verifycation/validate-mobile/send-verifycation-code":
            case "v4.0/user-verifycation/validate-email/send-verifycation-code": {
                String processToken = String.valueOf(text(body, "processToken"));
                String[] process = verifications.get(processToken);
                String contact = op.contains("email") ? account.email : account.phone;
                if (process == null || !process[0].equals(account.ssoid) || contact == null) {
                    response.json(error("12501", "no such verification"));
                    return true;
                }
                process[2] = String.format("%06d", RANDOM.nextInt(1000000));
                inbox.put(contact, process[2]);
                JsonObject data = new JsonObject();
                data.addProperty("processToken", processToken);
                data.addProperty("codeLength", process[2].length());
                response.json(ok(data));
                return true;
            }
            case "v4.0/user-verifycation/validate-mobile/validate-verifycation-code":
            case "v4.0/user-verifycation/validate-email/validate-verifycation-code": {
                String[] process = verifications.get(String.valueOf(text(body, "processToken")));
                if (process == null || !process[0].equals(account.ssoid)) {
                    response.json(error("12501", "no such verification"));
                    return true;
                }
                if (process[2] == null || !process[2].equals(text(body, "verifycationCode"))) {
                    response.json(error("1112003", "The verification code is wrong"));
                    return true;
                }
                return passStep(account, text(body, "processToken"), response);
            }
            case "v4.0/user-verifycation/complete-user-info/validate": {
                String[] process = verifications.get(String.valueOf(text(body, "processToken")));
                if (process == null || !process[0].equals(account.ssoid)) {
                    response.json(error("12501", "no such verification"));
                    return true;
                }
                String info = String.valueOf(text(body, "operateType")).toLowerCase().contains("email") ? account.email : account.phone;
                if (info == null || !info.equals(text(body, "completeInfo"))) {
                    response.json(error("1112013", "The information does not match the account"));
                    return true;
                }
                return passStep(account, text(body, "processToken"), response);
            }
            case "v4.0/user-verifycation/query-validate-result": {
                String[] process = verifications.get(String.valueOf(text(body, "processToken")));
                if (process == null || !process[0].equals(account.ssoid) || !"passed".equals(process[1])) {
                    response.json(error("12501", "the verification is not passed"));
                    return true;
                }
                verifications.remove(text(body, "processToken"));
                JsonObject data = new JsonObject();
                data.addProperty("ticketNo", "TK_" + Long.toHexString(RANDOM.nextLong()));
                response.json(ok(data));
                return true;
            }
            default:
                return false;
        }
    }

    /** The process's step is passed: its token is spent and a new one, passed, is answered. */
    private boolean passStep(Accounts.Account account, String processToken, StubServer.Response response) {
        verifications.remove(processToken);
        String next = "VT_" + Long.toHexString(RANDOM.nextLong());
        verifications.put(next, new String[]{account.ssoid, "passed", null});
        JsonObject data = new JsonObject();
        data.addProperty("processToken", next);
        response.json(ok(data));
        return true;
    }

    /** One way of a verification plan: its screen (operate type), its web page on this server and what it shows. */
    private static JsonObject step(String operateType, String optionType, String showInfo, String contactType) {
        JsonObject detail = new JsonObject();
        detail.addProperty("operateType", operateType);
        detail.addProperty("pageUrl", StubServer.baseUrl() + "/html/" + operateType + ".html");
        INSTANCE.pages.add(operateType);
        detail.addProperty("optionType", optionType);
        detail.addProperty("showInfo", showInfo);
        detail.addProperty("contactType", contactType);
        return detail;
    }

    private static JsonObject auth(int serialNo, JsonArray details, boolean chooseOne) {
        JsonObject auth = new JsonObject();
        auth.addProperty("serialNo", serialNo);
        auth.addProperty("detailSize", details.size());
        auth.addProperty("isChooseOne", chooseOne);
        auth.add("detailList", details);
        return auth;
    }

    /** A phone number or e-mail as the screens show it: its middle hidden. */
    static String masked(String contact) {
        int at = contact.indexOf('@');
        return at > 0 ? contact.charAt(0) + "***" + contact.substring(at)
                : contact.substring(0, 3) + "****" + contact.substring(contact.length() - 4);
    }

    /** An 18-digit ID card number whose last character is its check digit (ISO 7064 MOD 11-2). */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("[1-9]\\d{16}[0-9X]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /**
     * The account's security services, the first group of the service list (one endpoint, which the VIP
     * mine tab also reads: {@link VipServiceEndpoints} answers it the same way).
     */
    static JsonObject securityServices(Accounts.Account account) {
        JsonArray services = new JsonArray();
        services.add(service("Online devices", "devices", INSTANCE.online(account).size() + " devices"));
        services.add(service("Real-name verification", "realName",
                account.fields.getOrDefault("certificateStatus", "UNAUTHENTICATED")));
        services.add(service("Login password", "password", account.password == null ? "not set" : "set"));
        JsonObject first = new JsonObject();
        first.add("serviceList", services);
        return first;
    }

    private static JsonObject service(String name, String mark, String detail) {
        JsonObject item = new JsonObject();
        item.addProperty("serviceName", name);
        item.addProperty("serviceMark", mark);
        item.addProperty("serviceDetail", detail);
        return item;
    }

    private List<Device> online(Accounts.Account account) {
        List<Device> list = devices.getOrDefault(account.ssoid, new ArrayList<>());
        list.removeIf(device -> Accounts.byToken(device.token) == null);
        return list;
    }

    private static boolean changePassword(Accounts.Account account, String password, StubServer.Response response) {
        if (password == null || password.length() < 8 || password.length() > 16
                || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            response.json(error("3011", "Use 8 to 16 letters and digits"));
            return true;
        }
        account.password = password;
        response.json(ok(new JsonObject()));
        return true;
    }

    /** Opens a new password the app sealed with the change's key (AES with the key's MD5, Base64). */
    static String open(String sealed, String key) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(digest, "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
    }
}
