/*
 * Holds the one account the credits module reads from. setAccount replaces it whole. Every getter
 * copies the field once and reads from that copy, so a replacement made while a getter runs cannot
 * give it the id of one account and the token of another.
 */
package com.platform.usercenter.credits.util;

import android.text.TextUtils;

import com.platform.usercenter.credits.data.entity.CreditAccountEntity;

/**
 * The account the credits module works with, as last handed to it by the account side.
 */
public class CreditAccount {
    private static final CreditAccount INSTANCE = new CreditAccount();

    /**
     * volatile, so an account set on one thread is seen by reads on other threads.
     */
    private volatile CreditAccountEntity account;

    public static CreditAccount getInstance() {
        return INSTANCE;
    }

    public void setAccount(CreditAccountEntity account) {
        this.account = account;
    }

    public String getSsoid() {
        // The local copy makes the null check and the field read use the same object.
        CreditAccountEntity current = account;
        return current == null ? null : current.ssoid;
    }

    public String getToken() {
        CreditAccountEntity current = account;
        return current == null ? null : current.authToken;
    }

    /**
     * True when an account has been handed over with its sign-in token.
     */
    public boolean isAuthorized() {
        CreditAccountEntity current = account;
        // Needs both ssoid and token to be non-empty, while isLogin checks only the token. An
        // account with a token but no ssoid counts as logged in but not authorized.
        return current != null && !TextUtils.isEmpty(current.ssoid) && !TextUtils.isEmpty(current.authToken);
    }

    /** Signed in: the module holds a token for the account. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /** The account's id on the credit server (its ssoid). */
    public String getAccountId() {
        return getSsoid();
    }
}
