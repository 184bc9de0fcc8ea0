/*
 * Single shared OperationProvider for the logout flow. Each createLogoutController call builds a
 * new FindPhoneLogoutControl tied to the application context and the given callback. The result
 * handlers are fixed singletons: AccountLogoutHandler for logout and LoginResultSaver for login.
 */
package com.platform.usercenter.findphone;

import com.platform.usercenter.account.ultro.operation.LoginResultHandler;
import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.account.ultro.operation.LogoutResultHandler;
import com.platform.usercenter.account.ultro.operation.OperationProvider;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.account.ultro.operation.LoginResultSaver;
import com.platform.usercenter.user.parser.AccountLogoutHandler;

public class LogoutControlProvider implements OperationProvider {

    private final static LogoutControlProvider INSTANCE = new LogoutControlProvider();

    public static LogoutControlProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public LogoutController createLogoutController(LogoutController.LogoutCallback callback) {
        // A fresh control per call, so timers, bindings and pending results are never shared
        // between callers.
        return new FindPhoneLogoutControl(BaseApp.mContext, callback);
    }

    @Override
    public LogoutResultHandler getLogoutResultHandler() {
        return AccountLogoutHandler.getInstance();
    }

    @Override
    public LoginResultHandler getLoginResultHandler() {
        return LoginResultSaver.getInstance();
    }
}
