// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The third-party login server ({@code api/third-party/v8.1/*}) on the account store. A third-party
 * account (its service and id) is bound to at most one account, in the same account field the Google
 * sign-up uses:
 * <ul>
 * <li>{@code login}: a bound id signs its account in; an unbound one opens a bind process and is answered
 * 1111010 ("bind an account") with the process token.</li>
 * <li>{@code check-register}: names the account to bind (a mobile with its calling code): whether it is
 * registered, for the same process.</li>
 * <li>{@code send-login-validate-code}, {@code check-validate-code-and-userstatus}: a 6-digit code texted to
 * that mobile ({@link #lastCode}); a wrong code gets 1113001; the right one, for an account without a
 * password, 1112006 (set one), else 1112007 (confirm it is you, then its password).</li>
 * <li>{@code validate-password}: the account's password (12412 when wrong).</li>
 * <li>{@code bind-and-login}: after the code or the password, binds the third-party id to the account and
 * signs it in; an account already bound to another id of the same service gets 1111012, unless the
 * user confirms the change ({@code bindConfirm}); {@code check-and-login} signs it in keeping its binding.</li>
 * <li>{@code set-password}: the password of an account that had none, after its code; then bind-and-login.</li>
 * <li>{@code set-password-and-login}: a new account (country, birthday, password of 8 to 16 letters and
 * digits, else 1112010) bound to the third-party id, signed in; it has no mobile yet (1112005 with the login).</li>
 * <li>{@code api/captcha/v8.1/configuration} is answered by {@link LoginEndpoints}.</li>
 * </ul>
 * An unknown process token gets 1114001.
 */
public final class ThirdEndpoints implements StubServer.Endpoints {
    private static final String PREFIX = "/api/third-party/v8.1/";
    /** The account field that names the bound third-party account ("SERVICE:id"), as in LoginEndpoints. */
    private static final String THIRD_PARTY_ID = "thirdParty.id";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Process> PROCESSES = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static boolean installed;

    /** A bind process: the third-party account, then the account named and what it has proven. */
    private static final class Process {
        final String thirdId;
        Accounts.Account account;
        String mobile;
        boolean codeChecked;
        boolean passwordChecked;

        Process(String thirdId) {
            this.thirdId = thirdId;
        }
    }

    /** Registers the endpoints once and returns the server's base URL. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(new ThirdEndpoints());
            installed = true;
        }
        return url;
    }

    /** The last code texted to a mobile (the phone's inbox), or null. */
    public static String lastCode(String mobile) {
        return CODES.get(mobile);
    }

    /** The account a third-party account is bound to, or null. */
    public static Accounts.Account boundTo(String service, String id) {
        return Accounts.withField(THIRD_PARTY_ID, service + ":" + id);
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method) || !request.path.startsWith(PREFIX)) return false;
        JsonObject body = StubJson.body(request, response);
        if (body == null) return true;
        String step = request.path.substring(PREFIX.length());
        if ("login".equals(step)) {
            response.json(login(body));
            return true;
        }
        Process process = PROCESSES.get(String.valueOf(text(body, "processToken")));
        if (process == null) {
            response.json(StubJson.error("1114001", "The process has expired"));
            return true;
        }
        String answer;
        switch (step) {
            case "check-register":
                answer = checkRegister(process, body);
                break;
            case "send-login-validate-code":
                answer = sendCode(process, body);
                break;
            case "check-validate-code-and-userstatus":
                answer = checkCode(process, body);
                break;
            case "validate-password":
                answer = checkPassword(process, body);
                break;
            case "set-password":
                answer = setPassword(process, body);
                break;
            case "bind-and-login":
                answer = bindAndLogin(process, body);
                break;
            case "check-and-login":
                answer = keepBindingAndLogin(process);
                break;
            case "set-password-and-login":
                answer = signUp(process, body);
                break;
            default:
                return false;
        }
        response.json(answer);
        return true;
    }

    private static String login(JsonObject body) {
        String type = text(body, "thirdPartyType");
        String id = text(body, "thirdPartyId");
        if (type == null || id == null || text(body, "accessToken") == null) {
            return StubJson.error("1112000", "The third-party sign-in is missing");
        }
        Accounts.Account bound = boundTo(type, id);
        if (bound != null) return LoginEndpoints.success(LoginEndpoints.loginResult(bound, LoginEndpoints.THIRD_PARTY));
        String token = newProcess(new Process(type + ":" + id));
        JsonObject errorData = new JsonObject();
        errorData.addProperty("processToken", token);
        return withErrorData(StubJson.error("1111010", "Bind an account to continue"), errorData);
    }

    private static String checkRegister(Process process, JsonObject body) {
        String mobile = text(body, "mobile");
        if (mobile == null || mobile.isEmpty()) return StubJson.error("1112000", "Enter a mobile number");
        process.mobile = mobile;
        process.account = Accounts.find(mobile);
        process.codeChecked = false;
        process.passwordChecked = false;
        JsonObject data = new JsonObject();
        data.addProperty("registered", process.account != null);
        data.addProperty("processToken", text(body, "processToken"));
        return StubJson.ok(data);
    }

    private static String sendCode(Process process, JsonObject body) {
        if (process.account == null) return StubJson.error("3005", "The account does not exist");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(process.mobile, code);
        JsonObject data = new JsonObject();
        data.addProperty("length", code.length());
        return StubJson.ok(data);
    }

    private static String checkCode(Process process, JsonObject body) {
        String sent = CODES.get(String.valueOf(process.mobile));
        if (process.account == null || sent == null || !sent.equals(text(body, "validateCode"))) {
            return StubJson.error("1113001", "Wrong verification code");
        }
        CODES.remove(process.mobile);
        process.codeChecked = true;
        String token = text(body, "processToken");
        Accounts.Account account = process.account;
        if (account.password == null || account.password.isEmpty()) {
            JsonObject errorData = new JsonObject();
            errorData.addProperty("processToken", token);
            errorData.addProperty("userName", account.userName);
            return withErrorData(StubJson.error("1112006", "Set a password for the account"), errorData);
        }
        JsonObject errorData = new JsonObject();
        errorData.addProperty("processToken", token);
        errorData.addProperty("accountName", account.phone);
        errorData.addProperty("userName", account.userName);
        errorData.addProperty("userId", account.ssoid);
        errorData.addProperty("avatarUrl", "");
        errorData.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        return withErrorData(StubJson.error("1112007", "Confirm the account is yours"), errorData);
    }

    private static String checkPassword(Process process, JsonObject body) {
        if (process.account == null || !process.codeChecked) return StubJson.error("1114001", "The process has expired");
        String password = text(body, "password");
        if (password == null || !password.equals(process.account.password)) {
            return StubJson.error("12412", "Wrong password");
        }
        process.passwordChecked = true;
        JsonObject data = new JsonObject();
        data.addProperty("processToken", text(body, "processToken"));
        return StubJson.ok(data);
    }

    private static String setPassword(Process process, JsonObject body) {
        if (process.account == null || !process.codeChecked) return StubJson.error("1114001", "The process has expired");
        String password = text(body, "password");
        if (!validPassword(password)) return StubJson.error("1112010", "Use 8 to 16 letters and digits");
        process.account.password = password;
        process.passwordChecked = true;
        JsonObject data = new JsonObject();
        data.addProperty("processToken", text(body, "processToken"));
        return StubJson.ok(data);
    }

    private static String bindAndLogin(Process process, JsonObject body) {
        Accounts.Account account = process.account;
        if (account == null || !process.passwordChecked) {
            return StubJson.error("1114001", "Verify the account first");
        }
        String bound = account.fields.get(THIRD_PARTY_ID);
        String service = process.thirdId.substring(0, process.thirdId.indexOf(':') + 1);
        boolean confirm = body.has("bindConfirm") && body.get("bindConfirm").getAsBoolean();
        if (bound != null && !bound.equals(process.thirdId) && bound.startsWith(service) && !confirm) {
            JsonObject errorData = new JsonObject();
            errorData.addProperty("maskMobile", account.phone);
            errorData.addProperty("countryCallingCode", CountryEndpoints.countryOf(account.fields.get("country"))[2]);
            errorData.addProperty("userId", account.ssoid);
            errorData.addProperty("userName", account.userName);
            errorData.addProperty("thirdPartyType", service.substring(0, service.length() - 1));
            errorData.addProperty("toBindProcessToken", text(body, "processToken"));
            errorData.addProperty("toLoginProcessToken", text(body, "processToken"));
            return withErrorData(StubJson.error("1111012", "The account is bound to another account of this service"), errorData);
        }
        account.fields.put(THIRD_PARTY_ID, process.thirdId);
        PROCESSES.values().remove(process);
        return LoginEndpoints.success(LoginEndpoints.loginResult(account, LoginEndpoints.THIRD_PARTY));
    }

    /** The account verified in the process signs in; its binding to another account of the service stays. */
    private static String keepBindingAndLogin(Process process) {
        if (process.account == null || !process.passwordChecked) {
            return StubJson.error("1114001", "Verify the account first");
        }
        PROCESSES.values().remove(process);
        return LoginEndpoints.success(LoginEndpoints.loginResult(process.account, LoginEndpoints.THIRD_PARTY));
    }

    private static String signUp(Process process, JsonObject body) {
        String password = text(body, "password");
        if (!validPassword(password)) return StubJson.error("1112010", "Use 8 to 16 letters and digits");
        String userName = "third" + Long.toString(Math.abs(RANDOM.nextLong()) % 100_000_000L, 36);
        Accounts.Account account = Accounts.create(userName, null, password);
        account.fields.put("country", String.valueOf(text(body, "country")));
        account.fields.put("birthday", String.valueOf(text(body, "birthday")));
        account.fields.put(THIRD_PARTY_ID, process.thirdId);
        PROCESSES.values().remove(process);
        JsonObject errorData = new JsonObject();
        errorData.addProperty("processToken", newProcess(new Process(process.thirdId)));
        errorData.add("responseData", LoginEndpoints.loginResult(account, LoginEndpoints.THIRD_PARTY));
        return withErrorData(StubJson.error("1112005", "Bind a mobile number to the account"), errorData);
    }

    private static boolean validPassword(String password) {
        return password != null && password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\p{Punct}]{8,16}");
    }

    private static String newProcess(Process process) {
        String token = "TPT_" + UUID.randomUUID().toString().replace("-", "");
        PROCESSES.put(token, process);
        return token;
    }

    private static String withErrorData(String error, JsonObject errorData) {
        JsonObject envelope = JsonParser.parseString(error).getAsJsonObject();
        envelope.getAsJsonObject("error").add("errorData", errorData);
        return envelope.toString();
    }
}
