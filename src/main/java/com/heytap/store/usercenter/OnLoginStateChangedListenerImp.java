/*
 * Three empty hooks, so subclasses override only the events they need.
 */
package com.heytap.store.usercenter;

/** Told when the user logs in or out, or the token changes; each method does nothing unless overridden. */
public abstract class OnLoginStateChangedListenerImp {
    public void onLoginSuccess() {
    }

    public void onLogout() {
    }

    public void onTokenChange() {
    }
}
