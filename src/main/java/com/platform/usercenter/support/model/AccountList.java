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
            return list == null ? new AccountList() : list;
        } catch (RuntimeException e) {
            return new AccountList();
        }
    }
}
