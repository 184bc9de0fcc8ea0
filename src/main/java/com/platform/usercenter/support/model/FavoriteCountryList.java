/*
 * Holds at most five codes, parsed from stored JSON; add2First is the one writer and keeps the
 * order newest first.
 */
package com.platform.usercenter.support.model;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/** The calling codes the user picked before, most recent first, without repeats. */
@Keep
public class FavoriteCountryList {
    private static final int MAX_SIZE = 5;
    private List<String> favoriteList = new ArrayList<>();

    /** Parses the stored list; an unreadable value gives an empty list. */
    public static FavoriteCountryList fromJson(String json) {
        try {
            FavoriteCountryList list = new Gson().fromJson(json, FavoriteCountryList.class);
            return list == null ? new FavoriteCountryList() : list;
        } catch (RuntimeException e) {
            return new FavoriteCountryList();
        }
    }

    public List<String> getFavoriteList() {
        return favoriteList;
    }

    /** Puts the code at the head, dropping an earlier copy and the oldest beyond the limit. */
    public void add2First(String code) {
        favoriteList.remove(code);
        favoriteList.add(0, code);
        // A loop rather than one removal also trims a list parsed longer than the limit. Example
        // with five codes [a, b, c, d, e]: add2First(f) gives [f, a, b, c, d], while add2First(c)
        // gives [c, a, b, d, e] with nothing dropped.
        while (favoriteList.size() > MAX_SIZE) {
            favoriteList.remove(favoriteList.size() - 1);
        }
    }
}
