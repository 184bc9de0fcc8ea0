/*
 * Stand-in for the push SDK's entry class com.heytap.mcssdk.PushManager (a maker push SDK that no
 * registry serves). Registering gives the app a register id made from its package alone, as the
 * push service hands out one id per app on a device whatever key it registers with, and reports it to
 * the callback on the main thread; only the called members.
 */
package com.heytap.mcssdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.mcssdk.callback.PushCallback;
import com.heytap.mcssdk.mode.SptDataMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PushManager {
    /** Result code of a successful call. */
    public static final int SUCCESS = 0;
    /** Result code when the app key or secret is missing. */
    public static final int ERROR_PARAMS = -2;

    private static final PushManager INSTANCE = new PushManager();

    private volatile String registerID;

    /** The statistics the app reported ("messageID:event"), in order; the push service would upload them. */
    private static final List<String> STATISTICS = Collections.synchronizedList(new ArrayList<>());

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
            id = UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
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

    /** Reports an event (shown, clicked ...) of a notification message to the push service. */
    public static void statisticMessage(Context context, SptDataMessage message, String event) {
        if (context == null || message == null || event == null) {
            return;
        }
        STATISTICS.add(message.messageID + ":" + event);
    }

    /** What {@link #statisticMessage} reported so far. */
    public static List<String> reportedStatistics() {
        synchronized (STATISTICS) {
            return new ArrayList<>(STATISTICS);
        }
    }
}
