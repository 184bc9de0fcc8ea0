/*
 * Stand-in for the maker's instant-app router SDK (com.oplus.instant.router, not served by any
 * registry): only the member the app calls. There is no instant-app platform here.
 */
package com.oplus.instant.router;

import android.content.Context;

public final class InstantRouter {
    private InstantRouter() {
    }

    /** The instant-app platform's version; 0 when the platform is missing (always, here). */
    public static int getPlatformVersion(Context context) {
        return 0;
    }
}
