/*
 * Fallback provider. It makes a new LogoutControllerImpl for each call and returns the shared
 * singleton logout and login result handlers.
 */
package com.platform.usercenter.account.ultro.operation;

public class DefaultOperationProvider implements OperationProvider {

    private static final DefaultOperationProvider INSTANCE = new DefaultOperationProvider();

    public static DefaultOperationProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public LogoutController createLogoutController(LogoutController.LogoutCallback listener) {
        return new LogoutControllerImpl(listener);
    }

    @Override
    public LogoutResultHandler getLogoutResultHandler() {
        return LogoutResultHandlerImpl.getInstance();
    }

    @Override
    public LoginResultHandler getLoginResultHandler() {
        // Login results go to the LoginResultSaver singleton, which writes them to local storage.
        return LoginResultSaver.getInstance();
    }
}
