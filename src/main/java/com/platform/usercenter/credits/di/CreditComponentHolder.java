/*
 * Process-wide holder that creates the credit component on first request and then returns that
 * same instance.
 */
package com.platform.usercenter.credits.di;

/**
 * Holds the credit module's component, made on first use.
 */
public class CreditComponentHolder {
    private static final CreditComponentHolder INSTANCE = new CreditComponentHolder();

    private CreditComponent creditComponent;

    public static CreditComponentHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The synchronized check-then-create guarantees one component even when several threads ask
     * for it first at the same time.
     */
    public synchronized CreditComponent getComponent() {
        if (creditComponent == null) {
            creditComponent = new CreditComponent();
        }
        return creditComponent;
    }
}
