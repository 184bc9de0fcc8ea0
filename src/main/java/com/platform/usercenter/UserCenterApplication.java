/*
 * A holder of static state only, and the private constructor keeps it from being instantiated.
 */
package com.platform.usercenter;

/**
 * Process-wide state of the app that the settings observer and the sell-mode service share: whether a
 * task close is pending (set on a settings change, cleared once the sell-mode cleanup has answered).
 */
public final class UserCenterApplication {
    /**
     * Volatile so a write made on one thread is seen by readers on others without locking.
     */
    public static volatile boolean pendingTaskClose;

    private UserCenterApplication() {
    }
}
