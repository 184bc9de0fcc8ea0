// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.ok;
import static com.platform.usercenter.stubserver.StubJson.error;
import static com.platform.usercenter.stubserver.StubJson.text;
import static com.platform.usercenter.stubserver.StubJson.md5;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account server as registration, password recovery and logout use it. Every call
 * is a POST of a signed JSON body (see {@link LauncherEndpoints#signOf}), answered in the envelope
 * {"success":...,"data":...,"error":...}. Accounts live in the shared {@link Accounts} store:
 * <ul>
 * <li>{@code v5.0/logout}: logs out the account holding {@code userToken} when {@code password} (the
 * MD5 the app sends) is its password; the token is revoked. A wrong password is error 3008, an
 * unknown token 3031 (sign in again).</li>
 * <li>With find-phone on: {@code v4.0/logout/verify-passwd} checks the password the same way and answers a
 * one-use ticket; {@code v4.0/logout} logs out the ticket's token. Both are HMAC-signed by the app.</li>
 * <li>{@code v6.0/sms-login/send-validate-code}: "sends" a 6-digit code by SMS to {@code mobile} (the
 * phone's inbox is {@link #lastSmsCode}) and answers the process token the code belongs to.</li>
 * <li>{@code v6.0/sms-login/validate-and-login}: the code of that process token signs in the number's
 * account (a new token). A wrong code is error 1112003, an unknown or used process token 1112001; a
 * number with no account is error 3031 whose {@code errorData.processToken} lets it register.</li>
 * <li>{@code v6.0/sms-login/register-and-login}: that register token plus a password (6 to 16
 * characters with letters and digits, else 1112010) creates the number's account and signs it in.</li>
 * <li>One-key register (the SIM's own number): {@code v6.0/onekey/operator-info} answers, for a SIM's
 * subscriber id, the server's SMS number and a random code the phone is to text there;
 * {@code v6.0/onekey/randcode-check} answers 1110604 (still waiting) until that code has arrived from a
 * number ({@link #smsReceived}, the carrier's part), then the number and a process token;
 * {@code v6.0/onekey/check-mobile} tells whether the number may register: a number that is itself an
 * account is refused with 1113001 (sign in), a number bound to an account named otherwise gets
 * REBIND with that account (sign in to it, or register the number anew: it then leaves it); {@code v6.0/onekey/register-and-login} creates its account with the password
 * and signs it in (answering the account as {@link LoginEndpoints#userInfo} does, its token as {@code userToken}).</li>
 * <li>Register with a mobile or e-mail: {@code v5.8/register/check-register} refuses a taken one with
 * 1113001, else opens a register flow (a process token); {@code v5.0/verificationcode/send} sends the
 * flow's contact a code ({@link #lastSmsCode}); {@code v5.0/verificationcode/validate} checks it (1112003
 * when wrong); {@code v5.0/register/setPasswordAndLogin} creates the account of a validated flow with
 * the password and signs it in.</li>
 * <li>The new register ({@code api/register/v8.4/check-register}, {@code send-validate-code},
 * {@code verify-validate-code}, and the full login's {@code api/register/v8.2/send-register-validate-code} and
 * {@code verify-register-validate-code} for a new account's flow that its check opened) takes the same steps; the matching code answers a register token, which
 * {@code api/v8.5/free-pwd/register-and-login} turns into the number's account, with no password yet,
 * signed in (so does {@code api/v8.5/free-pwd/onekey/register-and-login} with a one-key number's token); {@code api/v8.5/set-password} then sets the password of the account holding
 * {@code userToken}.</li>
 * </ul>
 * A new account is of the country its request names, else of the calling code its check or code request carried (see
 * {@link CountryEndpoints}; China when none); answers that tell a number's calling code give that one.
 */
public final class RegisterEndpoints implements StubServer.Endpoints {
    private static final RegisterEndpoints INSTANCE = new RegisterEndpoints();
    private static boolean installed;

    private RegisterEndpoints() {
    }

    /** Registers the register/logout endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method)) {
            return false;
        }
        String op = request.path.startsWith("/") ? request.path.substring(1) : request.path;
        switch (op) {
            case "v5.0/logout":
            case "v4.0/logout/verify-passwd":
            case "v4.0/logout":
            case "v6.0/sms-login/send-validate-code":
            case "v6.0/sms-login/validate-and-login":
            case "v6.0/sms-login/register-and-login":
            case "v6.0/onekey/operator-info":
            case "v6.0/onekey/randcode-check":
            case "v6.0/onekey/check-mobile":
            case "v6.0/onekey/register-and-login":
            case "v5.8/register/check-register":
            case "v5.0/verificationcode/send":
            case "v5.0/verificationcode/validate":
            case "v5.0/register/setPasswordAndLogin":
            case "api/register/v8.4/check-register":
            case "api/register/v8.4/send-validate-code":
            case "api/register/v8.4/verify-validate-code":
            case "api/register/v8.2/send-register-validate-code":
            case "api/register/v8.2/verify-register-validate-code":
            case "api/v8.5/free-pwd/register-and-login":
            case "api/v8.5/free-pwd/onekey/register-and-login":
            case "api/v8.5/set-password":
                break;
            default:
                return false;
        }
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        // The SMS and one-key requests leave fields the app marks (device context, poll count) out of
        // their sign, which the server can't tell apart, so only the logout's sign is checked.
        if ("v5.0/logout".equals(op) && body.has("sign")
                && !LauncherEndpoints.signOf(body).equals(body.get("sign").getAsString())) {
            response.json(error("1002", "bad sign"));
            return true;
        }
        switch (op) {
            case "v5.0/logout":
                response.json(logout(body));
                return true;
            case "v4.0/logout/verify-passwd":
                response.json(logoutVerifyPassword(body));
                return true;
            case "v4.0/logout":
                response.json(logoutWithTicket(body));
                return true;
            case "v6.0/sms-login/send-validate-code":
                response.json(sendSmsCode(body));
                return true;
            case "v6.0/sms-login/validate-and-login":
                response.json(smsLogin(body));
                return true;
            case "v6.0/sms-login/register-and-login":
                response.json(smsRegister(body, false));
                return true;
            case "v6.0/onekey/operator-info":
                response.json(operatorInfo(body));
                return true;
            case "v6.0/onekey/randcode-check":
                response.json(randCodeCheck(body));
                return true;
            case "v6.0/onekey/check-mobile":
                response.json(checkMobile(body));
                return true;
            case "v6.0/onekey/register-and-login":
                response.json(smsRegister(body, true));
                return true;
            case "v5.8/register/check-register":
            case "api/register/v8.4/check-register":
                response.json(checkRegister(body));
                return true;
            case "v5.0/verificationcode/send":
            case "api/register/v8.4/send-validate-code":
            case "api/register/v8.2/send-register-validate-code":
                response.json(sendFlowCode(body));
                return true;
            case "v5.0/verificationcode/validate":
            case "api/register/v8.4/verify-validate-code":
            case "api/register/v8.2/verify-register-validate-code":
                response.json(validateFlowCode(body));
                return true;
            case "api/v8.5/free-pwd/register-and-login":
            case "api/v8.5/free-pwd/onekey/register-and-login":
                response.json(freePasswordRegister(body));
                return true;
            case "api/v8.5/set-password":
                response.json(setPassword(body));
                return true;
            case "v5.0/register/setPasswordAndLogin":
                response.json(setPasswordAndLogin(body));
                return true;
            default:
                return false;
        }
    }

    private static String logout(JsonObject body) {
        String token = text(body, "userToken");
        Accounts.Account account = Accounts.byToken(token);
        if (account == null) {
            return error("3031", "the session has expired, sign in again");
        }
        if (!passwordMatches(account, text(body, "password"))) {
            return error("3008", "wrong password");
        }
        Accounts.revoke(token);
        return ok(new JsonObject());
    }

    /** A logout ticket (a password proved while find-phone is on): the token it logs out. */
    private static final Map<String, String> LOGOUT_TICKETS = new ConcurrentHashMap<>();

    /** Checks the password of the token's account and answers a one-use logout ticket, signed with the request's sign. */
    private static String logoutVerifyPassword(JsonObject body) {
        String signed = text(body, "timestamp") + text(body, "userToken") + text(body, "password") + text(body, "appPackage");
        if (!hmac(signed, text(body, "appPackage")).equals(text(body, "sign"))) {
            return error("1002", "bad sign");
        }
        String token = text(body, "userToken");
        Accounts.Account account = Accounts.byToken(token);
        if (account == null) {
            return error("3031", "the session has expired, sign in again");
        }
        if (!passwordMatches(account, text(body, "password"))) {
            return error("3008", "Wrong password");
        }
        String ticketNo = "TK_" + UUID.randomUUID().toString().replace("-", "");
        LOGOUT_TICKETS.put(ticketNo, token);
        JsonObject data = new JsonObject();
        data.addProperty("ticketNo", ticketNo);
        data.addProperty("sign", hmac(signed + ticketNo, text(body, "sign")));
        return ok(data);
    }

    /** Logs out the token of a ticket that logoutVerifyPassword issued (once); the answer is signed with the request's sign. */
    private static String logoutWithTicket(JsonObject body) {
        String signed = text(body, "timestamp") + text(body, "ticketNo") + text(body, "appPackage");
        if (!hmac(signed, text(body, "appPackage")).equals(text(body, "sign"))) {
            return error("1002", "bad sign");
        }
        String ticketNo = text(body, "ticketNo");
        String token = ticketNo == null ? null : LOGOUT_TICKETS.remove(ticketNo);
        if (token == null || Accounts.byToken(token) == null) {
            return error("3031", "the session has expired, sign in again");
        }
        Accounts.revoke(token);
        JsonObject data = new JsonObject();
        data.addProperty("sign", hmac(signed, text(body, "sign")));
        return ok(data);
    }

    /** HMAC-SHA256 of the text under the key, in lower-case hex: how the logout requests and answers are signed. */
    private static String hmac(String text, String key) {
        if (key == null || key.isEmpty()) return "";
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app sends its password as the MD5 hex of what was typed. */
    static boolean passwordMatches(Accounts.Account account, String sentMd5) {
        return account.password != null && sentMd5 != null && md5(account.password).equals(sentMd5);
    }

    /** Error codes the SMS register and login screens show or tell apart. */
    static final String SESSION_EXPIRED = "1112001";
    static final String WRONG_CODE = "1112003";
    static final String WEAK_PASSWORD = "1112010";
    static final String NO_ACCOUNT = "3031";

    private static final SecureRandom RANDOM = new SecureRandom();
    /** A sent code's process token: the mobile it went to and the code. */
    private static final Map<String, String[]> SMS_SESSIONS = new ConcurrentHashMap<>();
    /** The last code each mobile received: the phone's SMS inbox. */
    private static final Map<String, String> INBOX = new ConcurrentHashMap<>();
    /** A register token whose number is to leave the account (ssoid) it is bound to. */
    private static final Map<String, String> REBINDS = new ConcurrentHashMap<>();
    /** A register token (a number proved by its code that has no account yet): its mobile. */
    private static final Map<String, String> REGISTRATIONS = new ConcurrentHashMap<>();

    /** The calling code each mobile or e-mail was last checked or sent a code with. */
    private static final Map<String, String> CALLING_CODES = new ConcurrentHashMap<>();

    /** The calling code the request carries ("+86" when none), kept for the contact. */
    private static String callingCode(String contact, JsonObject body) {
        String code = CountryEndpoints.countryOf(text(body, "countryCallingCode"))[2];
        CALLING_CODES.put(contact, code);
        return code;
    }

    /** A new account's country: the one the request names or its calling code's, else that of the code its contact came with. */
    private static Accounts.Account withCountry(Accounts.Account account, String contact, JsonObject body) {
        if (account != null) account.fields.put("country", CountryEndpoints.countryOf(text(body, "country"),
                text(body, "countryCallingCode"), CALLING_CODES.get(contact))[1]);
        return account;
    }

    /** The last verification code the server sent to the mobile by SMS, or null. */
    public static String lastSmsCode(String mobile) {
        return INBOX.get(mobile);
    }

    private static String sendSmsCode(JsonObject body) {
        String mobile = text(body, "mobile");
        if (mobile == null || !mobile.matches("\\d{5,15}")) {
            return error("1112004", "Enter a valid mobile number");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String processToken = "PT_" + UUID.randomUUID().toString().replace("-", "");
        SMS_SESSIONS.put(processToken, new String[]{mobile, code});
        INBOX.put(mobile, code);
        callingCode(mobile, body);
        JsonObject data = new JsonObject();
        data.addProperty("processToken", processToken);
        data.addProperty("codeLength", code.length());
        return ok(data);
    }

    private static String smsLogin(JsonObject body) {
        String processToken = text(body, "processToken");
        String[] session = processToken == null ? null : SMS_SESSIONS.get(processToken);
        if (session == null) {
            return error(SESSION_EXPIRED, "The code has expired, get a new one");
        }
        if (!session[1].equals(text(body, "validateCode"))) {
            return error(WRONG_CODE, "The verification code is wrong");
        }
        SMS_SESSIONS.remove(processToken);
        Accounts.Account account = Accounts.find(session[0]);
        if (account == null) {
            String registerToken = "RG_" + UUID.randomUUID().toString().replace("-", "");
            REGISTRATIONS.put(registerToken, session[0]);
            JsonObject errorData = new JsonObject();
            errorData.addProperty("processToken", registerToken);
            JsonObject envelope = JsonParser.parseString(error(NO_ACCOUNT, "This number has no account")).getAsJsonObject();
            envelope.getAsJsonObject("error").add("errorData", errorData);
            return envelope.toString();
        }
        return ok(LoginEndpoints.loginResult(account, LoginEndpoints.CODE));
    }

    private static String smsRegister(JsonObject body, boolean oneKey) {
        String registerToken = text(body, "processToken");
        String mobile = registerToken == null ? null : REGISTRATIONS.get(registerToken);
        if (mobile == null) {
            return error(SESSION_EXPIRED, "The registration has expired, verify the number again");
        }
        String password = text(body, "password");
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) {
            return error(WEAK_PASSWORD, "Use 6 to 16 characters with letters and digits");
        }
        Accounts.Account holder = Accounts.find(mobile);
        if (holder != null && holder.ssoid.equals(REBINDS.remove(registerToken))) {
            holder.phone = null;
        }
        Accounts.Account account = withCountry(Accounts.create(null, mobile, password), mobile, body);
        if (account == null) {
            return error("1113002", "This number has an account already");
        }
        REGISTRATIONS.remove(registerToken);
        return ok(oneKey ? LoginEndpoints.userInfo(account, body, LoginEndpoints.REGISTER)
                : LoginEndpoints.loginResult(account, LoginEndpoints.REGISTER));
    }

    /** The number the phones text their one-key random codes to. */
    public static final String UPLINK_NUMBER = "10690001";
    /** A random code handed out: the mobile it arrived from ("" while it has not). */
    private static final Map<String, String> RAND_CODES = new ConcurrentHashMap<>();

    /** The carrier delivers an SMS the phone with the given number sent to this server's number. */
    public static void smsReceived(String fromMobile, String to, String text) {
        if (UPLINK_NUMBER.equals(to) && text != null && RAND_CODES.containsKey(text.trim())) {
            RAND_CODES.put(text.trim(), fromMobile);
        }
    }

    /** A new random code for a phone to text to {@link #UPLINK_NUMBER}. */
    static String newRandCode() {
        String randCode = "RC" + (100000 + RANDOM.nextInt(900000));
        RAND_CODES.put(randCode, "");
        return randCode;
    }

    /** The mobile whose texted random code opened this process token (null when unknown or used). */
    static String provenMobile(String processToken) {
        return processToken == null ? null : REGISTRATIONS.get(processToken);
    }

    private static String operatorInfo(JsonObject body) {
        String imsis = text(body, "imsis");
        if (imsis == null || imsis.isEmpty()) {
            return error("1110605", "No SIM card to check");
        }
        String randCode = newRandCode();
        JsonObject sim = new JsonObject();
        sim.addProperty("countryCallingCode", CountryEndpoints.countryOf(text(body, "countryCallingCode"))[2]);
        sim.addProperty("number", UPLINK_NUMBER);
        sim.addProperty("imsi", imsis);
        com.google.gson.JsonArray supported = new com.google.gson.JsonArray();
        supported.add(sim);
        JsonObject data = new JsonObject();
        data.addProperty("randCode", randCode);
        data.add("imsiSupported", supported);
        return ok(data);
    }

    private static String randCodeCheck(JsonObject body) {
        String from = RAND_CODES.get(String.valueOf(text(body, "randCode")));
        if (from == null) {
            return error(SESSION_EXPIRED, "The random code has expired");
        }
        if (from.isEmpty()) {
            return error("1110604", "The SMS has not arrived yet");
        }
        RAND_CODES.remove(text(body, "randCode"));
        String registerToken = "RG_" + UUID.randomUUID().toString().replace("-", "");
        REGISTRATIONS.put(registerToken, from);
        JsonObject data = new JsonObject();
        data.addProperty("processToken", registerToken);
        data.addProperty("mobile", from);
        data.addProperty("countryCallingCode", callingCode(from, body));
        return ok(data);
    }

    private static String checkMobile(JsonObject body) {
        String registerToken = text(body, "processToken");
        String mobile = registerToken == null ? null : REGISTRATIONS.get(registerToken);
        if (mobile == null) {
            return error(SESSION_EXPIRED, "The registration has expired, verify the number again");
        }
        Accounts.Account holder = Accounts.find(mobile);
        String callingCode = CountryEndpoints.countryOf(CALLING_CODES.get(mobile))[2];
        if (holder != null && holder.userName == null) {
            // the number is itself an account: sign in with it
            JsonObject errorData = new JsonObject();
            errorData.addProperty("countryCodeCall", callingCode);
            errorData.addProperty("mobile", mobile);
            errorData.addProperty("processToken", registerToken);
            JsonObject envelope = JsonParser.parseString(error("1113001", "This number has an account already")).getAsJsonObject();
            envelope.getAsJsonObject("error").add("errorData", errorData);
            return envelope.toString();
        }
        if (holder != null) {
            // the number is bound to an account named otherwise: sign in to it, or register the
            // number anew (it then leaves that account)
            REBINDS.put(registerToken, holder.ssoid);
            JsonObject old = new JsonObject();
            old.addProperty("userName", holder.userName);
            old.addProperty("accountName", mobile);
            old.addProperty("registerTime", Long.parseLong(holder.fields.getOrDefault("registerTime", "0")));
            JsonObject data = new JsonObject();
            data.addProperty("processToken", registerToken);
            data.addProperty("nextStep", "REBIND");
            data.addProperty("mobile", mobile);
            data.addProperty("countryCallingCode", callingCode);
            data.add("unbindAccount", old);
            return ok(data);
        }
        JsonObject data = new JsonObject();
        data.addProperty("processToken", registerToken);
        data.addProperty("nextStep", "REGISTER");
        data.addProperty("mobile", mobile);
        data.addProperty("countryCallingCode", callingCode);
        return ok(data);
    }

    /** A mobile or e-mail register flow (process token): its contact, the code sent, whether it matched. */
    private static final Map<String, String[]> REGISTER_FLOWS = new ConcurrentHashMap<>();

    private static String checkRegister(JsonObject body) {
        String mobile = text(body, "mobile");
        String email = text(body, "email");
        String contact = mobile != null && !mobile.isEmpty() ? mobile : email;
        if (contact == null || contact.isEmpty()) {
            return error("1112004", "Enter a mobile number or e-mail");
        }
        if (Accounts.find(contact) != null) {
            return error("1113001", "This number or e-mail has an account already");
        }
        String processToken = openRegisterFlow(contact, body);
        JsonObject data = new JsonObject();
        data.addProperty("processToken", processToken);
        data.addProperty("nextStep", "REGISTER");
        data.addProperty("codeLength", 6);
        return ok(data);
    }

    /** A new register flow (process token) for a mobile or e-mail that has no account, of the request's country. */
    static String openRegisterFlow(String contact, JsonObject body) {
        callingCode(contact, body);
        String processToken = "RF_" + UUID.randomUUID().toString().replace("-", "");
        REGISTER_FLOWS.put(processToken, new String[]{contact, null, null});
        return processToken;
    }

    private static String sendFlowCode(JsonObject body) {
        String processToken = text(body, "processToken");
        String[] flow = processToken == null ? null : REGISTER_FLOWS.get(processToken);
        if (flow == null) {
            return error(SESSION_EXPIRED, "The registration has expired, start again");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        flow[1] = code;
        flow[2] = null;
        INBOX.put(flow[0], code);
        JsonObject data = new JsonObject();
        data.addProperty("processToken", processToken);
        data.addProperty("nextProcessToken", processToken);
        data.addProperty("sLength", code.length());
        data.addProperty("codeLength", code.length());
        return ok(data);
    }

    private static String validateFlowCode(JsonObject body) {
        String processToken = text(body, "processToken");
        String[] flow = processToken == null ? null : REGISTER_FLOWS.get(processToken);
        if (flow == null || flow[1] == null) {
            return error(SESSION_EXPIRED, "The code has expired, get a new one");
        }
        String sent = body.has("validateCode") ? text(body, "validateCode") : text(body, "verifacationCode");
        if (!flow[1].equals(sent)) {
            return error(WRONG_CODE, "The verification code is wrong");
        }
        flow[2] = "validated";
        String registerToken = "RG_" + UUID.randomUUID().toString().replace("-", "");
        REGISTRATIONS.put(registerToken, flow[0]);
        JsonObject data = new JsonObject();
        data.addProperty("processToken", processToken);
        data.addProperty("registerToken", registerToken);
        data.addProperty("nextProcessToken", registerToken);
        data.addProperty("nextStep", "REGISTER");
        return ok(data);
    }

    private static String setPasswordAndLogin(JsonObject body) {
        String processToken = text(body, "processToken");
        String[] flow = processToken == null ? null : REGISTER_FLOWS.get(processToken);
        if (flow == null || flow[2] == null) {
            return error(SESSION_EXPIRED, "The registration has expired, start again");
        }
        String password = text(body, "password");
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) {
            return error(WEAK_PASSWORD, "Use 6 to 16 characters with letters and digits");
        }
        boolean isEmail = flow[0].contains("@");
        Accounts.Account account = withCountry(Accounts.create(isEmail ? flow[0] : null, isEmail ? null : flow[0], password), flow[0], body);
        if (account == null) {
            return error("1113001", "This number or e-mail has an account already");
        }
        if (isEmail) {
            account.email = flow[0];
        }
        REGISTER_FLOWS.remove(processToken);
        return ok(LoginEndpoints.loginResult(account, LoginEndpoints.REGISTER));
    }

    /**
     * Creates the account of a validated number's register token with no password yet and signs it in; the password page
     * follows. A number registered anew (REBIND) leaves the account it was bound to.
     */
    private static String freePasswordRegister(JsonObject body) {
        String registerToken = text(body, "processToken");
        String contact = registerToken == null ? null : REGISTRATIONS.remove(registerToken);
        if (contact == null) {
            return error(SESSION_EXPIRED, "The registration has expired, verify the number again");
        }
        Accounts.Account holder = Accounts.find(contact);
        if (holder != null && holder.ssoid.equals(REBINDS.remove(registerToken))) {
            holder.phone = null;
        }
        boolean isEmail = contact.contains("@");
        Accounts.Account account = withCountry(Accounts.create(null, isEmail ? null : contact, null), contact, body);
        if (account == null) {
            return error("1113001", "This number or e-mail has an account already");
        }
        if (isEmail) {
            account.email = contact;
        }
        JsonObject page = new JsonObject();
        page.addProperty("showSetPwdPage", true);
        page.addProperty("showSkipBtn", true);
        JsonObject data = new JsonObject();
        data.add("loginResp", LoginEndpoints.userInfo(account, body, LoginEndpoints.REGISTER));
        data.add("setPwdPageConfig", page);
        return ok(data);
    }

    /** The signed-in account ({@code userToken}) gets the password (6 to 16 characters with letters and digits, else 1112010). */
    private static String setPassword(JsonObject body) {
        Accounts.Account account = Accounts.byToken(text(body, "userToken"));
        if (account == null) {
            return error(NO_ACCOUNT, "the session has expired, sign in again");
        }
        String password = text(body, "password");
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) {
            return error(WEAK_PASSWORD, "Use 6 to 16 characters with letters and digits");
        }
        account.password = password;
        return ok(new com.google.gson.JsonPrimitive(true));
    }
}
