/*
 * A static check of the three fields an OMSOAuthRequest must carry.
 */
package com.platform.oms.oauth.tool;

import android.text.TextUtils;

import com.platform.oms.bean.OMSOAuthRequest;

/**
 * Tells whether an auth request can be sent at all.
 */
public final class AuthCheck {

    private AuthCheck() {
    }

    /**
     * A request is unavailable when it is missing, or lacks the app, the scope or the session
     * token the server needs.
     */
    public static boolean isUnavailable(OMSOAuthRequest request) {
        // The null test comes first, so the field reads never see a null request.
        // TextUtils.isEmpty counts both null and "" as missing.
        return request == null
                || TextUtils.isEmpty(request.appId)
                || TextUtils.isEmpty(request.scope)
                || TextUtils.isEmpty(request.authenticationToken);
    }
}
