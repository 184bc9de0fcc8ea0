/*
 * Singleton provider that always returns the LocalLogoutHandler singleton; LogoutManager falls
 * back to it when no provider is set.
 */
package com.platform.usercenter.session.logout;

public class DefaultLogoutProvider implements LogoutProvider {
    private static final DefaultLogoutProvider INSTANCE = new DefaultLogoutProvider();

    public static DefaultLogoutProvider getInstance() {
        return INSTANCE;
    }

    @Override // com.platform.usercenter.session.logout.LogoutProvider
    public LogoutHandler getHandler() {
        return LocalLogoutHandler.getInstance();
    }
}
