/*
 * Minimal checks that throw without a message: NullPointerException for a null reference,
 * IllegalStateException for a false condition.
 */
package com.platform.usercenter.common.lib.utils;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returns the argument so the check can be used inline in an assignment.
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
