/*
 * Divides the process uid by the per-user uid range: uid 10123 gives 0, so true; uid 1010123 gives
 * 10, so false.
 */
package com.platform.usercenter.common.util;

import android.content.Context;
import android.os.Process;

public class MultiUserUtil {

    /** Whether the app runs for the device's primary user (user 0). */
    public static boolean isPrimaryUser(Context context) {
        return Process.myUid() / 100000 == 0;
    }
}
