/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.internal.widget.Delegates (a maker UI library
 * that no registry serves): hands each kit widget its per-theme delegate; here the plain one.
 */
package com.heytap.nearx.uikit.internal.widget;

import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate;
import com.heytap.nearx.uikit.internal.widget.preference.NearSpannablePreferenceDelegate;

public final class Delegates {
    private Delegates() {
    }

    public static Object createNearBottomNavigationViewDelegateDelegate() {
        return new com.heytap.nearx.uikit.internal.widget.progress.NearBottomNavigationViewDelegateImpl();
    }

    public static Object createNearPreferenceDelegateDelegate() {
        return new NearPreferenceDelegate();
    }

    public static Object createNearPreferenceCategoryDelegateDelegate() {
        return new com.heytap.nearx.uikit.internal.widget.progress.NearPreferenceCategoryTheme1();
    }

    public static Object createNearSearchViewDelegateDelegate() {
        return new NearSearchViewDelegateImpl();
    }

    public static Object createNearSpannablePreferenceDelegateDelegate() {
        return new NearSpannablePreferenceDelegate();
    }
}
