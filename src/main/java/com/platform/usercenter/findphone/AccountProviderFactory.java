/*
 * Supplies one shared LogoutProvider, and getHandler always returns the AccountCleaner singleton
 * as the handler to run on logout.
 */
package com.platform.usercenter.findphone;

import com.platform.usercenter.AccountCleaner;
import com.platform.usercenter.session.logout.LogoutHandler;
import com.platform.usercenter.session.logout.LogoutProvider;

public class AccountProviderFactory implements LogoutProvider {

    private final static AccountProviderFactory instance = new AccountProviderFactory();

    public static AccountProviderFactory getInstance() {
        return instance;
    }

    @Override
    public LogoutHandler getHandler() {
        return AccountCleaner.getInstance();
    }
}
