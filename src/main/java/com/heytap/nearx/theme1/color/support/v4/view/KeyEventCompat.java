/*
 * Answers whether a key event's meta state holds no modifier bits. The static initializer picks
 * the implementation once, by SDK level. From Honeycomb on, the question goes to the platform
 * through KeyEventPlatform; below it, a local bit-mask version decides. hasNoModifiers reads the
 * event's meta state and passes it to whichever IMPL was chosen.
 */
package com.heytap.nearx.theme1.color.support.v4.view;

import android.os.Build;
import android.view.KeyEvent;

public class KeyEventCompat {
    /**
     * Assigned once when the class loads; hasNoModifiers reads it without a null check.
     */
    static KeyEventImpl IMPL;

    interface KeyEventImpl {
        boolean hasNoModifiers(int i);
    }

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            IMPL = new HoneycombKeyEventImpl();
        } else {
            IMPL = new BaseKeyEventImpl();
        }
    }

    public static boolean hasNoModifiers(KeyEvent keyEvent) {
        return IMPL.hasNoModifiers(keyEvent.getMetaState());
    }

    static class BaseKeyEventImpl implements KeyEventImpl {
        BaseKeyEventImpl() {
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.KeyEventCompat.KeyEventImpl
        public boolean hasNoModifiers(int i) {
            // Worked example: meta state 64 has a bit of 192 set, so 1 is added, giving 65; 65 &
            // 247 is 65, so the result is false. A state of 8 masks to 0, so the result is true.
            return (normalizeMetaState(i) & 247) == 0;
        }

        public int normalizeMetaState(int i) {
            if ((i & 192) != 0) {
                i |= 1;
            }
            // A bit of 16 or 32 adds bit 2. The final mask with 247 drops bit 8 and every bit
            // above 128.
            return ((i & 48) != 0 ? i | 2 : i) & 247;
        }
    }

    static class HoneycombCompatImpl extends BaseKeyEventImpl {
        HoneycombCompatImpl() {
        }
    }

    static class HoneycombKeyEventImpl extends HoneycombCompatImpl {
        HoneycombKeyEventImpl() {
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.KeyEventCompat.BaseKeyEventImpl, com.heytap.nearx.theme1.color.support.v4.view.KeyEventCompat.KeyEventImpl
        public boolean hasNoModifiers(int i) {
            return KeyEventPlatform.metaStateHasNoModifiers(i);
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.KeyEventCompat.BaseKeyEventImpl
        public int normalizeMetaState(int i) {
            return KeyEventPlatform.normalizeMetaState(i);
        }
    }
}
