/*
 * A callback with no arguments, so the listener must read the new choice from elsewhere.
 */
package com.heytap.store.listener;

/** Told when the chosen insurance services change. */
public interface IInsServiceChangeListener {
    void onChange();
}
