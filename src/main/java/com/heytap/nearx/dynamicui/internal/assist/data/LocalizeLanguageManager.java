/*
 * Process-wide holder of localised texts. initLanguageMap loads a JSON file of key-to-text pairs
 * for the device locale from the localize update directory. updateCurrentLanguage reloads only
 * when the locale tag has changed. getString looks a key up and falls back to the key itself. The
 * map is a ConcurrentHashMap, so reads take no lock while a reload clears and refills it under the
 * instance lock; during a reload, getString returns the key for any text not yet put back.
 */
package com.heytap.nearx.dynamicui.internal.assist.data;

import android.content.Context;

import com.heytap.nearx.dynamicui.internal.assist.utils.FileUtil;
import com.heytap.nearx.dynamicui.internal.assist.utils.Json2Map;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdate;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Localised texts of the cloud file set: localize/{language}.json (e.g. "zh-CN.json", else
 * "zh.json") maps text keys to the texts of the device language.
 */
public final class LocalizeLanguageManager {
    private static final String TAG = "LocalizeLanguageManager";

    private final Map<String, String> mLanguageMap = new ConcurrentHashMap<>();
    /**
     * Locale tag of the last load, such as "zh-CN". It is volatile because updateCurrentLanguage
     * reads it without the lock.
     */
    private volatile String mCurrentLanguage = "";

    private LocalizeLanguageManager() {
    }

    public static LocalizeLanguageManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Remembers the device language; the texts are read again when it changed.
     */
    public void updateCurrentLanguage() {
        String language = currentLanguage();
        // The tag is compared as text, so switching from "en-US" to "en-GB" triggers a reload.
        if (!language.equals(mCurrentLanguage)) {
            initLanguageMap();
        }
    }

    /**
     * Reads the texts of the device language from the current file set.
     */
    public synchronized void initLanguageMap() {
        Context context = RapidEnv.getApplication();
        // The tag is recorded before the null-context return, so updateCurrentLanguage won't try
        // this locale again even if the load found no Application.
        mCurrentLanguage = currentLanguage();
        // The map is cleared first so that a missing or unreadable file leaves no texts from the
        // previous language.
        mLanguageMap.clear();
        if (context == null) {
            return;
        }
        String dir = RapidUpdate.getInstance().getRapidUpdateEngine().getLocalizeFileUpdateDir();
        byte[] content = FileUtil.readFromFile(new File(dir, mCurrentLanguage + ".json"));
        if (content == null) {
            // The second try drops the country. For a locale with no country, this reads the same
            // file again and finds nothing new.
            content = FileUtil.readFromFile(new File(dir, Locale.getDefault().getLanguage() + ".json"));
        }
        if (content == null) {
            return;
        }
        try {
            // Json2Map drops null values, so a key mapped to JSON null falls back to the key in
            // getString. A parse error is logged and leaves the map empty.
            mLanguageMap.putAll(Json2Map.translateMap(new String(content, "UTF-8"), Json2Map.StringConvertFactory.INSTANCE));
        } catch (Exception e) {
            XLog.e(TAG, "initLanguageMap", e);
        }
    }

    /**
     * The text of the key in the device language, or the key itself when there is none.
     */
    public String getString(String key) {
        // A null key skips the lookup because ConcurrentHashMap rejects null keys; the method then
        // returns null.
        String text = key == null ? null : mLanguageMap.get(key);
        return text == null ? key : text;
    }

    private static String currentLanguage() {
        Locale locale = Locale.getDefault();
        // For example, language "en" with country "US" gives "en-US"; with no country the result
        // is just "en".
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialisation
     * guarantees there is only one across threads.
     */
    private static final class Holder {
        private static final LocalizeLanguageManager INSTANCE = new LocalizeLanguageManager();
    }
}
