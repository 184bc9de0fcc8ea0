/*
 * Gives out device identifiers through one lazily made shared instance. GUID and OUID are random
 * ids made on first request and stored through PreferenceHandler under separate keys, so each
 * stays the same until its stored value is cleared; DUID is read from the system's Android id on
 * every call.
 */
package com.heytap.statistics.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.heytap.statistics.storage.PreferenceHandler;

import java.util.UUID;

/**
 * Device identifiers used when no open id was set through NearMeStatistics.setOpenId: a GUID made
 * once and kept, the device's Android id as DUID, and an id of this app's install as OUID.
 */
public class IdentifierManager {
    private static final String KEY_GUID = "identifier_guid";
    private static final String KEY_OUID = "identifier_ouid";
    private static volatile IdentifierManager sInstance;

    private IdentifierManager() {
    }

    public static IdentifierManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (IdentifierManager.class) {
                // The second check inside the lock means two threads that both saw null make only
                // one instance, and volatile lets other threads see the finished instance.
                if (sInstance == null) {
                    sInstance = new IdentifierManager();
                }
            }
        }
        return sInstance;
    }

    public String getGUID(Context context) {
        return getOrCreate(context, KEY_GUID);
    }

    public String getDUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public String getOUID(Context context) {
        return getOrCreate(context, KEY_OUID);
    }

    /**
     * Synchronized so that two threads asking for the same missing id cannot each make and store a
     * different one.
     */
    private synchronized String getOrCreate(Context context, String key) {
        String id = PreferenceHandler.getString(context, key, "");
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its four hyphens removed, so 36 characters become 32 hex digits.
            id = UUID.randomUUID().toString().replace("-", "");
            PreferenceHandler.setString(context, key, id);
        }
        return id;
    }
}
