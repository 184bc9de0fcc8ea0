/*
 * Supplies the LogoutHandler that logout calls should use.
 */
package com.platform.usercenter.session.logout;

public interface LogoutProvider {
    LogoutHandler getHandler();
}
