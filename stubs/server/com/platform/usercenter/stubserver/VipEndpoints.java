// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import java.io.IOException;

/**
 * What the VIP part calls: VIP and member info, stores and service centres, reservations. Installs
 * the core config and launcher endpoints with it (the VIP screens start from the launcher).
 */
public final class VipEndpoints implements StubServer.Endpoints {
    private static boolean installed;

    /** Registers the VIP endpoints (and the core and launcher ones) and returns the server's base URL. */
    public static synchronized String install() {
        CoreEndpoints.install();
        String url = LauncherEndpoints.install();
        if (!installed) {
            StubServer.register(new VipEndpoints());
            installed = true;
        }
        return url;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        return false;
    }
}
