/*
 * Stand-in for the system push SDK's entry class (com.coloros.mcssdk.a, kept under its obfuscated
 * name a_2): a maker push SDK that no registry serves. Registration hands on to the push SDK
 * stand-in com.heytap.mcssdk.PushManager (the same push service), which makes the register id from
 * the package alone, so the app gets the same id through either SDK; the result reaches the app's
 * callback on the main thread. Only the called members.
 */
package com.coloros.mcssdk;

import android.content.Context;

import com.coloros.mcssdk.d.b_2;
import com.heytap.mcssdk.PushManager;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** The SDK's instance. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** Registers the app with the push service; the callback gets the code and the register id. */
    public void a(Context context, String appId, String appKey, b_2 callback) {
        PushManager.getInstance().register(context, appId, appKey,
                callback == null ? null : callback::b);
    }

    /** The register id of the last successful registration, or null. */
    public String e() {
        return PushManager.getInstance().getRegisterID();
    }
}
