/*
 * Gives preference screens a Navigator bound to themselves, built anew on each call, as
 * BaseFragment does for plain fragments.
 */
package com.platform.usercenter.ui;

import androidx.preference.PreferenceFragmentCompat;

/** Base of the account module's preference screens shown in a navigation graph. */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    /** Moves this fragment's navigation graph. */
    protected Navigator getNavigator() {
        return new Navigator(this);
    }
}
