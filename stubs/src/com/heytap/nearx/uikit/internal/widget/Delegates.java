/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.internal.widget.Delegates (a maker UI library
 * that no registry serves): hands each kit widget its per-theme delegate (the bottom navigation's from the
 * kit's own theme classes, by the theme NearManager was set up with); here the plain one for the others.
 */
package com.heytap.nearx.uikit.internal.widget;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate;
import com.heytap.nearx.uikit.internal.widget.preference.NearSpannablePreferenceDelegate;

public final class Delegates {
    private Delegates() {
    }

    public static Object createNearBottomNavigationViewDelegateDelegate() {
        return NearManager.isTheme2() ? new NearBottomNavigationViewTheme2() : new NearBottomNavigationViewTheme1();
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
