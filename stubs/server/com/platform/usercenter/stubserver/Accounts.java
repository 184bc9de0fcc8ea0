// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server's accounts, shared by every area's endpoints: an account registered through one logs in
 * through another, and a token issued by any is accepted by all (the launcher's user info included).
 */
public final class Accounts {
    private static final AtomicLong IDS = new AtomicLong(20000);
    private static final Map<String, Account> BY_SSOID = new ConcurrentHashMap<>();
    private static final Map<String, Account> BY_TOKEN = new ConcurrentHashMap<>();

    public static final class Account {
        public final String ssoid;
        public volatile String userName;
        public volatile String phone;
        public volatile String email;
        public volatile String password;
        /** Profile and other per-account fields the endpoints keep (nickname, gender, birthday ...). */
        public final Map<String, String> fields = new ConcurrentHashMap<>();

        Account(String ssoid) {
            this.ssoid = ssoid;
            fields.put("registerTime", String.valueOf(System.currentTimeMillis()));
        }
    }

    private Accounts() {
    }

    /** Registers an account; null when the user name or phone is taken already. */
    public static synchronized Account create(String userName, String phone, String password) {
        if ((userName != null && find(userName) != null) || (phone != null && find(phone) != null)) return null;
        Account account = new Account(String.valueOf(IDS.incrementAndGet()));
        account.userName = userName;
        account.phone = phone;
        account.password = password;
        BY_SSOID.put(account.ssoid, account);
        return account;
    }

    /** The account whose user name, phone, e-mail or ssoid is the given login, or null. */
    public static Account find(String login) {
        if (login == null) return null;
        for (Account account : BY_SSOID.values()) {
            if (login.equals(account.userName) || login.equals(account.phone) || login.equals(account.email)
                    || login.equals(account.ssoid)) {
                return account;
            }
        }
        return null;
    }

    /** A new token for the account, accepted until revoked. */
    public static String issueToken(Account account) {
        String token = "TOKEN_" + UUID.randomUUID().toString().replace("-", "");
        BY_TOKEN.put(token, account);
        return token;
    }

    public static Account byToken(String token) {
        return token == null ? null : BY_TOKEN.get(token);
    }

    public static void revoke(String token) {
        if (token != null) BY_TOKEN.remove(token);
    }

    /** The account whose profile field holds the given value, or null. */
    public static Account withField(String field, String value) {
        if (value == null) return null;
        for (Account account : BY_SSOID.values()) {
            if (value.equals(account.fields.get(field))) return account;
        }
        return null;
    }

    private static final Map<String, Account> EXPIRED = new ConcurrentHashMap<>();

    /** The token stops being accepted; its account can still be told from it (for a re-sign-in). */
    public static void expire(String token) {
        Account account = token == null ? null : BY_TOKEN.remove(token);
        if (account != null) EXPIRED.put(token, account);
    }

    /** The account of a token that expired, or null. */
    public static Account byExpiredToken(String token) {
        return token == null ? null : EXPIRED.get(token);
    }
}
