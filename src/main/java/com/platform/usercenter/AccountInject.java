/*
 * One eagerly created instance gives access to the app context and to a single AccountComponent
 * shared by all callers.
 */
package com.platform.usercenter;

import com.platform.usercenter.di.component.AccountComponent;

/**
 * Holds the account modules' shared component, made on first use; the modules' own components
 * depend on it.
 */
public final class AccountInject {
    private static final AccountInject INSTANCE = new AccountInject();

    /** The last login error the half-screen login showed (its server message). */
    public static String lastErrorMessage;

    private AccountComponent component;

    private AccountInject() {
    }

    public static AccountInject getInstance() {
        return INSTANCE;
    }

    /** The application context the modules' components are built with. */
    public android.content.Context getContext() {
        // null until AppContext.init has run.
        return AppContext.context;
    }

    /**
     * synchronized, so two first calls on different threads still end up sharing one component.
     */
    public synchronized AccountComponent getComponent() {
        if (component == null) {
            component = new AccountComponent();
        }
        return component;
    }
}
