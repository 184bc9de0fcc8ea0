/*
 * Reads and sets the user agent kept as an IUserAgent component on a HeyCenter.
 * setDefaultUserAgent registers a fixed-value IUserAgent under the IUserAgent class key, the same
 * key defaultUserAgent looks up.
 */
package com.heytap.common.iinterface;

import com.heytap.nearx.taphttp.core.HeyCenter;

import h.e0.d.n;

public final class IUserAgentKt {

    public static final String defaultUserAgent(HeyCenter $this$userAgent) {
        if ($this$userAgent != null) {
            IUserAgent result = ($this$userAgent.getComponent(IUserAgent.class));
            if (result != null) {
                return result.userAgent();
            }
        }
        // Null when the center is null or no IUserAgent component is registered.
        return null;
    }

    public static final void setDefaultUserAgent(HeyCenter $this$setDefaultUserAgent, final String userAgent) {
        n.g($this$setDefaultUserAgent, "$this$setDefaultUserAgent");
        n.g(userAgent, "userAgent");
        $this$setDefaultUserAgent.regComponent(IUserAgent.class, new IUserAgent() {
            @Override
            public String userAgent() {
                return userAgent;
            }
        });
    }
}
