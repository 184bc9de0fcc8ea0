/*
 * Single-method callback that hands one boolean result to its caller.
 */
package com.customer.feedback.sdk.util;

public interface BooleanCallback {
    void onResult(boolean value);
}
