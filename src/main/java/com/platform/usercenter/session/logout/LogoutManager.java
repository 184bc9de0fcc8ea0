/*
 * Singleton that forwards getHandler to the provider stored by setValue. When nothing is stored,
 * it uses DefaultLogoutProvider, so callers always get a handler.
 */
package com.platform.usercenter.session.logout;

public class LogoutManager extends BaseHolder<LogoutProvider> implements LogoutProvider {
    private static final LogoutManager INSTANCE = new LogoutManager();

    public static LogoutManager getInstance() {
        return INSTANCE;
    }

    @Override // com.platform.usercenter.session.logout.LogoutProvider
    public LogoutHandler getHandler() {
        return isEmpty() ? DefaultLogoutProvider.getInstance().getHandler() : this.value.getHandler();
    }
}
