/*
 * Keeps one DaggerLoginSecurityComponent for the process. init builds it on the first call from
 * AccountInject's account component, and getComponent returns it, or null until init has run.
 */
package com.dormefen.usercenter.account.userinfo.login.security;

import com.dormefen.usercenter.account.userinfo.login.security.di.DaggerLoginSecurityComponent;
import com.platform.usercenter.AccountInject;

/**
 * The login-security module's component, made once over the account component: the login-security
 * screens take their objects from it (see the base inject activity and fragments).
 */
public final class SecurityInjector {
    /**
     * volatile, so a thread that sees the field non-null also sees a fully built component; the
     * double check in init relies on this.
     */
    private static volatile DaggerLoginSecurityComponent component;

    private SecurityInjector() {
    }

    /** Makes the component when there is none yet. */
    public static void init() {
        if (component == null) {
            synchronized (SecurityInjector.class) {
                if (component == null) {
                    component = DaggerLoginSecurityComponent.builder()
                            .accountComponent(AccountInject.getInstance().getComponent())
                            .build();
                }
            }
        }
    }

    public static DaggerLoginSecurityComponent getComponent() {
        return component;
    }
}
