/*
 * Delegating provider. Each method forwards to the value held by BaseHolder, or to
 * DefaultOperationProvider when isEmpty is true. The check runs on every call, so changing the
 * held value affects later calls, while controllers and handlers already returned stay as they
 * were.
 */
package com.platform.usercenter.account.ultro.operation;

import com.platform.usercenter.session.logout.BaseHolder;

public class OperationProviderSwitch extends BaseHolder<OperationProvider>
        implements OperationProvider {

    private static final OperationProviderSwitch INSTANCE = new OperationProviderSwitch();

    public static OperationProviderSwitch getInstance() {
        return INSTANCE;
    }

    @Override
    public LogoutController createLogoutController(final LogoutController.LogoutCallback callback) {
        // For example, with nothing held, the callback goes into a new LogoutControllerImpl from
        // the default provider.
        if (isEmpty()) {
            return DefaultOperationProvider.getInstance().createLogoutController(callback);
        } else {
            return value.createLogoutController(callback);
        }
    }

    @Override
    public LogoutResultHandler getLogoutResultHandler() {
        if (isEmpty()) {
            return DefaultOperationProvider.getInstance().getLogoutResultHandler();
        } else {
            return value.getLogoutResultHandler();
        }
    }

    @Override
    public LoginResultHandler getLoginResultHandler() {
        if (isEmpty()) {
            return DefaultOperationProvider.getInstance().getLoginResultHandler();
        } else {
            return value.getLoginResultHandler();
        }
    }
}
