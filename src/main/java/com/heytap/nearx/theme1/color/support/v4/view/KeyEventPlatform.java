/*
 * Thin static pass-throughs to KeyEvent's own meta-state methods, used by KeyEventCompat's
 * Honeycomb implementation.
 */
package com.heytap.nearx.theme1.color.support.v4.view;

import android.view.KeyEvent;

class KeyEventPlatform {
    KeyEventPlatform() {
    }

    public static boolean metaStateHasNoModifiers(int i) {
        return KeyEvent.metaStateHasNoModifiers(i);
    }

    public static int normalizeMetaState(int i) {
        return KeyEvent.normalizeMetaState(i);
    }
}
