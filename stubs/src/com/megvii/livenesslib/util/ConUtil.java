// Stand-in: the liveness SDK sample's device-id helper (the SDK is not served); see the README.
package com.megvii.livenesslib.util;

import android.content.Context;

import java.util.UUID;

/** The id a device's licence is asked for under: made once, then kept in the SDK's preferences. */
public class ConUtil {

    public static String getUUIDString(Context context) {
        SharedUtil shared = new SharedUtil(context);
        String uuid = shared.getStringValueByKey("key_uuid");
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            shared.saveStringValue("key_uuid", uuid);
        }
        return uuid;
    }
}
