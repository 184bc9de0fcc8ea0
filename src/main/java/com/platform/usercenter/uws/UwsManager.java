/*
 * Keeps one process-wide whitelist and salt. init reads both from the uws_config preferences; the
 * setters update memory and then persist. The url checker and filter consult the whitelist through
 * the shared UwsScoreProvider. The setters persist only once init has opened preferences; before
 * that, a change lasts only until the process ends.
 */
package com.platform.usercenter.uws;

import android.content.Context;
import android.webkit.URLUtil;
import android.content.SharedPreferences;

import com.platform.usercenter.uws.manager.UwsScoreProvider;

import java.util.Set;

/**
 * Holds what UWS pages are judged by: the domain whitelist that scores each page (see
 * UwsScoreProvider for its form) and the salt for hashed fields. Both are kept in preferences, so
 * the last ones fetched apply from the next start on until new ones arrive.
 */
public final class UwsManager {
    static final String SP_NAME = "uws_config";
    static final String KEY_WHITE_LIST = "domain_white_list";
    static final String KEY_SALT = "sha256_salt";

    private static final UwsManager INSTANCE = new UwsManager();

    private final UwsScoreProvider scoreProvider = new UwsScoreProvider();
    private SharedPreferences preferences;
    /**
     * Volatile, so getSalt, which takes no lock, sees the latest value set under the lock; empty
     * means no salt has been set.
     */
    private volatile String salt = "";

    private UwsManager() {
    }

    public static UwsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the stored whitelist and salt; UwsInitializer.init calls it.
     */
    public synchronized void init(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String whiteList = preferences.getString(KEY_WHITE_LIST, null);
        // With nothing stored, the provider keeps its empty list, which turns url filtering off
        // until a list is set.
        if (whiteList != null) {
            scoreProvider.setWhiteList(whiteList);
        }
        salt = preferences.getString(KEY_SALT, "");
    }

    /**
     * An unparsable whitelist is ignored, keeping the current one.
     */
    public synchronized void setDomainWhiteList(String whiteList) {
        // The list is parsed before it is persisted, so only a list the provider accepted is
        // stored and reloaded by a later init.
        if (whiteList != null && scoreProvider.setWhiteList(whiteList) && preferences != null) {
            preferences.edit().putString(KEY_WHITE_LIST, whiteList).apply();
        }
    }

    public synchronized void setSalt(String salt) {
        this.salt = salt != null ? salt : "";
        if (preferences != null) {
            preferences.edit().putString(KEY_SALT, this.salt).apply();
        }
    }

    public String getSalt() {
        return salt;
    }

    /** Whether a page url is on the domain whitelist. */
    public final UrlChecker urlChecker = url -> scoreProvider.isListed(url);

    private final UrlFilter urlFilter = url -> {
        // Web urls off the whitelist are refused once a whitelist is in force; other schemes
        // (javascript:, about:, file:) pass.
        if (URLUtil.isNetworkUrl(url) && scoreProvider.hasWhiteList() && !scoreProvider.isListed(url)) {
            return -1;
        }
        return 0;
    };

    /** Checks each url a UWS page loads: below 0 means it is not loaded. */
    public UrlFilter getUrlFilter() {
        return urlFilter;
    }

    public interface UrlChecker {
        boolean isValid(String url);
    }

    public interface UrlFilter {
        int check(String url);
    }

    public UwsScoreProvider getScoreProvider() {
        return scoreProvider;
    }

    /**
     * The whitelisted domains that score above 0 for some permission type.
     */
    public Set<String> getWhiteListDomains() {
        return scoreProvider.getDomains();
    }
}
