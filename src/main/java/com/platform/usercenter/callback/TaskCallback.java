/*
 * Takes no input and returns nothing, so each step must carry its own state.
 */
package com.platform.usercenter.callback;

/** The next step of a login dispatch chain: run when the step before it could not go on. */
public interface TaskCallback {
    void process();
}
