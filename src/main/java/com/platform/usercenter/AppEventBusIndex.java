package com.platform.usercenter;

/**
 * The app's EventBus subscriber index: the precomputed index
 * ({@link SafeVerificationCallback}). Subscribers it doesn't list are found by EventBus itself.
 */
public class AppEventBusIndex extends SafeVerificationCallback {
}
