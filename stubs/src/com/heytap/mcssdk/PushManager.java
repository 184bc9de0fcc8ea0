/*
 * Stand-in for the push SDK's entry class com.heytap.mcssdk.PushManager (a maker push SDK that no
 * registry serves). Registering gives the app a register id made from its package and app key, as the
 * push service would hand one out, and reports it to the callback on the main thread; only the called
 * members.
 */
package com.heytap.mcssdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.mcssdk.callback.PushCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    /** Result code of a successful call. */
    public static final int SUCCESS = 0;
    /** Result code when the app key or secret is missing. */
    public static final int ERROR_PARAMS = -2;

    private static final PushManager INSTANCE = new PushManager();

    private volatile String registerID;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        final int code;
        final String id;
        if (context == null || appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            code = ERROR_PARAMS;
            id = null;
        } else {
            code = SUCCESS;
            id = UUID.nameUUIDFromBytes((context.getPackageName() + "/" + appKey).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
            registerID = id;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(code, id));
        }
    }

    /** The id of the last successful registration, or null. */
    public String getRegisterID() {
        return registerID;
    }
}
