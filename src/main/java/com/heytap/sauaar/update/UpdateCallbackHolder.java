/*
 * Holds one static UpdateCallback for every button listener; each setCallback replaces the
 * previous one.
 */
package com.heytap.sauaar.update;

public final class UpdateCallbackHolder {
    static UpdateCallback callback;

    public static void setCallback(UpdateCallback updateCallback) {
        callback = updateCallback;
    }
}
