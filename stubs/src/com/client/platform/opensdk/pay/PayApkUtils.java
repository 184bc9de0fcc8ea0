/*
 * Stand-in for the maker's pay open SDK (com.client.platform.opensdk.pay, not served by any registry):
 * only the member the app calls. No pay app is installed here, so its version code is 0.
 */
package com.client.platform.opensdk.pay;

import android.content.Context;

public final class PayApkUtils {
    private PayApkUtils() {
    }

    /** The installed pay app's version code; 0 when there is none (always, here). */
    public static int getApkVersionCode(Context context) {
        return 0;
    }
}
