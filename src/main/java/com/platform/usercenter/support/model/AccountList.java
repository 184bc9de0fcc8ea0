/*
 * Holds the account names in one ordered list, parsed from stored JSON by fromJson. add2First and
 * addAll2First move entries to the head without leaving older copies, addAll appends as given, and
 * the readers either return the live list or build new lists from it.
 */
package com.platform.usercenter.support.model;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/** The accounts recently signed in with on this device, newest first. */
@Keep
public class AccountList {
    private List<String> accounts = new ArrayList<>();

    /** Parses the stored list; an unreadable value gives an empty list. */
    public static AccountList fromJson(String json) {
        try {
            AccountList list = new Gson().fromJson(json, AccountList.class);
            // Gson gives null for empty text, which also becomes an empty list here.
            return list == null ? new AccountList() : list;
        } catch (RuntimeException e) {
            return new AccountList();
        }
    }

    /** At most this many accounts are offered for a new sign-in. */
    private static final int LIMIT = 5;

    /** Puts the account first (once), the latest sign-in being the first offered. */
    public void add2First(String account) {
        // remove drops the first earlier copy, so [a, b, c] with add2First(c) becomes [c, a, b].
        accounts.remove(account);
        accounts.add(0, account);
    }

    public void addAll(List<String> list) {
        accounts.addAll(list);
    }

    public List<String> getAccountList() {
        // The live list: changes made by the caller change this object.
        return accounts;
    }

    public String get(int index) {
        return accounts.get(index);
    }

    /** The latest accounts, at most {@link #LIMIT}. */
    public List<String> getLimitAccountList() {
        // A copy, so the caller's changes do not reach the stored list; with 7 accounts it holds
        // the first 5, with 3 it holds all of them.
        return new ArrayList<>(accounts.subList(0, Math.min(LIMIT, accounts.size())));
    }

    /** The accounts that are mobile numbers (digits only). */
    public List<String> getMobileAccount() {
        List<String> mobiles = new ArrayList<>();
        for (String account : accounts) {
            // The whole text must be digits: a leading + or an empty account does not match.
            if (account.matches("\\d+")) mobiles.add(account);
        }
        return mobiles;
    }

    /** The accounts that are e-mail addresses. */
    public List<String> getEmailAccount() {
        List<String> emails = new ArrayList<>();
        for (String account : accounts) {
            if (account.contains("@")) emails.add(account);
        }
        return emails;
    }

    /** Puts the given accounts first, in their order, each once. */
    public void addAll2First(List<String> list) {
        accounts.removeAll(list);
        // Example: [a, b, c] with addAll2First([c, d]) becomes [c, d, a, b].
        accounts.addAll(0, list);
    }
}
