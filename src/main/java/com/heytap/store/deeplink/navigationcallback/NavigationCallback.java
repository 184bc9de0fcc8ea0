package com.heytap.store.deeplink.navigationcallback;

/** Told about a deep link's navigation; callers may pass null. */
public interface NavigationCallback {
}
