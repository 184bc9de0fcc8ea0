package com.heytap.store.deeplink.navigationcallback;

/** The store's own pages' navigation callback: they need no report of where a link led. */
public class NavCallbackImpl implements NavigationCallback {
}
