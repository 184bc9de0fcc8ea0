/*
 * Records which account the bind flow works with. The type is fixed at construction, while the
 * account text, calling code, nick name and display mode are set afterwards.
 */
package com.platform.usercenter.tripartite.login.account.domain.model;

import android.text.TextUtils;

/** The account the user named in the bind flow: a mobile number with its calling code, or an email. */
public class AccountInfo2 {
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_EMAIL = 2;
    /** The screens opened with a mobile number and its calling code. */
    public static final int DEFAULT_TYPE = TYPE_MOBILE;

    /**
     * Final, so an instance never switches between mobile and email.
     */
    public final int type;
    public String account;
    public String countryCode;
    public String nickName;
    /** "HALF_SCREEN" when the flow runs in the half-screen login. */
    public String displayMode;

    public AccountInfo2(int type) {
        this.type = type;
    }

    public boolean isEmail() {
        return type == TYPE_EMAIL;
    }

    public boolean isMobile() {
        return type == TYPE_MOBILE;
    }

    public boolean hasCountryCode() {
        return !TextUtils.isEmpty(countryCode);
    }

    /** A mobile number with its calling code, which codes are texted or called to. */
    public boolean isAccountSet() {
        // An email account always gives false, whatever its fields hold. For example, type 1 with
        // code "+86" and a non-empty number gives true; the same with an empty code gives false.
        return isMobile() && hasCountryCode() && !TextUtils.isEmpty(account);
    }

    public String getAccount() {
        // Null becomes an empty string, so callers need no null check.
        return account == null ? "" : account;
    }
}
